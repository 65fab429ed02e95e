/*
 * Provides SortByAdapter instances by passing an ActivityComponent from a provider to
 * AdapterModule.sortByAdapter. get() resolves the component and hands both values to the static
 * sortByAdapter, which calls the module and rejects null, and which callers may invoke directly.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.SortByAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AdapterModule_SortByAdapterFactory implements Factory<SortByAdapter> {
    private final AdapterModule module;

    private final Provider<ActivityComponent> componentProvider;

    public AdapterModule_SortByAdapterFactory(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public SortByAdapter get() {
        // Each call asks the provider again, so no adapter is reused across get() calls.
        return sortByAdapter(module, componentProvider.get());
    }

    public static AdapterModule_SortByAdapterFactory create(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        return new AdapterModule_SortByAdapterFactory(module, componentProvider);
    }

    public static SortByAdapter sortByAdapter(AdapterModule instance, ActivityComponent component) {
        // Throws if the module returns null instead of passing it on.
        return Preconditions.checkNotNullFromProvides(instance.sortByAdapter(component));
    }
}
