/*
 * Body for copyProductsToCart, naming a cart by web and access ID.
 */
package com.galvebex.mobile.services.cart

class CartIdsRequest(var webId: Int, var accessId: Int)
