package com.galvebex.mobile.ui.fragment.ordering

/**
 * Same as refreshBilling, with toastError always fixed to false.
 */
internal suspend fun CheckoutFragment.refreshBillingStep() = refreshBilling(toastError = false)
