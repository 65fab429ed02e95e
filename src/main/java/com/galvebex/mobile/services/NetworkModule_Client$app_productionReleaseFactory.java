/*
 * Assembles the OkHttpClient by handing four dependencies to the module's client method: a
 * ClearableCookieJar, an AddHeadersInterceptor, a CommonInterceptor and an HttpLoggingInterceptor.
 * Each dependency arrives through its own Provider, and the constructor takes them in the same
 * order as the module parameters. get() resolves all four and passes them to the static proxy,
 * which rejects a null client. create and the constructor take identical arguments in identical
 * order.
 */
package com.galvebex.mobile.services;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_Client$app_productionReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<AddHeadersInterceptor> addHeadersInterceptorProvider;

  private final Provider<CommonInterceptor> commonInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_Client$app_productionReleaseFactory(
      NetworkModule module,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<AddHeadersInterceptor> addHeadersInterceptorProvider,
      Provider<CommonInterceptor> commonInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.addHeadersInterceptorProvider = addHeadersInterceptorProvider;
    this.commonInterceptorProvider = commonInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cookie jar provider is resolved first and the
    // logging interceptor provider last. If one provider throws, the later providers are never
    // asked and no client is built. Every get() repeats all four lookups.
    return client$app_productionRelease(
        module,
        cookieJarProvider.get(),
        addHeadersInterceptorProvider.get(),
        commonInterceptorProvider.get(),
        httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_Client$app_productionReleaseFactory create(
      NetworkModule module,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<AddHeadersInterceptor> addHeadersInterceptorProvider,
      Provider<CommonInterceptor> commonInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_Client$app_productionReleaseFactory(
        module,
        cookieJarProvider,
        addHeadersInterceptorProvider,
        commonInterceptorProvider,
        httpLoggingInterceptorProvider);
  }

  /**
   * Proxies {@link NetworkModule#client$app_productionRelease(ClearableCookieJar, AddHeadersInterceptor, CommonInterceptor, HttpLoggingInterceptor)}.
   */
  public static OkHttpClient client$app_productionRelease(
      NetworkModule instance,
      ClearableCookieJar cookieJar,
      AddHeadersInterceptor interceptor,
      CommonInterceptor commonInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // The second parameter is named interceptor but carries the AddHeadersInterceptor. Its type
    // differs from commonInterceptor's, so swapping the two arguments would not compile. A null
    // client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.client$app_productionRelease(
            cookieJar, interceptor, commonInterceptor, loggingInterceptor));
  }
}
