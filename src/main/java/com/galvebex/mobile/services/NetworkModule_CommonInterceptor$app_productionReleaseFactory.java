/*
 * Creates a CommonInterceptor by passing an AppComponent from its Provider to the module's
 * commonInterceptor method. Only the provider is held, not the component, so the component is
 * looked up at build time. get() delegates to the static proxy, which adds a not-null check on
 * what the module returns.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CommonInterceptor$app_productionReleaseFactory implements Factory<CommonInterceptor> {
  private final NetworkModule module;

  private final Provider<AppComponent> appComponentProvider;

  public NetworkModule_CommonInterceptor$app_productionReleaseFactory(
      NetworkModule module, Provider<AppComponent> appComponentProvider) {
    this.module = module;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public CommonInterceptor get() {
    // A fresh AppComponent lookup and module call happen on each get().
    return commonInterceptor$app_productionRelease(module, appComponentProvider.get());
  }

  public static NetworkModule_CommonInterceptor$app_productionReleaseFactory create(
      NetworkModule module, Provider<AppComponent> appComponentProvider) {
    return new NetworkModule_CommonInterceptor$app_productionReleaseFactory(module, appComponentProvider);
  }

  /**
   * Proxies {@link NetworkModule#commonInterceptor$app_productionRelease(AppComponent)}.
   */
  public static CommonInterceptor commonInterceptor$app_productionRelease(
      NetworkModule instance, AppComponent appComponent) {
    // If the module method returns null, NullPointerException is thrown here instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(
        instance.commonInterceptor$app_productionRelease(appComponent));
  }
}
