/*
 * Wraps an API collection as a page using the caller's offset, with resultCount as the total, and
 * can map each result first.
 */
package com.galvebex.mobile.repository

import com.galvebex.mobile.services.ApiCollection

fun <T> ApiCollection<T>.toPaginated(offset: Int) =
	BasePagination(results, offset, resultCount)

fun <From, To> ApiCollection<From>.toMappedPagination(offset: Int, mapper: (From) -> To) =
	BasePagination(results.map(mapper), offset, resultCount)
