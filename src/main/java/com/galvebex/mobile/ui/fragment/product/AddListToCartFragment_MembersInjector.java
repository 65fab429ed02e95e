/*
 * Fills the dependency fields of an AddListToCartFragment through Dagger's MembersInjector
 * interface. Nine providers are kept at construction. Each injectMembers call takes one value from
 * each provider and assigns it, first to inherited fields through DkFragment_MembersInjector and
 * then to the fragment's args, myListService and cartRepository fields through the static helpers
 * here. The injector holds no state besides the providers.
 */
package com.galvebex.mobile.ui.fragment.product;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.mylist.MyListService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddListToCartFragment_MembersInjector implements MembersInjector<AddListToCartFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Bundle> argsProvider;

  private final Provider<MyListService> myListServiceProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Arguments bind by position, and create passes them in this same order. The last three are
   * args, list service and cart repository, each of a distinct type, so a mix-up among them would
   * not compile.
   */
  public AddListToCartFragment_MembersInjector(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Bundle> argsProvider,
      Provider<MyListService> myListServiceProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.argsProvider = argsProvider;
    this.myListServiceProvider = myListServiceProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * A plain forwarding factory with no validation; a null provider is only noticed when
   * injectMembers calls get on it.
   */
  public static MembersInjector<AddListToCartFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Bundle> argsProvider,
      Provider<MyListService> myListServiceProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new AddListToCartFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, argsProvider, myListServiceProvider, cartRepositoryProvider);
  }

  /**
   * Every call requests a value from all nine providers, so calling it again on the same fragment
   * replaces each field with whatever the providers now return.
   */
  @Override
  public void injectMembers(AddListToCartFragment instance) {
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The args Bundle is injected rather than read from the fragment, so the field holds the
    // provider's Bundle, and a null from get() is stored unchecked.
    injectArgs(instance, argsProvider.get());
    injectMyListService(instance, myListServiceProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * Assigns the field directly. This needs AddListToCartFragment in this package, as its
   * unimported name shows, and its args, myListService and cartRepository fields must not be
   * private.
   */
  public static void injectArgs(AddListToCartFragment instance, Bundle args) {
    instance.args = args;
  }

  public static void injectMyListService(AddListToCartFragment instance, MyListService myListService) {
    instance.myListService = myListService;
  }

  public static void injectCartRepository(AddListToCartFragment instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
