/*
 * Dagger member injector for CartSyncIntroFragment, filling six shared fields and its LocaleHelper
 * and Resources fields from eight stored providers. Nothing is resolved when the injector is built
 * through the constructor or create; injectMembers is the only method that calls the providers,
 * each once per call and in field order. The six shared fields are written through
 * DkFragment_MembersInjector, the two local ones through injectLocaleHelper and injectMResources.
 */
package com.galvebex.mobile.ui.fragment.migration;

import android.content.res.Resources;
import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartSyncIntroFragment_MembersInjector implements MembersInjector<CartSyncIntroFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provider for the LocaleHelper stored in the fragment's localeHelper field.
   */
  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<Resources> mResourcesProvider;

  public CartSyncIntroFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LocaleHelper> localeHelperProvider, Provider<Resources> mResourcesProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * Static factory; forwards all eight providers to the constructor in the same order.
   */
  public static MembersInjector<CartSyncIntroFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LocaleHelper> localeHelperProvider, Provider<Resources> mResourcesProvider) {
    return new CartSyncIntroFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeHelperProvider, mResourcesProvider);
  }

  /**
   * For each of the eight fields, get() is called and the value assigned before moving to the
   * next, so a throwing provider leaves later fields untouched.
   */
  @Override
  public void injectMembers(CartSyncIntroFragment instance) {
    // Shared fields first, through DkFragment_MembersInjector's static setters.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This type's own two fields are set last, localeHelper before mResources.
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Plain field write with no checks; a null argument clears the field.
   */
  public static void injectLocaleHelper(CartSyncIntroFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  /**
   * Public and static, so code holding a Resources object can set the field without an injector
   * instance.
   */
  public static void injectMResources(CartSyncIntroFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
