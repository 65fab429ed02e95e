/*
 * Saves the title and message fields of VersionNoticeDialogFragment into a Bundle and restores
 * them from it using Icepick's Injector helper. The helper is built with a base key naming this
 * class, and it has no custom bundlers.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class `VersionNoticeDialogFragment$$Icepick`<T: VersionNoticeDialogFragment> : Injector.Object<T>() {
  override fun restore(target: T, state: Bundle?) {
    // With no saved state, restore leaves the fields unchanged.
    if (state == null) return
    target.title = H.getString(state, "title")
    target.message = H.getString(state, "message")
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle) {
    // The superclass state is saved first, and then this class's two strings are added under the
    // keys that restore reads.
    super.save(target, state)
    H.putString(state, "title", target.title)
    H.putString(state, "message", target.message)
  }

  companion object {

    private val BUNDLERS: Map<String, Bundler<*>> = HashMap()
    private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.VersionNoticeDialogFragment\$\$Icepick.", BUNDLERS)
  }
}
