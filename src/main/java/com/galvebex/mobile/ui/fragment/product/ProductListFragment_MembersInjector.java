/*
 * Implements Dagger's MembersInjector for ProductListFragment. Its fourteen javax.inject providers
 * go to the constructor and are kept unchanged. Each injectMembers call asks every provider for
 * one value, writing base fields through DkFragment_MembersInjector's static helpers and the rest
 * through the public static setters below. Values such as the Bundle and the Locale are whatever
 * the component binds for those types when injection runs. The fragment keeps those values until
 * it is injected again.
 */
package com.galvebex.mobile.ui.fragment.product;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.repository.history.HistoryRepository;
import com.galvebex.mobile.repository.search.SearchRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Fills ProductListFragment with the six DkFragment fields, then its eight own fields.
 */
public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  /**
   * Fields follow the same order as the constructor parameters and the injectMembers calls, so it
   * is easy to check that each provider lands in its matching field.
   */
  private final Provider<RuntimePermissions> runtimePermissionsProvider;
  private final Provider<RetroCallStack> retroCallStackProvider;
  private final Provider<GalveBexTracker> dkTrackerProvider;
  private final Provider<AnalyticsHelper> analyticsProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<GalveBexApp> appProvider;
  private final Provider<AppCache> appCacheProvider;
  /**
   * A second GalveBexTracker provider. dkTrackerProvider fills the base field and this one fills
   * the fragment's own tracker; whether they hand out the same object depends on the binding's
   * scope.
   */
  private final Provider<GalveBexTracker> trackerProvider;
  private final Provider<Locale> localeProvider;
  /**
   * Whatever Bundle the component binds is written to the fragment's args field; this class does
   * not read its contents.
   */
  private final Provider<Bundle> argsProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<HistoryRepository> historyRepositoryProvider;

  /**
   * Two parameters share the GalveBexTracker type, so swapping them would compile but cross the
   * two tracker fields.
   */
  public ProductListFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<AppCache> appCacheProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<Locale> localeProvider, Provider<Bundle> argsProvider, Provider<Gson> gsonProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.appCacheProvider = appCacheProvider;
    this.trackerProvider = trackerProvider;
    this.localeProvider = localeProvider;
    this.argsProvider = argsProvider;
    this.gsonProvider = gsonProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // The six base fields are set first, then the fragment's own eight. If any get throws, the
    // fields after it in this sequence stay unset.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectTracker(instance, trackerProvider.get());
    // The Locale is read once here. A later change to what the binding would return reaches the
    // fragment only if it is injected again.
    injectLocale(instance, localeProvider.get());
    injectArgs(instance, argsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectHistoryRepository(instance, historyRepositoryProvider.get());
  }

  /**
   * Each setter assigns one field directly, so the fields must be visible from this package. Other
   * callers can set a single field without running the whole injector, and null is stored without
   * a check.
   */
  public static void injectApp(ProductListFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectAppCache(ProductListFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectTracker(ProductListFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectLocale(ProductListFragment instance, Locale locale) {
    instance.locale = locale;
  }

  /**
   * Stores the injected Bundle as the fragment's args field.
   */
  public static void injectArgs(ProductListFragment instance, Bundle args) {
    instance.args = args;
  }

  public static void injectGson(ProductListFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The two repository setters run last in injectMembers, after the app, cache, tracker, locale,
   * args and Gson values are in place.
   */
  public static void injectSearchRepository(ProductListFragment instance, SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectHistoryRepository(ProductListFragment instance, HistoryRepository historyRepository) {
    instance.historyRepository = historyRepository;
  }
}
