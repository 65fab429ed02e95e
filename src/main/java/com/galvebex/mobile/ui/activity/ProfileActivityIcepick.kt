/*
 * Saves ProfileActivity's afterIntent and message into a Bundle and restores them, using keys
 * under the helper's class-name prefix. save writes after the base save; restore returns early on
 * a null Bundle and reads both fields before the base restore.
 */
package com.galvebex.mobile.ui.activity

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

class `ProfileActivity$$Icepick`<T : ProfileActivity> : Injector.Object<T>() {

  override fun save(target: T, state: Bundle?) {
    super.save(target, state)
    val helper = H
    helper.putInt(state, "afterIntent", target.afterIntent)
    helper.putString(state, "message", target.message)
  }

  override fun restore(target: T, state: Bundle?) {
    if (state == null) return

    val helper = H
    target.afterIntent = helper.getInt(state, "afterIntent")
    target.message = helper.getString(state, "message")
    super.restore(target, state)
  }

  companion object {
    private val BUNDLERS = HashMap<String, Bundler<*>>()
    private val H = Injector.Helper(
        "com.galvebex.mobile.ui.activity.ProfileActivity\$\$Icepick.", BUNDLERS)
  }
}
