/*
 * Fills a RadioDialogFragment's injectable fields from eight stored Providers. injectMembers calls
 * get() once on each provider. It sets the five shared values through
 * DkDialogFragment_MembersInjector first, then the app, the dialog and the argument Bundle through
 * this class's own setters. No RuntimePermissions provider is taken, because the DkDialogFragment
 * helpers used here set no such field.
 */
package com.galvebex.mobile.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class RadioDialogFragment_MembersInjector implements MembersInjector<RadioDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<Dialog> dialogProvider;

  private final Provider<Bundle> argsProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider fails only when
   * injectMembers calls get() on it.
   */
  public RadioDialogFragment_MembersInjector(Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<Dialog> dialogProvider, Provider<Bundle> argsProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.dialogProvider = dialogProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Builds the injector with the eight providers in the constructor's order and returns it as the
   * MembersInjector interface.
   */
  public static MembersInjector<RadioDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<Dialog> dialogProvider, Provider<Bundle> argsProvider) {
    return new RadioDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, dialogProvider, argsProvider);
  }

  /**
   * Order is fixed: shared DkDialogFragment values, then app, dialog and args. An exception from
   * any get() leaves the later fields untouched.
   */
  @Override
  public void injectMembers(RadioDialogFragment instance) {
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectArgs(instance, argsProvider.get());
  }

  public static void injectApp(RadioDialogFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  /**
   * The Windowed qualifier marks that this Dialog must come from the binding named Windowed, not
   * from an unqualified Dialog binding, so dialogProvider has to be wired to that binding.
   */
  @Named("Windowed")
  public static void injectDialog(RadioDialogFragment instance, Dialog dialog) {
    instance.dialog = dialog;
  }

  /**
   * The Bundle is whatever argsProvider supplies, assigned directly, so a null Bundle is stored as
   * null.
   */
  public static void injectArgs(RadioDialogFragment instance, Bundle args) {
    instance.args = args;
  }
}
