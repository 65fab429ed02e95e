/*
 * Chooses which kind of history to return and the keywords to filter it by; the defaults are All
 * with empty keywords.
 */
package com.galvebex.mobile.repository.history

data class HistoryQuery(
        val type: HistoryType = HistoryType.All, val keywords: String = "")
