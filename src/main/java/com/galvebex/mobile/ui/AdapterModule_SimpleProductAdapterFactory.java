/*
 * Supplies SimpleProductAdapter instances by calling AdapterModule.simpleProductAdapter with an
 * ActivityComponent resolved from a provider. get() fetches the component and delegates to the
 * static simpleProductAdapter, which holds the module call and a null check and can be called on
 * its own with an existing module and component.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.SimpleProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AdapterModule_SimpleProductAdapterFactory implements Factory<SimpleProductAdapter> {
    private final AdapterModule module;

    private final Provider<ActivityComponent> componentProvider;

    public AdapterModule_SimpleProductAdapterFactory(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public SimpleProductAdapter get() {
        // The component is resolved anew on every call; this factory caches neither it nor the
        // adapter.
        return simpleProductAdapter(module, componentProvider.get());
    }

    public static AdapterModule_SimpleProductAdapterFactory create(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        return new AdapterModule_SimpleProductAdapterFactory(module, componentProvider);
    }

    public static SimpleProductAdapter simpleProductAdapter(AdapterModule instance,
            ActivityComponent component) {
        // A null from the module stops here with an exception.
        return Preconditions.checkNotNullFromProvides(instance.simpleProductAdapter(component));
    }
}
