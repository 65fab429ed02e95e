/*
 * Implements Dagger's MembersInjector for CartInfoDialogFragment using six javax.inject providers.
 * Each injectMembers call takes one value from each provider. The five fields common to dialog
 * fragments go through DkDialogFragment_MembersInjector's static helpers, then cartRepository goes
 * through this class's own static setter. The providers are fixed at construction and are the only
 * state.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartInfoDialogFragment_MembersInjector implements MembersInjector<CartInfoDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The only provider for a field declared on CartInfoDialogFragment itself; the five above serve
   * the base dialog fields.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  public CartInfoDialogFragment_MembersInjector(Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CartRepository> cartRepositoryProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Static factory returning the injector typed as the MembersInjector interface; it adds nothing
   * beyond the constructor.
   */
  public static MembersInjector<CartInfoDialogFragment> create(Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CartRepository> cartRepositoryProvider) {
    return new CartInfoDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, cartRepositoryProvider);
  }

  @Override
  public void injectMembers(CartInfoDialogFragment instance) {
    // Order is base fields first, then the fragment's own field. An exception from any get leaves
    // the remaining fields unset.
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * A direct field write, so cartRepository must be accessible from this package. Whatever value
   * is passed, null included, is stored.
   */
  public static void injectCartRepository(CartInfoDialogFragment instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
