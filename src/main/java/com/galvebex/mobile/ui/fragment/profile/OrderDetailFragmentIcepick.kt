/*
 * Saves and restores the fragment's salesOrderNumber and order in a Bundle through Icepick,
 * writing the order with OrderBundler.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle

import com.galvebex.mobile.data.domain.order.Order
import com.galvebex.mobile.ui.bundlers.OrderBundler

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

/**
 * Class for saving/restoring the Fragment's state.
 */
class `OrderDetailFragment$$Icepick`<T : OrderDetailFragment> : Injector.Object<T>() {
  override fun restore(target: T, state: Bundle?) {
    // With no saved state, restore returns before calling super and leaves the fields at their
    // defaults.
    if (state == null) {
      return
    }
    val h = H
    target.salesOrderNumber = h.getInt(state, "salesOrderNumber")
    target.order = h.getWithBundler(state, "order") as Order?

    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle?) {
    super.save(target, state)
    val h = H
    h.putInt(state, "salesOrderNumber", target.salesOrderNumber)
    h.putWithBundler(state, "order", target.order)
  }

  companion object {

    private val H: Injector.Helper

    init {
      val BUNDLERS = HashMap<String, Bundler<*>>()
      // Only the "order" key goes through a bundler; salesOrderNumber uses the plain int helpers.
      BUNDLERS.put("order", OrderBundler())
      H = Injector.Helper("com.galvebex.mobile.ui.fragment.profile.OrderDetailFragment\$\$Icepick.", BUNDLERS)
    }
  }
}
