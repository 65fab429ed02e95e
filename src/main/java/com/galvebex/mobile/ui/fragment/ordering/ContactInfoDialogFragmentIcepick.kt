/*
 * Saves the dialog's email, phone and taxInfo fields into a Bundle and writes them back. Each key
 * is H's class-name prefix plus the field name, and taxInfo goes through TaxInfoBundler.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle

import com.galvebex.mobile.data.domain.TaxInfo
import com.galvebex.mobile.ui.bundlers.TaxInfoBundler

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

// Icepick finds this class through the fragment's class name plus "$$Icepick"
open class `ContactInfoDialogFragment$$Icepick`<T : ContactInfoDialogFragment> : Injector.Object<T>() {
    companion object {
        /**
         * Maps a field key to the bundler that getWithBundler and putWithBundler use for that
         * field.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        init {
            BUNDLERS.put("taxInfo", TaxInfoBundler())
        }
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.ContactInfoDialogFragment\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // With no saved state, the values set from the arguments are left untouched.
        if (state == null) {
            return
        }
        target.email = H.getString(state, "email")
        target.phone = H.getString(state, "phone")
        target.taxInfo = H.getWithBundler(state, "taxInfo") as TaxInfo?
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putString(state, "email", target.email)
        H.putString(state, "phone", target.phone)
        H.putWithBundler(state, "taxInfo", target.taxInfo)
    }
}
