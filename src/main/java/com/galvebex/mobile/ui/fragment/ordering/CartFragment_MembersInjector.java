/*
 * Implements Dagger's MembersInjector for CartFragment, filling ten fields from ten javax.inject
 * providers each time injectMembers runs. The first six values go to the base fields of
 * DkFragment-type fragments, set through DkFragment_MembersInjector's static helpers. The last
 * four (app, tracker, cartRepository, localeHelper) belong to CartFragment and are set through the
 * public static setters at the bottom, which any other caller can also use one at a time. Besides
 * the providers fixed at construction, the injector keeps no state.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  /**
   * A second GalveBexTracker provider next to dkTrackerProvider. That one feeds the base-class
   * field, and this one feeds CartFragment's own tracker field. Whether both give the same object
   * depends on the binding's scope.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * Parameter order has to match the field each provider is meant for. Swapping the two
   * GalveBexTracker providers would still compile, but the two tracker fields would receive each
   * other's values.
   */
  public CartFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<LocaleHelper> localeHelperProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  /**
   * Static factory that forwards all ten providers unchanged to the constructor.
   */
  public static MembersInjector<CartFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<LocaleHelper> localeHelperProvider) {
    return new CartFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, trackerProvider, cartRepositoryProvider, localeHelperProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // Base fields are set before CartFragment's own four. A provider whose get throws leaves every
    // later field in this sequence unset.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  /**
   * Each of these setters assigns one field directly, so the fields must be visible from this
   * package. A null argument is stored without any check.
   */
  public static void injectApp(CartFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(CartFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectCartRepository(CartFragment instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectLocaleHelper(CartFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }
}
