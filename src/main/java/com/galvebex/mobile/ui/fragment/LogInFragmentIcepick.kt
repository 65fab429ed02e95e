/*
 * Writes LogInFragment's three @State string fields into a Bundle and reads them back, each under
 * its own field name, through the shared helper H. On save, the superclass runs first and the
 * strings are written after it. On restore, the strings are read first and the superclass runs
 * after.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

// Saves and restores the fragment's @State fields; Icepick finds this class by name.
open class `LogInFragment$$Icepick`<T : LogInFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
        // A null state leaves the target's current field values untouched.
        if (state == null) return
        H.apply {
            target.message = getString(state, "message")
            target.username = getString(state, "username")
            target.password = getString(state, "password")
        }
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.apply {
            putString(state, "message", target.message)
            putString(state, "username", target.username)
            putString(state, "password", target.password)
        }
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.LogInFragment\$\$Icepick.", BUNDLERS)
    }
}
