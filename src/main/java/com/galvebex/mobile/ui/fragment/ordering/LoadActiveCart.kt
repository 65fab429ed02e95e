/*
 * Asks selectedCartManager for the active cart using cartRepository, passing on a null result.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.Cart

internal suspend fun CheckoutFragment.loadActiveCart(): Cart? =
    selectedCartManager.getActiveCart(cartRepository = cartRepository)
