package com.galvebex.mobile.ui.fragment.ordering

/**
 * Shorthand for showLoadingDialog(loading = true); pair with showLoadingOff.
 */
internal fun CheckoutFragment.showLoadingOn() = showLoadingDialog(loading = true)
