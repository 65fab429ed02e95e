/*
 * Holds an order's tax lines, plus its shipping, subtotal and total amounts kept as strings.
 */
package com.galvebex.mobile.data.domain.order

import com.galvebex.mobile.data.domain.cart.Tax

data class OrderPricing(
    var taxes: List<Tax> = ArrayList(),
    var shipping: String? = null,
    var subtotal: String? = null,
    var total: String? = null)
