/*
 * Builds paging keys: the first page starts at offset zero, and each later page moves the offset
 * forward by the page size.
 */
@file:JvmName("OrdersDataSourceKt")

package com.galvebex.mobile.data.source

import com.galvebex.mobile.repository.orders.OrdersQuery

internal fun OrdersQuery.initialPage(pageSize: Int): OrdersQuery {
    return this.copy(count = pageSize, offset = 0)
}

internal fun OrdersQuery.nextPage(pageSize: Int, resultCount: Int): OrdersQuery? {
    // Offset 40, size 20, total 60: 60 is not below 60, so the result is null.
    return if (offset + pageSize < resultCount) {
        this.copy(count = pageSize, offset = offset + pageSize)
    } else {
        null
    }
}
