/*
 * Sets the injectable fields of a ContactInfoDialogFragment. Six providers are stored at
 * construction and read only in injectMembers. Five results go to inherited fields through
 * DkDialogFragment_MembersInjector, and the Gson instance goes through injectGson below. No
 * RuntimePermissions value is set here, unlike the DkFragment-based injectors in this package.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final providers, so one injector can fill any number of dialogs.
 */
public final class ContactInfoDialogFragment_MembersInjector implements MembersInjector<ContactInfoDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public ContactInfoDialogFragment_MembersInjector(
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Passes its six arguments to the constructor in the same order, so the parameter lists must
   * stay aligned with the field list.
   */
  public static MembersInjector<ContactInfoDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    return new ContactInfoDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, gsonProvider);
  }

  /**
   * Calls get() once on each provider per call, inherited fields first; if any get() throws, gson
   * and every field after that call stay unset.
   */
  @Override
  public void injectMembers(ContactInfoDialogFragment instance) {
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from the provider is stored as-is.
   * The dialog's gson field must be visible from this package.
   */
  public static void injectGson(ContactInfoDialogFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
