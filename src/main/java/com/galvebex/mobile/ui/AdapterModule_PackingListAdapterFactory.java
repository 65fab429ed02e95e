/*
 * Creates a PackingListAdapter for Dagger by calling AdapterModule.packingListAdapter with an
 * ActivityComponent from its provider. The factory made by create() holds the module and provider;
 * get() resolves the component and hands off to the static packingListAdapter(), where the module
 * call and the null check happen.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.PackingListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_PackingListAdapterFactory implements Factory<PackingListAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_PackingListAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public PackingListAdapter get() {
    // No instance is kept, so each call fetches the component and reruns the module.
    return packingListAdapter(module, componentProvider.get());
  }

  public static AdapterModule_PackingListAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_PackingListAdapterFactory(module, componentProvider);
  }

  public static PackingListAdapter packingListAdapter(AdapterModule instance, ActivityComponent component) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.packingListAdapter(component));
  }
}
