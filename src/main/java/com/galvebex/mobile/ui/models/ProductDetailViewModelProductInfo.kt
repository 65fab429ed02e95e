/*
 * Loads a product and its offers concurrently in the given scope, reusing an already fetched
 * product instead of querying for it again.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.Offer
import com.galvebex.mobile.data.domain.product.Product
import com.galvebex.mobile.repository.offer.OffersQuery
import com.galvebex.mobile.repository.product.ProductQuery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun ProductDetailViewModel.fetchProductInfo(
    scope: CoroutineScope,
    fetchedProduct: Product?,
    query: ProductQuery
): Pair<Product, List<Offer>> {

    // Both deferred requests start before either is awaited, so the repository calls overlap;
    // offers are requested by the query id, not by the returned product's id.
    val productRequest = scope.async {
        return@async fetchedProduct ?: productRepository.getProduct(query).await()
    }

    val offersRequest = scope.async {
        return@async offerRepository.getOffers(OffersQuery(query.id)).await()
    }

    // Any failure in either request is rethrown by its await.
    val product = productRequest.await()
    val offers = offersRequest.await()

    return Pair(product, offers)
}
