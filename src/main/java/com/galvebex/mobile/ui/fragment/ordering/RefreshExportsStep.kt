package com.galvebex.mobile.ui.fragment.ordering

/**
 * Same as refreshExports, with isForced always fixed to false.
 */
internal suspend fun CheckoutFragment.refreshExportsStep() = refreshExports(isForced = false)
