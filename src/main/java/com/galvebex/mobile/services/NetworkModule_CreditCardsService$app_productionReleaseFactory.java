/*
 * Obtains a CreditCardsService from the module's creditCardsService method, feeding it a Retrofit
 * drawn from a Provider. get() draws the Retrofit, and the static proxy makes the call and the
 * not-null check. The proxy can be used on its own when a module and a Retrofit are already
 * available.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.creditcards.CreditCardsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreditCardsService$app_productionReleaseFactory implements Factory<CreditCardsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreditCardsService$app_productionReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditCardsService get() {
    // The Retrofit lookup repeats on each call; a failing provider propagates its exception before
    // the module is reached.
    return creditCardsService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_CreditCardsService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreditCardsService$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#creditCardsService$app_productionRelease(Retrofit)}.
   */
  public static CreditCardsService creditCardsService$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.creditCardsService$app_productionRelease(retrofit));
  }
}
