/*
 * Injects the app, a LocaleHelper, Notifications and a SessionRepository into a
 * DkBroadcastReceiver that has already been created. Each value comes from its own provider, and
 * injectMembers pulls one from each in a fixed order and stores it by plain field assignment. The
 * static inject methods set one field each and need no injector object, so a single dependency can
 * be set or replaced directly.
 */
package com.galvebex.mobile;

import com.galvebex.mobile.repository.session.SessionRepository;
import com.galvebex.mobile.ui.Notifications;
import com.galvebex.mobile.util.LocaleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DkBroadcastReceiver_MembersInjector implements MembersInjector<DkBroadcastReceiver> {
  /**
   * The four providers are kept as given and are asked for a value only during injectMembers,
   * never in the constructor.
   */
  private final Provider<GalveBexApp> appProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<Notifications> notificationsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Takes no value from any provider here, so building the injector cannot fail on a missing
   * binding.
   */
  public DkBroadcastReceiver_MembersInjector(Provider<GalveBexApp> appProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<Notifications> notificationsProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.appProvider = appProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.notificationsProvider = notificationsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<DkBroadcastReceiver> create(Provider<GalveBexApp> appProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<Notifications> notificationsProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new DkBroadcastReceiver_MembersInjector(appProvider, localeHelperProvider, notificationsProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(DkBroadcastReceiver instance) {
    // Each provider's get() is called once per injection, in this order. If one throws, the fields
    // set before it keep their new values and the later ones are left unchanged.
    injectApp(instance, appProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectNotifications(instance, notificationsProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectApp(DkBroadcastReceiver instance, GalveBexApp app) {
    // Stores the value as given with no null check. The receiver field must be reachable from this
    // package, since it is assigned directly.
    instance.app = app;
  }

  public static void injectLocaleHelper(DkBroadcastReceiver instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectNotifications(DkBroadcastReceiver instance,
      Notifications notifications) {
    instance.notifications = notifications;
  }

  public static void injectSessionRepository(DkBroadcastReceiver instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
