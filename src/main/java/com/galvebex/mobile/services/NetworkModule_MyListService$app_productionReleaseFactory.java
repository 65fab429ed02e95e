/*
 * Supplies a MyListService by handing a Retrofit from the held provider to the matching
 * NetworkModule method each time get runs, and rejecting null.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.mylist.MyListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_MyListService$app_productionReleaseFactory implements Factory<MyListService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_MyListService$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyListService get() {
    // No result is kept, so every call repeats the provider lookup and the module call.
    return myListService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_MyListService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_MyListService$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a NetworkModule and Retrofit are already at hand;
   * throws NullPointerException on a null result.
   */
  public static MyListService myListService$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.myListService$app_productionRelease(retrofit));
  }
}
