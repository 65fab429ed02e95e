/*
 * Bundles the product summary with the optional extended description, lead time and supplier name
 * that ProductDetailHeader shows.
 */
package com.galvebex.mobile.ui.components.product

import com.galvebex.mobile.data.domain.product.ProductSummary

data class ProductDetailHeaderData(val extendedDescription: String?,
								   val standardLeadTime: String?,
								   val summary: ProductSummary,
								   val supplierName: String?)
