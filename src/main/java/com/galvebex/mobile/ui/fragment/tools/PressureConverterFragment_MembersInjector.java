/*
 * Supplies a PressureConverterFragment with its dependencies. Ten javax.inject providers are
 * stored by create or the constructor, and injectMembers asks each for a value and assigns it to
 * the fragment. The six base-class values are written through DkFragment_MembersInjector, and the
 * remaining four through the static setters here. Both the parameter order and the injection order
 * match PowerCalculatorFragment_MembersInjector, with a PressureConverter in place of the
 * PowerConverter.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.PressureConverter;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class PressureConverterFragment_MembersInjector implements MembersInjector<PressureConverterFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  /**
   * Two providers share the GalveBexTracker type: this one fills the base-class tracker, and
   * trackerProvider fills the fragment's own field.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<PressureConverter> converterProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Only the position of each argument tells the two GalveBexTracker providers apart, since their
   * types are identical and nothing checks them.
   */
  public PressureConverterFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<PressureConverter> converterProvider,
      Provider<Resources> mResourcesProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeProvider = localeProvider;
    this.trackerProvider = trackerProvider;
    this.converterProvider = converterProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * Passes its arguments straight to the constructor, keeping their order.
   */
  public static MembersInjector<PressureConverterFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<PressureConverter> converterProvider,
      Provider<Resources> mResourcesProvider) {
    return new PressureConverterFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, converterProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(PressureConverterFragment instance) {
    // Each get() is called here rather than at construction, so a dependency is created or looked
    // up only when a fragment is injected; an exception from one leaves the following fields
    // unassigned.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectConverter(instance, converterProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Setters assign the field directly with no null check.
   */
  public static void injectLocale(PressureConverterFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(PressureConverterFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Overwrites any converter already on the fragment; calling injectMembers twice replaces every
   * field with fresh get() results.
   */
  public static void injectConverter(PressureConverterFragment instance,
      PressureConverter converter) {
    instance.converter = converter;
  }

  public static void injectMResources(PressureConverterFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
