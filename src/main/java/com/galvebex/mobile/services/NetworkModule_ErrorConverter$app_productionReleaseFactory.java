/*
 * Supplies a Converter from ResponseBody to ApiError, built by the module's errorConverter method
 * from a Retrofit that a Provider resolves. get() resolves the Retrofit and then calls the static
 * proxy, which adds the not-null check on the converter.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.api.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ErrorConverter$app_productionReleaseFactory implements Factory<Converter<ResponseBody, ApiError>> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ErrorConverter$app_productionReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, ApiError> get() {
    // The Retrofit and a new converter are obtained on every get(); a provider exception
    // propagates before the module runs.
    return errorConverter$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ErrorConverter$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ErrorConverter$app_productionReleaseFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetworkModule#errorConverter$app_productionRelease(Retrofit)}.
   */
  public static Converter<ResponseBody, ApiError> errorConverter$app_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    // If the module returns null instead of a converter, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(
        instance.errorConverter$app_productionRelease(retrofit));
  }
}
