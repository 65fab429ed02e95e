/*
 * Pairs one page of items with its starting offset and the overall total.
 */
package com.galvebex.mobile.repository

data class BasePagination<T>(
	override val items: List<T>,
	override val offset: Int,
	override val total: Int
) : Paginated<T>
