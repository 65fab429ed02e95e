/*
 * Saves countryIso into the state bundle after the superclass state. On restore it reads
 * countryIso back before restoring the superclass state, and returns at once when the bundle is
 * null.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

// Helper that saves and restores CountriesFragment's state; Icepick finds it by its class name
@Suppress("UNCHECKED_CAST")
class `CountriesFragment$$Icepick`<T : CountriesFragment> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        if (state == null) return
        target.countryIso = H.getString(state, "countryIso")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putString(state, "countryIso", target.countryIso)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The key prefix is this helper's fully qualified class name, and BUNDLERS stays empty
         * because the only field saved is a String.
         */
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.CountriesFragment${'$'}\$Icepick.", BUNDLERS)
    }
}
