/*
 * Contract for repositories whose cached data can be invalidated or cleared.
 */
package com.galvebex.mobile.repository

interface CachingRepository {
    fun invalidate()

    fun clear()
}
