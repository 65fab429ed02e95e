/*
 * Fills an OrderSection's dependencies by pulling one value from each of five providers and
 * handing it to BaseComponent_MembersInjector's static setters. The fields written are therefore
 * the ones BaseComponent declares, not fields of OrderSection itself. The injector keeps only the
 * providers between calls.
 */
package com.galvebex.mobile.ui.components.checkout;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.galvebex.mobile.ui.activity.DkToolBarActivity;
import com.galvebex.mobile.ui.components.base.BaseComponent_MembersInjector;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so one injector can serve many OrderSection instances. Each
 * instance gets whatever its providers return at the moment it is injected.
 */
public final class OrderSection_MembersInjector implements MembersInjector<OrderSection> {
  private final Provider<Realm> realmProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  public OrderSection_MembersInjector(Provider<Realm> realmProvider,
      Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    this.realmProvider = realmProvider;
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching or argument checks.
   */
  public static MembersInjector<OrderSection> create(Provider<Realm> realmProvider,
      Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    return new OrderSection_MembersInjector(realmProvider, activityProvider, inflaterProvider, resourcesProvider, localeProvider);
  }

  /**
   * Fills the base-class fields through BaseComponent's injector. Each provider is queried once per call.
   */
  @Override
  public void injectMembers(OrderSection instance) {
    // Steps run top to bottom. If a provider's get() throws, fields set by earlier steps stay set
    // and later ones are left untouched.
    BaseComponent_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseComponent_MembersInjector.injectActivity(instance, activityProvider.get());
    BaseComponent_MembersInjector.injectInflater(instance, inflaterProvider.get());
    BaseComponent_MembersInjector.injectResources(instance, resourcesProvider.get());
    BaseComponent_MembersInjector.injectLocale(instance, localeProvider.get());
  }
}
