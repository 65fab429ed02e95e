package com.galvebex.mobile.repository.history

/**
 * Picks one history item by its id.
 */
data class HistoryItemQuery(val id: String)
