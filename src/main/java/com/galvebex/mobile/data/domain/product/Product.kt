package com.galvebex.mobile.data.domain.product

import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter

/**
 * [ProductSummary] plus any additional properties that aren't shown in the main product list.
 *
 * @property extendedDescription the product description, with more content
 * @property categories category hierarchy for this part
 * @property parameters product parameter details
 * @property properties various identifiers
 * @property messages specific messages that are related to this part
 * @property associations parts that are related to this part in some way
 * @property media images of parts
 * @property variations part variations
 *
 * @constructor  Creates a [Product] with all the info associated with a specific part
 */
data class Product(

    val summary: ProductSummary,

    val extendedDescription: String? = null,

    val categories: List<Category> = emptyList(),

    val parameters: List<ParametricFilter> = emptyList(),

    val properties: List<ProductProperty> = emptyList(),

    val messages: List<ProductMessage> = emptyList(),

    val associations: List<ProductAssociation> = emptyList(),

    var media: ProductMedia? = null,

    var variations: List<ProductVariation> = emptyList()
)
