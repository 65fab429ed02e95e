/*
 * A product detail event that pairs a product summary with a datasheet media file.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.MediaFile
import com.galvebex.mobile.data.domain.product.ProductSummary

class PopupDatasheetDialog (
        val summary: ProductSummary,
        val datasheet: MediaFile) : ProductDetailEvent()
