/*
 * Saves and restores VideoActivity's videoId in a Bundle under the key "videoId" through
 * Injector.Helper. Restore returns early on a null Bundle, and each direction also runs the
 * superclass step.
 */
package com.galvebex.mobile.ui.activity

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

// Icepick finds this class by name, so it must stay VideoActivity$$Icepick
open class `VideoActivity$$Icepick`<T : VideoActivity> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {

        if (state == null) {
            return
        }

        target.videoId = H.getString(state, "videoId")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putString(state, "videoId", target.videoId)
    }

    companion object {

        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val H = Injector.Helper("com.galvebex.mobile.ui.activity.VideoActivity\$\$Icepick.", BUNDLERS)

    }
}
