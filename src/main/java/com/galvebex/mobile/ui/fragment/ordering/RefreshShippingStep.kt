package com.galvebex.mobile.ui.fragment.ordering

/**
 * Same as refreshShipping, with toastError always fixed to false.
 */
internal suspend fun CheckoutFragment.refreshShippingStep() = refreshShipping(toastError = false)
