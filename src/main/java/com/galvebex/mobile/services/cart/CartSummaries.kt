/*
 * Page of cart summaries returned by getCartSummaries, with a result count.
 */
package com.galvebex.mobile.services.cart

import com.galvebex.mobile.services.ApiCollection
import com.galvebex.mobile.util.CollectionUtils

class CartSummaries : ApiCollection<LegacyCartSummary> {
    override var results: List<LegacyCartSummary> = ArrayList()
    override var resultCount: Int = 0

    /**
     * Checks results only, not resultCount.
     */
    override fun hasData() = !CollectionUtils.isNullOrEmpty(results)
}
