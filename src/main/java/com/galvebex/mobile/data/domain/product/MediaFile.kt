package com.galvebex.mobile.data.domain.product

/**
 * A media file of a product (datasheet or other document); VideoFile extends it.
 */
open class MediaFile(
    val typeId: String? = null,
    val typeName: String? = null,
    val name: String? = null,
    val url: String? = null
)
