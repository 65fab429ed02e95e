/*
 * Holds a batch of product updates; the list stays null until assigned.
 */
package com.galvebex.mobile.services.cart

class UpdateProductsReq {
    var products: List<UpdateProductReq>? = null
}
