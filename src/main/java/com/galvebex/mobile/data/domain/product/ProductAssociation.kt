package com.galvebex.mobile.data.domain.product

/**
 * Objects of this type are optional components of [Product].
 */
data class ProductAssociation(
    val type: AssociationType,

    val name: String,

    val products: List<ProductSummary>
)
