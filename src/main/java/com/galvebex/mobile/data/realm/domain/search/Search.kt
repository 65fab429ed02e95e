/*
 * Search request stored in Realm that also serves as a history entry and a paginated request.
 * Paging methods return deep copies with a new offset and count, so the stored instance keeps its
 * values. equals and hashCode ignore uuid, lastUpdated, count and offset and compare the lists
 * through CollectionUtils.areSetsEqual and HashSet. isEquivalentTo goes further and compares
 * copies with inactive filters removed and names cleared. mergeWithSearchResult replaces the
 * filters and sorters with those from a SearchResult, and Builder fills a single fresh instance.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.deepCopyAll
import com.galvebex.mobile.data.realm.deleteCascadingAll
import com.galvebex.mobile.data.realm.domain.history.HistoryItem
import com.galvebex.mobile.data.realm.isSameClassAs
import com.galvebex.mobile.data.realm.toRealmList
import com.galvebex.mobile.repository.PaginatedRequest
import com.galvebex.mobile.util.CollectionUtils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.HashSet
import java.util.UUID

@Suppress("DetektCyclomaticComplexMethod")
open class Search(
    @PrimaryKey var uuid: String? = UUID.randomUUID().toString(),
    var lastUpdated: Date? = Date(),
    var count: Int = 0,
    override var offset: Int = 0,
    var keywords: String? = null,
    var sharedSearchId: String? = null,
    var sorters: RealmList<Sorter> = RealmList(),
    var categories: RealmList<Category> = RealmList(),
    var parametricFilters: RealmList<ParametricFilter> = RealmList(),
    var toggleGroups: RealmList<ParametricFilter> = RealmList()
) : RealmObject(),
    CascadingDelete,
    DeepCopy<Search>,
    HistoryItem,
    PaginatedRequest {

    /**
     * Read from count, so the copies made by updatePageSize, initialPage and nextPage report their
     * new size here.
     */
    override val pageSize: Int
        get() = count

    /**
     * Changes only the copy; the receiver keeps its count.
     */
    override fun updatePageSize(pageSize: Int): Search = deepCopy().apply {
        count = pageSize
    }

    override fun initialPage(pageSize: Int): Search = deepCopy().apply {
        offset = 0
        count = pageSize
    }

    /**
     * Returns null when nextOffset gives null. Otherwise it returns a copy with that offset and
     * with updatedPageSize as the count.
     */
    override fun nextPage(updatedPageSize: Int, total: Int): Search? = nextOffset(updatedPageSize, total)?.let {
        deepCopy().apply {
            this.offset = it
            this.count = updatedPageSize
        }
    }

    /**
     * Falls back to a new random id when uuid is null, so repeated calls on such an instance give
     * different ids.
     */
    override fun id(): String = uuid ?: UUID.randomUUID().toString()

    override fun lastUpdated(): Date = lastUpdated ?: Date()

    /**
     * Replaces the whole list with new Category objects that carry only the given ids, and returns
     * this for chaining.
     */
    fun setCategoryIds(categoryIds: List<String>) = apply {
        this.categories = categoryIds.map { Category(id = it) }.toRealmList()
    }

    /**
     * With includeKeywords false, a search that has only keywords still counts as empty. Filters
     * and toggle groups count only when at least one of them is active.
     */
    fun isEmpty(includeKeywords: Boolean = true) =
        (!includeKeywords || keywords.isNullOrBlank()) &&
            sharedSearchId.isNullOrBlank() &&
            sorters.isEmpty() &&
            categories.isEmpty() &&
            !parametricFilters.any { it.isActive } &&
            !toggleGroups.any { it.isActive }

    val lowestLevelSubcategoryId: String?
        get() = lowestLevelSubcategory?.id

    /**
     * Looks only at the first category and takes the last entry of its flattened() list. It is
     * null when there are no categories.
     */
    val lowestLevelSubcategory: Category?
        get() = categories.firstOrNull()?.flattened()?.lastOrNull()

    val topLevelCategory: Category?
        get() {
            // A root is used only when there is exactly one category. The loop then descends while
            // a node has exactly one subcategory: for A→B→{C,D} the result is B.
            var topLevelRoot = if (categories.size == 1) categories.first() else null
            while (true) {
                if (topLevelRoot?.subcategories?.size == 1) topLevelRoot = topLevelRoot.subcategories.first() else break
            }
            return topLevelRoot
        }

    /**
     * Children are deleted before deleteFromRealm, because a Realm object is no longer readable
     * once it is deleted. Categories are passed only when the list is non-empty.
     */
    override fun deleteCascading() {
        deleteCascadingAll(sorters)
        categories.takeIf { it.isNotEmpty() }?.let { deleteCascadingAll(it) }
        deleteCascadingAll(parametricFilters)
        deleteCascadingAll(toggleGroups)
        deleteFromRealm()
    }

    /**
     * Filtering runs on a deep copy, so the receiver's lists are unchanged.
     */
    fun activeFiltersOnly() = deepCopy().also {
        it.parametricFilters = activeFilters(it.parametricFilters)
        it.toggleGroups = activeToggles(it.toggleGroups)
    }

    // Return a mutated clone
    private fun minifiedRequest() = activeFiltersOnly().apply {
        // Clears the ids, timestamps and every sorter, category, filter and value name on the
        // copy, so that isEquivalentTo does not compare them.
        uuid = null
        lastUpdated = null
        sorters.forEach { it.name = null }
        categories.forEach { it.name = null }
        parametricFilters.forEach { it.name = null }
        parametricFilters.flatMap { it.values }.forEach { it.name = null }
        toggleGroups.forEach { it.name = null }
        toggleGroups.flatMap { it.values }.forEach { it.name = null }
    }

    /**
     * Replaces three lists outright, while keywords and categories stay as they are. Filters are
     * kept only when active, each with only its active values. Toggle groups are copied whole, and
     * sorters are kept only when active.
     */
    fun mergeWithSearchResult(result: SearchResult) {
        this.parametricFilters = result.parametricFilters
            .filter { it.isActive }
            .map { filter -> filter.deepCopy().also { copy -> copy.values.removeAll { !it.active } } }
            .toCollection(RealmList())

        this.toggleGroups = result.toggleGroups.map { it.deepCopy() }.toCollection(RealmList())

        this.sorters = deepCopyAll(result.sorters.filter { it.active })
    }

    /**
     * Unlike equals, both sides are minified copies, so inactive filter values, filters without
     * active values and all names are left out. Each call builds deep copies of both searches.
     */
    fun isEquivalentTo(other: Any?) = when {
        this === other -> true
        !isSameClassAs(this, other) -> false
        else -> minifiedRequest() == (other as? Search)?.minifiedRequest()
    }

    override fun deepCopy() = Search(
        uuid,
        lastUpdated,
        count,
        offset,
        keywords,
        sharedSearchId,
        deepCopyAll(sorters),
        deepCopyAll(categories),
        deepCopyAll(parametricFilters),
        deepCopyAll(toggleGroups)
    )

    /**
     * Toggle groups are reduced to their active entries before comparing, but parametric filters
     * are compared in full.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        !isSameClassAs(this, other) -> false
        else -> {
            other as Search
            when {
                keywords != other.keywords -> false
                sharedSearchId != other.sharedSearchId -> false
                !CollectionUtils.areSetsEqual(sorters, other.sorters) -> false
                !CollectionUtils.areSetsEqual(categories, other.categories) -> false
                !CollectionUtils.areSetsEqual(activeToggles(toggleGroups), activeToggles(other.toggleGroups)) -> false
                !CollectionUtils.areSetsEqual(parametricFilters, other.parametricFilters) -> false
                else -> true
            }
        }
    }

    /**
     * Uses the same fields as equals. Each list is wrapped in a HashSet, so order does not change
     * the hash, and toggle groups are again reduced to their active entries.
     */
    override fun hashCode(): Int {
        var result = keywords?.hashCode() ?: 0
        result = 31 * result + (sharedSearchId?.hashCode() ?: 0)
        result = 31 * result + HashSet(sorters).hashCode()
        result = 31 * result + HashSet(categories).hashCode()
        result = 31 * result + HashSet(parametricFilters).hashCode()
        result = 31 * result + HashSet(activeToggles(toggleGroups)).hashCode()
        return result
    }

    /**
     * Every setter changes one shared Search, and build returns that same instance, so calls made
     * after build still change it.
     */
    class Builder {
        private val search = Search()

        fun build() = search

        fun count(count: Int) = apply { search.count = count }

        fun offset(offset: Int) = apply { search.offset = offset }

        fun keywords(keywords: String) = apply { search.keywords = keywords }

        /**
         * Stores the given list itself, so later addCategories calls also add to the caller's
         * list.
         */
        fun categories(categories: RealmList<Category>) = apply { search.categories = categories }

        fun addCategories(vararg categories: Category) = apply {
            categories.forEach { search.categories.add(it) }
        }

        fun addCategories(categories: List<Category>) = apply { search.categories.addAll(categories) }

        fun addParametricFilters(filters: RealmList<ParametricFilter>) = apply { search.parametricFilters.addAll(filters) }

        fun addToggleGroups(groups: RealmList<ParametricFilter>) = apply { search.toggleGroups.addAll(groups) }

        fun addToggleGroup(group: ParametricFilter) = apply { search.toggleGroups.add(group) }
    }
}

/**
 * Works on copies of the filters, keeping only their active values, then returns just the filters that
 * still have any.
 */
fun activeFilters(filters: List<ParametricFilter>): RealmList<ParametricFilter> {
    val copies = filters.map { it.deepCopy() }
    // Values are replaced on the copies, so the input filters keep all their values. For example,
    // [a active, b inactive] becomes [a], and a filter whose values are all inactive is dropped.
    copies.forEach { it.values = it.values.filter { it.active }.toCollection(RealmList()) }
    return copies.filter { it.values.isNotEmpty() }.toCollection(RealmList())
}

/**
 * Same steps as activeFilters, applied to toggle groups by equals, hashCode and activeFiltersOnly.
 */
fun activeToggles(toggles: List<ParametricFilter>): RealmList<ParametricFilter> {
    val copies = toggles.map { it.deepCopy() }
    copies.forEach { it.values = it.values.filter { it.active }.toCollection(RealmList()) }
    return copies.filter { it.values.isNotEmpty() }.toCollection(RealmList())
}
