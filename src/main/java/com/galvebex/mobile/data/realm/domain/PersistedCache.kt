package com.galvebex.mobile.data.realm.domain

/**
 * data is never null; an empty cache holds empty data.
 */
interface PersistedCache<T> {
    fun isStale(): Boolean
    val data: T
    fun updateWith(data: T)
    fun clear()
    fun invalidate()
}
