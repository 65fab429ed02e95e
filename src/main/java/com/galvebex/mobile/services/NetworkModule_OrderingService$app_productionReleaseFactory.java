/*
 * Supplies an OrderingService: each get fetches a Retrofit from the held provider, passes it to
 * the matching NetworkModule method and returns the result only if it is not null.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.ordering.OrderingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_OrderingService$app_productionReleaseFactory implements Factory<OrderingService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_OrderingService$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderingService get() {
    // Caches nothing, so each call makes a fresh provider lookup and a fresh module call.
    return orderingService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_OrderingService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_OrderingService$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static OrderingService orderingService$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module raises NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.orderingService$app_productionRelease(retrofit));
  }
}
