/*
 * Supplies a NotificationService: on each get the held Retrofit provider is asked for an instance,
 * the matching NetworkModule method turns it into the service, and a null result is refused.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.services.notification.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_NotificationService$app_productionReleaseFactory implements Factory<NotificationService> {
  private final NetworkModule module;

  /**
   * Kept as a provider, not a Retrofit, so the Retrofit is obtained at each get rather than when
   * the factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_NotificationService$app_productionReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return notificationService$app_productionRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_NotificationService$app_productionReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_NotificationService$app_productionReleaseFactory(module, retrofitProvider);
  }

  public static NotificationService notificationService$app_productionRelease(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.notificationService$app_productionRelease(retrofit));
  }
}
