/*
 * Provides a CollectionsService by asking its Provider for a Retrofit and calling the module's
 * collectionsService method with it. The instance get() and the static proxy share one path, so
 * the null check on the module's result applies whichever entry point a caller uses.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.collections.CollectionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CollectionsService$app_productionReleaseFactory implements Factory<CollectionsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CollectionsService$app_productionReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionsService get() {
    // Each call resolves Retrofit again; nothing is stored between calls.
    return collectionsService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_CollectionsService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CollectionsService$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#collectionsService$app_productionRelease(Retrofit)}.
   */
  public static CollectionsService collectionsService$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null for the service.
    return Preconditions.checkNotNullFromProvides(
        instance.collectionsService$app_productionRelease(retrofit));
  }
}
