/*
 * Copies five dependencies into a NavDrawerUtil's fields through Dagger's MembersInjector
 * contract. The constructor or create stores one Provider per dependency, and injectMembers pulls
 * a value from each provider and passes it to the matching static setter. The static setters can
 * also be called on their own to fill a single field without any provider.
 */
package com.galvebex.mobile.ui.util;

import android.content.res.Resources;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.util.LocaleHelper;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Named;
import javax.inject.Provider;

public final class NavDrawerUtil_MembersInjector implements MembersInjector<NavDrawerUtil> {
  /**
   * Each provider is asked for a value every time injectMembers runs, so whether NavDrawerUtil
   * instances share objects depends on how each provider was bound.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<GalveBexApp> appProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<Resources> resourcesProvider;

  public NavDrawerUtil_MembersInjector(Provider<Realm> realmProvider,
      Provider<GalveBexApp> appProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<Resources> resourcesProvider) {
    this.realmProvider = realmProvider;
    this.appProvider = appProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<NavDrawerUtil> create(Provider<Realm> realmProvider,
      Provider<GalveBexApp> appProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<Resources> resourcesProvider) {
    return new NavDrawerUtil_MembersInjector(realmProvider, appProvider, sessionRepositoryProvider, localeHelperProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(NavDrawerUtil instance) {
    // Fields are filled in a fixed order, realm first and resources last; a provider that throws
    // stops the sequence and leaves the later fields unset.
    injectRealm(instance, realmProvider.get());
    injectApp(instance, appProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Carries the qualifier that identifies which Realm binding belongs in this field.
   */
  @Named("ACTIVITY_LIFECYCLE")
  public static void injectRealm(NavDrawerUtil instance, Realm realm) {
    // Writing the field directly means NavDrawerUtil's fields cannot be private and must be
    // visible from this package.
    instance.realm = realm;
  }

  public static void injectApp(NavDrawerUtil instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectSessionRepository(NavDrawerUtil instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectLocaleHelper(NavDrawerUtil instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectResources(NavDrawerUtil instance, Resources resources) {
    instance.resources = resources;
  }
}
