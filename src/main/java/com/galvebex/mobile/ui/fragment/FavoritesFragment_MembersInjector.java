/*
 * Fills a FavoritesFragment's injectable fields from eight Dagger providers. Six fields are set
 * through DkFragment_MembersInjector's static methods. The favorites service and locale are set
 * through this class's own static methods. injectMembers sets those six fields first and the
 * fragment's own two last, fetching a value from each provider on every call.
 */
package com.galvebex.mobile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.favorites.FavoritesService;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
    private final Provider<RuntimePermissions> runtimePermissionsProvider;

    private final Provider<RetroCallStack> retroCallStackProvider;

    /**
     * Named dkTracker to match the injectDkTracker method it feeds, though it supplies a
     * GalveBexTracker.
     */
    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<FavoritesService> favoritesServiceProvider;

    private final Provider<Locale> localeProvider;

    /**
     * Providers are stored without being called, so building this injector creates no
     * dependencies.
     */
    public FavoritesFragment_MembersInjector(
            Provider<RuntimePermissions> runtimePermissionsProvider,
            Provider<RetroCallStack> retroCallStackProvider,
            Provider<GalveBexTracker> dkTrackerProvider,
            Provider<AnalyticsHelper> analyticsProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<FavoritesService> favoritesServiceProvider,
            Provider<Locale> localeProvider) {
        this.runtimePermissionsProvider = runtimePermissionsProvider;
        this.retroCallStackProvider = retroCallStackProvider;
        this.dkTrackerProvider = dkTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.favoritesServiceProvider = favoritesServiceProvider;
        this.localeProvider = localeProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<FavoritesFragment> create(
            Provider<RuntimePermissions> runtimePermissionsProvider,
            Provider<RetroCallStack> retroCallStackProvider,
            Provider<GalveBexTracker> dkTrackerProvider,
            Provider<AnalyticsHelper> analyticsProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<FavoritesService> favoritesServiceProvider,
            Provider<Locale> localeProvider) {
        return new FavoritesFragment_MembersInjector(
                runtimePermissionsProvider,
                retroCallStackProvider,
                dkTrackerProvider,
                analyticsProvider,
                errorHandlerProvider,
                viewModelFactoryProvider,
                favoritesServiceProvider,
                localeProvider);
    }

    @Override
    public void injectMembers(FavoritesFragment instance) {
        // The DkFragment_MembersInjector setters run first and this class's own setters after
        // them, with each provider's get called once per injection.
        DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
        DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
        DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
        DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectFavoritesService(instance, favoritesServiceProvider.get());
        injectLocale(instance, localeProvider.get());
    }

    /**
     * Public static, so code holding a ready FavoritesService can set the field without a
     * provider.
     */
    public static void injectFavoritesService(
            FavoritesFragment instance, FavoritesService favoritesService) {
        instance.favoritesService = favoritesService;
    }

    public static void injectLocale(FavoritesFragment instance, Locale locale) {
        // Assigns the Locale to the fragment's field as given, without conversion or checks.
        instance.locale = locale;
    }
}
