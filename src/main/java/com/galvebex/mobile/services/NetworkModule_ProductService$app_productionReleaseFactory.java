/*
 * Supplies a ProductService: each get asks the held provider for a Retrofit and passes it to the
 * matching NetworkModule method, refusing a null result.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.product.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProductService$app_productionReleaseFactory implements Factory<ProductService> {
  /**
   * One module instance serves every get for the life of the factory.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProductService$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    // The provider runs first; if it throws, the module method is not reached.
    return productService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProductService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProductService$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static ProductService productService$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.productService$app_productionRelease(retrofit));
  }
}
