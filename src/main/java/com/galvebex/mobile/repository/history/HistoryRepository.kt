/*
 * Declares the history operations, and each one returns its result wrapped in a RepoRequest. Reads
 * take query objects and updates take sealed update classes. The remove-all calls report how many
 * records they deleted.
 */
package com.galvebex.mobile.repository.history

import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.realm.domain.history.CategoryUsage
import com.galvebex.mobile.data.realm.domain.history.HistoryItem
import com.galvebex.mobile.data.realm.domain.history.ProductView
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.repository.RepoRequest

/**
 * This repository supports the holding and updating of local data used within the app, such as
 * search and browse history.
 */
interface HistoryRepository {
    fun getHistory(query: HistoryQuery): RepoRequest<List<HistoryItem>>
    fun getHistoryItem(query: HistoryItemQuery): RepoRequest<HistoryItem?>
    /**
     * A false result means no stored search or product view had the item's id.
     */
    fun removeHistoryItem(item: HistoryItem): RepoRequest<Boolean>

    fun getCategoryUsage(): RepoRequest<List<CategoryUsage>>
    fun trackCategoryViewed(category: Category): RepoRequest<Boolean>

    fun getRecentSearches(query: RecentSearchesQuery): RepoRequest<List<Search>>
    /**
     * A null result means nothing was stored or found.
     */
    fun addRecentSearch(search: Search): RepoRequest<Search?>
    fun updateRecentSearch(update: RecentSearchUpdate): RepoRequest<Search?>
    /**
     * The Int results of the remove-all calls are the number of records that existed before
     * deletion.
     */
    fun removeAllRecentSearches(): RepoRequest<Int>

    fun getProductViews(query: RecentViewsQuery): RepoRequest<List<ProductView>>
    fun addProductView(product: ProductSummary): RepoRequest<ProductView>
    fun updateProductView(update: RecentViewUpdate): RepoRequest<ProductView?>
    fun removeAllProductViews(): RepoRequest<Int>

    fun removeAllHistory(): RepoRequest<Int>
}
