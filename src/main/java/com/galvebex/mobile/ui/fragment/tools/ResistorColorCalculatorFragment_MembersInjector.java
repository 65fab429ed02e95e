/*
 * Fills the injectable fields of a ResistorColorCalculatorFragment from eleven providers that are
 * stored once, at construction. injectMembers first passes six values to
 * DkFragment_MembersInjector's static methods, then sets the fragment's own five fields:
 * resources, locale, tracker, calculator and Gson. Each value is taken from its provider when a
 * fragment is injected, not when the injector is built, so one injector can serve many fragment
 * instances. The static per-field setters write straight into the fragment's fields, so those
 * fields must stay visible to this package.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.ResistorCalculator;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class ResistorColorCalculatorFragment_MembersInjector implements MembersInjector<ResistorColorCalculatorFragment> {
  /**
   * One provider per injected field, kept for the injector's lifetime and read only inside
   * injectMembers.
   */
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Locale> localeProvider;

  /**
   * This is a second GalveBexTracker provider, separate from dkTrackerProvider. That one fills the
   * base-class field, and this one fills the fragment's own tracker field, so the two may hold
   * different instances.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<ResistorCalculator> calculatorProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * fails, with a NullPointerException, when injectMembers reaches its get() call.
   */
  public ResistorColorCalculatorFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Resources> mResourcesProvider, Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<ResistorCalculator> calculatorProvider,
      Provider<Gson> gsonProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.localeProvider = localeProvider;
    this.trackerProvider = trackerProvider;
    this.calculatorProvider = calculatorProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Only builds the injector and injects nothing. The argument order must match the constructor,
   * because two parameters share the GalveBexTracker type and a swap would still compile.
   */
  public static MembersInjector<ResistorColorCalculatorFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Resources> mResourcesProvider, Provider<Locale> localeProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<ResistorCalculator> calculatorProvider,
      Provider<Gson> gsonProvider) {
    return new ResistorColorCalculatorFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, mResourcesProvider, localeProvider, trackerProvider, calculatorProvider, gsonProvider);
  }

  /**
   * Calls get() on every provider once per call, so injecting two fragments asks each provider
   * twice; whether the same object comes back each time is up to the provider. If one get()
   * throws, the fields assigned before it stay set and the later fields keep whatever value they
   * had.
   */
  @Override
  public void injectMembers(ResistorColorCalculatorFragment instance) {
    // These six steps cover the fields reached through DkFragment_MembersInjector, including the
    // value from dkTrackerProvider.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, values go into fields declared on the fragment itself. No field is read during
    // injection, so this order matters only if a provider's get() has side effects.
    injectMResources(instance, mResourcesProvider.get());
    injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCalculator(instance, calculatorProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static setter assigns one field with no check, so passing null clears that field. They
   * can also be called without an injector instance to set a single field.
   */
  public static void injectMResources(ResistorColorCalculatorFragment instance,
      Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectLocale(ResistorColorCalculatorFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectTracker(ResistorColorCalculatorFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectCalculator(ResistorColorCalculatorFragment instance,
      ResistorCalculator calculator) {
    instance.calculator = calculator;
  }

  /**
   * The Gson instance is stored as given and used only by the fragment's own code.
   */
  public static void injectGson(ResistorColorCalculatorFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
