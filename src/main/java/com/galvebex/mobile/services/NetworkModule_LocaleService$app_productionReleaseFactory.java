/*
 * Supplies a LocaleService by feeding a Retrofit from the held provider into the matching
 * NetworkModule method on each get; the module and provider are set once at construction.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.locale.LocaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_LocaleService$app_productionReleaseFactory implements Factory<LocaleService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_LocaleService$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocaleService get() {
    // The provider is queried before the module method runs, so if it fails the module is never
    // touched.
    return localeService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_LocaleService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_LocaleService$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static LocaleService localeService$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.localeService$app_productionRelease(retrofit));
  }
}
