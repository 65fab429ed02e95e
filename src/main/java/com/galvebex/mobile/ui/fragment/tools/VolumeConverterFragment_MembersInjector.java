/*
 * Fills the dependency fields of a VolumeConverterFragment from ten providers kept since
 * construction. Each injectMembers call reads every provider once, in a fixed order. The first six
 * values go through DkFragment_MembersInjector into the fields the fragment shares with other
 * fragments. The last four go into locale, tracker, converter and mResources via this class's
 * static setters. The VolumeConverter is only passed on; this class never calls it.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.VolumeConverter;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class VolumeConverterFragment_MembersInjector implements MembersInjector<VolumeConverterFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  /**
   * Supplies the VolumeConverter for the fragment's converter field; nothing here calls into it.
   */
  private final Provider<VolumeConverter> converterProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Arguments are positional and must match create. The two GalveBexTracker providers share a type,
   * so swapping them compiles but fills the wrong fields.
   */
  public VolumeConverterFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<VolumeConverter> converterProvider, Provider<Resources> mResourcesProvider) {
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
   * Static factory whose parameters mirror the constructor's order exactly; it forwards them
   * unchanged and returns the result typed as MembersInjector.
   */
  public static MembersInjector<VolumeConverterFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<VolumeConverter> converterProvider,
      Provider<Resources> mResourcesProvider) {
    return new VolumeConverterFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, converterProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(VolumeConverterFragment instance) {
    // Setters run one after another with no rollback, so a get that throws leaves earlier fields
    // injected and later ones as they were.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    // This tracker goes to the base field, while trackerProvider's value goes to the fragment's
    // own tracker field further down. The two providers are read separately, so the fields may or
    // may not hold the same object.
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fields of this fragment type are set after the base fields by direct assignment, so locale,
    // tracker, converter and mResources need at least package visibility.
    injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectConverter(instance, converterProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Public static setter, like the three after it. It can fill one field without a full injector
   * and stores the argument unchecked, null included.
   */
  public static void injectLocale(VolumeConverterFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(VolumeConverterFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectConverter(VolumeConverterFragment instance, VolumeConverter converter) {
    instance.converter = converter;
  }

  public static void injectMResources(VolumeConverterFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
