/*
 * Holds export application types and a result count for ApiCollection; hasData is true when
 * CollectionUtils.isNullOrEmpty returns false for results, which starts as an empty list.
 */
package com.galvebex.mobile.services.collections

import com.galvebex.mobile.data.realm.domain.cart.ExportAppType
import com.galvebex.mobile.services.ApiCollection
import com.galvebex.mobile.util.CollectionUtils

class ExportAppTypes : ApiCollection<ExportAppType> {
    override var resultCount: Int = 0
    override var results: List<ExportAppType> = ArrayList<ExportAppType>()

    override fun hasData(): Boolean {
        return !CollectionUtils.isNullOrEmpty(results)
    }
}
