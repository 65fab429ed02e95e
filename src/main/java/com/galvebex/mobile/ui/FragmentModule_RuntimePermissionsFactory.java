/*
 * Supplies RuntimePermissions from FragmentModule for injection. It needs no provider, since the
 * module builds or holds the value itself, and get() delegates to the static runtimePermissions
 * method.
 */
package com.galvebex.mobile.ui;

import com.galvebex.mobile.util.RuntimePermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FragmentModule_RuntimePermissionsFactory implements Factory<RuntimePermissions> {
    private final FragmentModule module;

    public FragmentModule_RuntimePermissionsFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public RuntimePermissions get() {
        return runtimePermissions(module);
    }

    public static FragmentModule_RuntimePermissionsFactory create(FragmentModule module) {
        return new FragmentModule_RuntimePermissionsFactory(module);
    }

    public static RuntimePermissions runtimePermissions(FragmentModule instance) {
        // A null from the module throws here, so every injection site receives a real instance.
        return Preconditions.checkNotNullFromProvides(instance.runtimePermissions());
    }
}
