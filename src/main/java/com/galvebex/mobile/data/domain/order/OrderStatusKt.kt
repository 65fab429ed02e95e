/*
 * Converts between EnumValue keys and OrderStatus objects both ways, using the same strings each
 * object holds as apiKey.
 */
@file:JvmName("OrderStatusKt")

package com.galvebex.mobile.data.domain.order

import com.galvebex.mobile.data.realm.domain.EnumValue

fun EnumValue.asOrderStatus() : OrderStatus {
    // Matching is exact and case-sensitive, so any other key, such as "shipped", maps to Any
    // instead of failing.
    return when (key) {
        "Received" -> OrderStatus.Received
        "Processing" -> OrderStatus.Processing
        "Shipped" -> OrderStatus.Shipped
        "Canceled" -> OrderStatus.Canceled
        "Proforma" -> OrderStatus.Proforma
        "Completed" -> OrderStatus.Completed
        else -> OrderStatus.Any
    }
}

fun OrderStatus.asEnumValue(): EnumValue? {
    var enumValue: EnumValue? = null
    if (this is OrderStatus.Received) {
        enumValue = EnumValue("Received")
    } else if (this is OrderStatus.Processing) {
        enumValue = EnumValue("Processing")
    } else if (this is OrderStatus.Shipped) {
        enumValue = EnumValue("Shipped")
    } else if (this is OrderStatus.Canceled) {
        enumValue = EnumValue("Canceled")
    } else if (this is OrderStatus.Proforma) {
        enumValue = EnumValue("Proforma")
    } else if (this is OrderStatus.Completed) {
        enumValue = EnumValue("Completed")
    }
    // Any has no key, so it alone returns null; an unknown key is lost after a round trip.
    return enumValue
}
