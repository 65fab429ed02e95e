package com.galvebex.mobile.data.domain.order

/**
 * Order status values. 'Any' is a catch-all for unknown keys and has no API key.
 */
sealed class OrderStatus {

    /**
     * Each apiKey must match the literal keys used in asOrderStatus and asEnumValue.
     */
    object Received : OrderStatus() {
        const val apiKey = "Received"
    }

    object Processing : OrderStatus() {
        const val apiKey = "Processing"
    }

    object Shipped : OrderStatus() {
        const val apiKey = "Shipped"
    }

    object Canceled : OrderStatus() {
        const val apiKey = "Canceled"
    }

    object Proforma : OrderStatus() {
        const val apiKey = "Proforma"
    }

    object Completed : OrderStatus() {
        const val apiKey = "Completed"
    }

    /**
     * Any has no apiKey, and asEnumValue returns null for it.
     */
    object Any : OrderStatus()

}
