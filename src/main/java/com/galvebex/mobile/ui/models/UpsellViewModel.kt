/*
 * Holds upsell options, the original add-product request, the package string and an
 * info-visibility flag for an upsell screen.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.ViewModel

import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.services.upsell.UpsellOption

class UpsellViewModel : ViewModel() {
    val options = mutableListOf<UpsellOption>()
    /**
     * Starts from empty strings and zero until the screen assigns the real request.
     */
    var originalRequest = AddProductRequest("", "", 0, "")
    var requestPackage = ""
    var showInfo = true
}
