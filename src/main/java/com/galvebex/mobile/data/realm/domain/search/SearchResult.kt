package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.contracts.deepCopyAll
import com.galvebex.mobile.data.domain.product.ProductBase

data class SearchResult(
    var resultCount: Int = 0,
    var categories: List<Category> = listOf(),
    var matches: List<ProductBase> = listOf(),
    var exactMatches: List<ProductBase> = listOf(),
    var sorters: List<Sorter> = listOf(),
    var parametricFilters: List<ParametricFilter> = listOf(),
    var toggleGroups: List<ParametricFilter> = listOf()
) : DeepCopy<SearchResult> {

    /**
     * copy() alone would share these lists with this result, so each list is replaced through
     * deepCopyAll.
     */
    override fun deepCopy(): SearchResult {
        return this.copy(
            categories = categories.deepCopyAll(),
            matches = matches.deepCopyAll(),
            exactMatches = exactMatches.deepCopyAll(),
            sorters = sorters.deepCopyAll(),
            parametricFilters = parametricFilters.deepCopyAll(),
            toggleGroups = toggleGroups.deepCopyAll()
        )
    }

    /**
     * Determines if the SearchResult contains a single lowest subcategory.
     * This is done by traversing the categories structure until either a category with no subcategories
     * is found, or a category with more than one subcategory is found.
     *
     * Examples:
     * The following structure contains the lowest subcategory 'C':
     * A -> B -> C
     *
     * The following structure contains multiple lowest subcategories (C, D):
     * A -> B  -> C
     *      └> D
     *
     * @return the lowest subcategory, or null if multiple subcategories exist.
     */
    fun getLowestSingleSubcategory(): Category? {
        // Zero or several top-level categories means there is no single path downward.
        if (categories.size != 1) return null
        if (categories.first().subcategories.size != 1) return null

        // A null first subcategory ends the search with null.
        return categories.first().subcategories.first()?.let { traverseCategory(it) }
    }

    private fun traverseCategory(category: Category): Category? {
        // A leaf ends the walk; any branching above it already returned null.
        if (category.subcategories.isEmpty()) return category
        if (category.subcategories.size > 1) return null

        return category.subcategories.first()?.let { traverseCategory(it) }
    }

    /**
     * Sums only top-level counts, so it can differ from resultCount; categories of 3 and 5
     * products give 8.
     */
    val categoriesResultCount: Int
        get() = categories.sumBy { it.productCount }
}
