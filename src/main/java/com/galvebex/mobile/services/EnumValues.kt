/*
 * Holds EnumValue results with a count; hasData is true only for a non-empty results list.
 */
package com.galvebex.mobile.services

import com.galvebex.mobile.data.realm.domain.EnumValue

class EnumValues : ApiCollection<EnumValue> {
    override var resultCount: Int = 0
    // May be left null by deserialization
    override var results: List<EnumValue> = ArrayList()
        get() = field ?: emptyList()
    override fun hasData(): Boolean = results.isNotEmpty()
}
