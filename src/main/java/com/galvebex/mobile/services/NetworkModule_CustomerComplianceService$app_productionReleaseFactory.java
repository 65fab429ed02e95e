/*
 * Yields a CustomerComplianceService for each get() call. The Retrofit Provider is resolved, the
 * module's customerComplianceService method builds the service from that Retrofit, and the static
 * proxy refuses a null result. The constructor and create accept the same pair of arguments, and
 * neither validates them.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.compliance.CustomerComplianceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CustomerComplianceService$app_productionReleaseFactory implements Factory<CustomerComplianceService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CustomerComplianceService$app_productionReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerComplianceService get() {
    // A null module stored by the constructor fails only here, at the first get(), as a
    // NullPointerException.
    return customerComplianceService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_CustomerComplianceService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CustomerComplianceService$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#customerComplianceService$app_productionRelease(Retrofit)}.
   */
  public static CustomerComplianceService customerComplianceService$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException, the same guard used for every module
    // method in this package.
    return Preconditions.checkNotNullFromProvides(
        instance.customerComplianceService$app_productionRelease(retrofit));
  }
}
