/*
 * Reports that a history item was deleted, and carries that item.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.realm.domain.history.HistoryItem

class ItemDeleted(val item: HistoryItem) : HistoryChange()
