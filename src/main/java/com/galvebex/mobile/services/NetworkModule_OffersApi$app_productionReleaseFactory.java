/*
 * Supplies an OffersApi by passing a Retrofit from the held provider to the matching NetworkModule
 * method on each get and refusing a null result.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.api.OffersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_OffersApi$app_productionReleaseFactory implements Factory<OffersApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_OffersApi$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OffersApi get() {
    return offersApi$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_OffersApi$app_productionReleaseFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor; it calls neither the module nor the provider.
    return new NetworkModule_OffersApi$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static OffersApi offersApi$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    // Static so a caller with a NetworkModule and a Retrofit can reach the same module call and
    // null check without a factory.
    return Preconditions.checkNotNullFromProvides(instance.offersApi$app_productionRelease(retrofit));
  }
}
