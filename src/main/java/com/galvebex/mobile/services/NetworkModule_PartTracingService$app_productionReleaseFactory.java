/*
 * Supplies a PartTracingService by feeding a Retrofit from the held provider into the matching
 * NetworkModule method each time get runs; null results are refused.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.parttracing.PartTracingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_PartTracingService$app_productionReleaseFactory implements Factory<PartTracingService> {
  /**
   * The same NetworkModule instance serves every get, so any state the module keeps is shared
   * across calls.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_PartTracingService$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartTracingService get() {
    return partTracingService$app_productionRelease(module, retrofitProvider.get());
  }

  /**
   * Only stores its arguments; nothing is built until get.
   */
  public static NetworkModule_PartTracingService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_PartTracingService$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static PartTracingService partTracingService$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.partTracingService$app_productionRelease(retrofit));
  }
}
