/*
 * Writes the four @State fields of OrderInfoDialogFragment into a Bundle and reads them back
 * through Icepick's helper. save lets the superclass write first, then adds the fields. restore
 * returns early on a null bundle, leaving the defaults untouched; otherwise it assigns the fields
 * before delegating.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

class `OrderInfoDialogFragment$$Icepick`<T : OrderInfoDialogFragment> : Injector.Object<T>() // Generated
{
    companion object {
        /**
         * Each bundle key is this class-name prefix plus the field name, which keeps the keys
         * distinct from those of other injectors.
         */
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.OrderInfoDialogFragment\$\$Icepick.",
                HashMap<String, Bundler<*>>())
    }

    override fun restore(target: T, state: Bundle?) {
        if (state == null) {
            return
        }
        target.personal = H.getBoolean(state, "personal")
        target.purchaseOrder = H.getString(state, "purchaseOrder")
        target.notes = H.getString(state, "notes")
        target.poRequired = H.getBoolean(state, "poRequired")

        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)

        H.putBoolean(state, "personal", target.personal)
        H.putString(state, "purchaseOrder", target.purchaseOrder)
        H.putString(state, "notes", target.notes)
        H.putBoolean(state, "poRequired", target.poRequired)
    }
}
