/*
 * Saves and restores an Order as compressed JSON via GsonBundler.
 */
package com.galvebex.mobile.ui.bundlers

import com.galvebex.mobile.data.domain.order.Order

class OrderBundler : GsonBundler<Order>() {
    override fun getObjClass(): Class<Order>? {
        return Order::class.java
    }
}
