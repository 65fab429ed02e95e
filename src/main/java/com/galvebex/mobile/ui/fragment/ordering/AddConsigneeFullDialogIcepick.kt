/*
 * Saves and restores the dialog's editMode and readOnly flags in a Bundle for Icepick, under keys
 * prefixed through Injector.Helper, and chains to the base Injector for any further state.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

class `AddConsigneeFullDialog$$Icepick`<T : AddConsigneeFullDialog> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.AddConsigneeFullDialog\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // A null bundle leaves both flags as they are.
        if (state == null) {
            return
        }

        target.editMode = H.getBoolean(state, "editMode")
        target.readOnly = H.getBoolean(state, "readOnly")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putBoolean(state, "editMode", target.editMode)
        H.putBoolean(state, "readOnly", target.readOnly)
    }
}
