/*
 * Fills a RecoveryFragment's injectable fields from ten providers. injectMembers sets the six
 * base-fragment fields through DkFragment_MembersInjector. It then sets the app, a
 * ClearableCookieJar from the persistentcookiejar library, the locale helper and an argument
 * Bundle through the static helpers. Providers are stored at construction and queried only when
 * injectMembers runs, once per field per call.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the profile and tracking-detail injectors, this one has a single GalveBexTracker
 * provider, so only the base dkTracker field receives a tracker.
 */
public final class RecoveryFragment_MembersInjector implements MembersInjector<RecoveryFragment> {
    private final Provider<RuntimePermissions> runtimePermissionsProvider;

    private final Provider<RetroCallStack> retroCallStackProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<GalveBexApp> appProvider;

    /**
     * Supplies the cookie jar stored in cookieJar; its type lets the fragment clear stored
     * cookies, but this class only hands it over.
     */
    private final Provider<ClearableCookieJar> cookieJarProvider;

    private final Provider<LocaleHelper> localeHelperProvider;

    private final Provider<Bundle> argsProvider;

    /**
     * Only stores providers; nothing is resolved until injectMembers runs.
     */
    public RecoveryFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
            Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
            Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
            Provider<ClearableCookieJar> cookieJarProvider, Provider<LocaleHelper> localeHelperProvider,
            Provider<Bundle> argsProvider) {
        this.runtimePermissionsProvider = runtimePermissionsProvider;
        this.retroCallStackProvider = retroCallStackProvider;
        this.dkTrackerProvider = dkTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appProvider = appProvider;
        this.cookieJarProvider = cookieJarProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.argsProvider = argsProvider;
    }

    /**
     * Argument order must match the constructor. Every parameter here has a distinct Provider
     * type, so a swap would fail to compile rather than fill the wrong field.
     */
    public static MembersInjector<RecoveryFragment> create(
            Provider<RuntimePermissions> runtimePermissionsProvider,
            Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
            Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
            Provider<ClearableCookieJar> cookieJarProvider,
            Provider<LocaleHelper> localeHelperProvider, Provider<Bundle> argsProvider) {
        return new RecoveryFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, cookieJarProvider, localeHelperProvider, argsProvider);
    }

    @Override
    public void injectMembers(RecoveryFragment instance) {
        // Base fields come first; if a get() throws, the fields after it stay unset.
        DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
        DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
        DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
        DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // This fragment's own fields come next, with app first and args last.
        injectApp(instance, appProvider.get());
        injectCookieJar(instance, cookieJarProvider.get());
        injectLocaleHelper(instance, localeHelperProvider.get());
        injectArgs(instance, argsProvider.get());
    }

    public static void injectApp(RecoveryFragment recoveryFragment, GalveBexApp app) {
        recoveryFragment.app = app;
    }

    /**
     * Plain assignment with no null check.
     */
    public static void injectCookieJar(RecoveryFragment recoveryFragment,
            ClearableCookieJar cookieJar) {
        recoveryFragment.cookieJar = cookieJar;
    }

    public static void injectLocaleHelper(RecoveryFragment recoveryFragment,
            LocaleHelper localeHelper) {
        recoveryFragment.localeHelper = localeHelper;
    }

    /**
     * The Bundle is stored as given, with no null check.
     */
    public static void injectArgs(RecoveryFragment recoveryFragment, Bundle args) {
        recoveryFragment.args = args;
    }
}
