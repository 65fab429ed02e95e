/*
 * Sets app, activity, resources and inflater on a PicturePagerAdapter from four Dagger Providers.
 * The constructor and create only store the providers. injectMembers takes a value from each
 * provider in turn and passes it to the matching static setter, which writes the field directly.
 * The inflater comes from its own provider, not from the activity, so the injected LayoutInflater
 * and activity are separate values that the caller's bindings must keep consistent.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicturePagerAdapter_MembersInjector implements MembersInjector<PicturePagerAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public PicturePagerAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<LayoutInflater> inflaterProvider) {
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
    this.inflaterProvider = inflaterProvider;
  }

  public static MembersInjector<PicturePagerAdapter> create(Provider<GalveBexApp> appProvider, Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider, Provider<LayoutInflater> inflaterProvider) {
    return new PicturePagerAdapter_MembersInjector(appProvider, activityProvider, resourcesProvider, inflaterProvider);
  }

  /**
   * Four get() calls per injection, one for each field. Repeated injections ask the providers
   * again rather than reusing earlier values.
   */
  @Override
  public void injectMembers(PicturePagerAdapter instance) {
    injectApp(instance, appProvider.get());
    injectActivity(instance, activityProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectInflater(instance, inflaterProvider.get());
  }

  public static void injectApp(PicturePagerAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  public static void injectActivity(PicturePagerAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectResources(PicturePagerAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * The field is assigned directly, so it must be visible from this package.
   */
  public static void injectInflater(PicturePagerAdapter instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }
}
