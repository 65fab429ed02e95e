/*
 * Provides an UpsellService by calling NetworkModule's upsellService$app_productionRelease with a
 * Retrofit from retrofitProvider. The factory holds no state beyond the module and the provider,
 * so repeated get() calls repeat the module call.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.upsell.UpsellService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see NetworkModule#upsellService$app_productionRelease
 */
public final class NetworkModule_UpsellService$app_productionReleaseFactory implements Factory<UpsellService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_UpsellService$app_productionReleaseFactory(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UpsellService get() {
        return upsellService$app_productionRelease(module, retrofitProvider.get());
    }

    public static NetworkModule_UpsellService$app_productionReleaseFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_UpsellService$app_productionReleaseFactory(module, retrofitProvider);
    }

    public static UpsellService upsellService$app_productionRelease(NetworkModule module, Retrofit retrofit) {
        // A null from the module is turned into a NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(module.upsellService$app_productionRelease(retrofit));
    }
}
