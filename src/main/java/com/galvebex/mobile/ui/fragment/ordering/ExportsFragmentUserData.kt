package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.user.ComplianceProfile
import com.galvebex.mobile.data.domain.user.UserCustomer

// Loads the customer and the compliance profiles in parallel.
internal suspend fun ExportsFragment.userData(customerId: String): Pair<UserCustomer, List<ComplianceProfile>> =
    async { customerResponse(customerId) }.let { customer ->
        async { complianceResponse() }.let { compliance ->
            Pair(customer.await(), compliance.await())
        }
    }
