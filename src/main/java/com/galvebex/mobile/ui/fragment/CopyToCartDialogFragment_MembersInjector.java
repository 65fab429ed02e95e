/*
 * Fills a CopyToCartDialogFragment's injected fields from ten Dagger providers. The providers are
 * fixed at construction, and each injectMembers call draws one value from each. Five values pass
 * to DkDialogFragment_MembersInjector's static setters and five to this class's own. Unlike the
 * other fragment injectors here, it takes no RuntimePermissions provider, and it keeps two
 * separate providers of GalveBexTracker.
 */
package com.galvebex.mobile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.offer.OfferRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references and can be reused across many dialog instances.
 */
public final class CopyToCartDialogFragment_MembersInjector
    implements MembersInjector<CopyToCartDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalveBexApp> appProvider;

  /**
   * A second GalveBexTracker provider, separate from dkTrackerProvider. It feeds the tracker
   * field, while dkTrackerProvider feeds the field set by DkDialogFragment_MembersInjector, and
   * the two may or may not yield the same object depending on their bindings.
   */
  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  /**
   * Stores the providers unchecked; the two tracker providers must go in their own slots, since
   * both have the same type and the compiler cannot catch a swap.
   */
  public CopyToCartDialogFragment_MembersInjector(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Gson> gsonProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.gsonProvider = gsonProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  /**
   * Static factory forwarding the ten providers, in the same order, to the constructor.
   */
  public static MembersInjector<CopyToCartDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Gson> gsonProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider) {
    return new CopyToCartDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, trackerProvider, gsonProvider, cartRepositoryProvider, offerRepositoryProvider);
  }

  /**
   * Each call invokes get() once per provider in the listed order. A throwing provider leaves
   * earlier fields set and later ones untouched, so if cartRepositoryProvider.get() fails, neither
   * cartRepository nor offerRepository is assigned.
   */
  @Override
  public void injectMembers(CopyToCartDialogFragment instance) {
    // The five fields handled by DkDialogFragment_MembersInjector are set before the dialog's own
    // five.
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectOfferRepository(instance, offerRepositoryProvider.get());
  }

  /**
   * Direct assignment with no null check; this and the later setters need the fields to be visible
   * from this package.
   */
  public static void injectApp(CopyToCartDialogFragment instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectTracker(CopyToCartDialogFragment instance,
      GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectGson(CopyToCartDialogFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCartRepository(CopyToCartDialogFragment instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectOfferRepository(CopyToCartDialogFragment instance,
      OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }
}
