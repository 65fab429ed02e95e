/*
 * Fills the injectable fields of a BatteryLifeCalculatorFragment from ten providers. The
 * constructor or create stores the providers. injectMembers then asks each provider for a value
 * and writes the values in a fixed order. The six fields declared on the DkFragment base go first,
 * through DkFragment_MembersInjector. Then locale, tracker, calculator and mResources are set
 * through this class's own static setters. Each setter is also public, so a single field can be
 * set without running a full injection.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.BatteryLifeCalculator;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class BatteryLifeCalculatorFragment_MembersInjector implements MembersInjector<BatteryLifeCalculatorFragment> {
  /**
   * Each field holds a provider, not a value, so a new get happens on every injectMembers call.
   * Whether that returns a new object or a shared one depends on how the provider is bound.
   */
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  /**
   * dkTrackerProvider and trackerProvider have the same type. dkTrackerProvider fills the
   * base-class field and trackerProvider fills the subclass field, so swapping them compiles but
   * fills the wrong fields.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<BatteryLifeCalculator> calculatorProvider;

  private final Provider<Resources> mResourcesProvider;

  public BatteryLifeCalculatorFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<BatteryLifeCalculator> calculatorProvider,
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
   * create only forwards to the constructor. Its parameters must stay in the same order, because
   * the two GalveBexTracker slots could be swapped without a type error.
   */
  public static MembersInjector<BatteryLifeCalculatorFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<BatteryLifeCalculator> calculatorProvider,
      Provider<Resources> mResourcesProvider) {
    return new BatteryLifeCalculatorFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, calculatorProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(BatteryLifeCalculatorFragment instance) {
    // Base-class fields are set first, then the fragment's own. If a provider throws, the fields
    // written before it stay set and the later ones stay untouched.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCalculator(instance, calculatorProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Each setter is a plain field write with no null check. The target field must be visible from
   * this package for the write to compile.
   */
  public static void injectLocale(BatteryLifeCalculatorFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(BatteryLifeCalculatorFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectCalculator(BatteryLifeCalculatorFragment instance,
      BatteryLifeCalculator calculator) {
    instance.calculator = calculator;
  }

  public static void injectMResources(BatteryLifeCalculatorFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
