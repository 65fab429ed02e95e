/*
 * Creates ShippingService instances for injection. get() obtains a Retrofit from retrofitProvider,
 * and the static helper asks NetworkModule to turn it into a ShippingService.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.shipping.ShippingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see NetworkModule#shippingService$app_productionRelease
 */
public final class NetworkModule_ShippingService$app_productionReleaseFactory implements Factory<ShippingService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ShippingService$app_productionReleaseFactory(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ShippingService get() {
        return shippingService$app_productionRelease(module, retrofitProvider.get());
    }

    public static NetworkModule_ShippingService$app_productionReleaseFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ShippingService$app_productionReleaseFactory(module, retrofitProvider);
    }

    public static ShippingService shippingService$app_productionRelease(NetworkModule module, Retrofit retrofit) {
        // Preconditions.checkNotNullFromProvides throws rather than returning null. A module
        // method that yields null therefore fails here, at the point of provision, instead of
        // later when the service is first used.
        return Preconditions.checkNotNullFromProvides(module.shippingService$app_productionRelease(retrofit));
    }
}
