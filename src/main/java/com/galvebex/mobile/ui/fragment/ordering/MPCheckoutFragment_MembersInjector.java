/*
 * Fills an MPCheckoutFragment's injectable fields from seven providers. Six values go to fields
 * set through DkFragment_MembersInjector's static helpers, and one Bundle goes to the fragment's
 * own args field through injectArgs. Build the injector once with create() or the constructor,
 * then call injectMembers on each fragment instance.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MPCheckoutFragment_MembersInjector implements MembersInjector<MPCheckoutFragment> {

    private final Provider<RuntimePermissions> runtimePermissionsProvider;

    private final Provider<RetroCallStack> retroCallStackProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * This is the only provider that feeds a field declared on MPCheckoutFragment itself. The
     * other six are all passed on to DkFragment_MembersInjector.
     */
    private final Provider<Bundle> argsProvider;

    /**
     * All seven parameter types differ, so passing them in the wrong order fails to compile rather
     * than silently mixing bindings. Nulls are stored unchecked and fail only at get() time.
     */
    public MPCheckoutFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
                                              Provider<RetroCallStack> retroCallStackProvider,
                                              Provider<GalveBexTracker> dkTrackerProvider,
                                              Provider<AnalyticsHelper> analyticsProvider,
                                              Provider<ErrorHandler> errorHandlerProvider,
                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                              Provider<Bundle> argsProvider) {
        this.runtimePermissionsProvider = runtimePermissionsProvider;
        this.retroCallStackProvider = retroCallStackProvider;
        this.dkTrackerProvider = dkTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.argsProvider = argsProvider;
    }

    public static MembersInjector<MPCheckoutFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider,
                                                             Provider<RetroCallStack> retroCallStackProvider,
                                                             Provider<GalveBexTracker> dkTrackerProvider,
                                                             Provider<AnalyticsHelper> analyticsProvider,
                                                             Provider<ErrorHandler> errorHandlerProvider,
                                                             Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                             Provider<Bundle> argsProvider) {
        // Only forwards to the constructor. No provider is resolved until injectMembers runs.
        return new MPCheckoutFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, argsProvider);
    }

    @Override
    public void injectMembers(MPCheckoutFragment instance) {
        // Each get() runs once per call, with the base fields first. If one throws, the fields set
        // earlier stay set and args is not assigned.
        DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
        DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
        DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
        DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectArgs(instance, argsProvider.get());
    }

    /**
     * Writes args directly with no check, so a null Bundle from the provider is stored as null.
     * The field must not be private, or this write will not compile.
     */
    public static void injectArgs(MPCheckoutFragment instance, Bundle args) {
        instance.args = args;
    }
}
