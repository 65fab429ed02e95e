/*
 * Saves and restores an Invoice as compressed JSON through GsonBundler.
 */
package com.galvebex.mobile.ui.bundlers

import com.galvebex.mobile.data.domain.order.Invoice

class InvoiceBundler : GsonBundler<Invoice>() {
    override fun getObjClass(): Class<Invoice>? {
        return Invoice::class.java
    }
}
