package com.galvebex.mobile.ui.fragment.ordering

/**
 * Same as refreshCheckoutSummary, with isForced always fixed to false.
 */
internal suspend fun CheckoutFragment.refreshCheckoutSummaryStep() = refreshCheckoutSummary(isForced = false)
