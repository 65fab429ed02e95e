/*
 * Saves SettingsFragment's username to a Bundle and restores it, using the key "username" through
 * an Icepick helper built with this class's name prefix. Restore does nothing for a null Bundle;
 * otherwise it sets username and then calls the parent injector. Save calls the parent injector
 * first and then writes username.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

@Suppress("NAME_SHADOWING", "DEPRECATION")
class `SettingsFragment$$Icepick`<T : SettingsFragment> : Injector.Object<T>() {
    override fun restore(`target`: T, inState: Bundle?) {
        if (inState == null) return
        `target`.username = H.getString(inState, "username") as String?
        super.restore(`target`, inState)
    }

    override fun save(`target`: T, outState: Bundle?) {
        super.save(`target`, outState)
        H.putString(outState, "username", `target`.username)
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val H: Injector.Helper = Injector.Helper("com.galvebex.mobile.ui.fragment.SettingsFragment\$\$Icepick.", BUNDLERS)
    }
}
