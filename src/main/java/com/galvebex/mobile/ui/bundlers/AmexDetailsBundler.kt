/*
 * Saves and restores AmexDetails as compressed JSON through the GsonBundler base.
 */
package com.galvebex.mobile.ui.bundlers

import com.galvebex.mobile.data.domain.cart.AmexDetails

class AmexDetailsBundler : GsonBundler<AmexDetails>() {
    override fun getObjClass(): Class<AmexDetails>? {
        return AmexDetails::class.java
    }
}
