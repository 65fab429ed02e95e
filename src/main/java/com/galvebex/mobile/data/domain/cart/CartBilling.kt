/*
 * Extends Billing with cart-specific created and modified dates, which start null, and a webId,
 * which starts at zero.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.domain.Billing
import java.util.Date

/**
 * BillingInformation specific to Cart Object
 */
class CartBilling : Billing() {
    var dateCreated: Date? = null
    var dateModified: Date? = null
    var webId: Int = 0
}
