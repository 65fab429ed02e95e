/*
 * Dagger member injector for AddConsigneeFullDialog, holding thirteen providers and writing one
 * value from each into the dialog when injectMembers runs. Five values fill fields through
 * DkDialogFragment_MembersInjector's static setters, and the other eight go through this class's
 * own setters, among them a second GalveBexTracker for the tracker field, a Dialog, the arguments
 * Bundle, an InputMethodManager, an AppCache and a Gson instance. Building the injector only
 * stores providers; every lookup happens inside injectMembers, once per provider per call.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class AddConsigneeFullDialog_MembersInjector implements MembersInjector<AddConsigneeFullDialog> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * Two providers share the GalveBexTracker type: dkTrackerProvider feeds injectDkTracker, this
   * one feeds the dialog's tracker field; whether they yield one object depends on their bindings.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Dialog> mDialogProvider;

  private final Provider<Bundle> argsProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The two GalveBexTracker parameters have the same type, so swapping them still type-checks but
   * fills the other field.
   */
  public AddConsigneeFullDialog_MembersInjector(Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LocaleHelper> localeHelperProvider, Provider<GalveBexTracker> trackerProvider, Provider<Resources> mResourcesProvider, Provider<Dialog> mDialogProvider, Provider<Bundle> argsProvider, Provider<InputMethodManager> immProvider, Provider<AppCache> appCacheProvider, Provider<Gson> gsonProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.trackerProvider = trackerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mDialogProvider = mDialogProvider;
    this.argsProvider = argsProvider;
    this.immProvider = immProvider;
    this.appCacheProvider = appCacheProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory forwarding to the constructor unchanged.
   */
  public static MembersInjector<AddConsigneeFullDialog> create(Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LocaleHelper> localeHelperProvider, Provider<GalveBexTracker> trackerProvider, Provider<Resources> mResourcesProvider, Provider<Dialog> mDialogProvider, Provider<Bundle> argsProvider, Provider<InputMethodManager> immProvider, Provider<AppCache> appCacheProvider, Provider<Gson> gsonProvider) {
    return new AddConsigneeFullDialog_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeHelperProvider, trackerProvider, mResourcesProvider, mDialogProvider, argsProvider, immProvider, appCacheProvider, gsonProvider);
  }

  /**
   * Fields are filled in constructor order; if a provider's get() throws, earlier fields stay set
   * and later ones are left unchanged.
   */
  @Override
  public void injectMembers(AddConsigneeFullDialog instance) {
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    // tracker gets its own get() call, separate from the dkTrackerProvider call above.
    injectTracker(instance, trackerProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMDialog(instance, mDialogProvider.get());
    injectArgs(instance, argsProvider.get());
    injectImm(instance, immProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectLocaleHelper(AddConsigneeFullDialog instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectTracker(AddConsigneeFullDialog instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectMResources(AddConsigneeFullDialog instance, Resources mResources) {
    instance.mResources = mResources;
  }

  @Named("Fullscreen")
  public static void injectMDialog(AddConsigneeFullDialog instance, Dialog mDialog) {
    instance.mDialog = mDialog;
  }

  /**
   * Stores the Bundle from argsProvider as the dialog's args field, replacing any earlier value.
   */
  public static void injectArgs(AddConsigneeFullDialog instance, Bundle args) {
    instance.args = args;
  }

  /**
   * Plain assignment of the InputMethodManager; no null check.
   */
  public static void injectImm(AddConsigneeFullDialog instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  /**
   * Sets the appCache field with no checks.
   */
  public static void injectAppCache(AddConsigneeFullDialog instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  /**
   * Gson is the last field set by injectMembers.
   */
  public static void injectGson(AddConsigneeFullDialog instance, Gson gson) {
    instance.gson = gson;
  }
}
