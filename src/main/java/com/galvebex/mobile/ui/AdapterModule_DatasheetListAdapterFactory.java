/*
 * Gives Dagger a DatasheetListAdapter made by AdapterModule.datasheetListAdapter from an
 * ActivityComponent. The factory holds only the module and a component provider; get() resolves
 * the provider and hands both to the static datasheetListAdapter(), which a caller holding a
 * module and component can also use directly.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.DatasheetListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_DatasheetListAdapterFactory implements Factory<DatasheetListAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_DatasheetListAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public DatasheetListAdapter get() {
    // No caching: every call resolves the component again and reruns the module method.
    return datasheetListAdapter(module, componentProvider.get());
  }

  public static AdapterModule_DatasheetListAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_DatasheetListAdapterFactory(module, componentProvider);
  }

  public static DatasheetListAdapter datasheetListAdapter(AdapterModule instance, ActivityComponent component) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.datasheetListAdapter(component));
  }
}
