/*
 * Fills a NotificationsDialogFragment's dependency fields from eight providers. The constructor
 * and create only keep the providers, and injectMembers fetches one value from each and assigns
 * it. The first five values go through DkDialogFragment_MembersInjector's static methods. app,
 * args and preferencesService are then set by this class's own static methods, which can also be
 * called alone to set one field.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.preferences.PreferencesService;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsDialogFragment_MembersInjector implements MembersInjector<NotificationsDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<Bundle> argsProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  /**
   * Storing the providers without calling them puts off building each dependency until
   * injectMembers runs. A null provider is not caught until then either.
   */
  public NotificationsDialogFragment_MembersInjector(Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider, Provider<Bundle> argsProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.argsProvider = argsProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed as the MembersInjector interface.
   */
  public static MembersInjector<NotificationsDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider, Provider<Bundle> argsProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new NotificationsDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, argsProvider, preferencesServiceProvider);
  }

  @Override
  public void injectMembers(NotificationsDialogFragment instance) {
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectArgs(instance, argsProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  /**
   * These direct field writes mean that app, args and preferencesService must stay visible within
   * this package.
   */
  public static void injectApp(NotificationsDialogFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  /**
   * args receives the Bundle from argsProvider unchanged, and nothing here checks it or merges it
   * with other data.
   */
  public static void injectArgs(NotificationsDialogFragment instance, Bundle args) {
    instance.args = args;
  }

  public static void injectPreferencesService(NotificationsDialogFragment instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
