/*
 * Saves the five @State fields of AddressActivity into a Bundle and reads them back, each under a
 * key built from the field name through a helper set up with the class prefix. Restore does
 * nothing when the state is null. Otherwise it sets this class's fields first and then calls the
 * parent, while save calls the parent first.
 */
package com.galvebex.mobile.ui.activity

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

/**
 * Saves and restores the @State fields of AddressActivity.
 */
open class `AddressActivity$$Icepick`<T : AddressActivity> : Injector.Object<T>() {
    open override fun restore(target: T, state: Bundle?) {
        if (state == null) {
            return
        }
        target.title = H.getString(state, "title")
        target.selectId = H.getString(state, "selectId")
        target.updateShipping = H.getBoolean(state, "updateShipping")
        target.updateBilling = H.getBoolean(state, "updateBilling")
        target.newPaymentCardAddress = H.getBoolean(state, "newPaymentCardAddress")
        super.restore(target, state)
    }

    open override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putString(state, "title", target.title)
        H.putString(state, "selectId", target.selectId)
        H.putBoolean(state, "updateShipping", target.updateShipping)
        H.putBoolean(state, "updateBilling", target.updateBilling)
        H.putBoolean(state, "newPaymentCardAddress", target.newPaymentCardAddress)
    }

    companion object {
        /**
         * No custom bundlers are registered; every field is a plain string or boolean.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper(
                "com.galvebex.mobile.ui.activity.AddressActivity\$\$Icepick.",
                BUNDLERS)
    }
}
