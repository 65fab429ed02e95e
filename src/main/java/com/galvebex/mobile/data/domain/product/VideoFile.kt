package com.galvebex.mobile.data.domain.product

/** Media info for a video related to a product. */
class VideoFile(
    val id: String? = null,
    val posterUrl: String? = null,
    type: String? = null,
    typeName: String? = null,
    name: String? = null,
    url: String? = null
) : MediaFile(type, typeName, name, url)
