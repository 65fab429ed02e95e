/*
 * Fills the dependency fields of a ShipTypeHelpDialogFragment from seven javax.inject Providers.
 * injectMembers sends the five shared dialog fields to DkDialogFragment_MembersInjector, then sets
 * Resources and the Windowed-qualified Dialog through the two static setters here. Unlike the
 * order success dialog injector, it injects no argument Bundle. Providers are stored at
 * construction and queried only when injectMembers runs, once per field per call.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.app.Dialog;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ShipTypeHelpDialogFragment_MembersInjector
    implements MembersInjector<ShipTypeHelpDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Dialog> mDialogProvider;

  /**
   * Stores the providers without calling get(), so building the injector never resolves a binding.
   */
  public ShipTypeHelpDialogFragment_MembersInjector(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Dialog> mDialogProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mDialogProvider = mDialogProvider;
  }

  /**
   * Static factory equal to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ShipTypeHelpDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Dialog> mDialogProvider) {
    return new ShipTypeHelpDialogFragment_MembersInjector(
        retroCallStackProvider,
        dkTrackerProvider,
        analyticsProvider,
        errorHandlerProvider,
        viewModelFactoryProvider,
        mResourcesProvider,
        mDialogProvider);
  }

  @Override
  public void injectMembers(ShipTypeHelpDialogFragment instance) {
    // Supertype fields first, per the javax.inject rule that supertype members are injected before
    // subtype members.
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A throwing get() above leaves mResources and mDialog unset, since each setter runs only
    // after its provider returns.
    injectMResources(instance, mResourcesProvider.get());
    injectMDialog(instance, mDialogProvider.get());
  }

  /**
   * Writes the package-visible field directly; a null instance throws NullPointerException.
   */
  public static void injectMResources(ShipTypeHelpDialogFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }

  /**
   * The qualifier marks mDialog as the Dialog bound under the name Windowed, so mDialogProvider
   * has to supply that binding rather than an unqualified Dialog.
   */
  @Named("Windowed")
  public static void injectMDialog(ShipTypeHelpDialogFragment instance, Dialog mDialog) {
    instance.mDialog = mDialog;
  }
}
