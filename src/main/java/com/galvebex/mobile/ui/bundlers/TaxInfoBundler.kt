/*
 * Supplies TaxInfo's class to GsonBundler so Icepick can bundle TaxInfo values.
 */
package com.galvebex.mobile.ui.bundlers

import com.galvebex.mobile.data.domain.TaxInfo

class TaxInfoBundler: GsonBundler<TaxInfo>() {

    override fun getObjClass(): Class<TaxInfo> {
        return TaxInfo::class.java
    }
}
