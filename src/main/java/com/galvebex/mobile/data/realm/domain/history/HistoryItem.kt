package com.galvebex.mobile.data.realm.domain.history

import java.util.Date

/**
 * Interface representing some sort of history element in the app.  Implementations provide
 * a unique identifier to the object (typically wrapping the data record ID in some way) and a
 * last-updated/used timestamp.  RealmObjects that implement this should appropriately return the
 * appropriate objects for the methods (objects do not have to be stored as proprties in the
 * same type)
 */
interface HistoryItem {
    /**
     * Unique key for the history entry; it may wrap the record ID rather than be a stored field.
     */
    fun id(): String
    /**
     * Time the entry was last updated or used.
     */
    fun lastUpdated(): Date
}
