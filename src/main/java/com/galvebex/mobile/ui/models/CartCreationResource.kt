/*
 * Cart creation states; only Building carries data, a mutable list of product requests.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.repository.cart.UserProductRequest

sealed class CartCreationResource {
    object Hidden : CartCreationResource()
    data class Building(val products: MutableList<UserProductRequest>) : CartCreationResource()
    object Loading : CartCreationResource()
}
