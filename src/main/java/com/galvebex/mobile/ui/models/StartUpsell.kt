/*
 * Product detail event that starts an upsell flow with its options, the original add-product
 * request and a package string.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.services.upsell.UpsellOption

class StartUpsell(val options: List<UpsellOption>, val original: AddProductRequest, val requestPackage: String) : ProductDetailEvent()
