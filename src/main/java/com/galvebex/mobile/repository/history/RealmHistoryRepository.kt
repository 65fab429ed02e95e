/*
 * Keeps recent searches, product views and category usage in Realm. Each call runs inside
 * withRealm, and each result is wrapped in a BasicRepoRequest. After every insert, searches and
 * views are each trimmed to 50 records in lastUpdated order. Adding an equivalent search refreshes
 * the old record's timestamp, and viewing the same product again replaces its earlier view, so
 * neither is duplicated. The combined history methods read both record types and sort them
 * together. Writes happen inside executeTransaction, and reads are passed through copy helpers
 * before they are returned.
 */
package com.galvebex.mobile.repository.history

import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.copyIfManaged
import com.galvebex.mobile.data.realm.deepCopyAll
import com.galvebex.mobile.data.realm.deleteCascadingAll
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.data.realm.withRealm
import com.galvebex.mobile.data.realm.domain.history.CategoryUsage
import com.galvebex.mobile.data.realm.domain.history.HistoryItem
import com.galvebex.mobile.data.realm.domain.history.ProductView
import com.galvebex.mobile.data.realm.domain.history.UsageHistory
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.repository.BasicRepoRequest
import com.galvebex.mobile.repository.RepoRequest
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import io.realm.Sort
import io.realm.kotlin.where
import java.util.Date

/**
 * Upper limit on stored product views; anything beyond it is deleted after each addProductView.
 */
private const val PRODUCT_STORE_SIZE = 50

/**
 * Upper limit on stored recent searches; anything beyond it is deleted after each new search is
 * inserted.
 */
private const val SEARCH_STORE_SIZE = 50

class RealmHistoryRepository : HistoryRepository {

    // region - Search & Product View history
    override fun getHistory(query: HistoryQuery) = withRealm { realm ->
        fun getRecentSearches(): List<HistoryItem> = getRecentSearches(realm, RecentSearchesQuery(query.keywords))
        fun getRecentViews(): List<HistoryItem> = getProductViews(realm, RecentViewsQuery(query.keywords))
        // Only the list the type asks for is queried; the other side becomes an empty list.
        val (searches, views) = when (query.type) {
            HistoryType.All -> getRecentSearches() to getRecentViews()
            HistoryType.RecentSearches -> getRecentSearches() to emptyList<HistoryItem>()
            HistoryType.ProductViews -> emptyList<HistoryItem>() to getRecentViews()
        }
        // Both lists are merged and ordered newest first. For example, a search with lastUpdated 5
        // and a view with lastUpdated 7 come out as the view, then the search.
        BasicRepoRequest((searches + views).sortedByDescending { it.lastUpdated() })
    }

    /**
     * Searches are checked before product views, so if both share the id, the search is returned.
     * The result is null when neither matches.
     */
    override fun getHistoryItem(query: HistoryItemQuery) = withRealm { realm ->
        val first = { list: List<HistoryItem> -> list.firstOrNull { it.id() == query.id } }
        BasicRepoRequest(first(getRecentSearches(realm, RecentSearchesQuery())) ?:
         first(getProductViews(realm, RecentViewsQuery())))
    }

    override fun removeHistoryItem(item: HistoryItem) = withRealm { realm ->
        val searches = realm.where(Search::class.java).findAll()
        val views = realm.where(ProductView::class.java).findAll()
        // Each record is cast both to HistoryItem, to compare ids, and to RealmObject, so the
        // first match can be deleted.
        val obj = (searches + views)
                .map { (it as? HistoryItem) to (it as? RealmObject) }
                .firstOrNull { it.first?.id() == item.id() }
                ?.second

        if (obj != null) {
            realm.executeTransaction {
                // Records implementing CascadingDelete use their own delete; all others are
                // removed directly.
                if (obj is CascadingDelete) {
                    obj.deleteCascading()
                } else {
                    obj.deleteFromRealm()
                }
            }
            BasicRepoRequest(true)
        } else BasicRepoRequest(false)
    }

    override fun removeAllHistory() = withRealm { realm ->
        val searches = realm.where(Search::class.java).findAll()
        val productViews = realm.where(ProductView::class.java).findAll()
        // The count is taken before the transaction, so it reports how many records existed to be
        // removed.
        val removed = searches.size + productViews.size

        realm.executeTransaction {
            if (searches.isNotEmpty()) searches.deleteCascadingAll()
            if (productViews.isNotEmpty()) productViews.deleteCascadingAll()
        }

        BasicRepoRequest(removed)
    }
    // endregion

    // region - Recent Searches
    override fun addRecentSearch(search: Search): RepoRequest<Search?>
            = if (search.isEmpty(includeKeywords = true)) BasicRepoRequest(null)
        else withRealm { realm ->
            val addedSearch = search.activeFiltersOnly().apply {
                // Only the active filters are stored, stamped with the current time.
                lastUpdated = Date()
            }

            // Find if the search already exists
            val existing = realm.where(Search::class.java)
                    .findAll()
                    .filter { it.isEquivalentTo(search) }
                    .getOrNull(0)

            // An equivalent search is not inserted again: its timestamp is refreshed, and the
            // stored record is returned instead of addedSearch.
            if (existing != null) {
                updateRecentSearch(RecentSearchUpdate.LastModified(id = existing.id()))
                BasicRepoRequest(existing.copyIfManaged(realm))
            } else {
                realm.executeTransaction { transactionRealm ->
                    // Insert the new query
                    transactionRealm.copyToRealmOrUpdate(addedSearch)

                    // Delete any old queries that exceed the recent query history length
                    val history = realm.where(Search::class.java)
                        .sort("lastUpdated", Sort.DESCENDING)
                        .findAll()

                    (history.size - 1).downTo(SEARCH_STORE_SIZE).forEach {
                        // The loop walks from the oldest index down to SEARCH_STORE_SIZE. With 53
                        // entries, indices 52, 51 and 50 are deleted, which leaves 50.
                        history[it]?.deleteCascading()
                    }
                }

                // Returns addedSearch itself, the object given to copyToRealmOrUpdate, not the
                // stored record.
                BasicRepoRequest(addedSearch)
            }

        }

    override fun updateRecentSearch(update: RecentSearchUpdate) = withRealm { realm ->
        when (update) {
            is RecentSearchUpdate.LastModified -> {
                // An unknown id leaves the store unchanged and gives a null result.
                val search = getSearch(realm, update.id)
                if (search != null) {
                    realm.executeTransaction {
                        search.lastUpdated = Date()
                    }
                }
                BasicRepoRequest(search?.copyIfManaged(realm))
            }
        }
    }

    override fun getRecentSearches(query: RecentSearchesQuery) = withRealm { realm ->
        val recent = getRecentSearches(realm, query)
        BasicRepoRequest(recent)
    }

    override fun removeAllRecentSearches() = withRealm { realm ->
        val searches = realm.where<Search>().findAll()
        val removed = searches.size
        // No transaction runs when there are no searches, and the reported count is then 0.
        if (searches.isNotEmpty()){
            realm.executeTransaction { realm ->
                searches.deleteCascadingAll()
            }
        }
        BasicRepoRequest(removed)
    }
    // endregion

    // region - Recently Viewed Products
    override fun addProductView(product: ProductSummary): RepoRequest<ProductView> {
        // Null product fields become empty strings, so the stored view always has text values.
        val view = ProductView(
                id = product.id,
                dkNumber = product.dkNumber.orEmpty(),
                lastUpdated = Date(),
                mfgName = product.manufacturer?.name.orEmpty(),
                mfgNumber = product.mfgNumber.orEmpty(),
                description = product.description.orEmpty(),
                thumbnailUrl = product.photo?.thumbnail.orEmpty(),
                fullSizeUrl = product.photo?.fullSize.orEmpty())

        return withRealm { realm ->
            val existing = getProductView(realm, view.id)

            // Any earlier view of the same product id is deleted before the new one is inserted.
            // Re-viewing a product therefore moves it to the top without creating a duplicate.
            realm.executeTransaction { transactionRealm ->
                existing?.deleteCascading()
                transactionRealm.copyToRealm(view)

                // Delete any old queries that exceed the recent view history length
                val history = transactionRealm.where<ProductView>()
                    .sort("lastUpdated", Sort.DESCENDING)
                    .findAll()
                // Every view past the newest PRODUCT_STORE_SIZE is deleted. With 51 views, only
                // index 50, the oldest, is removed.
                history.asSequence().filterIndexed { index, _ -> index >= PRODUCT_STORE_SIZE }
                    .forEach { it.deleteCascading() }
            }

            // Returns the view built above, not the record copied into Realm.
            BasicRepoRequest(view)
        }
    }

    override fun updateProductView(update: RecentViewUpdate) = withRealm { realm ->
        when (update) {
            is RecentViewUpdate.LastModified -> {
                val view = getProductView(realm, update.id)
                // An unknown id leaves the store unchanged and gives a null result; otherwise
                // lastUpdated is set to the update's time.
                if (view != null) {
                    realm.executeTransaction {
                        view.lastUpdated = update.time
                    }
                }
                BasicRepoRequest(view?.copyIfManaged(realm))
            }
        }
    }

    override fun getProductViews(query: RecentViewsQuery) = withRealm { realm ->
        val recent = getProductViews(realm, query)
        BasicRepoRequest(recent)
    }

    override fun removeAllProductViews() = withRealm { realm ->
        val views = realm.where<ProductView>().findAll()
        val removed = views.size
        // No transaction runs when there are no views, and the reported count is then 0.
        if (views.isNotEmpty()){
            realm.executeTransaction {
                views.deleteCascadingAll()
            }
        }
        BasicRepoRequest(removed)
    }
    // endregion

    // region - Category usage

    override fun getCategoryUsage() = withRealm { realm ->
        val usage = realm.getInstance(UsageHistory::class.java)
        // Each category entry is passed through copyIfManaged before it is returned.
        BasicRepoRequest(usage.categories.map { it.copyIfManaged(realm) })
    }

    override fun trackCategoryViewed(category: Category) = withRealm { realm ->
        val usage = realm.getInstance(UsageHistory::class.java)
        // The lookup and the creation both happen inside the transaction, so a new entry can be
        // written and attached to usage.categories in the same step.
        realm.executeTransaction { transactionRealm ->
            val entry = usage.categories.firstOrNull { it.category?.id == category.id }
                ?: transactionRealm.copyToRealm(CategoryUsage(category, viewCount = 0, lastView = Date())).also {
                    usage.categories.add(it)
                }
            // Each call, for both new and existing entries, adds one view and resets lastView to
            // now.
            entry.viewCount++
            entry.lastView = Date()
        }
        BasicRepoRequest(true)
    }
    // endregion

    // region - Queries
    private fun getSearch(realm: Realm, id: String)
            = realm.where(Search::class.java).equalTo(Search::uuid.name, id).findFirst()

    /**
     * Blank keywords skip the filter, so every search is returned newest first. Otherwise the
     * search keywords must contain the text, ignoring case.
     */
    private fun getRecentSearches(realm: Realm, query: RecentSearchesQuery)
            = with(query) {
        realm.where(Search::class.java).apply {
            if (keywords.isNotBlank()) {
                contains(Search::keywords.name, keywords, Case.INSENSITIVE)
            }
        }.sort("lastUpdated", Sort.DESCENDING)
         .findAll().deepCopyAll().toList()
    }

    /**
     * The keywords are matched, ignoring case, against dkNumber, mfgNumber or description; a match
     * in any one is enough. Results come newest first.
     */
    private fun getProductViews(realm: Realm, query: RecentViewsQuery) = realm
        .where(ProductView::class.java).run {
            beginGroup()
                .contains(ProductView::dkNumber.name, query.keywords, Case.INSENSITIVE).or()
                .contains(ProductView::mfgNumber.name, query.keywords, Case.INSENSITIVE).or()
                .contains(ProductView::description.name, query.keywords, Case.INSENSITIVE)
            .endGroup()

            sort("lastUpdated", Sort.DESCENDING).findAll()
        }.map { it.copyIfManaged(realm) }

    /**
     * Finds a stored view by its exact id, or returns null.
     */
    private fun getProductView(realm: Realm, id: String)
            = realm.where(ProductView::class.java).equalTo("id", id).findFirst()
    // endregion

}
