// Stand-in for play-services-wallet's WalletConstants (com.google.android.gms:play-services-wallet).
package com.google.android.gms.wallet;

public final class WalletConstants {
  public static final int ENVIRONMENT_PRODUCTION = 1;
  public static final int ENVIRONMENT_TEST = 3;
}
