/*
 * A Dagger factory that builds a TrackingService by passing the Retrofit from its provider to
 * NetworkModule.trackingService$app_productionRelease. Nothing is cached: every get() asks the
 * provider and the module again.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.tracking.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_TrackingService$app_productionReleaseFactory implements Factory<TrackingService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_TrackingService$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingService get() {
    return trackingService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_TrackingService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_TrackingService$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is already at hand; it runs the same module
   * call and null check as get().
   */
  public static TrackingService trackingService$app_productionRelease(NetworkModule module,
      Retrofit retrofit) {
    // Fails with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(module.trackingService$app_productionRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
