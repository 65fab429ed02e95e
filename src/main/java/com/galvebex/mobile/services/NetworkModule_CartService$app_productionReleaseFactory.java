/*
 * Produces a CartService each time get() is called. The Retrofit provider is resolved, the
 * module's cartService method builds the service from it, and the static proxy refuses a null
 * result.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.cart.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CartService$app_productionReleaseFactory implements Factory<CartService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CartService$app_productionReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    // No caching happens in this class; any sharing of one CartService must come from whoever
    // holds this factory.
    return cartService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_CartService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CartService$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#cartService$app_productionRelease(Retrofit)}.
   */
  public static CartService cartService$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.cartService$app_productionRelease(retrofit));
  }
}
