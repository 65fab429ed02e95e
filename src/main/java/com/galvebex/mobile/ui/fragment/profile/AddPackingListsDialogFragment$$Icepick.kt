/*
 * Icepick state injector for AddPackingListsDialogFragment: save writes the fragment's
 * checkedInvoiceNumbers into the Bundle after the superclass state, and restore reads it back
 * before delegating to super.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

class `AddPackingListsDialogFragment$$Icepick`<T : AddPackingListsDialogFragment> : Injector.Object<T>() {
    companion object {

        private val BUNDLERS = mutableMapOf<String, Bundler<*>>()

        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.profile.AddPackingListsDialogFragment\$\$Icepick.", BUNDLERS)

    }

    override fun restore(target: T?, state: Bundle?) {
        // A null Bundle means nothing was saved, so restore leaves the field as it is.
        if (state == null) { return }
        target!!.checkedInvoiceNumbers = H.getCharSequenceArray(state, "checkedInvoiceNumbers")
        super.restore(target, state)
    }

    override fun save(target: T?, state: Bundle?) {
        super.save(target, state)
        H.putCharSequenceArray(state, "checkedInvoiceNumbers", target!!.checkedInvoiceNumbers)
    }

}
