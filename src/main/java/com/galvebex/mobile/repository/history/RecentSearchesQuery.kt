/*
 * Keyword filter for recent searches; blank keywords return every search.
 */
package com.galvebex.mobile.repository.history

data class RecentSearchesQuery(val keywords: String = "")
