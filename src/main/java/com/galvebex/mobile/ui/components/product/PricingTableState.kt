/*
 * Input to PriceBreakTable.set. Catalog tiers are drawn before discounted tiers, and a null tariff
 * adds no tariff row.
 */
package com.galvebex.mobile.ui.components.product

import com.galvebex.mobile.data.domain.product.TariffStatus
import com.galvebex.mobile.data.domain.search.PriceTier

data class PricingTableState(
    val currencyIso: String,
    val catalog: List<PriceTier>,
    val discounted: List<PriceTier> = listOf(),
    val tariff: TariffStatus? = null
)
