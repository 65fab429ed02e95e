/*
 * Describes a set of results: a list of items, a count, and a check for whether any data is
 * present.
 */
package com.galvebex.mobile.services

interface ApiCollection<T> {
    val resultCount: Int
    val results: List<T>

    fun hasData(): Boolean
}
