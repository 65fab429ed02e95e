/*
 * Declares calls to list cart summaries for a currency, add one, delete by id, by web id or all,
 * apply legacy locators, and read a cached count and latest id.
 */
package com.galvebex.mobile.repository.cart

import com.galvebex.mobile.data.domain.cart.LegacyCartLocator
import com.galvebex.mobile.data.realm.domain.cart.CartSummary

interface GuestCartManager {
    fun getCarts(currencyIso: String): List<CartSummary>
    fun addCart(cart: CartSummary): CartSummary
    fun deleteCart(id: String): Boolean
    fun deleteCartWithWebId(webId: String): Boolean
    fun deleteAllCarts()
    fun updateLegacyIds(locators: List<LegacyCartLocator>)
    fun getCachedCartCount(): Int
    fun getMostRecentCartId(): String?
}
