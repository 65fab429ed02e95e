/*
 * Fills the eleven injectable fields of a LogInFragment for Dagger. injectMembers first routes six
 * values through DkFragment_MembersInjector's static setters, which is possible because
 * LogInFragment is a DkFragment subtype. It then sets app, localeHelper, tracker, args and
 * sessionRepository through the setters here. Each value comes from its own Provider at the moment
 * it is assigned, so a throwing Provider leaves every field after it unset.
 */
package com.galvebex.mobile.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInFragment_MembersInjector implements MembersInjector<LogInFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  /**
   * The Bundle reaches the fragment from a Provider<Bundle> binding rather than from anything this
   * injector reads. It is set on each injectMembers call like every other field.
   */
  private final Provider<Bundle> argsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Eleven positional arguments, two of which are Provider<GalveBexTracker>. Swapping
   * dkTrackerProvider and trackerProvider compiles but fills dkTracker and tracker the other way
   * round.
   */
  public LogInFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<Bundle> argsProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.trackerProvider = trackerProvider;
    this.argsProvider = argsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Same eleven arguments in the same order as the constructor, passed straight through. No
   * argument is validated here.
   */
  public static MembersInjector<LogInFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<GalveBexTracker> trackerProvider,
      Provider<Bundle> argsProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new LogInFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, localeHelperProvider, trackerProvider, argsProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(LogInFragment instance) {
    // Injecting the six parent fields before the subclass fields means app, localeHelper and the
    // rest are assigned only once the DkFragment values are all in place.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
    // args is set after tracker and before sessionRepository. If the Bundle provider throws,
    // sessionRepository stays unset.
    injectArgs(instance, argsProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Direct assignment with no null check. app, localeHelper, tracker, args and sessionRepository
   * must all be non-private on LogInFragment for these setters to compile.
   */
  public static void injectApp(LogInFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectLocaleHelper(LogInFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectTracker(LogInFragment instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectArgs(LogInFragment instance, Bundle args) {
    instance.args = args;
  }

  /**
   * Like the other setters, this can be called alone to replace sessionRepository on an existing
   * LogInFragment without touching any other field.
   */
  public static void injectSessionRepository(LogInFragment instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
