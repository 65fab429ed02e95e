/*
 * Sets every injectable field of a CheckoutFragment under Dagger's MembersInjector contract. The
 * constructor, or create, stores eighteen providers, one per field, and nothing is fetched until
 * injectMembers runs. That method calls get() on each provider in turn. Six results go to fields
 * the fragment inherits, through DkFragment_MembersInjector, and the other twelve are written by
 * the static setters at the bottom of the class. The injector keeps no state besides its final
 * provider fields, so one instance can fill any number of fragments.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.services.creditcards.CreditCardsService;
import com.galvebex.mobile.services.customer.CustomerService;
import com.galvebex.mobile.services.ordering.OrderingService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  /**
   * Providers are kept instead of values, so each dependency is resolved once per injectMembers
   * call rather than when the injector is built.
   */
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  /**
   * Feeds the field set by DkFragment_MembersInjector.injectDkTracker, while trackerProvider below
   * feeds CheckoutFragment's own tracker field; each field gets whatever its own provider returns.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ViewModelProvider.Factory for the inherited field; like every other dependency,
   * it is fetched once per injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<OrderingService> orderingServiceProvider;

  private final Provider<CreditCardsService> creditCardsServiceProvider;

  private final Provider<Bundle> argsProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Parameters are matched by position and must line up with create and the field list.
   * dkTrackerProvider and trackerProvider are both GalveBexTracker providers, so swapping them
   * still compiles but feeds each field from the wrong provider.
   */
  public CheckoutFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Locale> localeProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Gson> gsonProvider,
      Provider<CartService> cartServiceProvider, Provider<CustomerService> customerServiceProvider,
      Provider<OrderingService> orderingServiceProvider,
      Provider<CreditCardsService> creditCardsServiceProvider, Provider<Bundle> argsProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<CartRepository> cartRepositoryProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeProvider = localeProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.gsonProvider = gsonProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.orderingServiceProvider = orderingServiceProvider;
    this.creditCardsServiceProvider = creditCardsServiceProvider;
    this.argsProvider = argsProvider;
    this.inflaterProvider = inflaterProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Forwards its eighteen arguments to the constructor unchanged and in the same order. Adding or
   * removing a dependency means editing the field list, the constructor, this signature and the
   * call below together, and a mismatch between two same-typed slots still compiles.
   */
  public static MembersInjector<CheckoutFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Locale> localeProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Gson> gsonProvider,
      Provider<CartService> cartServiceProvider, Provider<CustomerService> customerServiceProvider,
      Provider<OrderingService> orderingServiceProvider,
      Provider<CreditCardsService> creditCardsServiceProvider, Provider<Bundle> argsProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<CartRepository> cartRepositoryProvider) {
    return new CheckoutFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, localeHelperProvider, appProvider, trackerProvider, gsonProvider, cartServiceProvider, customerServiceProvider, orderingServiceProvider, creditCardsServiceProvider, argsProvider, inflaterProvider, cartRepositoryProvider);
  }

  /**
   * Provider values are fetched in field order, inherited fields first. No assignment reads
   * another field, so the order only decides which get() runs first; if any get() throws, the
   * fields before it keep their new values and those after it stay as they were.
   */
  @Override
  public void injectMembers(CheckoutFragment instance) {
    // Inherited fields go through DkFragment_MembersInjector's static setters, so this class
    // declares setters only for the twelve fields CheckoutFragment adds.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocale(instance, localeProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectApp(instance, appProvider.get());
    // This is separate from the injectDkTracker call above: this line writes CheckoutFragment's
    // tracker field and that one writes the inherited field, so the fragment holds two different
    // tracker objects if the two providers return different ones.
    injectTracker(instance, trackerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectCustomerService(instance, customerServiceProvider.get());
    injectOrderingService(instance, orderingServiceProvider.get());
    injectCreditCardsService(instance, creditCardsServiceProvider.get());
    injectArgs(instance, argsProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * Each static setter stores its argument directly with no null check, so a null from a provider
   * is kept as-is. Because these setters assign the fragment's fields from another class, those
   * fields cannot be private. Being public, a setter can replace one field without rerunning the
   * whole injection.
   */
  public static void injectLocale(CheckoutFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectLocaleHelper(CheckoutFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectApp(CheckoutFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(CheckoutFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectGson(CheckoutFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCartService(CheckoutFragment instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectCustomerService(CheckoutFragment instance,
      CustomerService customerService) {
    instance.customerService = customerService;
  }

  public static void injectOrderingService(CheckoutFragment instance,
      OrderingService orderingService) {
    instance.orderingService = orderingService;
  }

  public static void injectCreditCardsService(CheckoutFragment instance,
      CreditCardsService creditCardsService) {
    instance.creditCardsService = creditCardsService;
  }

  /**
   * The Bundle is whatever argsProvider yields at injection time, and it replaces any earlier
   * value in args.
   */
  public static void injectArgs(CheckoutFragment instance, Bundle args) {
    instance.args = args;
  }

  public static void injectInflater(CheckoutFragment instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  /**
   * This is the last field written by injectMembers, so it is left unset if any earlier provider
   * throws.
   */
  public static void injectCartRepository(CheckoutFragment instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
