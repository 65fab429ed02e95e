/*
 * Holds product list item summaries and their count for ApiCollection callers.
 */
package com.galvebex.mobile.data.domain.mylist

import com.galvebex.mobile.services.ApiCollection
import com.galvebex.mobile.util.CollectionUtils

class ProductListItemSummaryCollection : ApiCollection<ProductListItemSummary> {

    override var resultCount: Int = 0
    override lateinit var results: List<ProductListItemSummary>

    /**
     * results is lateinit, so calling this before it is assigned throws instead of returning
     * false.
     */
    override fun hasData(): Boolean {
        return !CollectionUtils.isNullOrEmpty(results)
    }
}
