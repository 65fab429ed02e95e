/*
 * Fills the injectable fields of a CapacitanceConverterFragment from ten providers. It runs in two
 * stages: building the injector stores the providers, and each injectMembers call pulls one value
 * from every provider. The first six values go into the DkFragment base fields through that
 * class's static setters. The remaining four go into locale, tracker, converter and mResources
 * through the static setters below, always in that order.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.CapacitanceConverter;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class CapacitanceConverterFragment_MembersInjector implements MembersInjector<CapacitanceConverterFragment> {
  /**
   * Providers are stored as given and not called until injectMembers runs. This lets one injector
   * fill many fragments.
   */
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<CapacitanceConverter> converterProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * The order of the parameters here, in create and in injectMembers must match position for
   * position. The two GalveBexTracker providers share a type, so a swap between them would not be
   * caught at compile time.
   */
  public CapacitanceConverterFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<CapacitanceConverter> converterProvider,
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
   * create only forwards to the constructor, so callers receive the MembersInjector interface
   * instead of this concrete class.
   */
  public static MembersInjector<CapacitanceConverterFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<CapacitanceConverter> converterProvider,
      Provider<Resources> mResourcesProvider) {
    return new CapacitanceConverterFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, converterProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(CapacitanceConverterFragment instance) {
    // Each get runs at injection time, not when the injector is built. Each fragment therefore
    // receives whatever its providers return at that moment.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    // dkTrackerProvider fills the base field dkTracker, while trackerProvider further down fills
    // the subclass field tracker.
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Subclass fields follow the base fields. If a get throws here, the six base fields are
    // already set and the rest are left unset.
    injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectConverter(instance, converterProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * These setters write one field each and do not check for null, so a null from a provider goes
   * straight into the fragment.
   */
  public static void injectLocale(CapacitanceConverterFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(CapacitanceConverterFragment instance,
      GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectConverter(CapacitanceConverterFragment instance,
      CapacitanceConverter converter) {
    instance.converter = converter;
  }

  public static void injectMResources(CapacitanceConverterFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
