/*
 * Exposes the FragmentActivity held by FragmentModule for injection. There is no provider, because
 * the module itself supplies the activity; get() delegates to the static activity method.
 */
package com.galvebex.mobile.ui;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FragmentModule_ActivityFactory implements Factory<FragmentActivity> {
    private final FragmentModule module;

    public FragmentModule_ActivityFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FragmentActivity get() {
        return activity(module);
    }

    public static FragmentModule_ActivityFactory create(FragmentModule module) {
        return new FragmentModule_ActivityFactory(module);
    }

    public static FragmentActivity activity(FragmentModule instance) {
        // Throws instead of returning null when the module has no activity to give.
        return Preconditions.checkNotNullFromProvides(instance.activity());
    }
}
