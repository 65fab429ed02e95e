/*
 * Saves and restores an OrderSummary as compressed JSON through the GsonBundler base.
 */
package com.galvebex.mobile.ui.bundlers

import com.galvebex.mobile.data.domain.order.OrderSummary

class OrderSummaryBundler : GsonBundler<OrderSummary>() {
    override fun getObjClass(): Class<OrderSummary>? {
        return OrderSummary::class.java
    }
}
