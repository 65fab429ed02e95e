/*
 * Builds a CartRepository by calling the module's cartRepository with a session repository, a
 * carts API, a cart service, an upsell service and an error handler. The factory holds one
 * Provider per dependency. Each get asks every Provider for a value and then calls the static
 * cartRepository helper. That helper rejects a null result from the module, so a missing
 * repository fails as soon as it is built. The factory stores no built instance, so whether get
 * hands back the same repository each time depends on the Providers and the module.
 */
package com.galvebex.mobile.repository;

import com.galvebex.mobile.api.CartsApi;
import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.services.upsell.UpsellService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CartRepositoryFactory implements Factory<CartRepository> {
  private final RepositoryModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CartsApi> cartsApiProvider;

  private final Provider<CartService> legacyCartsApiProvider;

  private final Provider<UpsellService> upsellApiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RepositoryModule_CartRepositoryFactory(
      RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartsApi> cartsApiProvider,
      Provider<CartService> legacyCartsApiProvider,
      Provider<UpsellService> upsellApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cartsApiProvider = cartsApiProvider;
    this.legacyCartsApiProvider = legacyCartsApiProvider;
    this.upsellApiProvider = upsellApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Every call reads each Provider anew, in field order, before the module is called.
   */
  @Override
  public CartRepository get() {
    return cartRepository(
        module,
        sessionRepositoryProvider.get(),
        cartsApiProvider.get(),
        legacyCartsApiProvider.get(),
        upsellApiProvider.get(),
        errorHandlerProvider.get());
  }

  /**
   * Only stores the Providers; none is read until get runs.
   */
  public static RepositoryModule_CartRepositoryFactory create(
      RepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartsApi> cartsApiProvider,
      Provider<CartService> legacyCartsApiProvider,
      Provider<UpsellService> upsellApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RepositoryModule_CartRepositoryFactory(
        module,
        sessionRepositoryProvider,
        cartsApiProvider,
        legacyCartsApiProvider,
        upsellApiProvider,
        errorHandlerProvider);
  }

  /**
   * Static, so a caller that already holds the five values can build the repository without making
   * a factory.
   */
  public static CartRepository cartRepository(
      RepositoryModule instance,
      SessionRepository sessionRepository,
      CartsApi cartsApi,
      CartService legacyCartsApi,
      UpsellService upsellApi,
      ErrorHandler errorHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.cartRepository(
        sessionRepository, cartsApi, legacyCartsApi, upsellApi, errorHandler));
  }
}
