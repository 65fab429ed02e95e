/*
 * Fills the four injectable fields of an existing NetworkModule.TokenAuthenticator from providers
 * held by this injector. injectMembers reads each provider once and hands the value to a static
 * setter that writes straight into the instance's field. The static setters can also be called on
 * their own to set a single field. The instance must already exist, since nothing here constructs
 * it.
 */
package com.galvebex.mobile.services;

import com.galvebex.mobile.repository.cart.CartRepository;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see NetworkModule.TokenAuthenticator
 **/
public final class NetworkModule_TokenAuthenticator_MembersInjector implements MembersInjector<NetworkModule.TokenAuthenticator> {
    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<LocaleHelper> localeHelperProvider;

    private final Provider<CartRepository> cartRepositoryProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    public NetworkModule_TokenAuthenticator_MembersInjector(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<LocaleHelper> localeHelperProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<GalveBexTracker> dkTrackerProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.dkTrackerProvider = dkTrackerProvider;
    }

    public static MembersInjector<NetworkModule.TokenAuthenticator> create(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<LocaleHelper> localeHelperProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<GalveBexTracker> dkTrackerProvider) {
        return new NetworkModule_TokenAuthenticator_MembersInjector(
                sessionRepositoryProvider,
                localeHelperProvider,
                cartRepositoryProvider,
                dkTrackerProvider);
    }


    @Override
    public void injectMembers(NetworkModule.TokenAuthenticator instance) {
        // Fields are set in a fixed order: session repository, locale helper, cart repository,
        // then tracker. Each provider is queried at injection time, so a provider that throws
        // leaves the fields after it unset.
        injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectLocaleHelper(instance, localeHelperProvider.get());
        injectCartRepository(instance, cartRepositoryProvider.get());
        injectDkTracker(instance, dkTrackerProvider.get());
    }

    public static void injectSessionRepository(NetworkModule.TokenAuthenticator instance,
            SessionRepository sessionRepository) {
        // Writes the field directly with no null check, so whatever the provider returned,
        // including null, ends up on the instance. The field must therefore be visible to this
        // package.
        instance.sessionRepository = sessionRepository;
    }

    public static void injectLocaleHelper(NetworkModule.TokenAuthenticator instance,
            LocaleHelper localeHelper) {
        instance.localeHelper = localeHelper;
    }

    public static void injectCartRepository(NetworkModule.TokenAuthenticator instance,
            CartRepository cartRepository) {
        instance.cartRepository = cartRepository;
    }

    /**
     * Sets the dkTracker field from a GalveBexTracker value. Like the other setters, it overwrites
     * any value already in the field.
     */
    public static void injectDkTracker(NetworkModule.TokenAuthenticator instance,
            GalveBexTracker dkTracker) {
        instance.dkTracker = dkTracker;
    }
}
