/*
 * Gives a DefaultMigration its Resources. The injector keeps a Provider, and injectMembers takes
 * one Resources from it and passes it to the static injectResources, which writes the field.
 */
package com.galvebex.mobile.data.realm;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultMigration_MembersInjector implements MembersInjector<DefaultMigration> {
  private final Provider<Resources> resourcesProvider;
  public DefaultMigration_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }
  public static MembersInjector<DefaultMigration> create(Provider<Resources> resourcesProvider) {
    return new DefaultMigration_MembersInjector(resourcesProvider);
  }
  @Override
  public void injectMembers(DefaultMigration instance) {
    injectResources(instance, resourcesProvider.get());
  }
  public static void injectResources(DefaultMigration instance, Resources resources) {
    // The field is set directly, not through a setter, so it must stay reachable from this
    // package.
    instance.resources = resources;
  }
}
