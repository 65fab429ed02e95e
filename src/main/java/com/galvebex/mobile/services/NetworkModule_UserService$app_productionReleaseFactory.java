/*
 * Hands NetworkModule a Retrofit from retrofitProvider so that its
 * userService$app_productionRelease method can return a UserService. get() is the entry point and
 * delegates to the static helper.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see NetworkModule#userService$app_productionRelease
 */
public final class NetworkModule_UserService$app_productionReleaseFactory implements Factory<UserService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_UserService$app_productionReleaseFactory(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserService get() {
        return userService$app_productionRelease(module, retrofitProvider.get());
    }

    public static NetworkModule_UserService$app_productionReleaseFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_UserService$app_productionReleaseFactory(module, retrofitProvider);
    }

    public static UserService userService$app_productionRelease(NetworkModule module, Retrofit retrofit) {
        // The helper takes an already resolved Retrofit, so it can be used without a Provider. It
        // still throws if the module returns a null UserService.
        return Preconditions.checkNotNullFromProvides(module.userService$app_productionRelease(retrofit));
    }
}
