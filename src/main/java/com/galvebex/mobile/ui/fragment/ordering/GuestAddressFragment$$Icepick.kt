/*
 * Saves and restores GuestAddressFragment's @State fields in a Bundle, using the Icepick
 * Injector.Helper and the same key for each field in both methods. save calls super first and then
 * writes this class's fields. restore reads this class's fields first and then calls super.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

// Icepick locates this injector by the "$$Icepick" class name suffix.
class `GuestAddressFragment$$Icepick`<T : GuestAddressFragment> : Injector.Object<T>() {

    override fun restore(fragment: T, state: Bundle?) {
        // A null state means there is nothing to restore, so the fragment keeps its field
        // initializers and super.restore is not called.
        if (state == null) {
            return
        }
        // Each key must match the one written in save, or the field reads back as that type's
        // default.
        fragment.webId = H.getInt(state, "webId")
        fragment.accessId = H.getInt(state, "accessId")
        fragment.cartCurrency = H.getString(state, "cartCurrency")
        fragment.updateShipping = H.getBoolean(state, "updateShipping")
        fragment.updateBilling = H.getBoolean(state, "updateBilling")
        fragment.companyOrderType = H.getBoolean(state, "companyOrderType")
        fragment.newCCAddress = H.getBoolean(state, "newCCAddress")
        fragment.addressJson = H.getString(state, "addressJson")
        super.restore(fragment, state)
    }

    override fun save(fragment: T, state: Bundle) {
        super.save(fragment, state)
        H.putInt(state, "webId", fragment.webId)
        H.putInt(state, "accessId", fragment.accessId)
        H.putString(state, "cartCurrency", fragment.cartCurrency)
        H.putBoolean(state, "updateShipping", fragment.updateShipping)
        H.putBoolean(state, "updateBilling", fragment.updateBilling)
        H.putBoolean(state, "companyOrderType", fragment.companyOrderType)
        H.putBoolean(state, "newCCAddress", fragment.newCCAddress)
        H.putString(state, "addressJson", fragment.addressJson)
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper keys entries under this class's qualified name, so they stay apart from other
         * injectors' entries in the same Bundle.
         */
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.GuestAddressFragment\$\$Icepick.", BUNDLERS)
    }
}
