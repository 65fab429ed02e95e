/*
 * Gives Dagger a PackingListItemAdapter built by AdapterModule.packingListItemAdapter from the
 * ActivityComponent its provider yields. create() builds the factory a component keeps; get()
 * resolves the provider and forwards to the static packingListItemAdapter(), which also serves
 * callers already holding a module and component.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.PackingListItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_PackingListItemAdapterFactory implements Factory<PackingListItemAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_PackingListItemAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public PackingListItemAdapter get() {
    // Each call resolves the component again and runs the module anew; nothing is cached.
    return packingListItemAdapter(module, componentProvider.get());
  }

  public static AdapterModule_PackingListItemAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_PackingListItemAdapterFactory(module, componentProvider);
  }

  public static PackingListItemAdapter packingListItemAdapter(AdapterModule instance, ActivityComponent component) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.packingListItemAdapter(component));
  }
}
