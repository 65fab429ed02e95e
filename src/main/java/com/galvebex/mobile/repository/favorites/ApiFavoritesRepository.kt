/*
 * Adapts the favorites HTTP service to the FavoritesRepository interface. Each method takes the
 * product id or keywords from its query object and makes the matching service call. It wraps that
 * call with asRequest or asEmptyRequest, passing the shared ErrorHandler and, where needed, a
 * lambda that turns the response body into ProductSummary values.
 */
package com.galvebex.mobile.repository.favorites

import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.asEmptyRequest
import com.galvebex.mobile.repository.asRequest
import com.galvebex.mobile.repository.toProductSummary
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.favorites.FavoritesService

class ApiFavoritesRepository(private val favoritesService: FavoritesService,
                             private val errorHandler: ErrorHandler) : FavoritesRepository {

    override fun getFavorites(query: FavoritesQuery): RepoRequest<List<ProductSummary>> {
        // A null results field becomes an empty list, so callers get an empty list rather than
        // null when no favorites come back.
        return favoritesService.getFavorites(query.keywords)
                .asRequest(errorHandler) {
                    (it.results ?: listOf())
                            .map { summary -> summary.toProductSummary() }
                }
    }

    override fun getFavorite(query: FavoriteQuery): RepoRequest<ProductSummary> {
        return favoritesService.getFavorite(query.productId)
                .asRequest(errorHandler) {
                    it.toProductSummary()
                }
    }

    override fun isFavorite(query: FavoriteQuery): RepoRequest<Unit> {
        // The HEAD call has no response body, so the empty lambda simply maps the result to Unit.
        return favoritesService.isFavorited(query.productId)
                .asRequest(errorHandler) {}
    }

    override fun addFavorite(query: FavoriteQuery): RepoRequest<ProductSummary> {
        return favoritesService.createFavorite(query.productId)
                .asRequest(errorHandler) { it.toProductSummary() }
    }

    override fun removeFavorite(query: FavoriteQuery): RepoRequest<Unit> {
        return favoritesService.deleteFavorite(query.productId)
                .asEmptyRequest(errorHandler)
    }
}
