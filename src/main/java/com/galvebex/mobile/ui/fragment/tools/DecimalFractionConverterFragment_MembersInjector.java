/*
 * Fills the dependency fields of a DecimalFractionConverterFragment from ten javax.inject
 * providers, acting as a Dagger MembersInjector. The providers come in through the constructor or
 * the static create factory and are only stored, and nothing is fetched until injectMembers runs.
 * Each injectMembers call takes one value from every provider and writes it straight into the
 * fragment. It sets the six fields the DkFragment base class declares first, through
 * DkFragment_MembersInjector, then the fragment's own locale, tracker, converter and resources.
 * The static setters below can also be called alone to set one field.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.DecimalFractionConverter;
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
 * The injector keeps only providers and no per-fragment state, so one instance can inject any
 * number of fragments.
 */
public final class DecimalFractionConverterFragment_MembersInjector
    implements MembersInjector<DecimalFractionConverterFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<DecimalFractionConverter> converterProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * Two parameters share the type Provider<GalveBexTracker>, so passing dkTrackerProvider and
   * trackerProvider in swapped positions still compiles and puts each tracker into the other
   * fragment field.
   */
  public DecimalFractionConverterFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<DecimalFractionConverter> converterProvider,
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
   * Builds a new injector around the same ten providers, in the same parameter order as the
   * constructor; the result is typed as the MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<DecimalFractionConverterFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<DecimalFractionConverter> converterProvider,
      Provider<Resources> mResourcesProvider) {
    return new DecimalFractionConverterFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, trackerProvider, converterProvider, mResourcesProvider);
  }

  /**
   * Calls get() once per provider per injection, so whether a fragment receives a fresh object or
   * a shared one rests on how each binding is scoped. Base-class fields are written before the
   * subclass fields; if a get() throws, the fields set so far stay set and the later ones keep
   * their old values.
   */
  @Override
  public void injectMembers(DecimalFractionConverterFragment instance) {
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocale(instance, localeProvider.get());
    // trackerProvider is a separate GalveBexTracker provider from dkTrackerProvider. The two fields
    // hold one object only if the binding hands out a single instance.
    injectTracker(instance, trackerProvider.get());
    injectConverter(instance, converterProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the fragment's locale field must be visible
   * within this package rather than private; a null value is stored as given.
   */
  public static void injectLocale(DecimalFractionConverterFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(DecimalFractionConverterFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectConverter(DecimalFractionConverterFragment instance,
      DecimalFractionConverter converter) {
    instance.converter = converter;
  }

  public static void injectMResources(DecimalFractionConverterFragment instance,
      Resources mResources) {
    instance.mResources = mResources;
  }
}
