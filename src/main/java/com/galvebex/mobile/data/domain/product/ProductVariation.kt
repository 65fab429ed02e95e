/*
 * A mutable product variation keyed by id and dkNumber, with optional packaging, tariff and
 * marketplace parts. deepCopy lets edits to a copy leave the original untouched.
 */
package com.galvebex.mobile.data.domain.product

import com.galvebex.mobile.data.contracts.DeepCopy

data class ProductVariation(
    var id: String,
    var dkNumber: String,
    var packaging: Packaging? = null,
    var tariffStatus: TariffStatus? = null,
    var marketplaceStatus: MarketplaceStatus? = null,
): DeepCopy<ProductVariation> {
    /**
     * id and dkNumber are shared, since Strings are immutable. Only the nested parts are
     * duplicated.
     */
    override fun deepCopy(): ProductVariation {
        return copy(
            packaging = packaging?.deepCopy(),
            tariffStatus = tariffStatus?.deepCopy(),
            marketplaceStatus = marketplaceStatus?.deepCopy()
        )
    }
}
