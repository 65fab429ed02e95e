/*
 * Holds a packaging title, the selected variation with its index, and the list of variations.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.ProductVariation

data class PackagingInfo (
    val title: String?,
    val selected: ProductVariation,
    val selectedIndex: Int,
    val packagingProducts: List<ProductVariation>)
