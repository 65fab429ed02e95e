/*
 * Holds one cart line's product data and serves it through the BaseProduct and
 * ProductPreviewAdapter.Product contracts.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.product.Packaging
import com.galvebex.mobile.data.realm.domain.search.Photo
import com.galvebex.mobile.ui.adapter.ProductPreviewAdapter

/**
 * Every parameter has a default, so an empty instance can be built and filled in later, and each
 * instance gets its own messages list.
 */
class CartProduct constructor(
    var productId: Int = 0,
    override var galvebexProductNumber: String? = null,
    override var mfgProductNumber: String? = null,
    override var mfgId: String? = null,
    override var mfgName: String? = null,
    override var description: String? = null,
    override var unitPrice: String? = null,
    override var primaryPhoto: Photo? = null,
    var packaging: Packaging? = null,
    override var minimumQuantity: Int = 0,
    override var availableQuantity: Int = 0,
    var obsolete: Boolean = false,
    var discontinued: Boolean = false,
    var leadTimesAvailable: Boolean = false,
    var isChipOutpost: Boolean = false,
    var sequenceId: Int = 0,
    var quantity: Int = 0,
    var customerReference: String? = null,
    var backorderQuantity: Int = 0,
    var extendedPrice: String? = null,
    var extendedPriceRaw: Double = 0.0,
    var messages: List<CartItemMessage> = ArrayList()
) : ProductPreviewAdapter.Product, BaseProduct {
    /**
     * Computed from productId on each read, so a productId of 0 gives "0".
     */
    override val id: String
        get() = productId.toString()

    /**
     * Reports the cart quantity, not minimumQuantity or availableQuantity.
     */
    override fun quantity(): Int {
        return quantity
    }

    /**
     * Null when primaryPhoto is unset.
     */
    override fun thumbnailUrl(): String? {
        return primaryPhoto?.thumbnailUrl
    }

}
