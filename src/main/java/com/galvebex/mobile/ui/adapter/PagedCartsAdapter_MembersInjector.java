/*
 * Sets the single activity field of a PagedCartsAdapter. injectMembers takes the value from the
 * stored Provider, while the static injectActivity takes it from the caller and writes the field
 * directly.
 */
package com.galvebex.mobile.ui.adapter;

import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagedCartsAdapter_MembersInjector implements MembersInjector<PagedCartsAdapter> {
  private final Provider<DkToolBarActivity> activityProvider;

  public PagedCartsAdapter_MembersInjector(Provider<DkToolBarActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<PagedCartsAdapter> create(Provider<DkToolBarActivity> activityProvider) {
    return new PagedCartsAdapter_MembersInjector(activityProvider);
  }

  /**
   * The provider is asked again on every call, so the activity given depends on that provider's
   * scope.
   */
  @Override
  public void injectMembers(PagedCartsAdapter instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(PagedCartsAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
