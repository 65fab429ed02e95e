/*
 * Fills an AddPackingListsDialogFragment's dependency fields from nine providers. The constructor
 * and create only store the providers, and no get() runs until injectMembers. That method fetches
 * one value from each provider and writes it into the fragment. The first five values go through
 * DkDialogFragment_MembersInjector's static methods, and app, locale, mDialog and inflater are set
 * by this class's own static methods. Each of those static methods writes one field, so a caller
 * can set a single field without building a whole injector.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Named;
import javax.inject.Provider;

public final class AddPackingListsDialogFragment_MembersInjector implements MembersInjector<AddPackingListsDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Dialog> mDialogProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * The constructor only stores the providers and checks none of them for null. A null provider
   * therefore shows up as a NullPointerException on the first injectMembers call, not here.
   */
  public AddPackingListsDialogFragment_MembersInjector(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider,
      Provider<Locale> localeProvider,
      Provider<Dialog> mDialogProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.localeProvider = localeProvider;
    this.mDialogProvider = mDialogProvider;
    this.inflaterProvider = inflaterProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed as the MembersInjector interface,
   * and adds nothing else.
   */
  public static MembersInjector<AddPackingListsDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalveBexApp> appProvider,
      Provider<Locale> localeProvider,
      Provider<Dialog> mDialogProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new AddPackingListsDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, localeProvider, mDialogProvider, inflaterProvider);
  }

  @Override
  public void injectMembers(AddPackingListsDialogFragment instance) {
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectLocale(instance, localeProvider.get());
    injectMDialog(instance, mDialogProvider.get());
    injectInflater(instance, inflaterProvider.get());
  }

  /**
   * Assigns the field directly, so app must stay visible within this package. The same holds for
   * locale, mDialog and inflater in the methods below.
   */
  public static void injectApp(AddPackingListsDialogFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectLocale(AddPackingListsDialogFragment instance, Locale locale) {
    instance.locale = locale;
  }

  /**
   * The Named qualifier records that mDialog takes the Dialog bound under the name Windowed, not
   * any other Dialog binding.
   */
  @Named("Windowed")
  public static void injectMDialog(AddPackingListsDialogFragment instance, Dialog mDialog) {
    instance.mDialog = mDialog;
  }

  public static void injectInflater(AddPackingListsDialogFragment instance,
      LayoutInflater inflater) {
    instance.inflater = inflater;
  }
}
