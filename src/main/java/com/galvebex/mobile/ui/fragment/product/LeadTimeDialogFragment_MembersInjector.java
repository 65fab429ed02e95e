/*
 * Fills the dependency fields of a LeadTimeDialogFragment through Dagger's MembersInjector
 * interface. Seven providers are stored at construction. Each injectMembers call takes one value
 * from each, handing five to DkDialogFragment_MembersInjector for inherited fields and assigning a
 * java.util.Locale and a ProductRepository directly to the fragment.
 */
package com.galvebex.mobile.ui.fragment.product;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.repository.product.ProductRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class LeadTimeDialogFragment_MembersInjector implements MembersInjector<LeadTimeDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Yields the Locale stored in the fragment. Since Locale objects are immutable, the field keeps
   * the value read at injection even if the locale changes later, until injectMembers runs again.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Arguments bind by position in create's order. The seven types all differ, so a swap fails to
   * compile.
   */
  public LeadTimeDialogFragment_MembersInjector(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeProvider = localeProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Forwards to the constructor without checks; a null provider surfaces only when injectMembers
   * calls get.
   */
  public static MembersInjector<LeadTimeDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Locale> localeProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new LeadTimeDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeProvider, productRepositoryProvider);
  }

  /**
   * Asks each provider once per call and stores each result unchecked, nulls included. A second
   * call on the same dialog replaces every field.
   */
  @Override
  public void injectMembers(LeadTimeDialogFragment instance) {
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocale(instance, localeProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  /**
   * Direct assignment needs the dialog in this package, as its unimported name shows, and its
   * locale and productRepository fields non-private.
   */
  public static void injectLocale(LeadTimeDialogFragment instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectProductRepository(LeadTimeDialogFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
