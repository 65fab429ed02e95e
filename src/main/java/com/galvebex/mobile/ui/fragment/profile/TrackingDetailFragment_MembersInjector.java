/*
 * Fills a TrackingDetailFragment's injectable fields from twelve providers. injectMembers sets the
 * six base-fragment fields through DkFragment_MembersInjector. It then sets six fields declared on
 * the fragment: a second tracker, Resources, a second ErrorHandler, a LayoutInflater, an argument
 * Bundle and a Gson instance. Unlike the other fragment injectors in this package, it injects no
 * GalveBexApp. Each injection calls every provider once, in the order the constructor lists them.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * All state is the twelve final providers, so the injector can be reused across fragment
 * instances.
 */
public final class TrackingDetailFragment_MembersInjector implements MembersInjector<TrackingDetailFragment> {
    private final Provider<RuntimePermissions> runtimePermissionsProvider;

    private final Provider<RetroCallStack> retroCallStackProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * This GalveBexTracker provider is separate from dkTrackerProvider. The tracker field and the
     * base dkTracker field each get their own get() call.
     */
    private final Provider<GalveBexTracker> trackerProvider;

    private final Provider<Resources> mResourcesProvider;

    /**
     * A second ErrorHandler provider, apart from errorHandlerProvider. The base errorHandler field
     * and mErrorHandler each get a separate get() call, so they share one object only if the
     * binding returns one.
     */
    private final Provider<ErrorHandler> mErrorHandlerProvider;

    private final Provider<LayoutInflater> inflaterProvider;

    private final Provider<Bundle> argsProvider;

    /**
     * Supplies the Gson instance stored in gson, the last field set.
     */
    private final Provider<Gson> gsonProvider;

    /**
     * Stores providers only; no get() is called here.
     */
    public TrackingDetailFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
            Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
            Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<GalveBexTracker> trackerProvider, Provider<Resources> mResourcesProvider,
            Provider<ErrorHandler> mErrorHandlerProvider, Provider<LayoutInflater> inflaterProvider,
            Provider<Bundle> argsProvider, Provider<Gson> gsonProvider) {
        this.runtimePermissionsProvider = runtimePermissionsProvider;
        this.retroCallStackProvider = retroCallStackProvider;
        this.dkTrackerProvider = dkTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.trackerProvider = trackerProvider;
        this.mResourcesProvider = mResourcesProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.inflaterProvider = inflaterProvider;
        this.argsProvider = argsProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * The arguments must keep the constructor's order. There are two GalveBexTracker parameters and
     * two ErrorHandler parameters, so swapping either pair compiles but fills the wrong fields.
     */
    public static MembersInjector<TrackingDetailFragment> create(
            Provider<RuntimePermissions> runtimePermissionsProvider,
            Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
            Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<GalveBexTracker> trackerProvider, Provider<Resources> mResourcesProvider,
            Provider<ErrorHandler> mErrorHandlerProvider, Provider<LayoutInflater> inflaterProvider,
            Provider<Bundle> argsProvider, Provider<Gson> gsonProvider) {
        return new TrackingDetailFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, trackerProvider, mResourcesProvider, mErrorHandlerProvider, inflaterProvider, argsProvider, gsonProvider);
    }

    @Override
    public void injectMembers(TrackingDetailFragment instance) {
        // Base fields come first, in constructor order; an exception from any get() leaves the
        // later fields unset.
        DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
        DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
        DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
        DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // errorHandler is set here from errorHandlerProvider; mErrorHandler is set further down
        // from its own provider.
        DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Fragment-declared fields follow in constructor order, starting with tracker from its own
        // get() call.
        injectTracker(instance, trackerProvider.get());
        injectMResources(instance, mResourcesProvider.get());
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectInflater(instance, inflaterProvider.get());
        injectArgs(instance, argsProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    public static void injectTracker(TrackingDetailFragment trackingDetailFragment,
            GalveBexTracker tracker) {
        trackingDetailFragment.tracker = tracker;
    }

    public static void injectMResources(TrackingDetailFragment trackingDetailFragment,
            Resources mResources) {
        trackingDetailFragment.mResources = mResources;
    }

    /**
     * Sets only mErrorHandler; the base errorHandler field is set through
     * DkFragment_MembersInjector.
     */
    public static void injectMErrorHandler(TrackingDetailFragment trackingDetailFragment,
            ErrorHandler mErrorHandler) {
        trackingDetailFragment.mErrorHandler = mErrorHandler;
    }

    /**
     * Plain assignment of the inflater with no null check.
     */
    public static void injectInflater(TrackingDetailFragment trackingDetailFragment,
            LayoutInflater inflater) {
        trackingDetailFragment.inflater = inflater;
    }

    public static void injectArgs(TrackingDetailFragment trackingDetailFragment, Bundle args) {
        trackingDetailFragment.args = args;
    }

    /**
     * Plain assignment with no null check; this is the last field that injectMembers fills.
     */
    public static void injectGson(TrackingDetailFragment trackingDetailFragment, Gson gson) {
        trackingDetailFragment.gson = gson;
    }
}
