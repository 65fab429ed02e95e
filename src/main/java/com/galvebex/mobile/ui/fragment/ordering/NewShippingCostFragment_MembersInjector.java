/*
 * Fills a NewShippingCostFragment's injectable fields from twelve providers. injectMembers first
 * pulls six values into fields set through DkFragment_MembersInjector's static helpers. It then
 * pulls six into fields declared on NewShippingCostFragment, through the static helpers below.
 * Providers are handed in once, through create() or the constructor, and kept in final fields, so
 * one injector can fill many fragment instances in turn.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewShippingCostFragment_MembersInjector implements MembersInjector<NewShippingCostFragment> {

    private final Provider<RuntimePermissions> runtimePermissionsProvider;

    private final Provider<RetroCallStack> retroCallStackProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<GalveBexApp> appProvider;

    /**
     * Unlike in the guest address injector, localeHelperProvider here feeds a field declared on
     * this fragment through injectLocaleHelper, not a BaseAddressFragment_MembersInjector helper.
     */
    private final Provider<LocaleHelper> localeHelperProvider;

    private final Provider<GalveBexTracker> trackerProvider;

    private final Provider<CartService> cartServiceProvider;

    /**
     * The inflater comes from its own binding, so the fragment's inflater field holds whatever
     * LayoutInflater that binding returns at injection time.
     */
    private final Provider<LayoutInflater> inflaterProvider;

    /**
     * args is resolved last in injectMembers. If any earlier get() throws, args stays unassigned.
     */
    private final Provider<Bundle> argsProvider;

    /**
     * dkTrackerProvider and trackerProvider are both GalveBexTracker providers. Swapping them
     * compiles silently and routes the wrong binding into each field. Keep the order identical to
     * create() and to the assignments below.
     */
    public NewShippingCostFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
                                                   Provider<RetroCallStack> retroCallStackProvider,
                                                   Provider<GalveBexTracker> dkTrackerProvider,
                                                   Provider<AnalyticsHelper> analyticsProvider,
                                                   Provider<ErrorHandler> errorHandlerProvider,
                                                   Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                   Provider<GalveBexApp> appProvider,
                                                   Provider<LocaleHelper> localeHelperProvider,
                                                   Provider<GalveBexTracker> trackerProvider,
                                                   Provider<CartService> cartServiceProvider,
                                                   Provider<LayoutInflater> inflaterProvider,
                                                   Provider<Bundle> argsProvider) {
        // Stored without null checks. A null provider surfaces only as a NullPointerException at
        // its get() call in injectMembers.
        this.runtimePermissionsProvider = runtimePermissionsProvider;
        this.retroCallStackProvider = retroCallStackProvider;
        this.dkTrackerProvider = dkTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appProvider = appProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.trackerProvider = trackerProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.inflaterProvider = inflaterProvider;
        this.argsProvider = argsProvider;
    }

    /**
     * Forwards to the constructor argument for argument. Nothing is resolved until injectMembers
     * runs, so building the injector never touches the bindings.
     */
    public static MembersInjector<NewShippingCostFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider,
                                                                  Provider<RetroCallStack> retroCallStackProvider,
                                                                  Provider<GalveBexTracker> dkTrackerProvider,
                                                                  Provider<AnalyticsHelper> analyticsProvider,
                                                                  Provider<ErrorHandler> errorHandlerProvider,
                                                                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                  Provider<GalveBexApp> appProvider,
                                                                  Provider<LocaleHelper> localeHelperProvider,
                                                                  Provider<GalveBexTracker> trackerProvider,
                                                                  Provider<CartService> cartServiceProvider,
                                                                  Provider<LayoutInflater> inflaterProvider,
                                                                  Provider<Bundle> argsProvider) {
        return new NewShippingCostFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, localeHelperProvider, trackerProvider, cartServiceProvider, inflaterProvider, argsProvider);
    }

    @Override
    public void injectMembers(NewShippingCostFragment instance) {
        // The six base-field values come first, with one get() each per call. If a call throws
        // partway, the earlier fields stay set and the later ones keep whatever they held before.
        DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
        DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
        DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
        DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // app is typed GalveBexApp, so its binding must supply that class, not a plain Application.
        injectApp(instance, appProvider.get());
        // The remaining five values go to this fragment's own fields through the helpers below,
        // ending with args.
        injectLocaleHelper(instance, localeHelperProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectCartService(instance, cartServiceProvider.get());
        injectInflater(instance, inflaterProvider.get());
        injectArgs(instance, argsProvider.get());
    }

    /**
     * Each helper writes one field directly. There is no null check on the value, a null instance
     * throws a NullPointerException, and the field must not be private for this class to reach it.
     */
    public static void injectApp(NewShippingCostFragment instance, GalveBexApp app) {
        instance.app = app;
    }

    public static void injectLocaleHelper(NewShippingCostFragment instance, LocaleHelper localeHelper) {
        instance.localeHelper = localeHelper;
    }

    /**
     * tracker takes trackerProvider's value, while dkTrackerProvider's value goes through
     * DkFragment_MembersInjector.injectDkTracker instead. The two are the same object only if
     * their bindings make them so.
     */
    public static void injectTracker(NewShippingCostFragment instance, GalveBexTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectCartService(NewShippingCostFragment instance, CartService cartService) {
        instance.cartService = cartService;
    }

    public static void injectInflater(NewShippingCostFragment instance, LayoutInflater inflater) {
        instance.inflater = inflater;
    }

    /**
     * Stores whatever Bundle argsProvider returned, including null. It need not be the Bundle the
     * fragment was created with.
     */
    public static void injectArgs(NewShippingCostFragment instance, Bundle args) {
        instance.args = args;
    }
}
