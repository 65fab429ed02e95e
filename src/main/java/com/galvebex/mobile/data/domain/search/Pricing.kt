package com.galvebex.mobile.data.domain.search

/** Contains the pricing information of a product. */
data class Pricing(var digiReelFee: String? = null,
                   var catalog: List<PriceTier>? = null,
                   var discount: List<PriceTier>? = null,
                   var tariff: Tariff? = null)
