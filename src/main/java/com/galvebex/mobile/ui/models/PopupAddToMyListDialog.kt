/*
 * A product detail event that carries a product number and a quantity.
 */
package com.galvebex.mobile.ui.models

class PopupAddToMyListDialog(
    val productNumber: String,
    val quantity: Int) : ProductDetailEvent()
