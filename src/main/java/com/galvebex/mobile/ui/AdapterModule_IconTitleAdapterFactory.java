/*
 * Supplies an IconTitleAdapter to Dagger by calling AdapterModule.iconTitleAdapter with an
 * ActivityComponent from its provider. get() and the static iconTitleAdapter() share one path; the
 * static form serves callers that already hold a module and component and need no factory object.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.IconTitleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_IconTitleAdapterFactory implements Factory<IconTitleAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_IconTitleAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public IconTitleAdapter get() {
    // Each call fetches the component and invokes the module afresh; nothing is kept between
    // calls.
    return iconTitleAdapter(module, componentProvider.get());
  }

  public static AdapterModule_IconTitleAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_IconTitleAdapterFactory(module, componentProvider);
  }

  public static IconTitleAdapter iconTitleAdapter(AdapterModule instance, ActivityComponent component) {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.iconTitleAdapter(component));
  }
}
