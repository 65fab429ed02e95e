/*
 * Immutable record of compliance answers and their application ids.
 */
package com.galvebex.mobile.data.domain.user

import java.util.Date

data class ComplianceProfileAnswers(
    val id: String? = null,

    val createdOn: Date? = Date(),

    val modifiedOn: Date? = Date(),

    val acceptedTaxDisclaimer: Boolean = false,

    val applicationInfo: String? = null,

    val primaryApplicationId: String? = null,

    val secondaryApplicationId: String? = null
)
