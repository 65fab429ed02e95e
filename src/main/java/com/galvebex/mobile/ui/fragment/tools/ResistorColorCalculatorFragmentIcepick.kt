/*
 * Saves and restores the fragment's seven @State ints, which are the mode and the six band
 * selections, to and from a Bundle, each under its field name through an Icepick helper. Restore
 * does nothing for a null bundle, so the fields keep their defaults.
 */
package com.galvebex.mobile.ui.fragment.tools

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

class `ResistorColorCalculatorFragment$$Icepick`<T : ResistorColorCalculatorFragment> : Injector.Object<T>()
{
  companion object
  {
    private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
    // The helper is built with the class-name base key and an empty bundler map, since only
    // primitive ints are stored.
    private val H = Injector.Helper(
      "com.galvebex.mobile.ui.fragment.tools.ResistorColorCalculatorFragment\$\$Icepick.",
      BUNDLERS
    )
  }

  override fun restore(target: T, state: Bundle?)
  {
    if (state == null)
    {
      return
    }
    // Fields are assigned before super.restore, while save calls super first.
    target.mode = H.getInt(state, "mode")
    target.band1Selection = H.getInt(state, "band1Selection")
    target.band2Selection = H.getInt(state, "band2Selection")
    target.band3Selection = H.getInt(state, "band3Selection")
    target.multSelection = H.getInt(state, "multSelection")
    target.tolSelection = H.getInt(state, "tolSelection")
    target.ppmSelection = H.getInt(state, "ppmSelection")
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle?)
  {
    super.save(target, state)
    H.putInt(state, "mode", target.mode)
    H.putInt(state, "band1Selection", target.band1Selection)
    H.putInt(state, "band2Selection", target.band2Selection)
    H.putInt(state, "band3Selection", target.band3Selection)
    H.putInt(state, "multSelection", target.multSelection)
    H.putInt(state, "tolSelection", target.tolSelection)
    H.putInt(state, "ppmSelection", target.ppmSelection)
  }
}
