package com.galvebex.mobile.ui.fragment.ordering

/**
 * Shorthand for showLoadingDialog(isVisible = true); pair with showLoadingOff.
 */
internal fun CheckoutFragment.showLoadingOn() = showLoadingDialog(isVisible = true)
