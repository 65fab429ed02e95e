package com.galvebex.mobile.ui.fragment.ordering

/**
 * Same as refreshShipping, with isForced always fixed to false.
 */
internal suspend fun CheckoutFragment.refreshShippingStep() = refreshShipping(isForced = false)
