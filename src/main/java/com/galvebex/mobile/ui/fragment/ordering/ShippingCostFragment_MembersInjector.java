/*
 * Fills the dependency fields of a ShippingCostFragment through Dagger's MembersInjector
 * interface. The constructor, reached through create, keeps twelve javax.inject providers. Each
 * injectMembers call asks every provider for a value once and writes it into the fragment. The
 * first six values go to fields inherited from the base fragment, by way of
 * DkFragment_MembersInjector's static helpers, and the other six go through this class's own
 * static inject methods. Apart from the providers, the injector keeps no state, so one instance
 * can fill any number of fragments.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingCostFragment_MembersInjector implements MembersInjector<ShippingCostFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * A second GalveBexTracker provider, separate from dkTrackerProvider. This one feeds the
   * fragment's own tracker field and the other feeds the inherited one. Both have the same type,
   * so swapping them in a call still compiles but wires the wrong field.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * The args Bundle is supplied like any other dependency, so each injectMembers call overwrites
   * the fragment's args field with whatever Bundle this provider returns at that moment.
   */
  private final Provider<Bundle> argsProvider;

  /**
   * Arguments are bound by position only, and create passes them in this same order. Keep the two
   * GalveBexTracker positions apart when reordering.
   */
  public ShippingCostFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<CartService> cartServiceProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<Bundle> argsProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.trackerProvider = trackerProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.inflaterProvider = inflaterProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Only forwards to the constructor and checks nothing, so a null provider is accepted here and
   * fails later with a NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<ShippingCostFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<CartService> cartServiceProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<Bundle> argsProvider) {
    return new ShippingCostFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, localeHelperProvider, trackerProvider, cartServiceProvider, inflaterProvider, argsProvider);
  }

  /**
   * Calls get() once per provider on every call. Whether two fragments share an object depends on
   * each provider's binding, and a null returned by get() is stored without any check.
   */
  @Override
  public void injectMembers(ShippingCostFragment instance) {
    // Base-class fields are filled first and the fragment's own fields after. The assignments
    // below read no value set by earlier steps, so the order only decides the sequence in which
    // providers are asked.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on the local helpers assign directly, so a null instance throws a
    // NullPointerException on this line at the latest.
    injectApp(instance, appProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectArgs(instance, argsProvider.get());
  }

  /**
   * Public and static so a caller can set this single field without an injector. Because it
   * assigns the field directly and names ShippingCostFragment without an import, the fragment must
   * stay in this package and its app field must not become private; the same holds for the helpers
   * below.
   */
  public static void injectApp(ShippingCostFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectLocaleHelper(ShippingCostFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectTracker(ShippingCostFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectCartService(ShippingCostFragment instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectInflater(ShippingCostFragment instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  public static void injectArgs(ShippingCostFragment instance, Bundle args) {
    instance.args = args;
  }
}
