/*
 * Holds the display name, parent name and ID of one suggested category.
 */
package com.galvebex.mobile.data.realm.domain.search

data class SuggestedCategory(
        var categoryName : String,
        var parentCategoryName: String,
        var categoryId : String
)
