/*
 * One offer for a product: mutable fields where text and pricing default to null and price tiers
 * default to an empty list.
 */
package com.galvebex.mobile.data.domain.product

import com.galvebex.mobile.data.domain.search.PriceTier

data class ProductOffer(
        var id: String? = null,
        var partId: String? = null,
        var leadTime: String? = null,
        var shippedFrom: String? = null,
        var seller: String? = null,
        var priceTiers: List<PriceTier> = listOf(),
        var pricingAndAvailability: PricingAndAvailability? = null
)
