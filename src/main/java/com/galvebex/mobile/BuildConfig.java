package com.galvebex.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galvebex.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 1901250076;
  public static final String VERSION_NAME = "4.34.0";
  public static final String PROJECT_DIR = "/Users/devuser/Documents/Development/Android/Mobile.Android.GalveBex/app";
  public static final String ANDROID_APP_SOURCE = "AndroidMarket";
  public static final String MARKETPLACE_CART_RESUME_HOST = "www.galvebex";
}
