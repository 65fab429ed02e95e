/*
 * Injects a SearchCard. First, the five fields it shares with BaseComponent (realm, activity,
 * inflater, resources and locale) are set through BaseComponent_MembersInjector's static setters.
 * Then a Gson instance is set through injectGson. The constructor and create only store the six
 * providers, and each injectMembers call asks every provider again. Only gson is assigned by this
 * class itself.
 */
package com.galvebex.mobile.ui.components.home;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.galvebex.mobile.ui.activity.DkToolBarActivity;
import com.galvebex.mobile.ui.components.base.BaseComponent_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Provider;

public final class SearchCard_MembersInjector implements MembersInjector<SearchCard> {
  private final Provider<Realm> realmProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Gson> gsonProvider;

  public SearchCard_MembersInjector(Provider<Realm> realmProvider, Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<Gson> gsonProvider) {
    this.realmProvider = realmProvider;
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SearchCard> create(Provider<Realm> realmProvider, Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<Gson> gsonProvider) {
    return new SearchCard_MembersInjector(realmProvider, activityProvider, inflaterProvider, resourcesProvider, localeProvider, gsonProvider);
  }

  /**
   * Base fields are set before gson. If a provider throws partway through, every field after it
   * stays unset.
   */
  @Override
  public void injectMembers(SearchCard instance) {
    // This Realm goes into the base class field that carries the ACTIVITY_LIFECYCLE qualifier.
    BaseComponent_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseComponent_MembersInjector.injectActivity(instance, activityProvider.get());
    BaseComponent_MembersInjector.injectInflater(instance, inflaterProvider.get());
    BaseComponent_MembersInjector.injectResources(instance, resourcesProvider.get());
    BaseComponent_MembersInjector.injectLocale(instance, localeProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The Gson passed in is stored as given. Whether cards share one instance depends on the
   * provider's scope.
   */
  public static void injectGson(SearchCard instance, Gson gson) {
    instance.gson = gson;
  }
}
