/*
 * Saves an applied search to recent-search history, awaiting the repository call on the IO
 * dispatcher so the caller resumes only after the save completes.
 */
package com.galvebex.mobile.ui.fragment.product

import com.galvebex.mobile.data.realm.domain.search.Search
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetupFiltersDrawerRecentSearch(
    private val fragment: ProductListFragment,
    private val search: Search
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            fragment.historyRepository.addRecentSearch(search).await()
        }
    }
}
