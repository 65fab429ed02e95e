/*
 * Writes ExportsBaseAddressFragment's addressJson into the instance-state Bundle and reads it
 * back, keyed through a helper that prefixes the field name with the class path. restore skips a
 * null Bundle and sets the field before the parent injector restores.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

class `ExportsBaseAddressFragment$$Icepick`<T : ExportsBaseAddressFragment> : Injector.Object<T>() {

    override fun restore(finder: T, state: Bundle?) {
        if (state != null) {

            finder.addressJson = H.getString(state, "addressJson")
            super.restore(finder, state)
        }
    }

    override fun save(finder: T, state: Bundle?) {
        super.save(finder, state)
        H.putString(state, "addressJson", finder.addressJson)
    }

    companion object {
        private val BUNDLERS = mutableMapOf<String, Bundler<*>>()
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.ExportsBaseAddressFragment\$\$Icepick.", BUNDLERS)
    }
}
