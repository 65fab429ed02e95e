/*
 * Builds an AddHeadersInterceptor on demand by calling the module's addCookiesInterceptor method
 * with an AppComponent taken from a Provider. Despite the cookie wording of that method, the
 * product type is AddHeadersInterceptor. get() resolves the component and then goes through the
 * static proxy, which rejects a null result.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_AddCookiesInterceptor$app_productionReleaseFactory implements Factory<AddHeadersInterceptor> {
  private final NetworkModule module;

  private final Provider<AppComponent> appComponentProvider;

  public NetworkModule_AddCookiesInterceptor$app_productionReleaseFactory(
      NetworkModule module, Provider<AppComponent> appComponentProvider) {
    this.module = module;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public AddHeadersInterceptor get() {
    // A new provider lookup and module call happen on every get(); this class keeps no interceptor
    // between calls.
    return addCookiesInterceptor$app_productionRelease(module, appComponentProvider.get());
  }

  public static NetworkModule_AddCookiesInterceptor$app_productionReleaseFactory create(
      NetworkModule module, Provider<AppComponent> appComponentProvider) {
    return new NetworkModule_AddCookiesInterceptor$app_productionReleaseFactory(module, appComponentProvider);
  }

  /**
   * Proxies {@link NetworkModule#addCookiesInterceptor$app_productionRelease(AppComponent)}.
   */
  public static AddHeadersInterceptor addCookiesInterceptor$app_productionRelease(
      NetworkModule instance, AppComponent appComponent) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches callers.
    return Preconditions.checkNotNullFromProvides(
        instance.addCookiesInterceptor$app_productionRelease(appComponent));
  }
}
