/*
 * Injects the five dependencies of a CartSyncViewModel. injectMembers first sets resources and
 * session repository through ScopedViewModel_MembersInjector. It then sets an error handler, a
 * customer service and a cart repository through the static helpers here. The constructor and
 * create only store the Providers in a fixed order; nothing is fetched until injectMembers runs.
 */
package com.galvebex.mobile.ui.models;

import android.content.res.Resources;

import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.customer.CustomerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartSyncViewModel_MembersInjector implements MembersInjector<CartSyncViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Supplies the ErrorHandler, which injectErrorHandler stores in the view model's errorHandler
   * field.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the CustomerService. Among the view model injectors here, only this one receives it.
   */
  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public CartSyncViewModel_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CustomerService> customerServiceProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only wraps them in a new
   * injector.
   */
  public static MembersInjector<CartSyncViewModel> create(
      Provider<Resources> resourcesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CustomerService> customerServiceProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new CartSyncViewModel_MembersInjector(resourcesProvider, sessionRepositoryProvider, errorHandlerProvider, customerServiceProvider, cartRepositoryProvider);
  }

  /**
   * Asks each Provider for a value once per call and assigns it directly to the instance.
   */
  @Override
  public void injectMembers(CartSyncViewModel instance) {
    // The shared fields are written first, in the same order as in the other ScopedViewModel
    // injectors.
    ScopedViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    ScopedViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    // The view model's own fields follow in the order of the constructor's parameters.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectCustomerService(instance, customerServiceProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field without creating the injector.
   */
  public static void injectErrorHandler(CartSyncViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectCustomerService(CartSyncViewModel instance,
      CustomerService customerService) {
    instance.customerService = customerService;
  }

  public static void injectCartRepository(CartSyncViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
