/*
 * Supplies a ProductListsApi by handing a Retrofit from the held provider to the NetworkModule
 * method productListApi$app_productionRelease on each get and refusing a null result.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.api.ProductListsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProductListApi$app_productionReleaseFactory implements Factory<ProductListsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProductListApi$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductListsApi get() {
    // No instance is kept between calls; each get repeats the lookup and the module call.
    return productListApi$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProductListApi$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProductListApi$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a NetworkModule and a Retrofit; throws
   * NullPointerException on a null result.
   */
  public static ProductListsApi productListApi$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.productListApi$app_productionRelease(retrofit));
  }
}
