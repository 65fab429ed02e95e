/*
 * Sets the dependency fields of an AddressManagerFragment from eleven Dagger providers. The
 * providers are handed in once, through the constructor or the static create factory, and kept for
 * the injector's lifetime. Each injectMembers call then pulls one value from every provider and
 * writes it into the fragment: six values go through DkFragment_MembersInjector's shared setters,
 * and five go through this class's own static setters. Those static setters can also be called
 * alone to set a single field.
 */
package com.galvebex.mobile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.address.AddressService;
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider references, so one injector can fill any number of
 * fragment instances.
 */
public final class AddressManagerFragment_MembersInjector
    implements MembersInjector<AddressManagerFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<AddressService> addressServiceProvider;

  /**
   * Stores the providers without checking them; a null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public AddressManagerFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<Gson> gsonProvider, Provider<LocaleHelper> localeHelperProvider,
      Provider<CartService> cartServiceProvider,
      Provider<AddressService> addressServiceProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.addressServiceProvider = addressServiceProvider;
  }

  /**
   * Static factory that returns a new injector over the same eleven providers, in the same order
   * as the constructor.
   */
  public static MembersInjector<AddressManagerFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<Gson> gsonProvider, Provider<LocaleHelper> localeHelperProvider,
      Provider<CartService> cartServiceProvider,
      Provider<AddressService> addressServiceProvider) {
    return new AddressManagerFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, gsonProvider, localeHelperProvider, cartServiceProvider, addressServiceProvider);
  }

  /**
   * Calls get() on every provider once per call, in the listed order, so whether the fragment
   * receives a shared or a fresh object depends on how each provider is bound. If a get() throws,
   * fields set before it stay set and later ones stay untouched: for example, a failing
   * localeHelperProvider leaves the six base fields, app and gson set, but cartService and
   * addressService unchanged.
   */
  @Override
  public void injectMembers(AddressManagerFragment instance) {
    // Fields handled by DkFragment_MembersInjector are filled first, before this fragment's own
    // fields.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectGson(instance, gsonProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectAddressService(instance, addressServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must remain accessible from this
   * package; the other setters below follow the same rule.
   */
  public static void injectApp(AddressManagerFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectGson(AddressManagerFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLocaleHelper(AddressManagerFragment instance,
      LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectCartService(AddressManagerFragment instance,
      CartService cartService) {
    instance.cartService = cartService;
  }

  public static void injectAddressService(AddressManagerFragment instance,
      AddressService addressService) {
    instance.addressService = addressService;
  }
}
