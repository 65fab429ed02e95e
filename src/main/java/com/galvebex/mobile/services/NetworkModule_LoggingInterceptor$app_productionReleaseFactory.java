/*
 * Supplies the HttpLoggingInterceptor that NetworkModule builds, with no other inputs; the module
 * is held from construction and used on every get.
 */
package com.galvebex.mobile.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_LoggingInterceptor$app_productionReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_LoggingInterceptor$app_productionReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module once per get and keeps nothing, so each call yields whatever the module
    // returns that time.
    return loggingInterceptor$app_productionRelease(module);
  }

  public static NetworkModule_LoggingInterceptor$app_productionReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_LoggingInterceptor$app_productionReleaseFactory(module);
  }

  /**
   * Lets callers that hold a NetworkModule skip the factory; a null from the module becomes a
   * NullPointerException.
   */
  public static HttpLoggingInterceptor loggingInterceptor$app_productionRelease(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.loggingInterceptor$app_productionRelease());
  }
}
