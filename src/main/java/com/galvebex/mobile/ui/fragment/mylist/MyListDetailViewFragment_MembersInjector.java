/*
 * Fills the dependency fields of a MyListDetailViewFragment from ten Provider objects, the largest
 * set in this package. These are the six shared base-class dependencies plus the list service, an
 * argument Bundle, a Locale and a Gson instance. Construction, directly or through create, only
 * stores the providers. injectMembers resolves each one with get in a fixed order: first the base
 * fields through DkFragment_MembersInjector, then the four fields of this fragment through the
 * static setters below. The fragment's args and locale fields therefore hold whatever those
 * providers return at injection time.
 */
package com.galvebex.mobile.ui.fragment.mylist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.mylist.MyListService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

@SuppressWarnings("Convert2Diamond")
public final class MyListDetailViewFragment_MembersInjector implements MembersInjector<MyListDetailViewFragment> {
    private final Provider<RuntimePermissions> runtimePermissionsProvider;

    private final Provider<RetroCallStack> retroCallStackProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<MyListService> myListServiceProvider;

    /**
     * Supplies the value stored in the fragment's args field. Nothing here links it to any other
     * argument source, so its content depends entirely on the binding behind this provider.
     */
    private final Provider<Bundle> argsProvider;

    private final Provider<Locale> localeProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Takes the ten providers in the order that create repeats. All ten Provider types differ, so
     * a misordered call fails to compile instead of feeding a provider into the wrong field. No
     * provider is null-checked here.
     */
    public MyListDetailViewFragment_MembersInjector(
            Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MyListService> myListServiceProvider, Provider<Bundle> argsProvider, Provider<Locale> localeProvider, Provider<Gson> gsonProvider
    ) {
        this.runtimePermissionsProvider = runtimePermissionsProvider;
        this.retroCallStackProvider = retroCallStackProvider;
        this.dkTrackerProvider = dkTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.myListServiceProvider = myListServiceProvider;
        this.argsProvider = argsProvider;
        this.localeProvider = localeProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<MyListDetailViewFragment> create(
            Provider<RuntimePermissions> runtimePermissionsProvider, Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MyListService> myListServiceProvider, Provider<Bundle> argsProvider, Provider<Locale> localeProvider, Provider<Gson> gsonProvider) {
        return new MyListDetailViewFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, myListServiceProvider, argsProvider, localeProvider, gsonProvider);
    }

    @Override
    public void injectMembers(MyListDetailViewFragment instance) {
    // Each get runs once per injectMembers call. Injecting the same fragment a second time fetches
    // the values again and overwrites the four fields this class sets directly.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMyListService(instance, myListServiceProvider.get());
        // These fragment-specific fields follow the base ones. They do not depend on each other,
        // so their relative order only decides which provider is called first.
        injectArgs(instance, argsProvider.get());
        injectLocale(instance, localeProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    public static void injectMyListService(MyListDetailViewFragment instance, MyListService myListService) {
        instance.myListService = myListService;
    }

    /**
     * Stores the Bundle reference as given, so later changes to that Bundle are visible through
     * the fragment's args field.
     */
    public static void injectArgs(MyListDetailViewFragment instance, Bundle args) {
        instance.args = args;
    }

    /**
     * A null Locale from the provider is stored unchanged, with no fallback to a default.
     */
    public static void injectLocale(MyListDetailViewFragment instance, Locale locale) {
        instance.locale = locale;
    }

    public static void injectGson(MyListDetailViewFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
