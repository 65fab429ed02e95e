/*
 * Request body for visual search: a name that defaults to the app's user agent, plus image content
 * as a string. The Bitmap constructor encodes the image through encodeToBase64 and keeps the
 * default name.
 */
package com.galvebex.mobile.services.product

import android.graphics.Bitmap
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.ktx.encodeToBase64
import timber.log.Timber

data class VisualSearchRequest(val name: String? = GalveBexApp.USER_AGENT, val content: String) {
    constructor(image: Bitmap) : this(
        content = image.encodeToBase64()
    ) {
        // A mismatched size is only logged, and the request is still built from the unscaled
        // image.
        if (image.width != 512 || image.height != 512)
            Timber.e("Visual search requests should be w:512 x h:512, received w:${image.width} x h:${image.height}")
    }
}
