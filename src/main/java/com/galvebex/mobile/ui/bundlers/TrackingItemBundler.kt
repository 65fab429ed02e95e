/*
 * Supplies TrackingItem's class to GsonBundler, so that Icepick can save and restore TrackingItem
 * values.
 */
package com.galvebex.mobile.ui.bundlers

import com.galvebex.mobile.data.domain.order.TrackingItem

class TrackingItemBundler: GsonBundler<TrackingItem>() {

    override fun getObjClass(): Class<TrackingItem> {
        return TrackingItem::class.java
    }
}
