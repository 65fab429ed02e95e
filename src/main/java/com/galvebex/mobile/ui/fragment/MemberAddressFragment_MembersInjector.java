/*
 * Fills a MemberAddressFragment's injectable fields from eleven Providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. That method
 * calls get() once on each provider and hands the value to a static setter. Six values go through
 * DkFragment_MembersInjector, four through BaseAddressFragment_MembersInjector, and the cart
 * service through this class's own setter.
 */
package com.galvebex.mobile.ui.fragment;

import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberAddressFragment_MembersInjector implements MembersInjector<MemberAddressFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CartService> cartServiceProvider;

  /**
   * Stores each provider without a null check. A null provider fails only later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public MemberAddressFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<AppCache> appCacheProvider,
      Provider<InputMethodManager> immProvider, Provider<Gson> gsonProvider,
      Provider<CartService> cartServiceProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.appCacheProvider = appCacheProvider;
    this.immProvider = immProvider;
    this.gsonProvider = gsonProvider;
    this.cartServiceProvider = cartServiceProvider;
  }

  /**
   * Same as the constructor, passing the eleven providers in the same order, but returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<MemberAddressFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<AppCache> appCacheProvider,
      Provider<InputMethodManager> immProvider, Provider<Gson> gsonProvider,
      Provider<CartService> cartServiceProvider) {
    return new MemberAddressFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeHelperProvider, appCacheProvider, immProvider, gsonProvider, cartServiceProvider);
  }

  /**
   * Sets fields in a fixed order: DkFragment-level values, then BaseAddressFragment-level values,
   * then cartService. Each provider is queried once per call, so whether two injected fragments
   * share instances depends on how each provider was bound. If any get() throws, injection stops
   * and the later fields keep their previous values.
   */
  @Override
  public void injectMembers(MemberAddressFragment instance) {
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These four setters take the fragment in place of the type
    // BaseAddressFragment_MembersInjector expects, so MemberAddressFragment must be assignable to
    // it.
    BaseAddressFragment_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
    BaseAddressFragment_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    BaseAddressFragment_MembersInjector.injectImm(instance, immProvider.get());
    BaseAddressFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectCartService(instance, cartServiceProvider.get());
  }

  /**
   * Plain assignment with no check, so a null CartService is stored as null. Being public and
   * static, other injectors can call it the same way this one calls the DkFragment and
   * BaseAddressFragment setters.
   */
  public static void injectCartService(MemberAddressFragment instance, CartService cartService) {
    instance.cartService = cartService;
  }
}
