/*
 * Wraps a list of cart products, which is empty rather than null by default.
 */
package com.galvebex.mobile.services.cart

import com.galvebex.mobile.data.domain.cart.CartProduct

class ProductsRes {
    var products: List<CartProduct> = ArrayList()
}
