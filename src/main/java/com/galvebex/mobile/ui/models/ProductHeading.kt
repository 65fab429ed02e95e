/*
 * Holds a product header's summary, optional extended description and replaceable primary offer.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.Offer
import com.galvebex.mobile.data.domain.product.ProductSummary

data class ProductHeading(
    val extendedDescription: String?,
    var primaryOffer: Offer?,
    val summary: ProductSummary
)
