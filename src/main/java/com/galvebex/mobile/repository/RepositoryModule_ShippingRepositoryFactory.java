/*
 * Builds a ShippingRepository by calling the module's shippingRepository with a session
 * repository, a shipping service and an error handler. get reads all three Providers on every call
 * and passes the values to the static shippingRepository. That method throws if the module returns
 * null. The session repository comes from its own Provider.
 */
package com.galvebex.mobile.repository;

import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.repository.shipping.ShippingRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.shipping.ShippingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ShippingRepositoryFactory implements Factory<ShippingRepository> {
  private final RepositoryModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ShippingService> shippingApiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RepositoryModule_ShippingRepositoryFactory(
      RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ShippingService> shippingApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.shippingApiProvider = shippingApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ShippingRepository get() {
    // The SessionRepository Provider is read first, so any failure there stops the build before
    // the shipping service is requested.
    return shippingRepository(
        module, sessionRepositoryProvider.get(), shippingApiProvider.get(), errorHandlerProvider.get());
  }

  public static RepositoryModule_ShippingRepositoryFactory create(
      RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ShippingService> shippingApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RepositoryModule_ShippingRepositoryFactory(
        module, sessionRepositoryProvider, shippingApiProvider, errorHandlerProvider);
  }

  public static ShippingRepository shippingRepository(
      RepositoryModule instance,
      SessionRepository sessionRepository,
      ShippingService shippingService,
      ErrorHandler errorHandler) {
    // A null from the module becomes a NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.shippingRepository(
        sessionRepository, shippingService, errorHandler));
  }
}
