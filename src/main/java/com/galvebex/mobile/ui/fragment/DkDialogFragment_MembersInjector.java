/*
 * Sets the five fields shared by every DkDialogFragment for Dagger, fetching each value from a
 * Provider when injectMembers runs. The public static inject methods are also what subclass
 * injectors such as DatasheetDialogFragment_MembersInjector call to fill these same fields.
 * Renaming a field or changing its type here has to be matched in those callers.
 */
package com.galvebex.mobile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DkDialogFragment_MembersInjector implements MembersInjector<DkDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the five providers, without checking them. No get() happens until injectMembers,
   * so building the injector cannot fail on a bad binding.
   */
  public DkDialogFragment_MembersInjector(Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DkDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DkDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DkDialogFragment instance) {
    // The fields are filled in a fixed order. If a get() throws, the fields before it are set and
    // the rest keep their previous values.
    injectRetroCallStack(instance, retroCallStackProvider.get());
    injectDkTracker(instance, dkTrackerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each setter assigns the field directly and stores null if given null. Subclass injectors call
   * these with their own instance, which works for any DkDialogFragment subtype.
   */
  public static void injectRetroCallStack(DkDialogFragment instance, RetroCallStack retroCallStack) {
    instance.retroCallStack = retroCallStack;
  }

  public static void injectDkTracker(DkDialogFragment instance, GalveBexTracker dkTracker) {
    instance.dkTracker = dkTracker;
  }

  public static void injectAnalytics(DkDialogFragment instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectErrorHandler(DkDialogFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectViewModelFactory(DkDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
