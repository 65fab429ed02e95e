/*
 * Supplies a RetroCallStack straight from NetworkModule with no other inputs. Both get() and the
 * static helper end in the module's retroCallStack$app_productionRelease call.
 */
package com.galvebex.mobile.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see NetworkModule#retroCallStack$app_productionRelease
 */
public final class NetworkModule_RetroCallStack$app_productionReleaseFactory implements Factory<RetroCallStack> {
    private final NetworkModule module;

    public NetworkModule_RetroCallStack$app_productionReleaseFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public RetroCallStack get() {
        return retroCallStack$app_productionRelease(module);
    }

    public static NetworkModule_RetroCallStack$app_productionReleaseFactory create(NetworkModule module) {
        return new NetworkModule_RetroCallStack$app_productionReleaseFactory(module);
    }

    public static RetroCallStack retroCallStack$app_productionRelease(NetworkModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a caller of get() never receives a null RetroCallStack.
        return Preconditions.checkNotNullFromProvides(module.retroCallStack$app_productionRelease());
    }
}
