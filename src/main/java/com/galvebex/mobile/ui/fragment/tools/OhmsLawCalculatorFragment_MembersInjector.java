/*
 * Supplies an OhmsLawCalculatorFragment with its ten dependencies. The constructor or create
 * stores one javax.inject Provider per dependency, and injectMembers later calls get() on each and
 * writes the result into the fragment. The first six values go through
 * DkFragment_MembersInjector's static setters for the base-class fields, and the last four through
 * this class's own static setters. Because get() runs at injection time, the scoping of each
 * provider decides whether fragments share an instance or get fresh ones.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.OhmsLawCalculator;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Holds providers, not values, so one injector can serve many fragment instances; nothing here
 * caches what get() returns.
 */
public final class OhmsLawCalculatorFragment_MembersInjector implements MembersInjector<OhmsLawCalculatorFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  /**
   * Feeds the base-class tracker through injectDkTracker, while trackerProvider below feeds the
   * fragment's own tracker field; with the same type, the two may hand out one shared object or
   * two different ones, as the bindings decide.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<OhmsLawCalculator> calculatorProvider;

  /**
   * Arguments are positional, and two of them share the GalveBexTracker type. Swapping
   * dkTrackerProvider and trackerProvider still compiles, but each field then gets the other's
   * binding.
   */
  public OhmsLawCalculatorFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Resources> mResourcesProvider, Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<OhmsLawCalculator> calculatorProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.localeProvider = localeProvider;
    this.trackerProvider = trackerProvider;
    this.calculatorProvider = calculatorProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order, so callers must keep the same
   * positional order as there.
   */
  public static MembersInjector<OhmsLawCalculatorFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Resources> mResourcesProvider, Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<OhmsLawCalculator> calculatorProvider) {
    return new OhmsLawCalculatorFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, mResourcesProvider, localeProvider, trackerProvider, calculatorProvider);
  }

  @Override
  public void injectMembers(OhmsLawCalculatorFragment instance) {
    // Base-class members are set before the fragment's own; if any get() throws, fields assigned
    // by earlier lines stay set and the later ones stay unassigned.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCalculator(instance, calculatorProvider.get());
  }

  /**
   * These public static setters let one field be set without the other nine; no null check is
   * made, so a null argument is stored as is.
   */
  public static void injectMResources(OhmsLawCalculatorFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectLocale(OhmsLawCalculatorFragment instance, Locale locale) {
    instance.locale = locale;
  }

  /**
   * Sets the fragment's own tracker field, distinct from the one injectDkTracker sets on the base
   * class.
   */
  public static void injectTracker(OhmsLawCalculatorFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectCalculator(OhmsLawCalculatorFragment instance,
      OhmsLawCalculator calculator) {
    instance.calculator = calculator;
  }
}
