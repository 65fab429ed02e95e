/*
 * Row models for the cart sync list: either a selectable existing cart, or a migration outcome
 * with its messages.
 */
package com.galvebex.mobile.ui.adapter

import com.galvebex.mobile.data.domain.cart.Cart

sealed class CartSyncItem {

    data class Select(

        var selected: Boolean,

        val cart: Cart,

    ) : CartSyncItem()

    data class Migrated(

        val newCart: Cart?,

        val messages: List<StatusMessage>,

    ) : CartSyncItem()
}
