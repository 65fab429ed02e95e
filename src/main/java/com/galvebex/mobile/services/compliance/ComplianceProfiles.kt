/*
 * Holds compliance profiles in a mutable list with a count; hasData is true only when results has
 * entries, and false if results is null.
 */
package com.galvebex.mobile.services.compliance

import com.galvebex.mobile.data.domain.user.ComplianceProfile
import com.galvebex.mobile.services.ApiCollection

class ComplianceProfiles(
        override var resultCount: Int = 0,
        override var results: MutableList<ComplianceProfile> = mutableListOf(),
) : ApiCollection<ComplianceProfile> {

    override fun hasData(): Boolean = results?.isNotEmpty() ?: false
}
