/*
 * Dagger factory for NavDrawerUtil. Each get() takes the DkToolBarActivity from its provider and
 * hands it to ActivityModule.navDrawerUtil(), so the helper is built for that activity. A null
 * result fails with a NullPointerException.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.activity.DkToolBarActivity;
import com.galvebex.mobile.ui.util.NavDrawerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_NavDrawerUtilFactory implements Factory<NavDrawerUtil> {
  private final ActivityModule module;

  private final Provider<DkToolBarActivity> activityProvider;

  public ActivityModule_NavDrawerUtilFactory(ActivityModule module, Provider<DkToolBarActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavDrawerUtil get() {
    // The activity is fetched only when get() runs; the constructor just stores the provider, so
    // it needs no activity yet.
    return navDrawerUtil(module, activityProvider.get());
  }

  public static ActivityModule_NavDrawerUtilFactory create(ActivityModule module, Provider<DkToolBarActivity> activityProvider) {
    return new ActivityModule_NavDrawerUtilFactory(module, activityProvider);
  }

  public static NavDrawerUtil navDrawerUtil(ActivityModule instance, DkToolBarActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.navDrawerUtil(activity));
  }
}
