package com.galvebex.mobile.ui.fragment.ordering

/**
 * Same as refreshExports, with toastError always fixed to false.
 */
internal suspend fun CheckoutFragment.refreshExportsStep() = refreshExports(toastError = false)
