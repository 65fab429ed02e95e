/*
 * Supplies a PreferencesService: the held Retrofit provider is asked for an instance on each get,
 * the matching NetworkModule method builds the service from it, and null is refused.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.preferences.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_PreferencesService$app_productionReleaseFactory implements Factory<PreferencesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_PreferencesService$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreferencesService get() {
    // The provider lookup comes first, so if it throws, the module method never runs.
    return preferencesService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_PreferencesService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Same as the constructor; neither argument is called here.
    return new NetworkModule_PreferencesService$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static PreferencesService preferencesService$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    // A null result becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.preferencesService$app_productionRelease(retrofit));
  }
}
