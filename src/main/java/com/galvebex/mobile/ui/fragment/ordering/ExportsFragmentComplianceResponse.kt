/*
 * Suspends until the compliance profile request completes and returns only its results list.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.user.ComplianceProfile

internal suspend fun ExportsFragment.complianceResponse(): List<ComplianceProfile> =
    await(customerComplianceService.getComplianceProfiles()).results
