/*
 * Supplies ScanPackingListItemAdapter instances by asking AdapterModule.scanPackingListItemAdapter
 * to build one from an ActivityComponent resolved through a provider. The instance get() and the
 * static scanPackingListItemAdapter form one path: get() only fetches the component, and the
 * static method does the module call and the null check.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.ScanPackingListItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AdapterModule_ScanPackingListItemAdapterFactory implements Factory<ScanPackingListItemAdapter> {
    private final AdapterModule module;

    private final Provider<ActivityComponent> componentProvider;

    public AdapterModule_ScanPackingListItemAdapterFactory(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public ScanPackingListItemAdapter get() {
        // The component provider is queried on each call, so repeated get() calls do not share a
        // cached adapter.
        return scanPackingListItemAdapter(module, componentProvider.get());
    }

    public static AdapterModule_ScanPackingListItemAdapterFactory create(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        return new AdapterModule_ScanPackingListItemAdapterFactory(module, componentProvider);
    }

    public static ScanPackingListItemAdapter scanPackingListItemAdapter(AdapterModule instance,
            ActivityComponent component) {
        // If the module method returns null, this throws rather than returning it.
        return Preconditions.checkNotNullFromProvides(instance.scanPackingListItemAdapter(component));
    }
}
