/*
 * Turns a Retrofit.Builder from the held provider into a Retrofit through the matching
 * NetworkModule method on each get, rejecting a null result.
 */
package com.galvebex.mobile.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_MobileRetrofit$app_productionReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Asked for a builder again on every get, so whether each call gets a new builder or a shared
   * one is up to the provider.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  public NetworkModule_MobileRetrofit$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return mobileRetrofit$app_productionRelease(module, builderProvider.get());
  }

  public static NetworkModule_MobileRetrofit$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    return new NetworkModule_MobileRetrofit$app_productionReleaseFactory(module, builderProvider);
  }

  public static Retrofit mobileRetrofit$app_productionRelease(NetworkModule instance,
      Retrofit.Builder builder) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.mobileRetrofit$app_productionRelease(builder));
  }
}
