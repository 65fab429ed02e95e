/*
 * Provides SearchSuggestionsAdapter instances by handing an ActivityComponent, taken from a
 * provider, to AdapterModule.searchSuggestionsAdapter. get() only resolves the component; the
 * static searchSuggestionsAdapter performs the module call and rejects a null result, and it can
 * be used directly when both arguments already exist.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.ui.adapter.SearchSuggestionsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AdapterModule_SearchSuggestionsAdapterFactory implements Factory<SearchSuggestionsAdapter> {
    private final AdapterModule module;

    private final Provider<ActivityComponent> componentProvider;

    public AdapterModule_SearchSuggestionsAdapterFactory(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public SearchSuggestionsAdapter get() {
        // Nothing is stored between calls, so each get() fetches the component again and returns
        // what the module builds.
        return searchSuggestionsAdapter(module, componentProvider.get());
    }

    public static AdapterModule_SearchSuggestionsAdapterFactory create(AdapterModule module,
            Provider<ActivityComponent> componentProvider) {
        return new AdapterModule_SearchSuggestionsAdapterFactory(module, componentProvider);
    }

    public static SearchSuggestionsAdapter searchSuggestionsAdapter(AdapterModule instance,
            ActivityComponent component) {
        // Throws if the module method returns null, so injected fields never receive null.
        return Preconditions.checkNotNullFromProvides(instance.searchSuggestionsAdapter(component));
    }
}
