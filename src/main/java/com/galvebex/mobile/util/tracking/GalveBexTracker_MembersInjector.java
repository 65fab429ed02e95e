/*
 * Fills a GalveBexTracker's app, locale and localeHelper fields from three providers.
 * injectMembers pulls one value from each provider in that order and hands it to the matching
 * static setter, which can also be used on its own.
 */
package com.galvebex.mobile.util.tracking;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.util.LocaleHelper;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Assigns GalveBexTracker's fields directly, so they must remain non-private.
 */
public final class GalveBexTracker_MembersInjector implements MembersInjector<GalveBexTracker> {
  private final Provider<GalveBexApp> appProvider;

  /**
   * The Locale is injected as a separate value alongside the LocaleHelper, so the two are supplied
   * independently.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public GalveBexTracker_MembersInjector(
      Provider<GalveBexApp> appProvider,
      Provider<Locale> localeProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.appProvider = appProvider;
    this.localeProvider = localeProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  public static MembersInjector<GalveBexTracker> create(
      Provider<GalveBexApp> appProvider,
      Provider<Locale> localeProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new GalveBexTracker_MembersInjector(appProvider, localeProvider, localeHelperProvider);
  }

  @Override
  public void injectMembers(GalveBexTracker instance) {
    // The get calls happen on every injection, so injecting two trackers asks each provider twice.
    injectApp(instance, appProvider.get());
    injectLocale(instance, localeProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  public static void injectApp(GalveBexTracker instance, GalveBexApp app) {
    instance.app = app;
  }

  /**
   * Stores the argument unchecked, so a null locale replaces any earlier value.
   */
  public static void injectLocale(GalveBexTracker instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectLocaleHelper(
      GalveBexTracker instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }
}
