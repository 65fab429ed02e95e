/*
 * Copies values from five Dagger Provider objects into a SearchHistoryAdapter. The constructor and
 * create keep the providers in final fields. injectMembers calls get() once on each, in the order
 * app, tracker, resources, activity, inflater, and passes every value to a static inject method
 * that assigns one field. Those static methods also work alone, to set one field without a
 * provider.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills five fields of a SearchHistoryAdapter, including a GalveBexTracker, which the other
 * adapters here do not take.
 */
@SuppressWarnings("unused")
public final class SearchHistoryAdapter_MembersInjector implements MembersInjector<SearchHistoryAdapter> {
  private final Provider<GalveBexApp> appProvider;

  private final Provider<GalveBexTracker> trackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * Providers are stored unchecked; a null one surfaces as a NullPointerException only when
   * injectMembers reaches its get() call.
   */
  public SearchHistoryAdapter_MembersInjector(Provider<GalveBexApp> appProvider, Provider<GalveBexTracker> trackerProvider, Provider<Resources> resourcesProvider, Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider) {
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
  }

  public static MembersInjector<SearchHistoryAdapter> create(Provider<GalveBexApp> appProvider,
      Provider<GalveBexTracker> trackerProvider, Provider<Resources> resourcesProvider,
      Provider<DkToolBarActivity> activityProvider, Provider<LayoutInflater> inflaterProvider) {
    return new SearchHistoryAdapter_MembersInjector(appProvider, trackerProvider, resourcesProvider, activityProvider, inflaterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryAdapter instance) {
    injectApp(instance, appProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectActivity(instance, activityProvider.get());
    injectInflater(instance, inflaterProvider.get());
  }

  public static void injectApp(SearchHistoryAdapter instance, GalveBexApp app) {
    instance.app = app;
  }

  /**
   * Assigns the tracker field as given, with no null check.
   */
  public static void injectTracker(SearchHistoryAdapter instance, GalveBexTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectResources(SearchHistoryAdapter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectActivity(SearchHistoryAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectInflater(SearchHistoryAdapter instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }
}
