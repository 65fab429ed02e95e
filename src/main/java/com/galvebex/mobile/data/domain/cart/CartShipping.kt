/*
 * Adds a web id and created and modified dates to Shipping, and passes the address, summaries, VAT
 * number, order type and Saturday-delivery flag unchanged to the Shipping constructor.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.realm.domain.Address
import java.util.Date

class CartShipping constructor(
    var webId: Int = 0, var dateModified: Date? = null, var dateCreated: Date? = null,
    address: Address? = null, shippingSummary: ShippingSummary? = null, backorderSummary: BackorderShippingSummary? = null,
    vatNumber: String? = null, orderType: String? = null, allowSaturdayDelivery: Boolean = false
) : com.galvebex.mobile.data.domain.cart.Shipping(address, shippingSummary, backorderSummary, vatNumber, orderType, allowSaturdayDelivery) {

}
