/*
 * Fills the injectable fields of a CurrentDividerCalculatorFragment from eleven providers. The
 * constructor or create stores them, and injectMembers draws one value from each. The six
 * DkFragment base fields are filled first through DkFragment_MembersInjector. Then come locale,
 * inflater, tracker, mResources and calculator, in that order, through this class's static
 * setters. A LayoutInflater provider is included here in addition to the usual locale, tracker and
 * resources.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.conversion.CurrentDividerCalculator;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class CurrentDividerCalculatorFragment_MembersInjector implements MembersInjector<CurrentDividerCalculatorFragment> {
  /**
   * Every provider stays unused until injectMembers calls get. Building the injector never creates
   * the values themselves.
   */
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Locale> localeProvider;

  /**
   * inflaterProvider supplies the LayoutInflater stored on the fragment. It sits between locale
   * and tracker, and the constructor, create and injectMembers all use that same position.
   */
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<CurrentDividerCalculator> calculatorProvider;

  /**
   * The parameter order differs from the sibling injectors in this package: mResources comes
   * before the calculator here, so code copied from them must be reordered.
   */
  public CurrentDividerCalculatorFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<CurrentDividerCalculator> calculatorProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeProvider = localeProvider;
    this.inflaterProvider = inflaterProvider;
    this.trackerProvider = trackerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.calculatorProvider = calculatorProvider;
  }

  /**
   * create passes all eleven providers through unchanged. A position mismatch with the constructor
   * would not be caught for the two GalveBexTracker slots, since they share a type.
   */
  public static MembersInjector<CurrentDividerCalculatorFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<GalveBexTracker> trackerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<CurrentDividerCalculator> calculatorProvider) {
    return new CurrentDividerCalculatorFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, inflaterProvider, trackerProvider, mResourcesProvider, calculatorProvider);
  }

  @Override
  public void injectMembers(CurrentDividerCalculatorFragment instance) {
    // The six base-class fields are filled first, through DkFragment_MembersInjector. This class
    // only calls those setters.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, the fields belong to this fragment class, and each value comes from a new get
    // on its provider.
    injectLocale(instance, localeProvider.get());
    injectInflater(instance, inflaterProvider.get());
    // This is the subclass tracker field, kept apart from the base dkTracker field even though
    // both are GalveBexTracker.
    injectTracker(instance, trackerProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectCalculator(instance, calculatorProvider.get());
  }

  public static void injectLocale(CurrentDividerCalculatorFragment instance, Locale locale) {
    instance.locale = locale;
  }

  /**
   * Like the other setters, this one is public and static, so a single field can be set without
   * building the injector.
   */
  public static void injectInflater(CurrentDividerCalculatorFragment instance,
      LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  public static void injectTracker(CurrentDividerCalculatorFragment instance,
      GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectMResources(CurrentDividerCalculatorFragment instance,
      Resources mResources) {
    instance.mResources = mResources;
  }

  /**
   * calculator is the last field written, so it is set only if every earlier get succeeded.
   */
  public static void injectCalculator(CurrentDividerCalculatorFragment instance,
      CurrentDividerCalculator calculator) {
    instance.calculator = calculator;
  }
}
