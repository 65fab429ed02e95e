/*
 * Injects a SettingsFragment from eleven Providers kept by the constructor or by create, fetching
 * nothing until injectMembers runs. injectMembers calls get() once per provider and passes each
 * value to a static setter. The fragment receives its app cache, cart repository, preferences
 * service and user service alongside the shared base values. All of these setters assign without
 * checks, so a null value from a provider is stored as is.
 */
package com.galvebex.mobile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.preferences.PreferencesService;
import com.galvebex.mobile.services.user.UserService;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the six DkFragment fields, then five fields of SettingsFragment itself. GalveBexTracker is
 * requested twice, once for each level.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Second GalveBexTracker provider, feeding SettingsFragment's own tracker field. Whether it
   * yields the same object as dkTrackerProvider depends on how each was bound.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Two parameters share the type Provider<GalveBexTracker>. Swapping them would still compile but
   * would put each tracker in the other field.
   */
  public SettingsFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<AppCache> appCacheProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    // Nothing is validated here. A null provider shows up only as a NullPointerException during
    // injectMembers.
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.appCacheProvider = appCacheProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Forwards the eleven providers to the constructor in the same order. The third and seventh
   * share a type, so a reordering in this call would also compile and misroute the trackers.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<AppCache> appCacheProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new SettingsFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, trackerProvider, appCacheProvider, cartRepositoryProvider, preferencesServiceProvider, userServiceProvider);
  }

  /**
   * Base values are set before SettingsFragment's own five, and each provider's get() runs once
   * per call. If one throws, every field after it keeps its earlier value.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    // This get() and the one on trackerProvider are separate calls, so with unscoped bindings the
    // two tracker fields can hold distinct objects.
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Targets the tracker field declared on SettingsFragment, distinct from the one set through
    // DkFragment_MembersInjector.
    injectTracker(instance, trackerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Public and static, so another injector can set this field directly. A null tracker is stored
   * as null.
   */
  public static void injectTracker(SettingsFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAppCache(SettingsFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  /**
   * Direct assignment with no check. It runs after appCache in injectMembers, but nothing here
   * depends on that order.
   */
  public static void injectCartRepository(SettingsFragment instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * Assigns the PreferencesService as given. A null from the provider leaves the field null.
   */
  public static void injectPreferencesService(SettingsFragment instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }

  /**
   * Last setter called by injectMembers, so a failure in any earlier get() leaves userService
   * unset.
   */
  public static void injectUserService(SettingsFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
