/*
 * Collects export details (address, company data, Canada export answer, export data and
 * consignees) with flags for whether the section is required, preloaded, locked or matches a
 * compliance profile.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.data.realm.domain.cart.CompanyType
import java.util.Date

/**
 * Every field is mutable and defaulted, so a new instance reports exportOutsideOfCanada as false
 * until an answer with the Yes key is set.
 */
class ExportInformation constructor(
    var webId: Int = 0, var dateCreated: Date? = null, var dateModified: Date? = null,
    var address: Address? = null, var companyInfo: String? = null, var companyType: CompanyType? = null,
    var canadaExportAnswer: EnumValue? = null, var data: ExportData? = null, var consignees: MutableList<UltimateConsignee>? = null,
    var isReseller: Boolean = false, var isRequired: Boolean = false, var isPreloaded: Boolean = false, var isLocked: Boolean = false,
    var isCanadaQuestionRequired: Boolean = false, var matchesComplianceProfile : Boolean = false
) {

    // True when the Canada export question was answered "Yes"
    val exportOutsideOfCanada: Boolean
        get() = canadaExportAnswer?.key == EnumValue.Yes.key
}
