/*
 * Fills the dependency fields of a VoltageDividerCalculatorFragment from ten providers stored at
 * construction. injectMembers reads each provider once per call, in declaration order. The six
 * values shared with other fragments go through DkFragment_MembersInjector's static setters. The
 * remaining four (locale, tracker, calculator, mResources) are assigned here by public static
 * setters. This injector only stores and passes values; it calls nothing on the calculator or the
 * other dependencies it hands over.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.VoltageDividerCalculator;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class VoltageDividerCalculatorFragment_MembersInjector implements MembersInjector<VoltageDividerCalculatorFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  /**
   * Supplies the VoltageDividerCalculator placed in the fragment's calculator field; nothing in
   * this class uses it beyond that assignment.
   */
  private final Provider<VoltageDividerCalculator> calculatorProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Arguments are positional and must match create. The two GalveBexTracker providers share a type,
   * so swapping them compiles but puts each in the other's field.
   */
  public VoltageDividerCalculatorFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<VoltageDividerCalculator> calculatorProvider,
      Provider<Resources> mResourcesProvider) {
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
   * Static factory with the same positional parameters as the constructor, which it calls
   * unchanged; callers get the injector only as a MembersInjector.
   */
  public static MembersInjector<VoltageDividerCalculatorFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<VoltageDividerCalculator> calculatorProvider,
      Provider<Resources> mResourcesProvider) {
    return new VoltageDividerCalculatorFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, calculatorProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(VoltageDividerCalculatorFragment instance) {
    // Each line calls get before its setter, so a provider that throws stops injection part way.
    // Earlier fields keep their new values and later ones are left untouched.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    // The base tracker comes from dkTrackerProvider while the fragment's own tracker comes from
    // trackerProvider below. Whether both fields end up holding the same object depends on how
    // those two providers are bound.
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fields of this fragment type follow the base fields. The setters assign them directly, so
    // locale, tracker, calculator and mResources must not be private.
    injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCalculator(instance, calculatorProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Like the three setters after it, this is public and static, so it can set one field without a
   * full injector. The argument is stored as given, null included.
   */
  public static void injectLocale(VoltageDividerCalculatorFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(VoltageDividerCalculatorFragment instance,
      GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectCalculator(VoltageDividerCalculatorFragment instance,
      VoltageDividerCalculator calculator) {
    instance.calculator = calculator;
  }

  public static void injectMResources(VoltageDividerCalculatorFragment instance,
      Resources mResources) {
    instance.mResources = mResources;
  }
}
