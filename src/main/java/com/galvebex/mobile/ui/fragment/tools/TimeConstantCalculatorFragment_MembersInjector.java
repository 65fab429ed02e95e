/*
 * Fills the injectable fields of a TimeConstantCalculatorFragment from ten providers held since
 * construction. injectMembers gives six values to DkFragment_MembersInjector's static methods,
 * then sets the fragment's locale, tracker, calculator and resources. No value is fetched until
 * injectMembers runs, so one injector can inject many fragments, asking each provider once per
 * fragment. The static setters write the fields directly, which requires those fields to be
 * visible within this package.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.TimeConstantCalculator;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class TimeConstantCalculatorFragment_MembersInjector implements MembersInjector<TimeConstantCalculatorFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  /**
   * This second GalveBexTracker provider fills the fragment's own tracker field, not the base-class
   * one filled through dkTrackerProvider.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<TimeConstantCalculator> calculatorProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Stores the ten providers unchecked; a null one surfaces only as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public TimeConstantCalculatorFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<TimeConstantCalculator> calculatorProvider, Provider<Resources> mResourcesProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeProvider = localeProvider;
    this.trackerProvider = trackerProvider;
    this.calculatorProvider = calculatorProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * Argument order must match the constructor, because the two GalveBexTracker providers can be
   * swapped without a compile error.
   */
  public static MembersInjector<TimeConstantCalculatorFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<TimeConstantCalculator> calculatorProvider, Provider<Resources> mResourcesProvider) {
    return new TimeConstantCalculatorFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, calculatorProvider, mResourcesProvider);
  }

  /**
   * Each call pulls a fresh value from every provider; whether those values are shared objects
   * depends on the provider. An exception from any get() stops injection with the earlier fields
   * already assigned.
   */
  @Override
  public void injectMembers(TimeConstantCalculatorFragment instance) {
    // DkFragment_MembersInjector handles these six assignments, including the value taken from
    // dkTrackerProvider.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The remaining four fields belong to the fragment itself. Nothing is read back during
    // injection, so reordering these steps only matters if a provider's get() has side effects.
    injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCalculator(instance, calculatorProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Plain field assignments with no checks: null is stored as null. Usable on their own, without
   * building the injector.
   */
  public static void injectLocale(TimeConstantCalculatorFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(TimeConstantCalculatorFragment instance,
      GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The calculator is stored as the provider supplied it and used only by the fragment's own code.
   */
  public static void injectCalculator(TimeConstantCalculatorFragment instance,
      TimeConstantCalculator calculator) {
    instance.calculator = calculator;
  }

  public static void injectMResources(TimeConstantCalculatorFragment instance,
      Resources mResources) {
    instance.mResources = mResources;
  }
}
