/*
 * Fills a ProfileFragment's injectable fields from fourteen providers held for the life of the
 * injector. injectMembers sets the six base-fragment fields through DkFragment_MembersInjector,
 * starting with runtime permissions. It then sets the eight fields declared on ProfileFragment
 * through the static helpers below. These give the fragment references to the app, its cache, the
 * session repository, the customer and user services, a locale helper, a tracker and the input
 * method manager. This class only reads them from providers and asks every provider again on each
 * injectMembers call.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.customer.CustomerService;
import com.galvebex.mobile.services.user.UserService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * All state is the final providers, so a single injector can be reused for every ProfileFragment
 * it fills.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    /**
     * Only the fragment injectors in this package take this provider;
     * PricingHelpDialogFragment_MembersInjector has none.
     */
    private final Provider<RuntimePermissions> runtimePermissionsProvider;

    private final Provider<RetroCallStack> retroCallStackProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<GalveBexApp> appProvider;

    /**
     * Supplies the AppCache kept in appCache; like the other providers, it is asked again on every
     * injection.
     */
    private final Provider<AppCache> appCacheProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<CustomerService> customerServiceProvider;

    private final Provider<UserService> userServiceProvider;

    /**
     * Supplies the locale helper; RecoveryFragment's injector takes a provider of the same type.
     */
    private final Provider<LocaleHelper> localeHelperProvider;

    /**
     * This GalveBexTracker provider is separate from dkTrackerProvider. The tracker field and the
     * base dkTracker field are filled by separate get() calls, so they are the same object only if
     * the binding returns one shared instance.
     */
    private final Provider<GalveBexTracker> trackerProvider;

    /**
     * Supplies the InputMethodManager kept in imm, the last field set by injectMembers.
     */
    private final Provider<InputMethodManager> immProvider;

    /**
     * Only stores the providers; no dependency is resolved until injectMembers runs.
     */
    public ProfileFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
            Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
            Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
            Provider<AppCache> appCacheProvider, Provider<SessionRepository> sessionRepositoryProvider,
            Provider<CustomerService> customerServiceProvider, Provider<UserService> userServiceProvider,
            Provider<LocaleHelper> localeHelperProvider, Provider<GalveBexTracker> trackerProvider,
            Provider<InputMethodManager> immProvider) {
        this.runtimePermissionsProvider = runtimePermissionsProvider;
        this.retroCallStackProvider = retroCallStackProvider;
        this.dkTrackerProvider = dkTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appProvider = appProvider;
        this.appCacheProvider = appCacheProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.customerServiceProvider = customerServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.trackerProvider = trackerProvider;
        this.immProvider = immProvider;
    }

    /**
     * The arguments must follow the constructor's order. Both GalveBexTracker parameters have the
     * same type, so mixing them up still compiles but swaps which provider fills tracker and which
     * fills dkTracker.
     */
    public static MembersInjector<ProfileFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider,
            Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider,
            Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalveBexApp> appProvider,
            Provider<AppCache> appCacheProvider, Provider<SessionRepository> sessionRepositoryProvider,
            Provider<CustomerService> customerServiceProvider, Provider<UserService> userServiceProvider,
            Provider<LocaleHelper> localeHelperProvider, Provider<GalveBexTracker> trackerProvider,
            Provider<InputMethodManager> immProvider) {
        return new ProfileFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, appProvider, appCacheProvider, sessionRepositoryProvider, customerServiceProvider, userServiceProvider, localeHelperProvider, trackerProvider, immProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        // Base fields are set first, in constructor order. A provider whose get() throws ends
        // injection there and leaves the later fields unset, including all of this fragment's own.
        DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
        DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
        DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
        DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Fields declared on ProfileFragment follow, each with its own get() call per injection.
        injectApp(instance, appProvider.get());
        injectAppCache(instance, appCacheProvider.get());
        injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectCustomerService(instance, customerServiceProvider.get());
        injectUserService(instance, userServiceProvider.get());
        injectLocaleHelper(instance, localeHelperProvider.get());
        // This get() is independent of the dkTracker one above; nothing here checks or forces the
        // two to match.
        injectTracker(instance, trackerProvider.get());
        injectImm(instance, immProvider.get());
    }

    /**
     * Each static helper is a plain field assignment with no null check, usable on its own to set
     * one field.
     */
    public static void injectApp(ProfileFragment profileFragment, GalveBexApp app) {
        profileFragment.app = app;
    }

    public static void injectAppCache(ProfileFragment profileFragment, AppCache appCache) {
        profileFragment.appCache = appCache;
    }

    /**
     * Plain assignment; the repository is stored, not opened or queried.
     */
    public static void injectSessionRepository(ProfileFragment profileFragment,
            SessionRepository sessionRepository) {
        profileFragment.sessionRepository = sessionRepository;
    }

    public static void injectCustomerService(ProfileFragment profileFragment,
            CustomerService customerService) {
        profileFragment.customerService = customerService;
    }

    public static void injectUserService(ProfileFragment profileFragment, UserService userService) {
        profileFragment.userService = userService;
    }

    public static void injectLocaleHelper(ProfileFragment profileFragment, LocaleHelper localeHelper) {
        profileFragment.localeHelper = localeHelper;
    }

    public static void injectTracker(ProfileFragment profileFragment, GalveBexTracker tracker) {
        profileFragment.tracker = tracker;
    }

    public static void injectImm(ProfileFragment profileFragment, InputMethodManager imm) {
        profileFragment.imm = imm;
    }
}
