/*
 * Supplies AccountService instances. Each get() takes a Retrofit from the injected provider and
 * passes it, with the NetworkModule, to the static proxy. The proxy calls the module's
 * accountService method and rejects a null result. The static create builds the factory from the
 * same two inputs.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.account.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory that produces {@link AccountService} instances.
 */
public final class NetworkModule_AccountService$app_productionReleaseFactory implements Factory<AccountService> {
  
  private final NetworkModule module;
  
  private final Provider<Retrofit> retrofitProvider;
  
  public NetworkModule_AccountService$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    // Every get() looks up Retrofit again and caches nothing here, so whether callers share one
    // service depends on the module and the provider.
    AccountService provided = accountService$app_productionRelease(module, 
        retrofitProvider.get());
    return provided;
  }

  /**
   * Creates a factory for {@link AccountService} instances.
   */
  public static NetworkModule_AccountService$app_productionReleaseFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_AccountService$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#accountService$app_productionRelease(Retrofit retrofit)}.
   */
  public static AccountService accountService$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    // A null return throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.accountService$app_productionRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
