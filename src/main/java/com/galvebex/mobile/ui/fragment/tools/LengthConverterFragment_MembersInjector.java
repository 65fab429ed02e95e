/*
 * Injects a LengthConverterFragment's dependencies, acting as a Dagger MembersInjector built on
 * ten javax.inject providers. The constructor and create just keep the providers, and
 * injectMembers does the work by drawing one value from each and assigning it to the fragment. The
 * six DkFragment base fields are set through DkFragment_MembersInjector before the fragment's own
 * locale, tracker, converter and resources. The public static setters each write one field and can
 * be used without an injector.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.LengthConverter;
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
 * Keeps no per-fragment state, only its final providers, so it can be reused across fragments.
 */
public final class LengthConverterFragment_MembersInjector implements MembersInjector<LengthConverterFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<LengthConverter> converterProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Parameters are matched by position; the dkTrackerProvider and trackerProvider slots share a
   * type, so swapping them compiles without complaint.
   */
  public LengthConverterFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<LengthConverter> converterProvider,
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
   * Equivalent to the constructor, but returns the injector typed as a MembersInjector.
   */
  public static MembersInjector<LengthConverterFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<LengthConverter> converterProvider,
      Provider<Resources> mResourcesProvider) {
    return new LengthConverterFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, converterProvider, mResourcesProvider);
  }

  /**
   * Every call fetches a value from each provider once, and the scoping of the bindings decides
   * whether fragments share objects. An exception from a get() stops injection there, leaving the
   * earlier fields assigned.
   */
  @Override
  public void injectMembers(LengthConverterFragment instance) {
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocale(instance, localeProvider.get());
    // tracker is filled from trackerProvider, apart from the base-class tracker set from
    // dkTrackerProvider above; the two refer to one object only if that GalveBexTracker binding
    // yields a single instance.
    injectTracker(instance, trackerProvider.get());
    injectConverter(instance, converterProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Usable on its own to replace the locale of an already injected fragment, since it only assigns
   * the field.
   */
  public static void injectLocale(LengthConverterFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(LengthConverterFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Writes the field directly, so converter on the fragment cannot be private; null is stored
   * unchanged.
   */
  public static void injectConverter(LengthConverterFragment instance, LengthConverter converter) {
    instance.converter = converter;
  }

  public static void injectMResources(LengthConverterFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
