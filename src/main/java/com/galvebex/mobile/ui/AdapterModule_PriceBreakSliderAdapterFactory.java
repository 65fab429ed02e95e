/*
 * Supplies a PicturePagerAdapter to Dagger through AdapterModule.priceBreakSliderAdapter, so the
 * binding is keyed by the returned type, PicturePagerAdapter. get() resolves the ActivityComponent
 * from its provider and forwards to the static priceBreakSliderAdapter(), which runs the module
 * call and the null check.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.PicturePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_PriceBreakSliderAdapterFactory implements Factory<PicturePagerAdapter> {
  private final AdapterModule module;

  private final Provider<ActivityComponent> componentProvider;

  public AdapterModule_PriceBreakSliderAdapterFactory(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public PicturePagerAdapter get() {
    // Every call reruns the module method with a freshly fetched component.
    return priceBreakSliderAdapter(module, componentProvider.get());
  }

  public static AdapterModule_PriceBreakSliderAdapterFactory create(AdapterModule module, Provider<ActivityComponent> componentProvider) {
    return new AdapterModule_PriceBreakSliderAdapterFactory(module, componentProvider);
  }

  public static PicturePagerAdapter priceBreakSliderAdapter(AdapterModule instance, ActivityComponent component) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.priceBreakSliderAdapter(component));
  }
}
