/*
 * Asks the cart service for a PayPal token and waits for it.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.services.cart.PayPalToken

internal suspend fun CheckoutFragment.fetchPayPalToken(): PayPalToken = await(cartService.createPayPalToken())
