/*
 * Provides a MyListCatalogAdapter to Dagger, built by AdapterModule.myListCatalogAdapter from the
 * ActivityComponent its provider returns. create() makes the factory; get() resolves the component
 * and forwards to the static myListCatalogAdapter(), so the null check lives in one place for both
 * entry points.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.MyListCatalogAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_MyListCatalogAdapterFactory implements Factory<MyListCatalogAdapter> {
  private final AdapterModule module;

  // Not resolved in the constructor, only when get() runs.
  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_MyListCatalogAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public MyListCatalogAdapter get() {
    return myListCatalogAdapter(module, componentProvider.get());
  }

  public static AdapterModule_MyListCatalogAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_MyListCatalogAdapterFactory(module, componentProvider);
  }

  public static MyListCatalogAdapter myListCatalogAdapter(AdapterModule instance, ActivityComponent component) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.myListCatalogAdapter(component));
  }
}
