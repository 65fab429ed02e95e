/*
 * Fills a PricingHelpDialogFragment's injectable fields from ten providers supplied at
 * construction. injectMembers first routes five values through DkDialogFragment_MembersInjector
 * for the base dialog fields. It then sets the five fields declared on this fragment through the
 * static inject helpers. Every injection calls get() on each provider again, so whether two
 * fragments share an instance depends on the bindings behind the providers. The static helpers can
 * also be called directly to set one field without the others.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Holds no state beyond the final providers, which only the constructor sets, so one injector can
 * fill many fragment instances.
 */
public final class PricingHelpDialogFragment_MembersInjector implements MembersInjector<PricingHelpDialogFragment> {
    private final Provider<RetroCallStack> retroCallStackProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<GalveBexApp> appProvider;

    /**
     * Supplies the Bundle written to args; this class never reads it.
     */
    private final Provider<Bundle> argsProvider;

    /**
     * This is a second GalveBexTracker provider, separate from dkTrackerProvider. The tracker and
     * dkTracker fields come from separate get() calls.
     */
    private final Provider<GalveBexTracker> trackerProvider;

    private final Provider<Dialog> mDialogProvider;

    private final Provider<Resources> mResourcesProvider;

    /**
     * Only stores the providers; no get() is called until injectMembers runs.
     */
    public PricingHelpDialogFragment_MembersInjector(Provider<RetroCallStack> retroCallStackProvider,
            Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
            Provider<Bundle> argsProvider, Provider<GalveBexTracker> trackerProvider,
            Provider<Dialog> mDialogProvider,
            Provider<Resources> mResourcesProvider) {
        this.retroCallStackProvider = retroCallStackProvider;
        this.dkTrackerProvider = dkTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appProvider = appProvider;
        this.argsProvider = argsProvider;
        this.trackerProvider = trackerProvider;
        this.mDialogProvider = mDialogProvider;
        this.mResourcesProvider = mResourcesProvider;
    }

    /**
     * The arguments must keep the constructor's order. Two of them share the GalveBexTracker type,
     * so swapping them would still compile but fill the wrong fields.
     */
    public static MembersInjector<PricingHelpDialogFragment> create(
            Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
            Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
            Provider<Bundle> argsProvider, Provider<GalveBexTracker> trackerProvider,
            Provider<Dialog> mDialogProvider,
            Provider<Resources> mResourcesProvider) {
        return new PricingHelpDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, argsProvider, trackerProvider, mDialogProvider, mResourcesProvider);
    }

    @Override
    public void injectMembers(PricingHelpDialogFragment instance) {
        // Base dialog fields come first, in the same order as the constructor parameters. Each
        // line calls get() once, so a provider that throws stops injection with the remaining
        // fields left unset.
        DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
        DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
        DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Fields declared on PricingHelpDialogFragment follow the base ones, with one get() call
        // each.
        injectApp(instance, appProvider.get());
        injectArgs(instance, argsProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectMDialog(instance, mDialogProvider.get());
        injectMResources(instance, mResourcesProvider.get());
    }

    /**
     * Each helper is a plain assignment with no null check, so it can set one field on its own,
     * and passing null clears it.
     */
    public static void injectApp(PricingHelpDialogFragment pricingHelpDialogFragment, GalveBexApp app) {
        pricingHelpDialogFragment.app = app;
    }

    public static void injectArgs(PricingHelpDialogFragment pricingHelpDialogFragment, Bundle args) {
        pricingHelpDialogFragment.args = args;
    }

    public static void injectTracker(PricingHelpDialogFragment pricingHelpDialogFragment, GalveBexTracker tracker) {
        pricingHelpDialogFragment.tracker = tracker;
    }

    /**
     * The method only assigns the field; the qualifier describes the binding, and nothing here
     * checks it.
     */
    @Named("Windowed")
    public static void injectMDialog(PricingHelpDialogFragment pricingHelpDialogFragment, Dialog mDialog) {
        pricingHelpDialogFragment.mDialog = mDialog;
    }

    public static void injectMResources(PricingHelpDialogFragment pricingHelpDialogFragment, Resources mResources) {
        pricingHelpDialogFragment.mResources = mResources;
    }
}
