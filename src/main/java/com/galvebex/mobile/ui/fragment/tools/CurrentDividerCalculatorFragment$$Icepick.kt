/*
 * Saves and restores the current divider fragment's branch count and per-branch values through a
 * Bundle with Icepick. On save the superclass state is written first, and on restore it is read
 * last. The branches array goes through a DoubleArrayBundler kept in a shared map, which the
 * Helper is built with.
 */
package com.galvebex.mobile.ui.fragment.tools

import android.os.Bundle
import com.galvebex.mobile.ui.bundlers.DoubleArrayBundler
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `CurrentDividerCalculatorFragment$$Icepick`<T : CurrentDividerCalculatorFragment> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        // A null bundle means nothing was saved, so the target's fields are left as they are.
        if (state == null) {
            return
        }
        val H = H
        target.branchCount = H.getInt(state, "branchCount")
        target.branches = H.getWithBundler(state, "branches") as Array<Double?>
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        val H = H
        H.putInt(state, "branchCount", target.branchCount)
        H.putWithBundler(state, "branches", target.branches)
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>>
        private val H: Injector.Helper

        init {
            BUNDLERS = HashMap()
            // Only "branches" needs a custom bundler, because it is an Array<Double?> rather than
            // a type Bundle can put directly.
            BUNDLERS.put("branches", DoubleArrayBundler())
            H = Injector.Helper("com.galvebex.mobile.ui.fragment.tools.CurrentDividerCalculatorFragment\$\$Icepick.", BUNDLERS)
        }
    }
}
