package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.PaymentMethod

/**
 * Applies the user's selected payment method.
 */
internal suspend fun CheckoutFragment.applyPayment(method: PaymentMethod, save: Boolean) {
    // Use updated payment method result
    val updated = cartService.updateSelectedPayment(webId, accessId, method).await()

    // Reset the cached selected payment and billing address
    selectedPayment.reset()
    // Reset after the update succeeds so later reads pick up the new selection.
    billing.reset()

    // Save the payment method to the users payment methods
    if (save) {
        // Saves the method returned by the update, not the one passed in.
        cartService.addPaymentMethod(webId, accessId, updated).await()
        paymentMethods.reset()
    }
}
