/*
 * Copies four CheckoutFragment fields (webId, accessId, isGuest and billingSameAsShipping) into a
 * Bundle and reads them back through Icepick's helper, so they survive the fragment's state being
 * saved and restored.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

open class `CheckoutFragment$$Icepick`<T : CheckoutFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = mutableMapOf<String, Bundler<*>>()
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.CheckoutFragment\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // A null Bundle means no state was saved, so the fields keep their current values and
        // super.restore is skipped.
        if (state == null) return
        target.webId = H.getInt(state, "webId")
        target.accessId = H.getInt(state, "accessId")
        target.isGuest = H.getBoolean(state, "isGuest")
        target.billingSameAsShipping = H.getBoolean(state, "billingSameAsShipping")
        super.restore(target, state)
    }

    /**
     * Keys here must match the keys read in restore, or a restored value falls back to the
     * helper's default.
     */
    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putInt(state, "webId", target.webId)
        H.putInt(state, "accessId", target.accessId)
        H.putBoolean(state, "isGuest", target.isGuest)
        H.putBoolean(state, "billingSameAsShipping", target.billingSameAsShipping)
    }

}
