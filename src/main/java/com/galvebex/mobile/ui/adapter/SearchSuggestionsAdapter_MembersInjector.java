/*
 * Fills the activity and resources fields of a SearchSuggestionsAdapter from two Dagger Provider
 * objects. injectMembers reads the activity provider first, then the resources provider, and hands
 * each value to a static method that writes one field.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;

import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SearchSuggestionsAdapter_MembersInjector implements MembersInjector<SearchSuggestionsAdapter> {
  private final Provider<DkToolBarActivity> activityProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The two provider types differ, so swapping the arguments fails to compile.
   */
  public SearchSuggestionsAdapter_MembersInjector(Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider) {
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SearchSuggestionsAdapter> create(
      Provider<DkToolBarActivity> activityProvider, Provider<Resources> resourcesProvider) {
    return new SearchSuggestionsAdapter_MembersInjector(activityProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(SearchSuggestionsAdapter instance) {
    injectActivity(instance, activityProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectActivity(SearchSuggestionsAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }

  public static void injectResources(SearchSuggestionsAdapter instance, Resources resources) {
    instance.resources = resources;
  }
}
