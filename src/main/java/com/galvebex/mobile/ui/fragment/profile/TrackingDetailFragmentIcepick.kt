/*
 * Saves and restores a TrackingDetailFragment's orderNumber, item and trackingUrl in a Bundle, the
 * three fields its onCreate leaves untouched when there is saved state. The item goes through the
 * TrackingItemBundler registered under the key "item", while the other two fields use plain Bundle
 * types. H combines each field name with the class-name key base before reading or writing.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle

import com.galvebex.mobile.data.domain.order.TrackingItem
import com.galvebex.mobile.ui.bundlers.TrackingItemBundler

import icepick.Bundler
import icepick.Injector

// Icepick finds this class by name, so it keeps the generated form of the name
class `TrackingDetailFragment$$Icepick`<T : TrackingDetailFragment> : Injector.Object<T>() {
  override fun restore(target: T, state: Bundle?) {
    // With no state there is nothing to restore, so the fields keep their values.
    if (state == null) {
      return
    }
    val helper = H
    target.orderNumber = helper.getInt(state, "orderNumber")
    target.item = helper.getWithBundler<TrackingItem>(state, "item")
    target.trackingUrl = helper.getString(state, "trackingUrl")
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle?) {
    super.save(target, state)
    val helper = H
    helper.putInt(state, "orderNumber", target.orderNumber)
    helper.putWithBundler(state, "item", target.item)
    helper.putString(state, "trackingUrl", target.trackingUrl)
  }

  companion object {
    /**
     * Filled in the init block before H is created, so the helper sees the "item" bundler.
     */
    private val BUNDLERS = mutableMapOf<String, Bundler<*>>()

    init {
      BUNDLERS["item"] = TrackingItemBundler()
    }

    private val H: Injector.Helper = Injector.Helper("com.galvebex.mobile.ui.fragment.profile.TrackingDetailFragment\$\$Icepick.", BUNDLERS)
  }
}
