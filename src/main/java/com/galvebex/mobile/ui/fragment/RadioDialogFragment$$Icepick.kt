/*
 * Writes and reads RadioDialogFragment's selected index, option list and title for the Icepick
 * library. It goes through helper H, whose keys carry this class's name as prefix.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

open class `RadioDialogFragment$$Icepick`<T : RadioDialogFragment> : Injector.Object<T>() {
    override fun restore(fragment: T, bundle: Bundle?) {
        // A null bundle means there is nothing to restore, so the fields keep their current
        // values.
        if (bundle == null) return
        fragment.selected = H.getInt(bundle, "selected")
        fragment.options = H.getStringArrayList(bundle, "options")
        fragment.title = H.getString(bundle, "title")
        // Own fields are restored before the superclass's, while save calls the superclass first.
        super.restore(fragment, bundle)
    }

    override fun save(fragment: T, bundle: Bundle) {
        super.save(fragment, bundle)
        H.putInt(bundle, "selected", fragment.selected)
        H.putStringArrayList(bundle, "options", fragment.options)
        H.putString(bundle, "title", fragment.title)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.RadioDialogFragment\$\$Icepick.", BUNDLERS)
    }
}
