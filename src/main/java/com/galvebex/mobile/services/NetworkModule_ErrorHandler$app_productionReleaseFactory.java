/*
 * Builds an ErrorHandler by calling the module's errorHandler method with an AppComponent taken
 * from a Provider. The static proxy wraps that call with a not-null check. get() reaches the proxy
 * after resolving the component, so both entry points follow the same rules.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ErrorHandler$app_productionReleaseFactory implements Factory<ErrorHandler> {
  private final NetworkModule module;

  private final Provider<AppComponent> appComponentProvider;

  public NetworkModule_ErrorHandler$app_productionReleaseFactory(
      NetworkModule module, Provider<AppComponent> appComponentProvider) {
    this.module = module;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public ErrorHandler get() {
    // Each call resolves the component and invokes the module again; no handler is kept here.
    return errorHandler$app_productionRelease(module, appComponentProvider.get());
  }

  public static NetworkModule_ErrorHandler$app_productionReleaseFactory create(
      NetworkModule module, Provider<AppComponent> appComponentProvider) {
    return new NetworkModule_ErrorHandler$app_productionReleaseFactory(module, appComponentProvider);
  }

  /**
   * Proxies {@link NetworkModule#errorHandler$app_productionRelease(AppComponent)}.
   */
  public static ErrorHandler errorHandler$app_productionRelease(
      NetworkModule instance, AppComponent appComponent) {
    // A null ErrorHandler from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.errorHandler$app_productionRelease(appComponent));
  }
}
