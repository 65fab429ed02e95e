/*
 * Writes CreditCardFragment's ccPageUrl into the instance-state Bundle and reads it back. The
 * helper prefixes each key with the class path. restore ignores a null Bundle and sets the field
 * before the parent injector restores its own state.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

class `CreditCardFragment$$Icepick`<T : CreditCardFragment> : Injector.Object<T>() {

    override fun restore(finder: T, state: Bundle?) {
        if (state != null) {

            finder.ccPageUrl = H.getString(state, "ccPageUrl")
            super.restore(finder, state)
        }
    }

    override fun save(finder: T, state: Bundle?) {
        super.save(finder, state)
        H.putString(state, "ccPageUrl", finder.ccPageUrl)
    }

    companion object {
        private val BUNDLERS = mutableMapOf<String, Bundler<*>>()
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.CreditCardFragment\$\$Icepick.", BUNDLERS)
    }
}
