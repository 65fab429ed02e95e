/*
 * Holds the filter and paging values for an order list request, each with a default.
 */
package com.galvebex.mobile.repository.orders

import com.galvebex.mobile.data.domain.order.OrderStatus

data class OrdersQuery(
    val keywords: String? = null,
    val count: Int = 0,
    val offset: Int = 0,
    val status: OrderStatus = OrderStatus.Any,
    val daysBack: Int? = null
)
