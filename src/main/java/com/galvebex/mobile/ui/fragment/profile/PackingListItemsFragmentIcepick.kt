/*
 * Saves a PackingListItemsFragment's invoiceNumber into a state Bundle and restores it, so the
 * chosen invoice survives recreation; keys carry the class-name prefix given to the helper.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

open class `PackingListItemsFragment$$Icepick`<T : PackingListItemsFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val helper = Injector.Helper("com.galvebex.mobile.ui.fragment.profile.PackingListItemsFragment\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // A null state leaves the field untouched.
        if (state == null) return
        target.invoiceNumber = helper.getInt(state, "invoiceNumber")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        helper.putInt(state, "invoiceNumber", target.invoiceNumber)
    }
}
