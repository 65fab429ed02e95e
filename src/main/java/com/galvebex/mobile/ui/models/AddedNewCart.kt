/*
 * Product detail event carrying the cart that was newly added.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.cart.Cart

class AddedNewCart(val cart: Cart) : ProductDetailEvent()
