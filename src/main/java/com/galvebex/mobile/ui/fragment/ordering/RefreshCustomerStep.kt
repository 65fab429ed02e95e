package com.galvebex.mobile.ui.fragment.ordering

/**
 * Same as refreshCustomer, with isForced always fixed to false.
 */
internal suspend fun CheckoutFragment.refreshCustomerStep() = refreshCustomer(isForced = false)
