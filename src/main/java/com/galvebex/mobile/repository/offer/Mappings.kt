/*
 * Converts API offer, offer-type and price-tier models into domain types, turning missing ids into
 * empty strings and missing day counts into zero.
 */
package com.galvebex.mobile.repository.offer

import com.galvebex.mobile.api.model.ApiOffer
import com.galvebex.mobile.api.model.ApiPriceTier
import com.galvebex.mobile.data.domain.product.Offer
import com.galvebex.mobile.data.domain.product.OfferType
import com.galvebex.mobile.data.domain.search.PriceTier
import com.galvebex.mobile.repository.product.toPricingAndAvailability

/**
 * Arguments are positional, so their order must match the Offer constructor. Nested pricing and
 * tiers are mapped by the sibling converters, and absent tiers become an empty list.
 */
fun ApiOffer.toOffer() = Offer(
    type.toOfferType(),
    id ?: "",
    productId ?: "",
    dkProductNumber,
    currencyIso,
    sellerId,
    sellerName,
    sellerUrl,
    fulfillerName,
    hasLeadTimes!!,
    minDaysToProcess?.toInt() ?: 0,
    maxDaysToProcess?.toInt() ?: 0,
    leadTimeToShip?.toInt() ?: 0,
    shippingState,
    shippingCountryIso,
    shippingCostMin,
    shippingCostMax,
    shippingRatesUrl,
    returnPolicyUrl,
    pricingAndAvailability?.toPricingAndAvailability(),
    priceTiers?.map { it.toPriceTier() } ?: emptyList(),
    orderByForSameDayShipping,
    mfgStandardLeadTime
)

/**
 * A null or unmatched type falls to Marketplace, and only the two GALVEBEX types get their own
 * values.
 */
fun ApiOffer.TypeEnum?.toOfferType() = when (this) {
    ApiOffer.TypeEnum.DIGIKEYCATALOG -> OfferType.GalveBexCatalog
    ApiOffer.TypeEnum.DIGIKEYDISCOUNT -> OfferType.GalveBexDiscount
    else -> OfferType.Marketplace
}

/**
 * A missing quantity becomes 0, and both prices pass through unchanged.
 */
fun ApiPriceTier.toPriceTier() = PriceTier(
    quantity?.toInt() ?: 0,
    unitPrice,
    extendedPrice
)
