/*
 * Produces SearchBottomSheet instances by passing a FragmentActivity, taken from a provider, to
 * DialogModule.searchBottomSheet. get() resolves the activity and delegates to the static
 * searchBottomSheet, which performs the module call and the null check and can be called directly
 * with an existing module and activity.
 */
package com.galvebex.mobile.ui;

import androidx.fragment.app.FragmentActivity;

import com.galvebex.mobile.ui.util.SearchBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DialogModule_SearchBottomSheetFactory implements Factory<SearchBottomSheet> {
    private final DialogModule module;

    private final Provider<FragmentActivity> activityProvider;

    public DialogModule_SearchBottomSheetFactory(DialogModule module,
            Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public SearchBottomSheet get() {
        // Nothing is cached: each call resolves the activity and returns whatever the module
        // builds.
        return searchBottomSheet(module, activityProvider.get());
    }

    public static DialogModule_SearchBottomSheetFactory create(DialogModule module,
            Provider<FragmentActivity> activityProvider) {
        return new DialogModule_SearchBottomSheetFactory(module, activityProvider);
    }

    public static SearchBottomSheet searchBottomSheet(DialogModule instance,
            FragmentActivity activity) {
        // Throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.searchBottomSheet(activity));
    }
}
