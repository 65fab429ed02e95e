/*
 * Icepick injector that writes ToolListFragment's data into the state Bundle and reads it back,
 * converting it with IconDataBundler.
 */
package com.galvebex.mobile.ui.fragment.tools

import android.os.Bundle

import com.galvebex.mobile.ui.adapter.data.IconItemData
import com.galvebex.mobile.ui.bundlers.IconDataBundler

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

// Icepick finds this class by name, so the name must stay ToolListFragment$$Icepick.
class `ToolListFragment$$Icepick`<T : ToolListFragment?> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
        // A null Bundle means nothing was saved, so data keeps its current value.
        if (state == null) {
            return
        }
        target!!.data = H.getWithBundler(state, "data") as IconItemData?
        super.restore(target,  state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putWithBundler(state, "data", target!!.data)
    }

    companion object {
        /**
         * The key "data" registered here must match the key used in save and restore, or the
         * helper cannot find the bundler.
         */
        private val BUNDLERS: MutableMap<String?, Bundler<*>?> = HashMap<String?, Bundler<*>?>()
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.tools.ToolListFragment\$\$Icepick.", BUNDLERS)

        init {
            BUNDLERS["data"] = IconDataBundler()
        }
    }
}
