/*
 * Assigns a CountriesFragment's injected fields from ten Dagger providers. Providers are given
 * once through the constructor or create and kept for the injector's life. Each injectMembers call
 * reads one value from every provider, routing six through DkFragment_MembersInjector's static
 * setters and four (the app, app cache, session repository and cart repository) through setters
 * declared here. The public static setters also allow setting a single field without a full
 * injection.
 */
package com.galvebex.mobile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its state is only the final provider fields, so one injector can fill many fragments.
 */
public final class CountriesFragment_MembersInjector implements MembersInjector<CountriesFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Does not check the providers; a null one fails with a NullPointerException only once
   * injectMembers calls get() on it.
   */
  public CountriesFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<AppCache> appCacheProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.appCacheProvider = appCacheProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Static factory that creates an injector over the same ten providers in constructor order.
   */
  public static MembersInjector<CountriesFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<AppCache> appCacheProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new CountriesFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, appCacheProvider, sessionRepositoryProvider, cartRepositoryProvider);
  }

  /**
   * Values are fetched anew from each provider per call, so sharing is governed by the bindings.
   * There is no rollback: if sessionRepositoryProvider.get() throws, the six base fields, app and
   * appCache are set, while sessionRepository and cartRepository keep their previous values.
   */
  @Override
  public void injectMembers(CountriesFragment instance) {
    // Base fields owned by DkFragment_MembersInjector are written before this fragment's own four.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * Sets the field with no null check; this and the following setters rely on the fields being
   * accessible from this package.
   */
  public static void injectApp(CountriesFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectAppCache(CountriesFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectSessionRepository(CountriesFragment instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * Last step of injectMembers, so cartRepository is only set once all nine earlier values have
   * been obtained and assigned.
   */
  public static void injectCartRepository(CountriesFragment instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
