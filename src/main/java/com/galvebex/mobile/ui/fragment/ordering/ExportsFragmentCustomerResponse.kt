/*
 * Suspends until the customer request for the given id completes and returns that customer.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.user.UserCustomer

internal suspend fun ExportsFragment.customerResponse(customerId: String): UserCustomer =
    await(customerService.getCustomer(customerId))
