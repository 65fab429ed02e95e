/*
 * Builds a SessionService by passing a Retrofit instance from the injected provider to
 * NetworkModule's sessionService$app_productionRelease method. The constructor and create() only
 * store the module and the provider. No Retrofit is requested until get() runs, and each get()
 * call requests one again.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.session.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see NetworkModule#sessionService$app_productionRelease
 */
public final class NetworkModule_SessionService$app_productionReleaseFactory implements Factory<SessionService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_SessionService$app_productionReleaseFactory(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SessionService get() {
        // The Retrofit is fetched here, at call time, not in the constructor, so the provider's
        // own scoping decides whether every SessionService shares one Retrofit.
        return sessionService$app_productionRelease(module, retrofitProvider.get());
    }

    public static NetworkModule_SessionService$app_productionReleaseFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_SessionService$app_productionReleaseFactory(module, retrofitProvider);
    }

    public static SessionService sessionService$app_productionRelease(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.sessionService$app_productionRelease(retrofit));
    }
}
