/*
 * Supplies ProductSummariesAdapter instances for injection by calling
 * AdapterModule.productSummariesAdapter with an ActivityComponent taken from a provider. get()
 * resolves the component and hands both to the static method, which callers can also use directly
 * when they already hold a module and a component.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.ProductSummariesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AdapterModule_ProductSummariesAdapterFactory implements Factory<ProductSummariesAdapter> {
    private final AdapterModule module;

    private final Provider<ActivityComponent> componentProvider;

    public AdapterModule_ProductSummariesAdapterFactory(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public ProductSummariesAdapter get() {
        // The component is fetched again on every call and nothing is cached, so each get()
        // returns whatever the module builds at that moment.
        return productSummariesAdapter(module, componentProvider.get());
    }

    public static AdapterModule_ProductSummariesAdapterFactory create(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        return new AdapterModule_ProductSummariesAdapterFactory(module, componentProvider);
    }

    public static ProductSummariesAdapter productSummariesAdapter(AdapterModule instance,
            ActivityComponent component) {
        // A null returned by the module throws here instead of reaching the injection site.
        return Preconditions.checkNotNullFromProvides(instance.productSummariesAdapter(component));
    }
}
