/*
 * Sets the injectable fields of an ExportsBaseAddressFragment across three levels. Six values go
 * through DkFragment_MembersInjector, four through BaseAddressFragment_MembersInjector, and four
 * through the static setters here. Fourteen providers are stored at construction, and each is read
 * once per injectMembers call. Two of them supply ErrorHandler and fill different fields: the one
 * set by DkFragment_MembersInjector.injectErrorHandler and this fragment's mErrorHandler.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.ordering.OrderingService;
import com.galvebex.mobile.ui.fragment.BaseAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportsBaseAddressFragment_MembersInjector implements MembersInjector<ExportsBaseAddressFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  /**
   * Feeds the field written by DkFragment_MembersInjector.injectErrorHandler.
   * mErrorHandlerProvider below is a separate ErrorHandler provider for mErrorHandler, and each
   * field gets whatever its own provider returns.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * These four providers fill fields that are set through BaseAddressFragment_MembersInjector
   * rather than by setters in this class.
   */
  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Bundle> argsProvider;

  private final Provider<OrderingService> orderingServiceProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * Parameters are positional and must match create and the field list. errorHandlerProvider and
   * mErrorHandlerProvider share a type, so swapping them compiles but sends each value to the
   * other field.
   */
  public ExportsBaseAddressFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<AppCache> appCacheProvider,
      Provider<InputMethodManager> immProvider, Provider<Gson> gsonProvider,
      Provider<Resources> mResourcesProvider, Provider<Bundle> argsProvider,
      Provider<OrderingService> orderingServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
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
    this.mResourcesProvider = mResourcesProvider;
    this.argsProvider = argsProvider;
    this.orderingServiceProvider = orderingServiceProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Forwards all fourteen arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<ExportsBaseAddressFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<AppCache> appCacheProvider,
      Provider<InputMethodManager> immProvider, Provider<Gson> gsonProvider,
      Provider<Resources> mResourcesProvider, Provider<Bundle> argsProvider,
      Provider<OrderingService> orderingServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new ExportsBaseAddressFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeHelperProvider, appCacheProvider, immProvider, gsonProvider, mResourcesProvider, argsProvider, orderingServiceProvider, mErrorHandlerProvider);
  }

  /**
   * Fills fields from the deepest inherited level outward: DkFragment fields, then
   * BaseAddressFragment fields, then this fragment's own. No assignment depends on another, so the
   * order matters only for which get() runs first; if one throws, every field after it stays
   * unset.
   */
  @Override
  public void injectMembers(ExportsBaseAddressFragment instance) {
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These fields belong to the BaseAddressFragment level and go through its static setters, so
    // this class only declares setters for mResources, args, orderingService and mErrorHandler.
    BaseAddressFragment_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
    BaseAddressFragment_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    BaseAddressFragment_MembersInjector.injectImm(instance, immProvider.get());
    BaseAddressFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectArgs(instance, argsProvider.get());
    injectOrderingService(instance, orderingServiceProvider.get());
    // Written last, after the other ErrorHandler value set above through injectErrorHandler; the
    // two can be different objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Each setter assigns directly with no null check, so a provider's null is kept, and the
   * fragment's fields must be non-private. Being public and static, a setter can replace one field
   * without a full injection.
   */
  public static void injectMResources(ExportsBaseAddressFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectArgs(ExportsBaseAddressFragment instance, Bundle args) {
    instance.args = args;
  }

  public static void injectOrderingService(ExportsBaseAddressFragment instance,
      OrderingService orderingService) {
    instance.orderingService = orderingService;
  }

  public static void injectMErrorHandler(ExportsBaseAddressFragment instance,
      ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
