/*
 * Bundles price tiers, stock counts, currency and shipping details into one immutable value, and
 * data-class equality compares every field.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.TariffStatus
import com.galvebex.mobile.data.domain.search.PriceTier
import org.threeten.bp.OffsetDateTime

/**
 * The three shipping-day fields are nullable but default to 0, so leaving them out gives 0, not
 * null; only an explicit null means absent.
 */
data class PricingHeading(
    val currencyIso: String,
    val inStock: Int,
    val inStockOtherSellers: Int = 0,
    val showLeadTime: Boolean,
    val catalog: List<PriceTier>,
    val discounted: List<PriceTier> = emptyList(),
    val sellerName: String? = null,
    val orderByForSameDayDelivery: OffsetDateTime? = null,
    val shippingRatesUrl: String? = null,
    val returnPolicyUrl: String? = null,
    val tariff: TariffStatus? = null,
    val otherLines: List<String> = emptyList(),
    val shipMinDay: Int? = 0,
    val shipMaxDay: Int? = 0,
    val leadTimeToShip: Int? = 0,
    val shippingState: String? = null,
    val shippingCountryIso: String? = null,
)
