/*
 * Immutable snapshot that PriceAndProcurement.set renders. Only inStock is required, and a null
 * URL hides its matching button.
 */
package com.galvebex.mobile.ui.components.product

import org.threeten.bp.OffsetDateTime

data class PriceAndProcurementState(
    val inStock: Int,
    val sellerName: String? = null,
    val inStockOtherSellers: Int = 0,
    val orderByForSameDayDelivery: OffsetDateTime? = null,
    val shippingRatesUrl: String? = null,
    val returnPolicyUrl: String? = null,
    val shipMinDay: Int? = 0,
    val shipMaxDay: Int? = 0,
    val leadTimeToShip: Int? = 0,
    val shippingState: String? = null,
    val shippingCountryIso: String?= null
)
