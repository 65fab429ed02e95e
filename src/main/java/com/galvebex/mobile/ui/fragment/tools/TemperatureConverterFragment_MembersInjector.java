/*
 * Fills the injectable fields of a TemperatureConverterFragment from ten providers held since
 * construction. injectMembers hands six values to DkFragment_MembersInjector's static methods
 * first, then sets the fragment's own locale, tracker, converter and resources, in that order.
 * Providers are only asked for values when a fragment is injected, so the same injector can be
 * reused across fragment instances. The static setters assign the fields directly, so those fields
 * must stay accessible from this package.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.TemperatureConverter;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class TemperatureConverterFragment_MembersInjector implements MembersInjector<TemperatureConverterFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  /**
   * This GalveBexTracker provider is separate from dkTrackerProvider. The two fill different
   * fields, the fragment's own tracker and the base-class one.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<TemperatureConverter> converterProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Keeps the providers as passed, with no null check; a null provider only fails with a
   * NullPointerException when injectMembers calls its get().
   */
  public TemperatureConverterFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<TemperatureConverter> converterProvider, Provider<Resources> mResourcesProvider) {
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
   * Passes the ten providers straight to the constructor in the same order. Because
   * dkTrackerProvider and trackerProvider share a type, callers must keep them in that order as
   * well.
   */
  public static MembersInjector<TemperatureConverterFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<TemperatureConverter> converterProvider,
      Provider<Resources> mResourcesProvider) {
    return new TemperatureConverterFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, converterProvider, mResourcesProvider);
  }

  /**
   * Calls get() on each provider once per injected fragment. If a get() throws partway through,
   * the fields assigned before it keep their new values and the remaining fields are left as they
   * were.
   */
  @Override
  public void injectMembers(TemperatureConverterFragment instance) {
    // The first six assignments go through DkFragment_MembersInjector rather than touching the
    // fragment's fields here.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Unlike the resistor injector, resources are set last here; no field is read during
    // injection, so the order only matters if a provider's get() has side effects.
    injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectConverter(instance, converterProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Each setter is a bare field assignment with no validation, so a null argument leaves the field
   * null. The setters can be called without an injector instance.
   */
  public static void injectLocale(TemperatureConverterFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(TemperatureConverterFragment instance,
      GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectConverter(TemperatureConverterFragment instance,
      TemperatureConverter converter) {
    instance.converter = converter;
  }

  public static void injectMResources(TemperatureConverterFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
