/*
 * Base export record; dateModified defaults to the dateCreated argument, so both start as the same
 * Date object unless passed.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.realm.domain.cart.ExportAppType
import java.util.Date

open class BaseExportData(
        var id: Int = 0,
        var dateCreated: Date? = Date(),
        var dateModified: Date? = dateCreated,
        var applicationInfo: String? = null,
        var applicationType: ExportAppType? = null
)
