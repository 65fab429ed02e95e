/*
 * Serves product search, suggestions and category lists from two API clients, with a Realm cache
 * behind the category lists. Search and suggestion calls wrap one remote call in a RepoRequest
 * whose lambda maps the response. Category calls return a CachingRepoRequest that reads the cached
 * data first, refreshes when forced or stale, and writes fresh results back inside a Realm
 * transaction.
 */
package com.galvebex.mobile.repository.search

import com.galvebex.mobile.api.ProductSearchResultsApi
import com.galvebex.mobile.api.ProductSuperCategoriesApi
import com.galvebex.mobile.data.domain.SharedUrl
import com.galvebex.mobile.data.domain.search.PaginatedSearchResult
import com.galvebex.mobile.data.realm.copyIfManaged
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.data.realm.toRealmList
import com.galvebex.mobile.data.realm.withRealm
import com.galvebex.mobile.data.realm.domain.PersistedCache
import com.galvebex.mobile.data.realm.domain.search.CategoriesCache
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.SCategoriesCache
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.realm.domain.search.SearchSuggestions
import com.galvebex.mobile.data.realm.domain.search.SuperCategory
import com.galvebex.mobile.repository.CachingRepoRequest
import com.galvebex.mobile.repository.CachingRepository
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.asRequest
import com.galvebex.mobile.services.ErrorHandler

import io.realm.Realm
import io.realm.RealmList

import java.util.Date

class AppSearchRepository(private val searchApi: ProductSearchResultsApi,
                          private val superCategoriesApi: ProductSuperCategoriesApi,
                          private val handler: ErrorHandler) : SearchRepository, CachingRepository {

    override fun paginatedSearch(search: Search): RepoRequest<PaginatedSearchResult> {
        val call = searchApi.apiV1ProductSearchResultsMergedResultsPost(null, search.toApiProductSearch())
        // The search's own offset travels with the mapped result, so each page keeps the offset
        // that produced it.
        return call.asRequest(handler) { PaginatedSearchResult(it.toSearchResult(), search.offset) }
    }

    override fun executeSearch(search: Search): RepoRequest<SearchResult> {
        val call = searchApi.apiV1ProductSearchResultsMergedResultsPost(null, search.toApiProductSearch())
        return call.asRequest(handler){ it.toSearchResult() }
    }

    override fun getSuggestions(keyword: String, maxSuggestions: Int): RepoRequest<SearchSuggestions> {
        // The limit is converted to BigDecimal because that is the type the suggestions endpoint
        // takes.
        val call = searchApi.apiV1ProductSearchResultsSuggestionsGet(keyword, null, maxSuggestions.toBigDecimal())
        return call.asRequest(handler) { it.toSearchSuggestions() }
    }

    override fun createSharedSearch(search: Search): RepoRequest<SharedUrl> {
        // not implemented by service yet
        throw NotImplementedError("Service does not support this yet")
    }

    override fun getSuperCategories(options: SuperCategoryOptions): RepoRequest<List<SuperCategory>> {
        val call = superCategoriesApi.apiV1ProductSuperCategoriesGet(null, emptyList())
        // The mapper dereferences results with !!, so a response without a results list throws
        // inside the mapping.
        val request = call.asRequest(handler) { it.results!!.map { it.toSuperCategory() } }

        return withRealm { realm ->
            val saved = SCategoriesCache.getInstance(realm)
            // The snapshot is taken now, so cached returns the categories as they were when the
            // request was built, not any later writes.
            val cachedCategories = saved.categories.copyIfManaged(realm)
            CachingRepoRequest(
                updateRequest = request,
                cached = { cachedCategories },
                shouldUpdate = options.forceRefresh || saved.isStale(),
                onUpdated = { updated ->
                    withRealm { r ->
                        r.executeTransaction {
                            // The cache is fetched again from r, because objects read from the
                            // outer realm belong to a different Realm instance.
                            val cache = SCategoriesCache.getInstance(r)
                            // Clearing before addAll replaces the list rather than appending, so a
                            // second refresh does not duplicate categories.
                            cache.categories.clear()
                            cache.categories.addAll(updated)
                            // Resetting lastUpdated restarts the staleness window checked by
                            // isStale.
                            cache.lastUpdated = Date()
                        }
                    }
                })
        }
    }

    override fun getCachedCategories(options: CategoriesCacheOptions): RepoRequest<List<Category>> {
        // A default Search is sent only to read the categories out of the merged results.
        val search = Search()

        val call = searchApi.apiV1ProductSearchResultsMergedResultsPost(null, search.toApiProductSearch())
        val request = call.asRequest(handler) { it.toSearchResult().categories }

        return withRealm { realm ->
            val saved = getCache(realm)
            val cachedData = saved.data.map { it.copyIfManaged(realm) }

            CachingRepoRequest(
                updateRequest = request,
                cached = { cachedData },
                shouldUpdate = options.forceRefresh || saved.isStale(),
                onUpdated = { updated ->
                    withRealm { r ->
                        r.executeTransaction {
                            // updateWith receives a RealmList copy of the fetched categories and
                            // is expected to replace the stored data.
                            getCache(r).updateWith(updated.toRealmList())
                        }
                    }
                })
        }
    }

    /**
     * Only the categories cache is emptied here; the super-category cache is left as it is.
     */
    override fun clear() {
        withRealm {
            it.executeTransaction { realm ->
                getCache(realm).clear()
            }
        }
    }

    /**
     * This marks the categories cache through invalidate, so the next getCachedCategories call can
     * see it as stale; the super-category cache is untouched.
     */
    override fun invalidate() {
        withRealm {
            it.executeTransaction { realm ->
                getCache(realm).invalidate()
            }
        }
    }

    /**
     * Backs getCachedCategories, clear and invalidate, all of which use the single CategoriesCache
     * instance.
     */
    private fun getCache(realm: Realm): PersistedCache<RealmList<Category>> = realm.getInstance(CategoriesCache::class.java)
}
