/*
 * Calling the fragment with CartNotes awaits the cart service's notes update for this cart.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.CartNotes

internal suspend operator fun CheckoutFragment.invoke(notes: CartNotes) = await(cartService.updateCartNotes(webId, accessId, notes))
