/*
 * Completes an ErrorHandler after construction by writing three fields: its Resources, its
 * GalveBexTracker and its LocaleHelper. injectMembers pulls one value from each Provider held here
 * and passes it to the matching static injector, which does a plain field assignment. Nothing is
 * cached, so each call to injectMembers asks every provider afresh.
 */
package com.galvebex.mobile.services;

import android.content.res.Resources;

import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorHandler_MembersInjector implements MembersInjector<ErrorHandler> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public ErrorHandler_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  public static MembersInjector<ErrorHandler> create(
      Provider<Resources> resourcesProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new ErrorHandler_MembersInjector(resourcesProvider, trackerProvider, localeHelperProvider);
  }

  @Override
  public void injectMembers(ErrorHandler instance) {
    // The order is resources, tracker, then localeHelper; an exception from one provider stops the
    // sequence, leaving earlier fields set and later ones untouched.
    injectResources(instance, resourcesProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  public static void injectResources(ErrorHandler instance, Resources resources) {
    // No null check is made here, so a provider that yields null leaves the field null.
    instance.resources = resources;
  }

  public static void injectTracker(
      ErrorHandler instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectLocaleHelper(
      ErrorHandler instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }
}
