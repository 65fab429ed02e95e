/*
 * Holds the order-history filter: an optional number of days back and an order status that
 * defaults to Any.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.ViewModel
import com.galvebex.mobile.data.domain.order.OrderStatus

class FilterOrdersViewModel : ViewModel() {
    var daysBack: Int? = null
    var status: OrderStatus = OrderStatus.Any
}
