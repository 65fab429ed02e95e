/*
 * Fills a TealiumTracker's five dependency fields from providers: app, app cache, resources,
 * locale helper and session repository. injectMembers fetches one value per provider in a fixed
 * order and passes it to the matching static setter, which writes the tracker's field directly.
 * The setters can also be called on their own to set a single field.
 */
package com.galvebex.mobile.util.tracking;

import android.content.res.Resources;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.util.LocaleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injectMembers call reads fresh values and one
 * injector can serve many trackers.
 */
public final class TealiumTracker_MembersInjector implements MembersInjector<TealiumTracker> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public TealiumTracker_MembersInjector(Provider<GalveBexApp> appProvider,
      Provider<AppCache> appCacheProvider, Provider<Resources> resourcesProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.appProvider = appProvider;
    this.appCacheProvider = appCacheProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<TealiumTracker> create(Provider<GalveBexApp> appProvider,
      Provider<AppCache> appCacheProvider, Provider<Resources> resourcesProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new TealiumTracker_MembersInjector(appProvider, appCacheProvider, resourcesProvider, localeHelperProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(TealiumTracker instance) {
    // The order matters only on failure: a throwing provider leaves earlier fields assigned and
    // later ones at their previous values.
    injectApp(instance, appProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Each setter assigns whatever it receives, null included, without any check, and overwrites any
   * value already in the field.
   */
  public static void injectApp(TealiumTracker instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectAppCache(TealiumTracker instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectResources(TealiumTracker instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocaleHelper(TealiumTracker instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  /**
   * Like the other setters, it returns nothing and touches only this one field of the given
   * instance.
   */
  public static void injectSessionRepository(TealiumTracker instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
