/*
 * Function object that overwrites the fragment's cart detail payment methods with each received
 * results list.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.services.cart.PaymentMethods

internal class CartPaymentMethodsUpdater(
        private val fragment: CheckoutFragment
) : (PaymentMethods) -> Unit {

    override fun invoke(it: PaymentMethods) {
        fragment.cartDetail.paymentMethods = it.results
    }

}
