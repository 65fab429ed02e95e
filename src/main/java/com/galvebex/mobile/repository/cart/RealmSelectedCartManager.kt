/*
 * Keeps the stored selected cart in Realm in line with the carts the repository returns.
 * getActiveCart reads the stored record and compares it with a fetched cart list. If it is
 * missing, blank or unmatched, it falls back to the first cart and saves that through
 * setSelectedCart.
 */
package com.galvebex.mobile.repository.cart

import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.realm.copyIfManaged
import com.galvebex.mobile.data.realm.domain.cart.SelectedCart
import com.galvebex.mobile.data.realm.inTransactionIfNeeded
import com.galvebex.mobile.data.realm.withRealm

class RealmSelectedCartManager : SelectedCartManager {
    override suspend fun getActiveCart(cartRepository: CartRepository, needItemDetails: Boolean): Cart? {
        val selectedCart = withRealm { realm ->
            val c = realm.where(SelectedCart::class.java).findFirst()
            if (c != null) copyIfManaged(c, realm) else null
        }
        // Only the carts returned by this one query are checked, so a stored selection outside
        // that result is treated as missing and replaced.
        with(cartRepository.getCarts(CartsQuery(25, 0)).awaitWithNetworkIO()) {
            val matchedCart = items.find { it.id == selectedCart?.id }

            if (selectedCart == null || selectedCart.id.isEmpty() || matchedCart == null) {
                // Selected cart is null OR selected cart is empty OR selected cart is not found in list of carts
                val cart = items.firstOrNull()
                // The fallback is saved only when a cart exists; with an empty list nothing is
                // stored and null is returned.
                cart?.let { setSelectedCart(SelectedCart(it.id)) }
                if (!needItemDetails) return cart
                return cart?.let { cartRepository.getCart(CartQuery(it)) }?.awaitWithNetworkIO()
            } else {
                if (!needItemDetails) return matchedCart
                // A failed detail fetch falls back to the summary entry from the list, while in
                // the fallback branch above the error propagates.
                return try {
                    cartRepository.getCart(CartQuery(selectedCart.id)).awaitWithNetworkIO()
                } catch (e: Exception) {
                    matchedCart
                }
            }
        }
    }

    override fun setSelectedCart(cart: SelectedCart): SelectedCart {
        return withRealm { realm ->
            val carts = realm.where(SelectedCart::class.java).findAll().toList()
            realm.inTransactionIfNeeded { transactionRealm ->
                val containsCart = carts.any { it.cartId == cart.cartId }
                // Writes only when needed: with stored [A], selecting A changes nothing; with [A,
                // B], selecting A deletes both and reinserts A, leaving one record.
                if (!containsCart || carts.size > 1) {
                    carts.forEach { it.deleteCascading() }
                    transactionRealm.insertOrUpdate(cart)
                }
            }
            cart
        }
    }

    override fun deleteSelectedCart() {
        withRealm { realm ->
            val carts = realm.where(SelectedCart::class.java).findAll().toList()
            realm.inTransactionIfNeeded {
                carts.forEach { cart -> cart.deleteCascading() }
            }
        }
    }
}
