/*
 * Dagger member injector for VersionNoticeDialogFragment: it holds seven providers and, on
 * injectMembers, pulls one value from each and stores it in the fragment. The first five values go
 * through DkDialogFragment_MembersInjector's static setters; app and args go through this class's
 * own setters. Building the injector, by the constructor or by create, only stores providers, so
 * no dependency is resolved until injectMembers runs.
 */
package com.galvebex.mobile.ui.fragment;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionNoticeDialogFragment_MembersInjector implements MembersInjector<VersionNoticeDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<Bundle> argsProvider;

  public VersionNoticeDialogFragment_MembersInjector(Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider, Provider<Bundle> argsProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Static factory returning a new injector; takes the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<VersionNoticeDialogFragment> create(Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider, Provider<Bundle> argsProvider) {
    return new VersionNoticeDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, argsProvider);
  }

  /**
   * get() is called once per provider on every call, so injecting the same fragment twice asks
   * each provider again.
   */
  @Override
  public void injectMembers(VersionNoticeDialogFragment instance) {
    // Fields handled by the base-type setters are set first, then this type's own fields.
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectArgs(instance, argsProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; it assigns the field with
   * no null check.
   */
  public static void injectApp(VersionNoticeDialogFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  /**
   * Stores the given Bundle as is; a null argument leaves args null.
   */
  public static void injectArgs(VersionNoticeDialogFragment instance, Bundle args) {
    instance.args = args;
  }
}
