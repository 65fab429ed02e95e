package com.galvebex.mobile.ui.fragment.ordering

/**
 * Shorthand for showLoadingDialog(loading = false); pair with showLoadingOn.
 */
internal fun CheckoutFragment.showLoadingOff() = showLoadingDialog(loading = false)
