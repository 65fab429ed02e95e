/*
 * Supplies a ProductsApi by handing a Retrofit instance to NetworkModule's
 * productsApi$app_productionRelease method. get() takes a Retrofit from the provider on each call
 * and passes it through the static helper. The helper throws an exception if the module returns
 * null, so a null binding stops at this point.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.api.ProductsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see NetworkModule#productsApi$app_productionRelease
 */
public final class NetworkModule_ProductsApi$app_productionReleaseFactory implements Factory<ProductsApi> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProductsApi$app_productionReleaseFactory(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProductsApi get() {
        // Nothing is cached here: each get() asks retrofitProvider again and calls the module
        // method again, so any reuse of ProductsApi depends on the provider and the module.
        return productsApi$app_productionRelease(module, retrofitProvider.get());
    }

    public static NetworkModule_ProductsApi$app_productionReleaseFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProductsApi$app_productionReleaseFactory(module, retrofitProvider);
    }

    public static ProductsApi productsApi$app_productionRelease(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.productsApi$app_productionRelease(retrofit));
    }
}
