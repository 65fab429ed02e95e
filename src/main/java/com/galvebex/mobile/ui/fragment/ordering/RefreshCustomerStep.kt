package com.galvebex.mobile.ui.fragment.ordering

/**
 * Same as refreshCustomer, with toastError always fixed to false.
 */
internal suspend fun CheckoutFragment.refreshCustomerStep() = refreshCustomer(toastError = false)
