/*
 * Groups an id, creation date, address and export data, each defaulted to zero or null.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.realm.domain.Address
import java.util.Date

class ComplianceProfile constructor(
    var id: Int = 0,
    var dateCreated: Date? = null,
    var address: Address? = null,
    var exportData: ExportData? = null
) {
}
