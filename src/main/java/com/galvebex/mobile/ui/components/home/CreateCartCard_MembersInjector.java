/*
 * Injects a CreateCartCard. First, the five fields it shares with BaseComponent (realm, activity,
 * inflater, resources and locale) are set through BaseComponent_MembersInjector's static setters.
 * Then its GalveBexTracker is set through injectTracker. The constructor and create only store the
 * six providers, and each injectMembers call asks every provider again. Only tracker is assigned
 * by this class itself, so adding a field to the base class changes BaseComponent_MembersInjector,
 * not this class.
 */
package com.galvebex.mobile.ui.components.home;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.galvebex.mobile.ui.activity.DkToolBarActivity;
import com.galvebex.mobile.ui.components.base.BaseComponent_MembersInjector;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Provider;

public final class CreateCartCard_MembersInjector implements MembersInjector<CreateCartCard> {
  private final Provider<Realm> realmProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  public CreateCartCard_MembersInjector(Provider<Realm> realmProvider, Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider) {
    this.realmProvider = realmProvider;
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CreateCartCard> create(Provider<Realm> realmProvider, Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<GalveBexTracker> trackerProvider) {
    return new CreateCartCard_MembersInjector(realmProvider, activityProvider, inflaterProvider, resourcesProvider, localeProvider, trackerProvider);
  }

  /**
   * Base fields are set before tracker. If a provider throws partway through, every field after it
   * stays unset.
   */
  @Override
  public void injectMembers(CreateCartCard instance) {
    // This Realm goes into the base class field that carries the ACTIVITY_LIFECYCLE qualifier.
    BaseComponent_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseComponent_MembersInjector.injectActivity(instance, activityProvider.get());
    BaseComponent_MembersInjector.injectInflater(instance, inflaterProvider.get());
    BaseComponent_MembersInjector.injectResources(instance, resourcesProvider.get());
    BaseComponent_MembersInjector.injectLocale(instance, localeProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * A direct field write. The tracker passed in is stored as given, with no null check.
   */
  public static void injectTracker(CreateCartCard instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }
}
