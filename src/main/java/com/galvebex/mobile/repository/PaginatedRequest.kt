package com.galvebex.mobile.repository

/**
 * Custom definitions for paged requests.
 */
interface PaginatedRequest {

    /** The starting index of values in the next request. */
    val offset: Int

    /** The limit of values in the next request. */
    val pageSize: Int

    /**
     * Create the request for the first page in a paged fetch.
     *
     * @param pageSize the maximum amount of data that should be returned for the page.
     */
    fun initialPage(pageSize: Int): PaginatedRequest

    /**
     * Update the request before requesting for the next page in a paged fetch.
     *
     * @param pageSize the maximum amount of data that should be returned for the page.
     */
    fun updatePageSize(pageSize: Int) : PaginatedRequest

    /**
     * Create the next page request for paginated data.
     */
    fun nextPage(updatedPageSize: Int, total: Int): PaginatedRequest?

    /**
     * Determine the offset for the next request based on the current pagination and updated offset.
     */
    fun nextOffset(updatedPageSize: Int, total: Int): Int? =
        (updatedPageSize + offset).takeIf { it < total }
}
