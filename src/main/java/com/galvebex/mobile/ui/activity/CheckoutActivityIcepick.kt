/*
 * Saves orderSuccess, webId and accessId of a CheckoutActivity into a Bundle and reads them back.
 * Restore does nothing when the state is null and sets the fields before the parent injector
 * restores. Save lets the parent write first.
 */
package com.galvebex.mobile.ui.activity

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

class `CheckoutActivity$$Icepick`<T : CheckoutActivity> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        state ?: return
        with (H) {
            target.orderSuccess = getBoolean(state, "orderSuccess")
            target.webId = getInt(state, "webId")
            target.accessId = getInt(state, "accessId")
        }
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        with (H) {
            putBoolean(state, "orderSuccess", target.orderSuccess)
            putInt(state, "webId", target.webId)
            putInt(state, "accessId", target.accessId)
        }
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("com.galvebex.mobile.ui.activity.CheckoutActivity\$\$Icepick.", BUNDLERS)
    }
}
