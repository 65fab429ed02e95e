/*
 * Delivers a ClearableCookieJar through get() by resolving a GalveBexApp from its Provider and
 * handing it to the module's cookieJar method via the static proxy. The proxy is the single point
 * where a null jar is rejected, so both the instance and static paths share that check.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.GalveBexApp;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ClearableCookieJar that the module builds from the GalveBexApp instance.
 */
public final class NetworkModule_CookieJar$app_productionReleaseFactory implements Factory<ClearableCookieJar> {
  private final NetworkModule module;

  private final Provider<GalveBexApp> appProvider;

  public NetworkModule_CookieJar$app_productionReleaseFactory(
      NetworkModule module, Provider<GalveBexApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ClearableCookieJar get() {
    // The app is looked up, and the module method invoked, on every call; any reuse of one jar
    // must come from outside this class.
    return cookieJar$app_productionRelease(module, appProvider.get());
  }

  public static NetworkModule_CookieJar$app_productionReleaseFactory create(
      NetworkModule module, Provider<GalveBexApp> appProvider) {
    return new NetworkModule_CookieJar$app_productionReleaseFactory(module, appProvider);
  }

  /**
   * Proxies {@link NetworkModule#cookieJar$app_productionRelease(GalveBexApp)}.
   */
  public static ClearableCookieJar cookieJar$app_productionRelease(
      NetworkModule instance, GalveBexApp app) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.cookieJar$app_productionRelease(app));
  }
}
