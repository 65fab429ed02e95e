/*
 * Wrapper for the saved-address list response, filled by Gson from the Results field; results
 * never hands back null and substitutes an empty list instead.
 */
package com.galvebex.mobile.services.address

import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.services.ApiCollection
import com.google.gson.annotations.SerializedName

class Addresses(override var resultCount: Int = 0, results: List<Address>? = ArrayList()) : ApiCollection<Address> {
    override fun hasData(): Boolean {
        // A null list maps to -1, so hasData is false for both a null list and an empty one.
        return (this.resultList?.size ?: -1) > 0
    }

    @SerializedName("Results")
    private var resultList: List<Address>? = results

    override var results: List<Address>
        set(value) {
            resultList = value
        }
        get() {
            return this.resultList ?: emptyList()
        }
}
