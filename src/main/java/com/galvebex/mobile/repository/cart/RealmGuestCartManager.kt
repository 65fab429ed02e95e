/*
 * Stores guest cart summaries in Realm. Reads query every CartSummary, copy each through
 * copyIfManaged, then filter, sort or count the copies in memory. Writes get a realm from
 * withRealm and run inside inTransactionIfNeeded. Removals call deleteCascading on the stored
 * objects. updateLegacyIds rewrites cart ids by matching each cart's webId against the given
 * locators.
 */
package com.galvebex.mobile.repository.cart

import com.galvebex.mobile.data.domain.cart.LegacyCartLocator
import com.galvebex.mobile.data.realm.copyIfManaged
import com.galvebex.mobile.data.realm.inTransactionIfNeeded
import com.galvebex.mobile.data.realm.withRealm
import com.galvebex.mobile.data.realm.domain.cart.CartSummary

class RealmGuestCartManager : GuestCartManager {

    /**
     * The currency filter runs in Kotlin after the copies are made, not in the query, and the
     * result lists the newest carts first.
     */
    override fun getCarts(currencyIso: String): List<CartSummary> = withRealm { realm ->
        realm.where(CartSummary::class.java)
            .findAll()
            .map { it.copyIfManaged(realm) }
            .filter { it.currencyIso == currencyIso }
            .sortedByDescending { it.modifiedOn }
    }

    /**
     * Returns null when no carts are stored. sortedByDescending is stable, so carts with equal
     * modifiedOn stay in query order.
     */
    override fun getMostRecentCartId(): String? = withRealm { realm ->
        realm.where(CartSummary::class.java)
            .findAll()
            .map { it.copyIfManaged(realm) }
            .sortedByDescending { it.modifiedOn }
            .firstOrNull()?.id
    }

    /**
     * Counts every stored cart, whatever its currency.
     */
    override fun getCachedCartCount(): Int = withRealm { realm ->
        realm.where(CartSummary::class.java)
            .findAll()
            .map { it.copyIfManaged(realm) }
            .size
    }

    override fun addCart(cart: CartSummary): CartSummary = withRealm { realm ->
        realm.inTransactionIfNeeded { transactionRealm ->
            transactionRealm.insertOrUpdate(cart)
        }
        // Returns the argument that was passed in, not an object read back from the realm.
        cart
    }

    override fun deleteCart(id: String): Boolean = withRealm { realm ->
        val cart = realm.where(CartSummary::class.java)
            .equalTo(CartSummary::id.name, id)
            .findFirst()

        // deleteCascading is called on the found cart through the apply receiver, so nothing is
        // deleted when the id has no match.
        cart?.apply {
            realm.inTransactionIfNeeded {
                deleteCascading()
            }
        }
        cart != null
    }

    override fun deleteAllCarts() {
        withRealm { realm ->
            val all = realm.where(CartSummary::class.java).findAll().toList()
            realm.inTransactionIfNeeded {
                all.forEach { it.deleteCascading() }
            }
        }
    }

    /**
     * Each cart takes its id from the first locator with an equal webId. Carts with no matching
     * locator keep their current id.
     */
    override fun updateLegacyIds(locators: List<LegacyCartLocator>) {
        withRealm { realm ->
            val pairs = realm.where(CartSummary::class.java).findAll().toList().mapNotNull { cart ->
                locators.firstOrNull { it.webId == cart.webId }?.let { cart to it }
            }
            // No transaction is opened when no cart matches.
            if (pairs.isNotEmpty()) {
                realm.inTransactionIfNeeded {
                    pairs.forEach { (cart, locator) -> cart.id = locator.id }
                }
            }
        }
    }

    override fun deleteCartWithWebId(webId: String): Boolean {
        // A blank webId returns false without calling withRealm.
        if (webId.isBlank()) return false
        return withRealm { realm ->
            realm.where(CartSummary::class.java)
                .equalTo(CartSummary::webId.name, webId)
                .findFirst()
                ?.let { cart ->
                    realm.inTransactionIfNeeded { cart.deleteCascading() }
                    // Only the first cart with this webId is deleted.
                    true
                } ?: false
        }
    }
}
