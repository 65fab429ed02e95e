/*
 * Pairs a product media file with a flag saying whether it is saved.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.MediaFile

data class Datasheet(
        val file: MediaFile,
        val isSaved: Boolean
)
