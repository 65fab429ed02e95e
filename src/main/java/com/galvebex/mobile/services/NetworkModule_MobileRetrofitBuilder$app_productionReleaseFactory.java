/*
 * Assembles a Retrofit.Builder from three inputs, the GalveBexApp, an OkHttpClient and a Gson,
 * each taken from its own provider and passed to the matching NetworkModule method; the result is
 * checked for null before it is returned.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.GalveBexApp;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_MobileRetrofitBuilder$app_productionReleaseFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_MobileRetrofitBuilder$app_productionReleaseFactory(NetworkModule module,
      Provider<GalveBexApp> appProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Java evaluates the arguments left to right, so the app, client and gson providers are called
    // in that order, and if one throws, the later ones and the module are never reached.
    return mobileRetrofitBuilder$app_productionRelease(module, appProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_MobileRetrofitBuilder$app_productionReleaseFactory create(
      NetworkModule module, Provider<GalveBexApp> appProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    // Stores the four references only; no provider is called until get.
    return new NetworkModule_MobileRetrofitBuilder$app_productionReleaseFactory(module, appProvider, clientProvider, gsonProvider);
  }

  public static Retrofit.Builder mobileRetrofitBuilder$app_productionRelease(NetworkModule instance,
      GalveBexApp app, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.mobileRetrofitBuilder$app_productionRelease(app, client, gson));
  }
}
