/*
 * Fills the dependency fields of a WorkConverterFragment from ten Providers passed at
 * construction. The constructor and create only store the Providers. injectMembers first hands six
 * values to the shared DkFragment_MembersInjector helpers, then sets the fragment's own locale,
 * tracker, converter and resources fields through the four static helpers below. Each Provider's
 * get is called once per injectMembers call, so injecting two fragments asks every Provider twice.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.WorkConverter;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class WorkConverterFragment_MembersInjector implements MembersInjector<WorkConverterFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  /**
   * Feeds the tracker field set by DkFragment_MembersInjector.injectDkTracker. It is a separate
   * Provider from trackerProvider even though both yield GalveBexTracker.
   */
  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  /**
   * Feeds this fragment's own tracker field. Its type is the same as dkTrackerProvider's, so only
   * its position in the constructor keeps the two apart.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<WorkConverter> converterProvider;

  /**
   * Named after the mResources field it fills, through injectMResources.
   */
  private final Provider<Resources> mResourcesProvider;

  public WorkConverterFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<WorkConverter> converterProvider, Provider<Resources> mResourcesProvider) {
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
   * Arguments go to the constructor in the same order. Two parameters share the type
   * Provider<GalveBexTracker>, so swapping them would still compile but would cross-wire the two
   * tracker fields.
   */
  public static MembersInjector<WorkConverterFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<WorkConverter> converterProvider, Provider<Resources> mResourcesProvider) {
    // The constructor stores each Provider in the field of the matching name, so this call's
    // argument order is the wiring.
    return new WorkConverterFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, converterProvider, mResourcesProvider);
  }

  /**
   * Calls get on every Provider on each call, so the fragment receives whatever instances the
   * Providers return at that moment.
   */
  @Override
  public void injectMembers(WorkConverterFragment instance) {
    // The six fields handled by DkFragment_MembersInjector are set before the fragment's own four
    // fields.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on the static helpers of this class set the fields declared for
    // WorkConverterFragment.
    injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectConverter(instance, converterProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Public and static, so a field can be set without building an injector, as injectMembers does
   * with the DkFragment_MembersInjector helpers.
   */
  public static void injectLocale(WorkConverterFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(WorkConverterFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectConverter(WorkConverterFragment instance, WorkConverter converter) {
    instance.converter = converter;
  }

  /**
   * Each helper assigns one field directly and does no null check.
   */
  public static void injectMResources(WorkConverterFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
