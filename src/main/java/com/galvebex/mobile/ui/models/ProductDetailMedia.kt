/*
 * Groups a product's photos, videos and datasheets as three lists in one immutable value.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.data.domain.product.VideoFile

data class ProductDetailMedia(
    val photos: List<PhotoFile>,
    val videos: List<VideoFile>,
    val datasheets: List<Datasheet>,
)
