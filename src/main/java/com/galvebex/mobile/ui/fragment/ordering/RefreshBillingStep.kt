package com.galvebex.mobile.ui.fragment.ordering

/**
 * Same as refreshBilling, with isForced always fixed to false.
 */
internal suspend fun CheckoutFragment.refreshBillingStep() = refreshBilling(isForced = false)
