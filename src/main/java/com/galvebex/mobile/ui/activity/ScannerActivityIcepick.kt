/*
 * Saves and restores ScannerActivity's flashOn and beepOn flags in the instance-state bundle, each
 * under its field name through helper H. Restore does nothing for a null bundle and reads both
 * flags before calling super. Save calls super first and then writes both flags.
 */
package com.galvebex.mobile.ui.activity

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

// This class is generated (Icepick). Do not modify. To change logic, edit a field
// annotated with @State.
class `ScannerActivity$$Icepick`<T : ScannerActivity> : Injector.Object<T>() {
  override fun restore(target: T?, state: Bundle?) {
    if (state == null) {
      return
    }
    val view: T = target as T
    val helper: Injector.Helper = H
    view.flashOn = helper.getBoolean(state, "flashOn") as Boolean
    view.beepOn = helper.getBoolean(state, "beepOn") as Boolean
    super.restore(target, state)
  }

  override fun save(target: T?, state: Bundle?) {
    super.save(target, state)
    val view: T = target as T
    val helper: Injector.Helper = H
    helper.putBoolean(state, "flashOn", view.flashOn)
    helper.putBoolean(state, "beepOn", view.beepOn)
  }

  companion object {
    private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

    /**
     * The helper is built with this class's name as its base key and an empty bundler map, since
     * only booleans are stored.
     */
    private val H: Injector.Helper = Injector.Helper("com.galvebex.mobile.ui.activity.ScannerActivity\$\$Icepick.",
        BUNDLERS)
  }
}
