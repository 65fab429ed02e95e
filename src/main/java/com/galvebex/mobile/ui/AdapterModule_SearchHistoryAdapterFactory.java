/*
 * Produces SearchHistoryAdapter instances for injection by passing an ActivityComponent from a
 * provider to AdapterModule.searchHistoryAdapter. get() resolves the component and delegates to
 * the static searchHistoryAdapter, which also serves callers that already have the module and
 * component in hand.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.SearchHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AdapterModule_SearchHistoryAdapterFactory implements Factory<SearchHistoryAdapter> {
    private final AdapterModule module;

    private final Provider<ActivityComponent> componentProvider;

    public AdapterModule_SearchHistoryAdapterFactory(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public SearchHistoryAdapter get() {
        // The provider is asked for the component each time; this factory keeps no adapter between
        // calls.
        return searchHistoryAdapter(module, componentProvider.get());
    }

    public static AdapterModule_SearchHistoryAdapterFactory create(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        return new AdapterModule_SearchHistoryAdapterFactory(module, componentProvider);
    }

    public static SearchHistoryAdapter searchHistoryAdapter(AdapterModule instance,
            ActivityComponent component) {
        // A null result from the module raises an exception here and is never returned.
        return Preconditions.checkNotNullFromProvides(instance.searchHistoryAdapter(component));
    }
}
