/*
 * Sets the LocaleHelper, tracker, ConnectivityManager and AppCache fields on a GalveBexApp that
 * already exists. injectMembers asks each provider once, in a fixed order, and assigns the
 * results. The public static inject methods set one field each without an injector instance, and
 * the static create method is equivalent to calling the constructor.
 */
package com.galvebex.mobile;

import android.net.ConnectivityManager;

import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an existing GalveBexApp. The fields are written directly, so none of
 * them may be private.
 */
public final class GalveBexApp_MembersInjector implements MembersInjector<GalveBexApp> {
  /**
   * Every provider is only stored by the constructor and is asked for a value inside
   * injectMembers. Constructing this injector therefore triggers no dependency creation.
   */
  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppCache> cacheProvider;

  public GalveBexApp_MembersInjector(Provider<LocaleHelper> localeHelperProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider, Provider<AppCache> cacheProvider) {
    this.localeHelperProvider = localeHelperProvider;
    this.trackerProvider = trackerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<GalveBexApp> create(
      Provider<LocaleHelper> localeHelperProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppCache> cacheProvider) {
    return new GalveBexApp_MembersInjector(localeHelperProvider, trackerProvider, connectivityManagerProvider, cacheProvider);
  }

  @Override
  public void injectMembers(GalveBexApp instance) {
    // Values are obtained and assigned one at a time. If a provider throws partway, the fields
    // already set keep their new values and the rest keep their old ones.
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectLocaleHelper(GalveBexApp instance, LocaleHelper localeHelper) {
    // Assigns without a null check, so a null supplied by a provider ends up in the field as is.
    instance.localeHelper = localeHelper;
  }

  public static void injectTracker(GalveBexApp instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectConnectivityManager(GalveBexApp instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectCache(GalveBexApp instance, AppCache cache) {
    // Calling this again replaces the cache reference. Nothing here releases the one it held
    // before.
    instance.cache = cache;
  }
}
