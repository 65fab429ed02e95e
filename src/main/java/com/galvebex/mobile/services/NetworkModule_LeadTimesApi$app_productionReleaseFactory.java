/*
 * Supplies a ProductLeadTimesApi: each get pulls a Retrofit from the held provider, hands it to
 * the NetworkModule method of the same name, and turns a null result into an error.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.api.ProductLeadTimesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_LeadTimesApi$app_productionReleaseFactory implements Factory<ProductLeadTimesApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_LeadTimesApi$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductLeadTimesApi get() {
    return leadTimesApi$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_LeadTimesApi$app_productionReleaseFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only stores the module and provider; no Retrofit is requested until get runs.
    return new NetworkModule_LeadTimesApi$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static ProductLeadTimesApi leadTimesApi$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.leadTimesApi$app_productionRelease(retrofit));
  }
}
