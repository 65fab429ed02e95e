/*
 * Add-to-cart states for product detail: loading, success, or error messages.
 */
package com.galvebex.mobile.ui.models

sealed class AddToCartEvent : ProductDetailEvent() {
    object Loading : AddToCartEvent()
    object Success : AddToCartEvent()
    class Error(val errors: List<String>) : AddToCartEvent()
}
