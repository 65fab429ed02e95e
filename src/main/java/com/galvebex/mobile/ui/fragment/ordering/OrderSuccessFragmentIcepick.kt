/*
 * Copies the fragment's three int fields into a Bundle and back out, using keys that
 * Injector.Helper qualifies with the class-name prefix. save writes after the superclass save.
 * restore does nothing on a null Bundle and calls the superclass restore last.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `OrderSuccessFragment$$Icepick`<T : OrderSuccessFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String,Bundler<*>>()
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.OrderSuccessFragment\$\$Icepick.", BUNDLERS)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.apply {
            putInt(state, "webId", target.webId)
            putInt(state, "accessId", target.accessId)
            putInt(state, "orderNumber", target.orderNumber)
        }
    }

    override fun restore(target: T, state: Bundle?) {
        // With no saved state, the values read in onCreate are kept.
        if (state == null) return
        H.apply {
            target.webId = getInt(state, "webId")
            target.accessId = getInt(state, "accessId")
            target.orderNumber = getInt(state, "orderNumber")
        }
        super.restore(target, state)
    }
}
