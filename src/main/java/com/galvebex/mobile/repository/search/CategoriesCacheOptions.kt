package com.galvebex.mobile.repository.search

/**
 * Specifies caching options with respect to search categories.
 *
 *   @param forceRefresh Determines whether to retrieve the categories from local storage (when false), or refresh the
 *   stored categories from the network and update local storage
 */
data class CategoriesCacheOptions(
    val forceRefresh: Boolean = false
)
