/*
 * Sets the dependency fields of a LedResistorCalculatorFragment, acting as a Dagger
 * MembersInjector that holds ten javax.inject providers. Construction, directly or through create,
 * only stores the providers. injectMembers then takes one value from each provider and assigns it
 * into the fragment. It sets six base-class DkFragment fields by way of
 * DkFragment_MembersInjector, followed by the locale, tracker, calculator and resources declared
 * on this fragment. Each static inject method writes a single field and works without an injector
 * instance.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.LedSeriesResistorCalculator;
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
 * Holds no state beyond the final providers, so a single injector can serve many fragments in
 * turn.
 */
public final class LedResistorCalculatorFragment_MembersInjector
    implements MembersInjector<LedResistorCalculatorFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<LedSeriesResistorCalculator> calculatorProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Arguments are bound by position; the two Provider<GalveBexTracker> slots have the same type,
   * so a mix-up between them is not caught at compile time.
   */
  public LedResistorCalculatorFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<LedSeriesResistorCalculator> calculatorProvider,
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
   * Returns a fresh injector with these providers, typed as MembersInjector; it does the same work
   * as calling the constructor.
   */
  public static MembersInjector<LedResistorCalculatorFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<LedSeriesResistorCalculator> calculatorProvider,
      Provider<Resources> mResourcesProvider) {
    return new LedResistorCalculatorFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, calculatorProvider, mResourcesProvider);
  }

  /**
   * Makes one get() call per provider each time it runs, so a binding that is not scoped hands
   * each fragment its own object. Order matters when a provider fails: the fields already written,
   * base ones first, remain set and the rest are left untouched.
   */
  @Override
  public void injectMembers(LedResistorCalculatorFragment instance) {
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocale(instance, localeProvider.get());
    // This GalveBexTracker comes from trackerProvider, not dkTrackerProvider. It matches the
    // base-class tracker only if the binding returns one shared instance.
    injectTracker(instance, trackerProvider.get());
    injectCalculator(instance, calculatorProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  public static void injectLocale(LedResistorCalculatorFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(LedResistorCalculatorFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Writes calculator directly, so the fragment field must be at least package-visible; a null
   * argument is stored as given.
   */
  public static void injectCalculator(LedResistorCalculatorFragment instance,
      LedSeriesResistorCalculator calculator) {
    instance.calculator = calculator;
  }

  public static void injectMResources(LedResistorCalculatorFragment instance,
      Resources mResources) {
    instance.mResources = mResources;
  }
}
