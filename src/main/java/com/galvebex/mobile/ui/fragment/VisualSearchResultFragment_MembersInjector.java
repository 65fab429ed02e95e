/*
 * Dagger member injector for VisualSearchResultFragment, holding seven providers that it reads
 * only when injectMembers runs. The first six values are assigned through
 * DkFragment_MembersInjector's static setters, so these fields are filled the same way as for the
 * other DkFragment injectors here; productService goes through injectProductService. Creating the
 * injector through the constructor or create stores the providers without calling any of them.
 */
package com.galvebex.mobile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.product.ProductService;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisualSearchResultFragment_MembersInjector implements MembersInjector<VisualSearchResultFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProductService> productServiceProvider;

  /**
   * Providers are kept, not resolved, so values are fetched again on each injectMembers call.
   */
  public VisualSearchResultFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ProductService> productServiceProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.productServiceProvider = productServiceProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<VisualSearchResultFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ProductService> productServiceProvider) {
    return new VisualSearchResultFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, productServiceProvider);
  }

  @Override
  public void injectMembers(VisualSearchResultFragment instance) {
    // Fills the six fields handled by DkFragment_MembersInjector before this type's own field, one
    // provider get() per field.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A null from productServiceProvider is stored as is; no check is made here.
    injectProductService(instance, productServiceProvider.get());
  }

  /**
   * Public and static, so it needs no injector instance; it overwrites whatever productService
   * held before.
   */
  public static void injectProductService(VisualSearchResultFragment instance, ProductService productService) {
    instance.productService = productService;
  }
}
