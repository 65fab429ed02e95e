/*
 * Groups ProductListSummary results with a totalCount; both fields must be given when
 * constructing.
 */
package com.galvebex.mobile.data.domain.mylist

data class ProductListSummaryCollection (
        var totalCount: Int,
        var results: List<ProductListSummary>
)
