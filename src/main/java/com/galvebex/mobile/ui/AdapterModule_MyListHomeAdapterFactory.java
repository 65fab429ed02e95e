/*
 * Produces a MyListHomeAdapter for Dagger through AdapterModule.myListHomeAdapter, passing it the
 * ActivityComponent from its provider. create() builds the factory, and get() pulls a component
 * and defers to the static myListHomeAdapter(), which runs the module method and rejects a null
 * result.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.MyListHomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_MyListHomeAdapterFactory implements Factory<MyListHomeAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_MyListHomeAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public MyListHomeAdapter get() {
    // The component is looked up on each call, so each get() runs the module again.
    return myListHomeAdapter(module, componentProvider.get());
  }

  public static AdapterModule_MyListHomeAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_MyListHomeAdapterFactory(module, componentProvider);
  }

  public static MyListHomeAdapter myListHomeAdapter(AdapterModule instance, ActivityComponent component) {
    // Throws NullPointerException on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.myListHomeAdapter(component));
  }
}
