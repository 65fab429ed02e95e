/*
 * Read-only view of one page: its items, starting offset and overall total.
 */
package com.galvebex.mobile.repository

interface Paginated<T> {
	val items: List<T>
	val offset: Int
	val total: Int
}
