/*
 * Holds one product line of an order as mutable fields and exposes it through the product-preview
 * list contract and the shared product contract, so order lines can be shown like other products.
 */
package com.galvebex.mobile.data.domain.order

import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.product.MarketplaceStatus
import com.galvebex.mobile.data.domain.product.Packaging
import com.galvebex.mobile.data.realm.domain.search.Photo
import com.galvebex.mobile.ui.adapter.ProductPreviewAdapter

class OrderProduct (
    var productId: String? = null,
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
    var marketplaceStatus: MarketplaceStatus? = null,
    var orderedQuantity: Int = 0,
    var backorderedQuantity: Int = 0,
    var shippedQuantity: Int = 0,
    var cancelledQuantity: Int = 0,
    var customerReference: String? = null,
    var extendedPrice: String? = null,
    var quoteId: Int = 0
) : ProductPreviewAdapter.Product, BaseProduct {
    /**
     * A null productId yields an empty string, so this id is never null.
     */
    override val id: String get() = productId ?: ""
    /**
     * Reports only the ordered count; backordered, shipped and cancelled quantities are ignored
     * here.
     */
    override fun quantity(): Int = orderedQuantity
    /**
     * Null when no primary photo is set.
     */
    override fun thumbnailUrl(): String? = primaryPhoto?.thumbnailUrl
}
