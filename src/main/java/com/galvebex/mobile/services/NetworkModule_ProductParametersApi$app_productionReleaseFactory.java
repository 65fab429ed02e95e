/*
 * Supplies a ProductParametersApi: each get takes a Retrofit from the held provider, passes it to
 * the matching NetworkModule method, and returns the result after a null check.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.api.ProductParametersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProductParametersApi$app_productionReleaseFactory implements Factory<ProductParametersApi> {
  private final NetworkModule module;

  /**
   * Resolved only inside get, so building this factory never asks for a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProductParametersApi$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductParametersApi get() {
    return productParametersApi$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProductParametersApi$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Holds its arguments without calling them.
    return new NetworkModule_ProductParametersApi$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static ProductParametersApi productParametersApi$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.productParametersApi$app_productionRelease(retrofit));
  }
}
