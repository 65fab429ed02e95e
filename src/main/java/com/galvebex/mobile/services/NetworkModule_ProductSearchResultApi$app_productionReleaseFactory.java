/*
 * Supplies a ProductSearchResultsApi by feeding a Retrofit from the held provider into
 * productSearchResultApi$app_productionRelease on the NetworkModule each time get runs, with a
 * null result refused.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.api.ProductSearchResultsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProductSearchResultApi$app_productionReleaseFactory implements Factory<ProductSearchResultsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProductSearchResultApi$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductSearchResultsApi get() {
    // Nothing is cached; reuse of one Retrofit or one service across calls rests on the provider
    // and the module.
    return productSearchResultApi$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProductSearchResultApi$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProductSearchResultApi$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static ProductSearchResultsApi productSearchResultApi$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // Static route to the same module call and null check for callers not holding a factory; a
    // null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.productSearchResultApi$app_productionRelease(retrofit));
  }
}
