/*
 * Exposes the Fragment held by FragmentModule for injection, with get() delegating to the static
 * fragment method and no other dependencies.
 */
package com.galvebex.mobile.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FragmentModule_FragmentFactory implements Factory<Fragment> {
    private final FragmentModule module;

    public FragmentModule_FragmentFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Fragment get() {
        return fragment(module);
    }

    public static FragmentModule_FragmentFactory create(FragmentModule module) {
        return new FragmentModule_FragmentFactory(module);
    }

    public static Fragment fragment(FragmentModule instance) {
        // Throws rather than returning null when the module yields no fragment.
        return Preconditions.checkNotNullFromProvides(instance.fragment());
    }
}
