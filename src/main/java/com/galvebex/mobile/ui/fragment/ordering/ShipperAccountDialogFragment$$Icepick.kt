/*
 * Copies the fragment's number and carrier fields to and from a state Bundle under keys formed by
 * H, so a recreated ShipperAccountDialogFragment gets back the values it had.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

open class `ShipperAccountDialogFragment$$Icepick`<T : ShipperAccountDialogFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
        // A null bundle leaves both fields untouched and skips the superclass restore as well.
        if (state == null) {
            return
        }
        target.number = H.getString(state, "number")
        target.carrier = H.getString(state, "carrier")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putString(state, "number", target.number)
        H.putString(state, "carrier", target.carrier)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.ShipperAccountDialogFragment\$\$Icepick.", BUNDLERS)
    }
}
