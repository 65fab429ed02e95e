/*
 * Supplies an AddressService by passing a Retrofit instance from its Provider to the module's
 * addressService method. The static create and the constructor are interchangeable. A caller that
 * already has a Retrofit can use the static proxy directly and skip the provider.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.address.AddressService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_AddressService$app_productionReleaseFactory implements Factory<AddressService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_AddressService$app_productionReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressService get() {
    // Retrofit is fetched from the provider each time, and a null module field surfaces here as a
    // NullPointerException.
    return addressService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_AddressService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_AddressService$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#addressService$app_productionRelease(Retrofit)}.
   */
  public static AddressService addressService$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // A null AddressService from the module becomes a NullPointerException here instead of a null
    // return.
    return Preconditions.checkNotNullFromProvides(
        instance.addressService$app_productionRelease(retrofit));
  }
}
