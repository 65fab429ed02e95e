/*
 * Sets the single activity field of a PagedOrdersAdapter. injectMembers takes the value from the
 * stored Provider, while the static injectActivity takes it from the caller and writes the field
 * directly.
 */
package com.galvebex.mobile.ui.adapter;

import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagedOrdersAdapter_MembersInjector implements MembersInjector<PagedOrdersAdapter> {
  private final Provider<DkToolBarActivity> activityProvider;

  public PagedOrdersAdapter_MembersInjector(Provider<DkToolBarActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<PagedOrdersAdapter> create(Provider<DkToolBarActivity> activityProvider) {
    return new PagedOrdersAdapter_MembersInjector(activityProvider);
  }

  /**
   * The provider is asked again on every call, so the activity given depends on that provider's
   * scope.
   */
  @Override
  public void injectMembers(PagedOrdersAdapter instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(PagedOrdersAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
