/*
 * Saves the fragment's four state fields (webId, accessId, backorderShipping, selectedPos) into a
 * Bundle and reads them back, through an Injector.Helper whose keys carry this class's name as a
 * prefix.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `ShippingCostFragment$$Icepick`<T : ShippingCostFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
        // A null bundle means nothing was saved, so the target keeps its current values and the
        // superclass restore is skipped too.
        if (state == null) return

        target.webId = H.getInt(state, "webId")
        target.accessId = H.getInt(state, "accessId")
        target.backorderShipping = H.getBoolean(state, "backorderShipping")
        target.selectedPos = H.getInt(state, "selectedPos")

        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)

        H.putInt(state, "webId", target.webId)
        H.putInt(state, "accessId", target.accessId)
        H.putBoolean(state, "backorderShipping", target.backorderShipping)
        H.putInt(state, "selectedPos", target.selectedPos)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        /**
         * The bundler map stays empty because every field here is a primitive handled by the
         * helper's own put and get methods.
         */
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.ShippingCostFragment\$\$Icepick.", BUNDLERS)
    }
}
