/*
 * Supplies a PowerCalculatorFragment with its dependencies from ten stored javax.inject providers.
 * create and the constructor take them in one fixed positional order. injectMembers then calls
 * get() on each, routing the six base-class values through DkFragment_MembersInjector and the
 * locale, tracker, converter and Resources through the static setters below, which assign the
 * fragment's fields directly. Here the fragment-specific dependency is a PowerConverter, and
 * Resources comes last in both the parameter list and the injection order.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.PowerConverter;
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
 * Each field is final and set once in the constructor, so an instance is tied to one set of
 * providers for its lifetime.
 */
public final class PowerCalculatorFragment_MembersInjector implements MembersInjector<PowerCalculatorFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  /**
   * Provider for the base-class tracker; trackerProvider, of the same type, fills the fragment's
   * own tracker field instead.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  /**
   * Each injection calls get() once on this provider, so whether fragments share a converter
   * depends on how PowerConverter is bound.
   */
  private final Provider<PowerConverter> converterProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Two parameters have type GalveBexTracker. Swapping dkTrackerProvider and trackerProvider
   * compiles and silently crosses the bindings.
   */
  public PowerCalculatorFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<PowerConverter> converterProvider,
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
   * Passes its parameters to the constructor in unchanged order and adds no checks.
   */
  public static MembersInjector<PowerCalculatorFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<PowerConverter> converterProvider,
      Provider<Resources> mResourcesProvider) {
    return new PowerCalculatorFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, converterProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(PowerCalculatorFragment instance) {
    // Base-class members come first, then locale, tracker, converter and Resources; a throwing
    // get() stops injection partway, leaving the later fields unset.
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

  public static void injectLocale(PowerCalculatorFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(PowerCalculatorFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Stores the converter as is; a null from the provider is not rejected here.
   */
  public static void injectConverter(PowerCalculatorFragment instance, PowerConverter converter) {
    instance.converter = converter;
  }

  /**
   * Like the other setters, this one is public and static, so a single field can be set without
   * calling injectMembers.
   */
  public static void injectMResources(PowerCalculatorFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
