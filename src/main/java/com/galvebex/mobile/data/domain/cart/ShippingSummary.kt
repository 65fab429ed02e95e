/*
 * Summarizes the chosen shipping method and account number. A missing, empty, NONE or BEST method
 * key means no method has been chosen.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.services.tracking.Carrier

open class ShippingSummary(
    var method: ShippingMethod? = null,
    var accountNumber: String? = null,
    var shipmentType: EnumValue? = null) {

    val hasEmptyMethod: Boolean
            get() = COMPARE_NONE == methodKey || COMPARE_BEST == methodKey || "" == methodKey

    /**
     * Maps a missing method or a null key to an empty string, so hasEmptyMethod needs no null
     * checks.
     */
    private val methodKey: String
        get() = if (method?.key != null) method?.key!! else ""

    val carrier: Carrier?
        get() = Carrier.getCarrier(method?.carrier)

    companion object{
        private const val COMPARE_BEST: String = "BEST"
        private const val COMPARE_NONE: String = "NONE"
    }
}
