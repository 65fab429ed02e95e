/*
 * Supplies a Context by passing a FragmentActivity, resolved through a provider, to
 * FragmentModule.context. The Context therefore depends on the activity binding, so that binding
 * must be resolvable before this one. get() fetches the activity; the static context method calls
 * the module and rejects null.
 */
package com.galvebex.mobile.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FragmentModule_ContextFactory implements Factory<Context> {
    private final FragmentModule module;

    private final Provider<FragmentActivity> activityProvider;

    public FragmentModule_ContextFactory(FragmentModule module,
            Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Context get() {
        // The activity is resolved anew on each call; this factory caches nothing.
        return context(module, activityProvider.get());
    }

    public static FragmentModule_ContextFactory create(FragmentModule module,
            Provider<FragmentActivity> activityProvider) {
        return new FragmentModule_ContextFactory(module, activityProvider);
    }

    public static Context context(FragmentModule instance, FragmentActivity activity) {
        // Throws if the module returns a null Context.
        return Preconditions.checkNotNullFromProvides(instance.context(activity));
    }
}
