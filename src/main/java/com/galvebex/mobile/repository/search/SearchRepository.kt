/*
 * Defines the search data contract: category lookups, keyword suggestions, full and paginated
 * searches, and shareable search links. Each method returns a RepoRequest for the caller to run,
 * rather than a finished result. The two category methods take option objects with default values,
 * so callers may leave the options out.
 */
package com.galvebex.mobile.repository.search

import com.galvebex.mobile.data.domain.SharedUrl
import com.galvebex.mobile.data.domain.search.PaginatedSearchResult
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.realm.domain.search.SearchSuggestions
import com.galvebex.mobile.data.realm.domain.search.SuperCategory
import com.galvebex.mobile.repository.RepoRequest

interface SearchRepository {

    fun getSuperCategories(options: SuperCategoryOptions = SuperCategoryOptions()): RepoRequest<List<SuperCategory>>
    fun getCachedCategories(options: CategoriesCacheOptions = CategoriesCacheOptions()): RepoRequest<List<Category>>

    fun getSuggestions(keyword: String, maxSuggestions: Int): RepoRequest<SearchSuggestions>

    fun executeSearch(search: Search): RepoRequest<SearchResult>
    fun paginatedSearch(search: Search): RepoRequest<PaginatedSearchResult>

    fun createSharedSearch(search: Search): RepoRequest<SharedUrl>
}
