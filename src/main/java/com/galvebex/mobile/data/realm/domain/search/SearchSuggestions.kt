/*
 * Holds the suggested products and suggested categories of one search together.
 */
package com.galvebex.mobile.data.realm.domain.search

data class SearchSuggestions(
        var suggestedProducts: List<SuggestedProduct>,
        var suggestedCategories: List<SuggestedCategory>
)
