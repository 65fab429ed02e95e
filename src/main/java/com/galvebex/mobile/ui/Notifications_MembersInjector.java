/*
 * Fills five fields of an existing Notifications object: the app, Resources, LocaleHelper, tracker
 * and NotificationManager. Each value comes from its own provider held by this injector.
 * injectMembers resolves them one after another and writes each through a static setter that can
 * also be called alone. The fields are assigned directly, so they must be reachable from this
 * package, and the values are stored as given without a null check.
 */
package com.galvebex.mobile.ui;

import android.app.NotificationManager;
import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class Notifications_MembersInjector implements MembersInjector<Notifications> {
    // Each provider is kept unresolved until injectMembers runs, so building the injector does not
    // create any dependency.
    private final Provider<GalveBexApp> appProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<LocaleHelper> localeHelperProvider;

    private final Provider<GalveBexTracker> trackerProvider;

    private final Provider<NotificationManager> managerProvider;

    public Notifications_MembersInjector(Provider<GalveBexApp> appProvider,
            Provider<Resources> resourcesProvider, Provider<LocaleHelper> localeHelperProvider,
            Provider<GalveBexTracker> trackerProvider,
            Provider<NotificationManager> managerProvider) {
        this.appProvider = appProvider;
        this.resourcesProvider = resourcesProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.trackerProvider = trackerProvider;
        this.managerProvider = managerProvider;
    }

    // Returns the injector typed as MembersInjector<Notifications>, taking the providers in the
    // same order as the constructor.
    public static MembersInjector<Notifications> create(Provider<GalveBexApp> appProvider,
            Provider<Resources> resourcesProvider, Provider<LocaleHelper> localeHelperProvider,
            Provider<GalveBexTracker> trackerProvider,
            Provider<NotificationManager> managerProvider) {
        return new Notifications_MembersInjector(appProvider, resourcesProvider, localeHelperProvider, trackerProvider, managerProvider);
    }

    @Override
    public void injectMembers(Notifications instance) {
        // Providers are resolved in this fixed order. If one throws, the fields set before it stay
        // set and the ones after it keep their previous values.
        injectApp(instance, appProvider.get());
        injectResources(instance, resourcesProvider.get());
        injectLocaleHelper(instance, localeHelperProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectManager(instance, managerProvider.get());
    }

    // Assigns only the app field. injectMembers uses it, and it can also be called by itself to
    // set this single dependency.
    public static void injectApp(Notifications instance, GalveBexApp app) {
        instance.app = app;
    }

    public static void injectResources(Notifications instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectLocaleHelper(Notifications instance, LocaleHelper localeHelper) {
        instance.localeHelper = localeHelper;
    }

    public static void injectTracker(Notifications instance, GalveBexTracker tracker) {
        instance.tracker = tracker;
    }

    // Assigns only the manager field, which injectMembers sets last.
    public static void injectManager(Notifications instance, NotificationManager manager) {
        instance.manager = manager;
    }
}
