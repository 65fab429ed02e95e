/*
 * Export consignee record that adds a name and country to the common export fields it passes to
 * BaseExportData.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.data.realm.domain.cart.ExportAppType
import java.util.Date

class UltimateConsignee(
        var name: String? = null,
        var country: Country? = null,
        id: Int = 0,
        dateCreated: Date? = Date(),
        dateModified: Date? = dateCreated,
        applicationInfo: String? = null,
        applicationType: ExportAppType? = null) : BaseExportData(id, dateCreated, dateModified, applicationInfo, applicationType)
