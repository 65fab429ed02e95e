/*
 * Fills the dependency fields of an OrderSuccessFragment from nine javax.inject Providers held
 * since construction. injectMembers first hands six shared fields (runtime permissions, call
 * stack, tracker, analytics, error handler, view model factory) to DkFragment_MembersInjector. It
 * then writes Gson, the argument Bundle and CartService through this class's setters. Nothing is
 * fetched when the injector is built, and every injectMembers call invokes get() once per
 * provider, so whether the fragment receives shared or fresh instances depends on how each
 * provider is bound.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSuccessFragment_MembersInjector implements MembersInjector<OrderSuccessFragment> {
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Bundle> argsProvider;

  private final Provider<CartService> cartServiceProvider;

  /**
   * Only stores the providers, so a failing or missing binding shows up at the matching get() in
   * injectMembers.
   */
  public OrderSuccessFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider,
      Provider<Bundle> argsProvider, Provider<CartService> cartServiceProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.argsProvider = argsProvider;
    this.cartServiceProvider = cartServiceProvider;
  }

  /**
   * Static factory equal to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<OrderSuccessFragment> create(
      Provider<RuntimePermissions> runtimePermissionsProvider,
      Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider,
      Provider<Bundle> argsProvider, Provider<CartService> cartServiceProvider) {
    return new OrderSuccessFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, gsonProvider, argsProvider, cartServiceProvider);
  }

  @Override
  public void injectMembers(OrderSuccessFragment instance) {
    // Fields declared on the DkFragment side are set before this class's own, following the
    // javax.inject rule that supertype members come first.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A get() that throws stops injection here, leaving the later fields, such as cartService,
    // unset.
    injectGson(instance, gsonProvider.get());
    injectArgs(instance, argsProvider.get());
    injectCartService(instance, cartServiceProvider.get());
  }

  /**
   * Writes the package-visible field directly; a null instance throws NullPointerException, and a
   * null gson is stored as is.
   */
  public static void injectGson(OrderSuccessFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectArgs(OrderSuccessFragment instance, Bundle args) {
    instance.args = args;
  }

  /**
   * Being public and static, it can also be called alone to set or replace just the cart service
   * on a fragment.
   */
  public static void injectCartService(OrderSuccessFragment instance, CartService cartService) {
    instance.cartService = cartService;
  }
}
