/*
 * Supplies VSCategoriesAdapter instances through AdapterModule.vsCategoryFamilyAdapter, fed with
 * an ActivityComponent from a provider. The provided type is VSCategoriesAdapter even though the
 * module method and this factory use the vsCategoryFamily name. get() resolves the component; the
 * static method makes the module call and rejects null.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.VSCategoriesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AdapterModule_VsCategoryFamilyAdapterFactory implements Factory<VSCategoriesAdapter> {
    private final AdapterModule module;

    private final Provider<ActivityComponent> componentProvider;

    public AdapterModule_VsCategoryFamilyAdapterFactory(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public VSCategoriesAdapter get() {
        // The component is fetched on every call and nothing is cached here.
        return vsCategoryFamilyAdapter(module, componentProvider.get());
    }

    public static AdapterModule_VsCategoryFamilyAdapterFactory create(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        return new AdapterModule_VsCategoryFamilyAdapterFactory(module, componentProvider);
    }

    public static VSCategoriesAdapter vsCategoryFamilyAdapter(AdapterModule instance,
            ActivityComponent component) {
        // A null returned by the module throws here.
        return Preconditions.checkNotNullFromProvides(instance.vsCategoryFamilyAdapter(component));
    }
}
