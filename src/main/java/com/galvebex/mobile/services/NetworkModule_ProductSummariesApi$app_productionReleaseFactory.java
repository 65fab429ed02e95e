/*
 * Supplies a ProductSummariesApi by passing a Retrofit from the held provider to the matching
 * NetworkModule method on each get and returning the result after a null check.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.api.ProductSummariesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProductSummariesApi$app_productionReleaseFactory implements Factory<ProductSummariesApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProductSummariesApi$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductSummariesApi get() {
    // Each call repeats both the provider lookup and the module call; no result is kept.
    return productSummariesApi$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProductSummariesApi$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Calls neither argument.
    return new NetworkModule_ProductSummariesApi$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static ProductSummariesApi productSummariesApi$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.productSummariesApi$app_productionRelease(retrofit));
  }
}
