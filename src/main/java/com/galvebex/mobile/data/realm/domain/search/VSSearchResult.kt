/*
 * Holds one search response: a result count and lists of categories, products, exact matches,
 * sorters, parametric filters and toggle groups, each defaulting to empty so a bare instance is
 * valid.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.domain.product.ProductSummary

data class VSSearchResult(
        var resultCount : Int = 0,
        var categories : List<Category> = listOf(),
        var products : List<ProductSummary> = listOf(),
        var exactMatches: List<ProductSummary> = listOf(),
        var sorters : List<Sorter> = listOf(),
        var parametricFilters : List<ParametricFilter> = listOf(),
        var toggleGroups: List<ParametricFilter> = listOf()
)
