/*
 * Fills the injectable fields of a BaseAddressFragment from ten Dagger providers. The constructor
 * or create stores the providers, and each injectMembers call reads one value from each and
 * assigns it. Six values go to DkFragment_MembersInjector's static setters, and the other four,
 * including an InputMethodManager, go to the static setters in this class. The setters are public
 * and static, so they can set one field without a full injection.
 */
package com.galvebex.mobile.ui.fragment;

import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only final provider references, so a single injector can be reused for many fragment
 * instances.
 */
public final class BaseAddressFragment_MembersInjector
    implements MembersInjector<BaseAddressFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Takes the providers as given; none is checked, so a null one surfaces as a
   * NullPointerException only when injectMembers reaches it.
   */
  public BaseAddressFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<AppCache> appCacheProvider,
      Provider<InputMethodManager> immProvider, Provider<Gson> gsonProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.appCacheProvider = appCacheProvider;
    this.immProvider = immProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that builds a new injector from the same ten providers in constructor order.
   */
  public static MembersInjector<BaseAddressFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<AppCache> appCacheProvider,
      Provider<InputMethodManager> immProvider, Provider<Gson> gsonProvider) {
    return new BaseAddressFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeHelperProvider, appCacheProvider, immProvider, gsonProvider);
  }

  /**
   * Each call fetches every value anew from its provider, so instance sharing is decided by the
   * provider bindings, not here. Assignments happen one at a time: if immProvider.get() throws,
   * the six base fields, localeHelper and appCache are set while imm and gson are not.
   */
  @Override
  public void injectMembers(BaseAddressFragment instance) {
    // Fields owned by DkFragment_MembersInjector are set before this fragment's own four.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectImm(instance, immProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns without a null check; this and the following setters require the target field to be
   * visible from this package.
   */
  public static void injectLocaleHelper(BaseAddressFragment instance,
      LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectAppCache(BaseAddressFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  /**
   * The InputMethodManager comes from the injection graph through immProvider, not from the
   * fragment's context.
   */
  public static void injectImm(BaseAddressFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectGson(BaseAddressFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
