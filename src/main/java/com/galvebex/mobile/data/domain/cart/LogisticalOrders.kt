/*
 * Describes one seller's shipment inside a cart: its origin address, items, messages and shipping
 * options. After construction, only shipping and accountNumber can be reassigned.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.api.model.ApiSeller

open class LogisticalOrders(
    val id: String,
    val webId: String,
    val shippingProcess: String,
    val seller: ApiSeller,
    val shipFrom: CartAddress,
    val isBackorder: Boolean,
    var shipping: ShippingSummary,
    val availableShippingMethods: List<ShippingMethod>,
    val defaultShippingMethod:ShippingMethod,
    var accountNumber:String,
    val cartItems: List<CartItem>,
    val messages: List<CartItemMessage>
)
