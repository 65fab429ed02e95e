/*
 * Shows the exception's error text to the user as a toast.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.services.AppException

internal fun CheckoutFragment.showShippingMethodError(ex: AppException) {
    toast(ex.error)
}
