/*
 * Copies StartupActivity's parentActivity into the saved-state Bundle on save and reads it back on
 * restore. Both sides use the same "parentActivity" key, so restore finds exactly what save wrote.
 */
package com.galvebex.mobile.ui.activity

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

class `StartupActivity$$Icepick`<T : StartupActivity> : Injector.Object<T>() {
    @Suppress("RedundantVisibilityModifier")
    public override fun restore(target: T, state: Bundle?) {
        // With no saved state, the field keeps whatever onCreate or its initializer set.
        if (state == null) return
        target.parentActivity = H.getString(state, "parentActivity")
        super.restore(target, state)
    }

    @Suppress("RedundantVisibilityModifier")
    public override fun save(target: T, state: Bundle?) {
    super.save(target, state)
        H.putString(state, "parentActivity", target.parentActivity)
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

        private val H: Injector.Helper = Injector.Helper("com.galvebex.mobile.ui.activity.StartupActivity\$\$Icepick.", BUNDLERS)
    }
}
