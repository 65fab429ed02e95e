/*
 * Implements Dagger's MembersInjector for ProductDetailFragment, holding seven javax.inject
 * providers fixed at construction. Each injectMembers call takes one value from each. Six values
 * fill the base fields of DkFragment-type fragments through DkFragment_MembersInjector's static
 * helpers. The seventh, a LocaleHelper, fills the fragment's own localeHelper field through
 * injectLocaleHelper. The providers are the only state, so one injector can fill many fragments.
 */
package com.galvebex.mobile.ui.fragment.product;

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

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Feeds the only field declared on ProductDetailFragment that this injector sets; the six
   * providers above all serve base-class fields.
   */
  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * Parameter order has to match the fields; each provider is stored unchanged.
   */
  public ProductDetailFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LocaleHelper> localeHelperProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  /**
   * Static factory that forwards the seven providers to the constructor unchanged.
   */
  public static MembersInjector<ProductDetailFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LocaleHelper> localeHelperProvider) {
    return new ProductDetailFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeHelperProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // Base fields are filled before localeHelper. A get call that throws leaves every later field
    // unset.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package. A null value is stored as
   * is.
   */
  public static void injectLocaleHelper(ProductDetailFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }
}
