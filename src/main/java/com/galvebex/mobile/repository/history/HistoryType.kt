/*
 * Chooses which kinds of history a HistoryQuery returns; All covers both searches and product
 * views.
 */
package com.galvebex.mobile.repository.history

enum class HistoryType {
    All,
    RecentSearches,
    ProductViews
}
