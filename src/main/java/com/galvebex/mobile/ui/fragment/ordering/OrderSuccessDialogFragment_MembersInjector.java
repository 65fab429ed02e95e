/*
 * Fills the dependency fields of an OrderSuccessDialogFragment from eight javax.inject Providers
 * held since construction. injectMembers first hands the five shared fields (call stack, tracker,
 * analytics, error handler, view model factory) to DkDialogFragment_MembersInjector's static
 * setters. It then writes Resources, the Windowed-qualified Dialog and the argument Bundle through
 * this class's own setters. The providers are only stored at construction, so nothing is fetched
 * until injectMembers runs, and each run calls get() again on every provider.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class OrderSuccessDialogFragment_MembersInjector
    implements MembersInjector<OrderSuccessDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Dialog> mDialogProvider;

  private final Provider<Bundle> argsProvider;

  /**
   * Keeps the providers unresolved, so a missing or failing binding surfaces only when
   * injectMembers calls get(), not here.
   */
  public OrderSuccessDialogFragment_MembersInjector(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Dialog> mDialogProvider,
      Provider<Bundle> argsProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mDialogProvider = mDialogProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Static factory equal to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<OrderSuccessDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Dialog> mDialogProvider,
      Provider<Bundle> argsProvider) {
    return new OrderSuccessDialogFragment_MembersInjector(
        retroCallStackProvider,
        dkTrackerProvider,
        analyticsProvider,
        errorHandlerProvider,
        viewModelFactoryProvider,
        mResourcesProvider,
        mDialogProvider,
        argsProvider);
  }

  @Override
  public void injectMembers(OrderSuccessDialogFragment instance) {
    // Superclass fields go first, matching the javax.inject rule that supertype members are
    // injected before subtype members.
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The static setters below write package-visible fields directly, so they only compile from
    // this package and throw NullPointerException on a null instance.
    injectMResources(instance, mResourcesProvider.get());
    injectMDialog(instance, mDialogProvider.get());
    injectArgs(instance, argsProvider.get());
  }

  public static void injectMResources(OrderSuccessDialogFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }

  /**
   * The qualifier records that mDialog takes the Dialog bound under the name Windowed, so
   * mDialogProvider has to supply that binding.
   */
  @Named("Windowed")
  public static void injectMDialog(OrderSuccessDialogFragment instance, Dialog mDialog) {
    instance.mDialog = mDialog;
  }

  public static void injectArgs(OrderSuccessDialogFragment instance, Bundle args) {
    instance.args = args;
  }
}
