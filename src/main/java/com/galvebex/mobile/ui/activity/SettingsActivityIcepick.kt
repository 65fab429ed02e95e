/*
 * Saves and restores SettingsActivity's currencyUpdated flag in the instance-state bundle under
 * the key "currencyUpdated" through helper H. Restore returns early when the bundle is null and
 * reads the flag before calling super. Save calls super first and then writes the flag.
 */
package com.galvebex.mobile.ui.activity

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

// This class is generated (Icepick). Do not modify. To change logic, edit a field
// annotated with @State.
class `SettingsActivity$$Icepick`<T : SettingsActivity> : Injector.Object<T>() {
  override fun restore(target: T?, state: Bundle?) {
    if (state == null) {
      return
    }
    val view: T = target as T
    val helper: Injector.Helper = H
    view.currencyUpdated = helper.getBoolean(state, "currencyUpdated") as Boolean
    super.restore(target, state)
  }

  override fun save(target: T?, state: Bundle?) {
    super.save(target, state)
    val view: T = target as T
    val helper: Injector.Helper = H
    helper.putBoolean(state, "currencyUpdated", view.currencyUpdated)
  }

  companion object {
    private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

    /**
     * Built with this class's name as base key and an empty bundler map, since only a boolean is
     * stored.
     */
    private val H: Injector.Helper = Injector.Helper("com.galvebex.mobile.ui.activity.SettingsActivity\$\$Icepick.",
        BUNDLERS)
  }
}
