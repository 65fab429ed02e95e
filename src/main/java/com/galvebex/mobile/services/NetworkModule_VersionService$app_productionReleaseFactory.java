/*
 * Obtains a VersionService from NetworkModule using a Retrofit from retrofitProvider. create() and
 * the constructor only store both, and no work starts until get().
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.version.VersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see NetworkModule#versionService$app_productionRelease
 */
public final class NetworkModule_VersionService$app_productionReleaseFactory implements Factory<VersionService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_VersionService$app_productionReleaseFactory(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VersionService get() {
        // retrofitProvider.get() runs before the module method, so a failing Retrofit provider
        // stops the call before NetworkModule is reached.
        return versionService$app_productionRelease(module, retrofitProvider.get());
    }

    public static NetworkModule_VersionService$app_productionReleaseFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_VersionService$app_productionReleaseFactory(module, retrofitProvider);
    }

    public static VersionService versionService$app_productionRelease(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.versionService$app_productionRelease(retrofit));
    }
}
