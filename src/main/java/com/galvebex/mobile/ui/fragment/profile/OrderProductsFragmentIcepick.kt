/*
 * Saves and restores the fragment's orderNumber and productsJson in a Bundle, keyed by field name.
 * This lets the fragment rebuild its list after recreation without a new request.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

class `OrderProductsFragment$$Icepick`<T : OrderProductsFragment> : Injector.Object<T>() {
    public override fun restore(target: T, state: Bundle?) {
        // With no saved state, the fields keep their current values.
        if (state == null) {
            return
        }
        target.orderNumber = H.getInt(state, "orderNumber")
        target.productsJson = H.getString(state, "productsJson")
        super.restore(target, state)
    }

    public override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putInt(state, "orderNumber", target.orderNumber)
        H.putString(state, "productsJson", target.productsJson)
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        /**
         * The prefix string is passed to the helper together with the empty bundler map.
         */
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.profile.OrderProductsFragment\$\$Icepick.", BUNDLERS)
    }
}
