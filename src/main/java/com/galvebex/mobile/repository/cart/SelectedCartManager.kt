/*
 * Contract for reading, replacing and clearing the stored selected cart; getActiveCart skips
 * fetching item details unless asked.
 */
package com.galvebex.mobile.repository.cart

import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.realm.domain.cart.SelectedCart

interface SelectedCartManager {
    suspend fun getActiveCart(
        cartRepository: CartRepository,
        needItemDetails: Boolean = false
    ): Cart?

    fun setSelectedCart(cart: SelectedCart): SelectedCart
    fun deleteSelectedCart()
}
