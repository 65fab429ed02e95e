/*
 * Copies thirteen dependencies from Dagger providers into an UpsellFragment's fields. The
 * constructor, or create, stores the providers, and each later injectMembers call pulls one value
 * from every provider. The first six values go to base-class fields through
 * DkFragment_MembersInjector. The other seven go to the fragment's own fields through the static
 * setters below. The injector keeps no state beyond the providers, so one instance can fill any
 * number of fragments.
 */
package com.galvebex.mobile.ui.fragment.product;

import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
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
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each setter writes the fragment's field directly, so those fields must stay visible to this
 * package; making any of them private breaks the build.
 */
public final class UpsellFragment_MembersInjector implements MembersInjector<UpsellFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  /**
   * Two providers of GalveBexTracker are held: this one feeds the base-class field and
   * trackerProvider feeds the fragment's own field. Because get is called on each separately, the
   * two fields share one object only if the binding hands out a shared instance.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<InputMethodManager> immProvider;

  /**
   * Providers are stored without null checks, so a null provider fails only later, with a
   * NullPointerException inside injectMembers.
   */
  public UpsellFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider, Provider<LocaleHelper> localeHelperProvider, Provider<GalveBexTracker> trackerProvider, Provider<CartService> cartServiceProvider, Provider<Gson> gsonProvider, Provider<LayoutInflater> inflaterProvider, Provider<InputMethodManager> immProvider) {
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
    this.gsonProvider = gsonProvider;
    this.inflaterProvider = inflaterProvider;
    this.immProvider = immProvider;
  }

  /**
   * Arguments are positional and two have the same type (dkTrackerProvider third, trackerProvider
   * ninth), so swapping them still compiles but sends each tracker to the wrong field.
   */
  public static MembersInjector<UpsellFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider, Provider<LocaleHelper> localeHelperProvider, Provider<GalveBexTracker> trackerProvider, Provider<CartService> cartServiceProvider, Provider<Gson> gsonProvider, Provider<LayoutInflater> inflaterProvider, Provider<InputMethodManager> immProvider) {
    return new UpsellFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, localeHelperProvider, trackerProvider, cartServiceProvider, gsonProvider, inflaterProvider, immProvider);
  }

  @Override
  public void injectMembers(UpsellFragment instance) {
    // Base-class fields are set first, then the fragment's own fields; no write depends on
    // another. If one get call throws, the fields before it are already set and those after it
    // stay unset.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Any value a provider returns, null included, is assigned as is; nothing here checks it.
    injectApp(instance, appProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectImm(instance, immProvider.get());
  }

  /**
   * These setters are public and static, so other injectors can reuse them the way this class
   * reuses DkFragment_MembersInjector's base-class setters.
   */
  public static void injectApp(UpsellFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectLocaleHelper(UpsellFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectTracker(UpsellFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectCartService(UpsellFragment instance, CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectGson(UpsellFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectInflater(UpsellFragment instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  public static void injectImm(UpsellFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }
}
