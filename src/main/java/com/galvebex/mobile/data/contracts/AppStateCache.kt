package com.galvebex.mobile.data.contracts

/**
 * Interface to define application state caching
 */
interface AppStateCache {
    /**
     * remove all cached data
     */
    fun clear(): AppStateCache

    /**
     * get a state from the cache
     * @param key the key to find in cache
     * @return the string associated with the passed key, if present.
     */
    operator fun get(key: AppStateKey): String?

    /**
     * does the cache have a piece of data stored
     * @param key the unique key to the data
     * @return true if the key has data stored
     */
    fun has(key: AppStateKey): Boolean

    /**
     * put something into the cache
     * @param key the unique key for this data
     * @param data the string to store
     * @return the same AppStateCache for fluent chaining
     */
    fun put(key: AppStateKey, data: String): AppStateCache

    /**
     * Remove data for a given key
     * @param key the unique key for the data to remove
     * @return removed data or null if there was no data for the given key
     */
    fun remove(key: AppStateKey): String?
}
