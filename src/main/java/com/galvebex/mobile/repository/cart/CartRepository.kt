/*
 * Declares the cart operations the app can ask for: creating, reading, updating and deleting carts
 * and their items, sharing a cart, checking for upsells and resolving legacy cart ids. Each call
 * returns a RepoRequest wrapping its result. Only createCart is a suspend function; the rest hand
 * back their RepoRequest without suspending.
 */
package com.galvebex.mobile.repository.cart

import com.galvebex.mobile.data.domain.SharedUrl
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.domain.cart.LegacyCartIds
import com.galvebex.mobile.data.domain.cart.LegacyCartLocator
import com.galvebex.mobile.repository.Paginated
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.services.upsell.UpsellOption

interface CartRepository {
    suspend fun createCart(request: CreateCartRequest): RepoRequest<Cart>
    fun addCartItem(request: AddProductToCartRequest): RepoRequest<CartItem>
    fun checkForUpsell(upsellItemCheck: UpsellItemCheck): RepoRequest<List<UpsellOption>>
    fun checkForOldGuestCartMigration(): RepoRequest<List<LegacyCartLocator>>
    /**
     * Delete calls yield RepoRequest<Unit>, which reports completion but carries no data.
     */
    fun deleteCart(query: CartQuery): RepoRequest<Unit>
    fun deleteCartItem(query: CartItemQuery): RepoRequest<Unit>
    fun getCart(query: CartQuery): RepoRequest<Cart>
    fun getCartItems(query: CartQuery): RepoRequest<List<CartItem>>
    /**
     * Paged by the offset and page size held in CartsQuery.
     */
    fun getCarts(query: CartsQuery): RepoRequest<Paginated<Cart>>
    fun getGuestCarts(): RepoRequest<List<Cart>>
    fun getIdFromLegacyIds(ids: List<LegacyCartIds>): RepoRequest<List<LegacyCartLocator>>
    fun shareCart(cart: Cart): RepoRequest<SharedUrl>
    fun updateCart(request: UpdateCartRequest): RepoRequest<Cart>
    fun updateCartItem(request: UpdateCartItemRequest): RepoRequest<CartItem>
}
