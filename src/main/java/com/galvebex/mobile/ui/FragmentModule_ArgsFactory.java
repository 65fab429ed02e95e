/*
 * Exposes the argument Bundle from FragmentModule for injection, delegating from get() to the
 * static args method.
 */
package com.galvebex.mobile.ui;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FragmentModule_ArgsFactory implements Factory<Bundle> {
    private final FragmentModule module;

    public FragmentModule_ArgsFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Bundle get() {
        return args(module);
    }

    public static FragmentModule_ArgsFactory create(FragmentModule module) {
        return new FragmentModule_ArgsFactory(module);
    }

    public static Bundle args(FragmentModule instance) {
        // A null Bundle from the module throws here, so the module must always return one.
        return Preconditions.checkNotNullFromProvides(instance.args());
    }
}
