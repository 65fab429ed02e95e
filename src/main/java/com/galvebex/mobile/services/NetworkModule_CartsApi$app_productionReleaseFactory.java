/*
 * Turns a Retrofit instance into a CartsApi through the module's cartsApi method, resolving the
 * Retrofit from a Provider on every get() call.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.api.CartsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CartsApi$app_productionReleaseFactory implements Factory<CartsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CartsApi$app_productionReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartsApi get() {
    // The provider lookup and the module call both run on each invocation; the module field must
    // be non-null or this line throws.
    return cartsApi$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_CartsApi$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CartsApi$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#cartsApi$app_productionRelease(Retrofit)}.
   */
  public static CartsApi cartsApi$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // The static form lets a caller pass a module and a Retrofit directly, with the same null
    // guard on the module's result.
    return Preconditions.checkNotNullFromProvides(
        instance.cartsApi$app_productionRelease(retrofit));
  }
}
