/*
 * Fills the injectable fields of a DatasheetDialogFragment for Dagger, taking one value from each
 * of eight Providers stored at construction. injectMembers first sets the five fields owned by
 * DkDialogFragment through that class's static injectors, then app, tracker and gson through the
 * static methods here. The parent fields are therefore in place before the subclass ones. Nothing
 * is fetched until injectMembers runs.
 */
package com.galvebex.mobile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatasheetDialogFragment_MembersInjector implements MembersInjector<DatasheetDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Arguments are positional, and two have the type Provider<GalveBexTracker>. Swapping
   * dkTrackerProvider and trackerProvider still compiles but fills dkTracker and tracker the other
   * way round.
   */
  public DatasheetDialogFragment_MembersInjector(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Gson> gsonProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * create only forwards its arguments to the constructor in the same order. No provider is
   * checked for null, so a null one fails with a NullPointerException at the first injectMembers
   * call rather than here.
   */
  public static MembersInjector<DatasheetDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Gson> gsonProvider) {
    return new DatasheetDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, trackerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DatasheetDialogFragment instance) {
    // Passing instance to DkDialogFragment_MembersInjector compiles because
    // DatasheetDialogFragment is a DkDialogFragment subtype. Every injectMembers call asks each
    // Provider again, and whether that returns the same object depends on the binding's scope.
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If any earlier get() throws, the fields already set stay set and the remaining ones are left
    // untouched.
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The field is written directly, so app, tracker and gson cannot be private on
   * DatasheetDialogFragment. A null argument is stored as is.
   */
  public static void injectApp(DatasheetDialogFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(DatasheetDialogFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectGson(DatasheetDialogFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
