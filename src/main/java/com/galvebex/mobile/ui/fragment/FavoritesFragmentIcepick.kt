/*
 * Saves the fragment's keywords field into a Bundle and restores it from one, under a key made of
 * the class-name prefix plus "keywords", so the search text survives recreation. Restore does
 * nothing for a null bundle, and both methods also call the superclass injector.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

open class `FavoritesFragment$$Icepick`<T : FavoritesFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
        if (state == null) {
            return
        }
        target.keywords = H.getString(state, "keywords")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putString(state, "keywords", target.keywords)
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val H = Injector.Helper(
                "com.galvebex.mobile.ui.fragment.FavoritesFragment\$\$Icepick.",
                BUNDLERS)
    }
}
