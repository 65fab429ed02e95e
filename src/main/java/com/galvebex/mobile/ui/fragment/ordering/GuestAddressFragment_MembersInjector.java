/*
 * Fills a GuestAddressFragment's injectable fields from fourteen providers, in three groups.
 * injectMembers first pulls six values into fields set through DkFragment_MembersInjector and then
 * four through BaseAddressFragment_MembersInjector. Last, it pulls four into fields declared on
 * GuestAddressFragment, using the static helpers below. The constructor or create() must receive
 * the providers in the declared order. After that, the injector holds only those final references
 * and can be reused for any number of fragments.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.cart.CartService;
import com.galvebex.mobile.ui.fragment.BaseAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestAddressFragment_MembersInjector implements MembersInjector<GuestAddressFragment> {

    private final Provider<RuntimePermissions> runtimePermissionsProvider;

    private final Provider<RetroCallStack> retroCallStackProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<LocaleHelper> localeHelperProvider;

    private final Provider<AppCache> appCacheProvider;

    /**
     * immProvider supplies an InputMethodManager, the Android system service for the soft
     * keyboard. Its value is passed to BaseAddressFragment_MembersInjector.injectImm, not to a
     * helper in this class.
     */
    private final Provider<InputMethodManager> immProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Bundle> argsProvider;

    private final Provider<GalveBexTracker> trackerProvider;

    private final Provider<CartService> cartServiceProvider;

    /**
     * handlerProvider feeds this fragment's own handler field, while errorHandlerProvider feeds
     * the field set by DkFragment_MembersInjector.injectErrorHandler. Whether both resolve to one
     * ErrorHandler depends on the bindings supplied.
     */
    private final Provider<ErrorHandler> handlerProvider;

    /**
     * Two pairs of parameters share a type: dkTrackerProvider and trackerProvider are both
     * GalveBexTracker, and errorHandlerProvider and handlerProvider are both ErrorHandler. Swapping
     * either pair still compiles and silently feeds the wrong binding to a field. Keep the order
     * identical to create() and to the assignments below.
     */
    public GuestAddressFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
                                                Provider<RetroCallStack> retroCallStackProvider,
                                                Provider<GalveBexTracker> dkTrackerProvider,
                                                Provider<AnalyticsHelper> analyticsProvider,
                                                Provider<ErrorHandler> errorHandlerProvider,
                                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                Provider<LocaleHelper> localeHelperProvider,
                                                Provider<AppCache> appCacheProvider,
                                                Provider<InputMethodManager> immProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<Bundle> argsProvider,
                                                Provider<GalveBexTracker> trackerProvider,
                                                Provider<CartService> cartServiceProvider,
                                                Provider<ErrorHandler> handlerProvider) {
        // Each provider is stored without a null check. A null one fails with a
        // NullPointerException only when injectMembers reaches its get() call.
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
        this.argsProvider = argsProvider;
        this.trackerProvider = trackerProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Forwards its arguments unchanged and in order to the constructor, and returns the injector
     * typed as MembersInjector<GuestAddressFragment>. No provider is resolved at this point.
     */
    public static MembersInjector<GuestAddressFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider,
                                                               Provider<RetroCallStack> retroCallStackProvider,
                                                               Provider<GalveBexTracker> dkTrackerProvider,
                                                               Provider<AnalyticsHelper> analyticsProvider,
                                                               Provider<ErrorHandler> errorHandlerProvider,
                                                               Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                               Provider<LocaleHelper> localeHelperProvider,
                                                               Provider<AppCache> appCacheProvider,
                                                               Provider<InputMethodManager> immProvider,
                                                               Provider<Gson> gsonProvider,
                                                               Provider<Bundle> argsProvider,
                                                               Provider<GalveBexTracker> trackerProvider,
                                                               Provider<CartService> cartServiceProvider,
                                                               Provider<ErrorHandler> handlerProvider) {
        return new GuestAddressFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, localeHelperProvider, appCacheProvider, immProvider, gsonProvider, argsProvider, trackerProvider, cartServiceProvider, handlerProvider);
    }

    @Override
    public void injectMembers(GuestAddressFragment instance) {
        // Order matters if something fails partway. get() is called once per field in the sequence
        // below, so if one throws, every field before it is already set and every field after it
        // is left untouched.
        DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
        DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
        DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
        DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The second group goes through BaseAddressFragment_MembersInjector's static helpers. Its
        // four values, the locale helper, app cache, input method manager and Gson, are set before
        // any field declared on GuestAddressFragment.
        BaseAddressFragment_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
        BaseAddressFragment_MembersInjector.injectAppCache(instance, appCacheProvider.get());
        BaseAddressFragment_MembersInjector.injectImm(instance, immProvider.get());
        BaseAddressFragment_MembersInjector.injectGson(instance, gsonProvider.get());
        // Only these last four are assigned by this class's own helpers below.
        injectArgs(instance, argsProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectCartService(instance, cartServiceProvider.get());
        injectHandler(instance, handlerProvider.get());
    }

    /**
     * Plain field writes with no validation. A null value is stored as null, and a null instance
     * raises a NullPointerException. The target fields must not be private, or these writes from
     * this class will not compile.
     */
    public static void injectArgs(GuestAddressFragment instance, Bundle args) {
        instance.args = args;
    }

    public static void injectTracker(GuestAddressFragment instance, GalveBexTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectCartService(GuestAddressFragment instance, CartService cartService) {
        instance.cartService = cartService;
    }

    /**
     * handler receives only handlerProvider's value. The ErrorHandler from errorHandlerProvider
     * goes through DkFragment_MembersInjector.injectErrorHandler instead.
     */
    public static void injectHandler(GuestAddressFragment instance, ErrorHandler handler) {
        instance.handler = handler;
    }
}
