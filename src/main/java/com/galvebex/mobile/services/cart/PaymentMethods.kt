/*
 * Wraps payment methods and a result count; hasData is true only when results has entries, and the
 * safe call yields false if results is null.
 */
package com.galvebex.mobile.services.cart

import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.services.ApiCollection

class PaymentMethods(
        override var resultCount: Int = 0,
        override var results: List<PaymentMethod> = ArrayList<PaymentMethod>()
) : ApiCollection<PaymentMethod> {

    override fun hasData(): Boolean {
        return results?.isNotEmpty() ?: false
    }
}
