/*
 * Yields SupportService objects by combining the stored NetworkModule with a Retrofit taken from
 * retrofitProvider each time get() is called. Both fields are final and set once in the
 * constructor, which create() simply wraps.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.support.SupportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see NetworkModule#supportService$app_productionRelease
 */
public final class NetworkModule_SupportService$app_productionReleaseFactory implements Factory<SupportService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_SupportService$app_productionReleaseFactory(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SupportService get() {
        // Each call requests a Retrofit anew. If the provider throws, no SupportService is built
        // and the exception reaches the caller of get().
        return supportService$app_productionRelease(module, retrofitProvider.get());
    }

    public static NetworkModule_SupportService$app_productionReleaseFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_SupportService$app_productionReleaseFactory(module, retrofitProvider);
    }

    public static SupportService supportService$app_productionRelease(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.supportService$app_productionRelease(retrofit));
    }
}
