/*
 * Holds a list of cart products and their count as an ApiCollection.
 */
package com.galvebex.mobile.services.cart

import com.galvebex.mobile.data.domain.cart.CartProduct
import com.galvebex.mobile.services.ApiCollection
import com.galvebex.mobile.util.CollectionUtils

class CartProducts : ApiCollection<CartProduct> {
    override var results: List<CartProduct> = ArrayList()
    override var resultCount: Int = 0

    override fun hasData(): Boolean {
        // Ignores resultCount; data exists only if results is non-empty.
        return !CollectionUtils.isNullOrEmpty(results)
    }
}
