/*
 * Suspends until the offer repository returns the offers for one packaging variation's id.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.Offer
import com.galvebex.mobile.data.domain.product.ProductVariation
import com.galvebex.mobile.repository.offer.OffersQuery

private suspend fun ProductDetailViewModel.fetchOffers(packagingProduct: ProductVariation): List<Offer> {
    return offerRepository.getOffers(OffersQuery(packagingProduct.id)).await()
}
