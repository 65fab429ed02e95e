/*
 * Hands out a CustomerService built by the module's customerService method from a Retrofit
 * resolved through a Provider. get() is the normal entry point. The static proxy serves callers
 * that already hold both the module and the Retrofit.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.customer.CustomerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CustomerService$app_productionReleaseFactory implements Factory<CustomerService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CustomerService$app_productionReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerService get() {
    // Nothing is cached; every call resolves Retrofit and invokes the module anew.
    return customerService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_CustomerService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CustomerService$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#customerService$app_productionRelease(Retrofit)}.
   */
  public static CustomerService customerService$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException instead of returning null when the module yields no service.
    return Preconditions.checkNotNullFromProvides(
        instance.customerService$app_productionRelease(retrofit));
  }
}
