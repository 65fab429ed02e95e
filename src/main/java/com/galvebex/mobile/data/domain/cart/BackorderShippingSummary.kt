/*
 * Extends ShippingSummary with an optional hold-day count, passing method, account number and
 * shipment type to the parent in that order.
 */
package com.galvebex.mobile.data.domain.cart

import android.content.res.Resources
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.EnumValue

class BackorderShippingSummary : ShippingSummary {
    var holdDays: Int? = null

    constructor() : this(null, null, null, null)
    constructor(
            holdDays: Int?, shipmentType: EnumValue?,
            method: ShippingMethod?,
            accountNumber: String?
    ) : super(method, accountNumber, shipmentType) {
        this.holdDays = holdDays
    }

    /**
     * Builds a new two-entry list on each call, pairing the standard and single ship-type keys
     * with labels read from the given resources.
     */
    fun getBackorderShipTypes(resources: Resources): List<EnumValue> {
        return arrayListOf(
                EnumValue(EnumValue.Values.standardShipType.key,
                        resources.getString(R.string.Standard)
                ),
                EnumValue(EnumValue.Values.singleShipType.key,
                        resources.getString(R.string.Single)
                )
        )
    }
}
