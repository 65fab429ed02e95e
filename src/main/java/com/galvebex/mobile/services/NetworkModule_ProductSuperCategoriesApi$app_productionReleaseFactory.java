/*
 * Supplies a ProductSuperCategoriesApi: each get fetches a Retrofit from the held provider, hands
 * it to the matching NetworkModule method and returns the result only if it is not null.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.api.ProductSuperCategoriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProductSuperCategoriesApi$app_productionReleaseFactory implements Factory<ProductSuperCategoriesApi> {
  private final NetworkModule module;

  /**
   * Held as a provider so the Retrofit is requested at get time, not when the factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProductSuperCategoriesApi$app_productionReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductSuperCategoriesApi get() {
    return productSuperCategoriesApi$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProductSuperCategoriesApi$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Stores its arguments without calling them.
    return new NetworkModule_ProductSuperCategoriesApi$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static ProductSuperCategoriesApi productSuperCategoriesApi$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.productSuperCategoriesApi$app_productionRelease(retrofit));
  }
}
