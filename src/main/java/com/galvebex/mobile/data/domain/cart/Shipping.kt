package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.realm.domain.Address
import com.google.gson.annotations.SerializedName

/**
 * Shipping address and method data container
 * Used in JSON
 */
open class Shipping (
    /**
     * Shipping address
     */
    var address: Address? = null,

    /**
     * Primary shipping summary
     */
    @SerializedName("primaryShippingSummary")
    var shippingSummary: ShippingSummary? = null,

    /**
     * Shipping summary for backorder line items
     */
    @SerializedName("backorderShippingSummary")
    var backorderSummary: BackorderShippingSummary? = null,

    /**
     * VAT number
     */
    var vatNumber: String? = null,

    /**
     * Order type
     */
    var orderType: String? = null,

    /**
     * Indicates if saturday delivery is allowed
     */
    var allowSaturdayDelivery: Boolean = false
)
