/*
 * Turns the outcome of a Google Pay request into one observable resource. A success carries the
 * payment data, and a failure carries an app error built from the returned status. Clearing sets
 * the value to null. Observers only get the read-only view, so these three methods are the only
 * way to change it.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.ui.Resource
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData

class GooglePayViewModel(
    component: AppComponent
) : ScopedViewModel(component) {

    private val _googlePaymentData = MutableLiveData<Resource<PaymentData>>()
    val googlePaymentData = _googlePaymentData.asImmutable()

    init {
        component.inject(this)
    }

    /**
     * Publishes the payment data returned by Google Pay as a successful resource.
     */
    fun setGooglePayData(item: PaymentData) {
        _googlePaymentData.value = Resource.Success(item)
    }

    fun setGooglePayError(status: Status) {
        // The numeric status code becomes the error code text, so a code of 8 becomes "8"; the
        // status message is passed on as given.
        val e = AppError(status.statusCode.toString(), status.statusMessage)
        _googlePaymentData.value = Resource.Error(e)
    }

    fun clearGooglePayData() = run {
        // Null means neither a result nor an error is held.
        _googlePaymentData.value = null
    }
}
