/*
 * Fills a SortByDialogFragment's injectable fields from eight stored Providers. The constructor
 * and create only keep the providers. injectMembers calls get() once on each provider, setting the
 * five shared values through DkDialogFragment_MembersInjector and then args, mResources and
 * mDialog through this class's own setters.
 */
package com.galvebex.mobile.ui.fragment;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SortByDialogFragment_MembersInjector implements MembersInjector<SortByDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * argsProvider, mResourcesProvider and mDialogProvider feed this class's own setters. The five
   * providers above go to DkDialogFragment_MembersInjector.
   */
  private final Provider<Bundle> argsProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Dialog> mDialogProvider;

  /**
   * Stores the providers without null checks. A null one fails only when injectMembers calls get()
   * on it.
   */
  public SortByDialogFragment_MembersInjector(Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Bundle> argsProvider,
      Provider<Resources> mResourcesProvider, Provider<Dialog> mDialogProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.argsProvider = argsProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mDialogProvider = mDialogProvider;
  }

  /**
   * Equivalent to the constructor, with the eight providers in the same order, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<SortByDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Bundle> argsProvider,
      Provider<Resources> mResourcesProvider, Provider<Dialog> mDialogProvider) {
    return new SortByDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, argsProvider, mResourcesProvider, mDialogProvider);
  }

  /**
   * Fixed order: shared values first, then args, mResources, mDialog. Providers are queried again
   * on every call, and an exception from one get() leaves all later fields unset.
   */
  @Override
  public void injectMembers(SortByDialogFragment instance) {
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectArgs(instance, argsProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMDialog(instance, mDialogProvider.get());
  }

  /**
   * Direct assignment, so a null Bundle from argsProvider is stored as null.
   */
  public static void injectArgs(SortByDialogFragment instance, Bundle args) {
    instance.args = args;
  }

  /**
   * Stores the injected Resources as given. No lookup or copy happens here.
   */
  public static void injectMResources(SortByDialogFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }

  /**
   * The Windowed qualifier means mDialogProvider must supply the Dialog bound under that name, not
   * an unqualified Dialog.
   */
  @Named("Windowed")
  public static void injectMDialog(SortByDialogFragment instance, Dialog mDialog) {
    instance.mDialog = mDialog;
  }
}
