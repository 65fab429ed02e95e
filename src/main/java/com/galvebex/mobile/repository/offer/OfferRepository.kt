/*
 * Abstraction over offer lookup for a single product id.
 */
package com.galvebex.mobile.repository.offer

import com.galvebex.mobile.data.domain.product.Offer
import com.galvebex.mobile.repository.RepoRequest

interface OfferRepository {
  fun getOffers(query: OffersQuery) : RepoRequest<List<Offer>>
}
