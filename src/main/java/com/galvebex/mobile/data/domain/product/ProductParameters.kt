/*
 * Mutable holder that pairs a product's identifiers, description and optional photo with its list
 * of parametric filters.
 */
package com.galvebex.mobile.data.domain.product

import com.galvebex.mobile.data.realm.domain.search.ParametricFilter

/**
 * Only parameters has no default, so every caller must supply it.
 */
data class ProductParameters(
        var productId: String = "",
        var productNumber: String? = null,
        var mfgProductNumber: String? = null,
        var mfgName: String? = null,
        var description: String? = null,
        var photo: PhotoFile? = null,
        var parameters: List<ParametricFilter>)
