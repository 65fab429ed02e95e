/*
 * Holds company types and a result count for ApiCollection; hasData is true when
 * CollectionUtils.isNullOrEmpty returns false for results, both starting empty.
 */
package com.galvebex.mobile.services.collections

import com.galvebex.mobile.data.realm.domain.cart.CompanyType
import com.galvebex.mobile.services.ApiCollection
import com.galvebex.mobile.util.CollectionUtils

class CompanyTypes : ApiCollection<CompanyType> {
    override var resultCount: Int = 0
    override var results: List<CompanyType> = ArrayList<CompanyType>()

    override fun hasData(): Boolean {
        return !CollectionUtils.isNullOrEmpty(results)
    }
}
