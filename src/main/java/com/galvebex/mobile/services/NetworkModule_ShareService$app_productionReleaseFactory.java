/*
 * Produces a ShareService from NetworkModule, feeding it the Retrofit supplied by
 * retrofitProvider. A call runs from get() to the static shareService$app_productionRelease and
 * then to the module method. The static step turns a null result into a NullPointerException.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.shared.ShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see NetworkModule#shareService$app_productionRelease
 */
public final class NetworkModule_ShareService$app_productionReleaseFactory implements Factory<ShareService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ShareService$app_productionReleaseFactory(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ShareService get() {
        return shareService$app_productionRelease(module, retrofitProvider.get());
    }

    public static NetworkModule_ShareService$app_productionReleaseFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ShareService$app_productionReleaseFactory(module, retrofitProvider);
    }

    public static ShareService shareService$app_productionRelease(NetworkModule module, Retrofit retrofit) {
        // The static form lets a caller that already holds a Retrofit and a module get a checked
        // ShareService without building a factory instance.
        return Preconditions.checkNotNullFromProvides(module.shareService$app_productionRelease(retrofit));
    }
}
