/*
 * Gives a CartSyncAdapter its toolbar activity: each injectMembers call asks the stored Provider
 * for a value, and injectActivity writes it into the adapter field.
 */
package com.galvebex.mobile.ui.adapter;

import com.galvebex.mobile.ui.activity.DkToolBarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartSyncAdapter_MembersInjector implements MembersInjector<CartSyncAdapter> {
  private final Provider<DkToolBarActivity> activityProvider;

  public CartSyncAdapter_MembersInjector(Provider<DkToolBarActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CartSyncAdapter> create(
      Provider<DkToolBarActivity> activityProvider) {
    return new CartSyncAdapter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CartSyncAdapter instance) {
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Assigns without any check, so whatever the Provider returns, null included, becomes the
   * adapter's activity.
   */
  public static void injectActivity(CartSyncAdapter instance, DkToolBarActivity activity) {
    instance.activity = activity;
  }
}
