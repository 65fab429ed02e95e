/*
 * Product detail event that opens an image viewer for the given photos and title.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.PhotoFile

class StartImagesViewer(val photos: List<PhotoFile>, val title: String) : ProductDetailEvent()
