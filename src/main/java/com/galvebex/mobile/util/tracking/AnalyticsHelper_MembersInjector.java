/*
 * Copies dependencies into an AnalyticsHelper by assigning its fields directly. Five providers are
 * held. On each injectMembers call, each provider is asked once for a value, and that value is
 * written to the matching field in a fixed order. The static inject methods can also be called on
 * their own to set a single field.
 */
package com.galvebex.mobile.util.tracking;

import android.content.res.Resources;

import com.galvebex.mobile.AppCache;
import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.util.LocaleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsHelper_MembersInjector implements MembersInjector<AnalyticsHelper> {
  /**
   * Providers are stored rather than values, so each injection gets whatever the provider yields
   * at that moment.
   */
  private final Provider<GalveBexApp> appProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AnalyticsHelper_MembersInjector(Provider<GalveBexApp> appProvider,
      Provider<AppCache> appCacheProvider, Provider<Resources> resourcesProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.appProvider = appProvider;
    this.appCacheProvider = appCacheProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Equivalent to the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AnalyticsHelper> create(Provider<GalveBexApp> appProvider,
      Provider<AppCache> appCacheProvider, Provider<Resources> resourcesProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AnalyticsHelper_MembersInjector(
        appProvider, appCacheProvider, resourcesProvider, localeHelperProvider,
        sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(AnalyticsHelper instance) {
    injectApp(instance, appProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Writes the field with no null check, so a null app is stored as is. This requires
   * AnalyticsHelper.app to be visible from this package.
   */
  public static void injectApp(AnalyticsHelper instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectAppCache(
      AnalyticsHelper instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectResources(
      AnalyticsHelper instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocaleHelper(
      AnalyticsHelper instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectSessionRepository(
      AnalyticsHelper instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
