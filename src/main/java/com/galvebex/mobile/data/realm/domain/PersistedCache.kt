package com.galvebex.mobile.data.realm.domain

/**
 * Both getData and updateWith allow null data.
 */
interface PersistedCache<T> {
    fun isStale(): Boolean
    fun getData(): T?
    fun updateWith(data: T?)
    fun clear()
    fun invalidate()
}
