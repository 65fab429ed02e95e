/*
 * Supplies a LegacySessionService by asking the held Retrofit provider for an instance on each
 * get, passing it to the matching NetworkModule method and refusing a null result.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.session.legacy.LegacySessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_LegacySessionService$app_productionReleaseFactory implements Factory<LegacySessionService> {
  private final NetworkModule module;

  /**
   * Read only inside get, so a provider that throws fails at lookup time, not when this factory is
   * built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_LegacySessionService$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacySessionService get() {
    // Nothing is cached here: two calls make two module calls, and any reuse depends on how the
    // provider and module behave.
    return legacySessionService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_LegacySessionService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_LegacySessionService$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static LegacySessionService legacySessionService$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.legacySessionService$app_productionRelease(retrofit));
  }
}
