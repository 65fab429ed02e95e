/*
 * Reports that a history item was updated, and carries that item.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.realm.domain.history.HistoryItem

class ItemUpdated(val item: HistoryItem) : HistoryChange()
