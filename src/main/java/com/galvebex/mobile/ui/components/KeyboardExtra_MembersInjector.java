/*
 * Injects a KeyboardExtra in two steps. First, the five fields it shares with BaseComponent
 * (realm, activity, inflater, resources and locale) are set through
 * BaseComponent_MembersInjector's static setters. Then the InputMethodManager is set through its
 * own setter. The six providers are stored by the constructor and queried again on every
 * injectMembers call. Using the base class's setters keeps the shared fields, including the @Named
 * Realm, assigned in one place, so this class adds only imm.
 */
package com.galvebex.mobile.ui.components;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.galvebex.mobile.ui.activity.DkToolBarActivity;
import com.galvebex.mobile.ui.components.base.BaseComponent_MembersInjector;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.Locale;

import javax.inject.Provider;

public final class KeyboardExtra_MembersInjector implements MembersInjector<KeyboardExtra> {
  private final Provider<Realm> realmProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<InputMethodManager> immProvider;

  public KeyboardExtra_MembersInjector(Provider<Realm> realmProvider, Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<InputMethodManager> immProvider) {
    this.realmProvider = realmProvider;
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
    this.immProvider = immProvider;
  }

  public static MembersInjector<KeyboardExtra> create(Provider<Realm> realmProvider, Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<Resources> resourcesProvider, Provider<Locale> localeProvider, Provider<InputMethodManager> immProvider) {
    return new KeyboardExtra_MembersInjector(realmProvider, activityProvider, inflaterProvider, resourcesProvider, localeProvider, immProvider);
  }

  /**
   * Base fields are set first and imm last. If a provider throws partway through, every field
   * after it stays unset.
   */
  @Override
  public void injectMembers(KeyboardExtra instance) {
    // The Realm from realmProvider is stored in the base class field. That field is tied to the
    // ACTIVITY_LIFECYCLE qualifier on BaseComponent_MembersInjector.injectRealm.
    BaseComponent_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseComponent_MembersInjector.injectActivity(instance, activityProvider.get());
    BaseComponent_MembersInjector.injectInflater(instance, inflaterProvider.get());
    BaseComponent_MembersInjector.injectResources(instance, resourcesProvider.get());
    BaseComponent_MembersInjector.injectLocale(instance, localeProvider.get());
    injectImm(instance, immProvider.get());
  }

  /**
   * imm is the only field this injector sets without going through BaseComponent_MembersInjector.
   */
  public static void injectImm(KeyboardExtra instance, InputMethodManager imm) {
    instance.imm = imm;
  }
}
