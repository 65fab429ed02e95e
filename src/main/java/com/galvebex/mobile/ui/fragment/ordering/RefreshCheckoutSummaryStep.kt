package com.galvebex.mobile.ui.fragment.ordering

/**
 * Same as refreshCheckoutSummary, with toastError always fixed to false.
 */
internal suspend fun CheckoutFragment.refreshCheckoutSummaryStep() = refreshCheckoutSummary(toastError = false)
