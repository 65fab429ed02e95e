/*
 * Populates a ContactFragment's dependency fields from eight Dagger providers. Providers are
 * supplied once through the constructor or create, and every injectMembers call then reads one
 * value from each. Six values are set through DkFragment_MembersInjector, and the locale helper
 * and support service are set through this class's static setters, which can also be used on their
 * own.
 */
package com.galvebex.mobile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.support.SupportService;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the final provider fields, so one injector can serve any number of
 * ContactFragment instances.
 */
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<SupportService> supportServiceProvider;

  /**
   * No provider is validated here; a null one throws a NullPointerException only when
   * injectMembers calls get() on it.
   */
  public ContactFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<SupportService> supportServiceProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.supportServiceProvider = supportServiceProvider;
  }

  /**
   * Returns a new injector over the same eight providers, passed in constructor order.
   */
  public static MembersInjector<ContactFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<SupportService> supportServiceProvider) {
    return new ContactFragment_MembersInjector(
        runtimePermissionsProvider,
        retroCallStackProvider,
        dkTrackerProvider,
        analyticsProvider,
        errorHandlerProvider,
        viewModelFactoryProvider,
        localeHelperProvider,
        supportServiceProvider);
  }

  /**
   * Runs get() on each provider per call, so whether objects are shared between fragments depends
   * on the provider bindings. Steps run in order without rollback: if supportServiceProvider.get()
   * throws, all seven earlier fields are already set and supportService keeps its old value.
   */
  @Override
  public void injectMembers(ContactFragment instance) {
    // Base fields handled by DkFragment_MembersInjector are filled before the two fields specific
    // to this fragment.
    DkFragment_MembersInjector.injectRuntimePermissions(instance,
        runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectSupportService(instance, supportServiceProvider.get());
  }

  /**
   * Plain assignment with no null check; the field must stay reachable from this package for this
   * and the next setter to compile.
   */
  public static void injectLocaleHelper(ContactFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectSupportService(ContactFragment instance,
      SupportService supportService) {
    instance.supportService = supportService;
  }
}
