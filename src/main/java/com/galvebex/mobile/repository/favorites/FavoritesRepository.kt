/*
 * Declares the favorites operations, each returning a RepoRequest. Single-item operations are
 * keyed by a product id, and the membership check and removal return Unit.
 */
package com.galvebex.mobile.repository.favorites

import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.repository.RepoRequest

interface FavoritesRepository {

    fun getFavorites(query: FavoritesQuery): RepoRequest<List<ProductSummary>>
    fun getFavorite(query: FavoriteQuery): RepoRequest<ProductSummary>
    fun isFavorite(query: FavoriteQuery): RepoRequest<Unit>
    fun addFavorite(query: FavoriteQuery): RepoRequest<ProductSummary>
    fun removeFavorite(query: FavoriteQuery): RepoRequest<Unit>
}
