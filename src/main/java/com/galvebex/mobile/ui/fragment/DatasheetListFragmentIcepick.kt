/*
 * Saves the three persisted fields of DatasheetListFragment into a Bundle and restores them from
 * it. The keys are "search", "sortFieldPos" and "sortMethod", and Icepick's Injector.Helper does
 * the work. save runs after the superclass save, and restore runs before the superclass restore.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

@SuppressWarnings("unchecked")
open class `DatasheetListFragment$$Icepick`<T : DatasheetListFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.DatasheetListFragment\$\$Icepick.", BUNDLERS)
    }

    @SuppressWarnings("unchecked")
    override fun restore(target: T, state: Bundle?) {
        // With no saved state, the fragment keeps its defaults of an empty search, field 0 and the
        // default sort method.
        if (state == null) return

        target.search = H.getString(state, "search")
        target.sortFieldPos = H.getInt(state, "sortFieldPos")
        target.sortMethod = H.getString(state, "sortMethod")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)

        H.putString(state, "search", target.search)

        H.putInt(state, "sortFieldPos", target.sortFieldPos)

        H.putString(state, "sortMethod", target.sortMethod)
    }


}
