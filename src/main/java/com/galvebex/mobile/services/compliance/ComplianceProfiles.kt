package com.galvebex.mobile.services.compliance

import com.galvebex.mobile.data.domain.user.ComplianceProfile
import com.galvebex.mobile.services.ApiCollection

class ComplianceProfiles(
        override var resultCount: Int = 0,
        private var results: MutableList<ComplianceProfile>? = mutableListOf(),
) : ApiCollection<ComplianceProfile> {

    /**
     * False for both a missing and an empty list.
     */
    override fun hasData(): Boolean = results?.isNotEmpty() ?: false

    // A missing list from the server is treated as empty
    override fun getResults(): List<ComplianceProfile> = results ?: emptyList()

    /**
     * Keeps the caller's list itself, so later edits to it show in getResults.
     */
    fun setResults(results: MutableList<ComplianceProfile>) {
        this.results = results
    }
}
