/*
 * Fills an ExportsFragment's injectable fields from fourteen providers. A caller builds the
 * injector once, through create() or the constructor, handing in one Provider per field, and then
 * calls injectMembers on each fragment instance. injectMembers first pulls six values into fields
 * set through DkFragment_MembersInjector's static helpers. It then pulls eight into fields
 * declared on ExportsFragment itself, which the public static inject methods below assign one at a
 * time. The injector holds no state beyond its final provider references, so one instance can fill
 * any number of fragments in turn.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.services.compliance.CustomerComplianceService;
import com.galvebex.mobile.services.customer.CustomerService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportsFragment_MembersInjector implements MembersInjector<ExportsFragment> {

    /**
     * Each field holds a Provider rather than a value, so nothing is fetched until injectMembers
     * calls get(). The fields are final and set once by the constructor, so the same injector can
     * be reused across fragments.
     */
    private final Provider<RuntimePermissions> runtimePermissionsProvider;

    private final Provider<RetroCallStack> retroCallStackProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppCache> appCacheProvider;

    /**
     * trackerProvider feeds this fragment's own tracker field. dkTrackerProvider feeds the field
     * set by DkFragment_MembersInjector.injectDkTracker. The two give the same object only if the
     * bindings behind them make it so.
     */
    private final Provider<GalveBexTracker> trackerProvider;

    /**
     * args is filled from argsProvider, so it holds whatever Bundle that binding returns at
     * injection time. That Bundle need not be the fragment's own arguments.
     */
    private final Provider<Bundle> argsProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<CartService> cartServiceProvider;

    private final Provider<CustomerService> customerServiceProvider;

    private final Provider<CustomerComplianceService> customerComplianceServiceProvider;

    private final Provider<LayoutInflater> inflaterProvider;

    /**
     * Arguments are matched by position and must follow the same order as create() and the field
     * assignments below. dkTrackerProvider and trackerProvider are both GalveBexTracker providers.
     * Swapping them still compiles, but then the base-class field and this fragment's own tracker
     * field each get the other's binding.
     */
    public ExportsFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
                                           Provider<RetroCallStack> retroCallStackProvider,
                                           Provider<GalveBexTracker> dkTrackerProvider,
                                           Provider<AnalyticsHelper> analyticsProvider,
                                           Provider<ErrorHandler> errorHandlerProvider,
                                           Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                           Provider<AppCache> appCacheProvider,
                                           Provider<GalveBexTracker> trackerProvider,
                                           Provider<Bundle> argsProvider,
                                           Provider<Gson> gsonProvider,
                                           Provider<CartService> cartServiceProvider,
                                           Provider<CustomerService> customerServiceProvider,
                                           Provider<CustomerComplianceService> customerComplianceServiceProvider,
                                           Provider<LayoutInflater> inflaterProvider) {
        // There are no null checks. A null provider is stored as is and fails with a
        // NullPointerException only when injectMembers calls get() on it.
        this.runtimePermissionsProvider = runtimePermissionsProvider;
        this.retroCallStackProvider = retroCallStackProvider;
        this.dkTrackerProvider = dkTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appCacheProvider = appCacheProvider;
        this.trackerProvider = trackerProvider;
        this.argsProvider = argsProvider;
        this.gsonProvider = gsonProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.customerServiceProvider = customerServiceProvider;
        this.customerComplianceServiceProvider = customerComplianceServiceProvider;
        this.inflaterProvider = inflaterProvider;
    }

    /**
     * Static factory that only forwards its fourteen arguments, in the same order, to the
     * constructor. It returns the MembersInjector interface type, so callers see only
     * injectMembers.
     */
    public static MembersInjector<ExportsFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider,
                                                          Provider<RetroCallStack> retroCallStackProvider,
                                                          Provider<GalveBexTracker> dkTrackerProvider,
                                                          Provider<AnalyticsHelper> analyticsProvider,
                                                          Provider<ErrorHandler> errorHandlerProvider,
                                                          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                          Provider<AppCache> appCacheProvider,
                                                          Provider<GalveBexTracker> trackerProvider,
                                                          Provider<Bundle> argsProvider,
                                                          Provider<Gson> gsonProvider,
                                                          Provider<CartService> cartServiceProvider,
                                                          Provider<CustomerService> customerServiceProvider,
                                                          Provider<CustomerComplianceService> customerComplianceServiceProvider,
                                                          Provider<LayoutInflater> inflaterProvider) {
        return new ExportsFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appCacheProvider, trackerProvider, argsProvider, gsonProvider, cartServiceProvider, customerServiceProvider, customerComplianceServiceProvider, inflaterProvider);
    }

    @Override
    public void injectMembers(ExportsFragment instance) {
        // Base fields are set before this fragment's own fields. Each get() runs once per
        // injectMembers call, in this order. If one throws, the fields earlier in the sequence are
        // already assigned and the later ones keep their previous values.
        DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
        DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
        DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
        DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // From here on, the values go to ExportsFragment's own fields through the static helpers
        // below. For example, the result of appCacheProvider.get() ends up in instance.appCache.
        injectAppCache(instance, appCacheProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectArgs(instance, argsProvider.get());
        injectGson(instance, gsonProvider.get());
        injectCartService(instance, cartServiceProvider.get());
        injectCustomerService(instance, customerServiceProvider.get());
        injectCustomerComplianceService(instance, customerComplianceServiceProvider.get());
        // The inflater comes from its own binding, so the fragment's inflater field holds whatever
        // LayoutInflater that binding returns at injection time.
        injectInflater(instance, inflaterProvider.get());
    }

    /**
     * Each static helper assigns one field with no check: a null value is stored as null, and a
     * null instance throws a NullPointerException. Because they are public, a caller can set a
     * single field without building the whole injector. The target field must not be private, or
     * this assignment from another class will not compile.
     */
    public static void injectAppCache(ExportsFragment instance, AppCache appCache) {
        instance.appCache = appCache;
    }

    public static void injectTracker(ExportsFragment instance, GalveBexTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectArgs(ExportsFragment instance, Bundle args) {
        instance.args = args;
    }

    public static void injectGson(ExportsFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectCartService(ExportsFragment instance, CartService cartService) {
        instance.cartService = cartService;
    }

    public static void injectCustomerService(ExportsFragment instance, CustomerService customerService) {
        instance.customerService = customerService;
    }

    public static void injectCustomerComplianceService(ExportsFragment instance, CustomerComplianceService customerComplianceService) {
        instance.customerComplianceService = customerComplianceService;
    }

    public static void injectInflater(ExportsFragment instance, LayoutInflater inflater) {
        instance.inflater = inflater;
    }
}
