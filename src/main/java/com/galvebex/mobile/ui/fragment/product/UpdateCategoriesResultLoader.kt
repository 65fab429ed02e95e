/*
 * Runs the category search built by onCategoryChecked and returns its result; errors from the
 * await reach the caller, which toasts any AppException.
 */
package com.galvebex.mobile.ui.fragment.product

import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult

internal class UpdateCategoriesResultLoader(
    private val fragment: ProductListFragment,
    private val categoriesSearch: Search
) {
    suspend operator fun invoke(): SearchResult {
        return fragment.searchRepository.executeSearch(categoriesSearch).await()
    }
}
