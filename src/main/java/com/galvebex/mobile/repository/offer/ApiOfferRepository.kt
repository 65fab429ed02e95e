/*
 * Fetches the offers for one product through OffersApi, maps the API results into domain offers,
 * and passes failures to the given ErrorHandler.
 */
package com.galvebex.mobile.repository.offer

import com.galvebex.mobile.api.OffersApi
import com.galvebex.mobile.data.domain.product.Offer
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.asRequest
import com.galvebex.mobile.services.ErrorHandler

class ApiOfferRepository(
  private val offersApi: OffersApi,
  private val handler: ErrorHandler
) : OfferRepository {
    override fun getOffers(query: OffersQuery): RepoRequest<List<Offer>> {
        return offersApi.apiV1OfferOffersGet(query.productId, null).asRequest(handler,
            {
                // A missing results list yields an empty list rather than null.
                it.results?.map { it.toOffer() } ?: emptyList()
            })
    }
}
