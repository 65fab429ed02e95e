/*
 * Sends cart notes to the cart service on the IO dispatcher, suspending until the call finishes.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.CartNotes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the user's cart notes when there are any
 */
internal suspend fun CheckoutFragment.saveNotes(notes: String?) {
    withContext(Dispatchers.IO) {
        // Null or empty notes make no call.
        if (notes != null && notes.isNotEmpty()) {
            val call = cartService.updateCartNotes(webId, accessId, CartNotes(notes))
            call.await()
        }
    }
}
