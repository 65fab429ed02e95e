/*
 * Adds a tax-disclaimer flag to BaseExportData.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.realm.domain.cart.ExportAppType
import java.util.Date

/**
 * Both dates default to the same instant, because dateModified takes whatever dateCreated was
 * passed or defaulted to.
 */
class ExportData constructor(
    var taxDisclaimerAccepted: Boolean = false, id: Int = 0, dateCreated: Date? = Date(), dateModified: Date? = dateCreated,
    applicationInfo: String? = null, applicationType: ExportAppType? = null
) : BaseExportData(id, dateCreated, dateModified, applicationInfo, applicationType) {
}
