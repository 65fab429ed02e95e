package com.galvebex.mobile.ui.fragment.ordering

/**
 * Shorthand for showLoadingDialog(isVisible = false); pair with showLoadingOn.
 */
internal fun CheckoutFragment.showLoadingOff() = showLoadingDialog(isVisible = false)
