/*
 * Groups a product's media files by kind; every list starts empty and stays reassignable.
 */
package com.galvebex.mobile.data.domain.product

data class ProductMedia(
        var dataSheets: List<MediaFile> = listOf(),
        var photos: List<PhotoFile> = listOf(),
        var videos: List<VideoFile> = listOf(),
        var other: List<MediaFile> = listOf()
)
