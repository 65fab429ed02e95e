/*
 * Fills the dependency fields of a WeightConverterFragment from ten providers captured at
 * construction. On every injectMembers call each provider is asked once, in the order declared.
 * Six values go through DkFragment_MembersInjector into the fields shared by the fragment base.
 * The other four (locale, tracker, converter, mResources) are assigned by this class's own public
 * static setters. The WeightConverter is handed over but never called here.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.WeightConverter;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class WeightConverterFragment_MembersInjector implements MembersInjector<WeightConverterFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  /**
   * Supplies the WeightConverter stored in the fragment's converter field; this class only passes
   * it along.
   */
  private final Provider<WeightConverter> converterProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Arguments are positional and must match create. The two GalveBexTracker providers share a type,
   * so swapping them compiles but lands each in the other's field.
   */
  public WeightConverterFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<WeightConverter> converterProvider, Provider<Resources> mResourcesProvider) {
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
   * Static factory with the constructor's parameter order; it forwards all ten providers unchanged
   * and exposes the result only as a MembersInjector.
   */
  public static MembersInjector<WeightConverterFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<WeightConverter> converterProvider,
      Provider<Resources> mResourcesProvider) {
    return new WeightConverterFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, converterProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(WeightConverterFragment instance) {
    // Injection is sequential and not atomic. If a provider's get throws, fields set on earlier
    // lines remain set and later fields keep their previous values.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    // dkTrackerProvider fills the base tracker field, and trackerProvider separately fills this
    // fragment's tracker field below. Whether both end up with the same instance depends entirely
    // on how the two providers are bound.
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fragment-specific fields follow the base ones and are written directly by the setters below,
    // so locale, tracker, converter and mResources cannot be private.
    injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectConverter(instance, converterProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * This and the three setters below are public and static, so each can set one field on its own.
   * The value is stored exactly as passed, without a null check.
   */
  public static void injectLocale(WeightConverterFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(WeightConverterFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectConverter(WeightConverterFragment instance, WeightConverter converter) {
    instance.converter = converter;
  }

  public static void injectMResources(WeightConverterFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
