/*
 * Reports that a history item was added, and carries that item.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.realm.domain.history.HistoryItem

class ItemAdded(val item: HistoryItem) : HistoryChange()
