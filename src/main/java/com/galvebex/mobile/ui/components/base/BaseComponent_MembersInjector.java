/*
 * Sets the five fields of BaseComponent: realm, activity, inflater, resources and locale.
 * injectMembers uses these values only for a plain BaseComponent. The public static setters are
 * also called by the injectors of KeyboardExtra, ToolsKeyboard, CreateCartCard and SearchCard, so
 * any change to a setter here changes how those classes get their shared fields. Each setter
 * writes the field directly, so those fields must stay visible to these classes.
 */
package com.galvebex.mobile.ui.components.base;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Named;
import javax.inject.Provider;

public final class BaseComponent_MembersInjector implements MembersInjector<BaseComponent> {
  private final Provider<Realm> realmProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  public BaseComponent_MembersInjector(Provider<Realm> realmProvider, Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    this.realmProvider = realmProvider;
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<BaseComponent> create(Provider<Realm> realmProvider, Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    return new BaseComponent_MembersInjector(realmProvider, activityProvider, inflaterProvider, resourcesProvider, localeProvider);
  }

  /**
   * Fields are filled in a fixed order: realm, activity, inflater, resources, locale. A provider
   * that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(BaseComponent instance) {
    injectRealm(instance, realmProvider.get());
    injectActivity(instance, activityProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocale(instance, localeProvider.get());
  }

  @Named("ACTIVITY_LIFECYCLE")
  public static void injectRealm(BaseComponent instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectActivity(BaseComponent instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  /**
   * The inflater comes from its own provider, apart from the activity, so a component's inflater
   * and activity are separate bindings.
   */
  public static void injectInflater(BaseComponent instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  public static void injectResources(BaseComponent instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLocale(BaseComponent instance, Locale locale) {
    instance.locale = locale;
  }
}
