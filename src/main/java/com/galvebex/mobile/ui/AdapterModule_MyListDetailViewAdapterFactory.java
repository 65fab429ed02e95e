/*
 * Hands Dagger a MyListDetailViewAdapter made by AdapterModule.myListDetailViewAdapter from an
 * ActivityComponent. The factory stores the module and a provider for the component; get()
 * resolves that provider and calls the static myListDetailViewAdapter(), which a caller holding
 * both objects may also use directly without building a factory.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.MyListDetailViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_MyListDetailViewAdapterFactory implements Factory<MyListDetailViewAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_MyListDetailViewAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public MyListDetailViewAdapter get() {
    // Every call asks the provider again and reruns the module; this class caches nothing.
    return myListDetailViewAdapter(module, componentProvider.get());
  }

  public static AdapterModule_MyListDetailViewAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_MyListDetailViewAdapterFactory(module, componentProvider);
  }

  public static MyListDetailViewAdapter myListDetailViewAdapter(AdapterModule instance, ActivityComponent component) {
    // The module's result must not be null, or NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.myListDetailViewAdapter(component));
  }
}
