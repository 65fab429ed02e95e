/*
 * Dagger member injector for CartSyncInputFragment, which takes a customer service plus session
 * and cart repositories on top of the six fields shared with the other fragment injectors here. It
 * keeps nine providers and does nothing with them until injectMembers, which takes one value from
 * each and writes it straight into a fragment field. The six shared fields go through
 * DkFragment_MembersInjector's static setters; the three fields of this type go through the static
 * setters at the end of the class. Each setter is a plain assignment, so an injected value
 * replaces whatever the field held.
 */
package com.galvebex.mobile.ui.fragment.migration;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.customer.CustomerService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartSyncInputFragment_MembersInjector implements MembersInjector<CartSyncInputFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Only stores references; a null provider fails later, when injectMembers calls get() on it.
   */
  public CartSyncInputFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CustomerService> customerServiceProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<CartRepository> cartRepositoryProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Same as the constructor; returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CartSyncInputFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CustomerService> customerServiceProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<CartRepository> cartRepositoryProvider) {
    return new CartSyncInputFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, customerServiceProvider, sessionRepositoryProvider, cartRepositoryProvider);
  }

  /**
   * Calls get() on all nine providers in field order; if any get() throws, the fields set before
   * it stay set and the rest keep their old values.
   */
  @Override
  public void injectMembers(CartSyncInputFragment instance) {
    // The first six setters come from DkFragment_MembersInjector, not this class.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The three fields specific to this fragment are set after the base ones.
    injectCustomerService(instance, customerServiceProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * Public static setters like this one can fill a single field without running the whole
   * injection.
   */
  public static void injectCustomerService(CartSyncInputFragment instance, CustomerService customerService) {
    instance.customerService = customerService;
  }

  /**
   * Writes the sessionRepository field directly, with no null check.
   */
  public static void injectSessionRepository(CartSyncInputFragment instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * Same pattern for cartRepository, the last field injectMembers sets.
   */
  public static void injectCartRepository(CartSyncInputFragment instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
