/*
 * Coroutine exception handler that converts an uncaught failure into an AppError, defaulting to
 * the model's default error, then ends package-type loading and shows the error as a toast.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.services.toAppError
import com.galvebex.mobile.ui.postUiEvent
import com.galvebex.mobile.ui.toToastAction

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ToastErrorHandler (
    key: CoroutineExceptionHandler.Key,
    private val model: ProductDetailViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val error = exception.toAppError(model.defaultError)
        // Loading is cleared on the regular events stream so the indicator does not stay up after
        // the failure.
        model._events.postUiEvent(PackageTypeLoading(false))
        model._toastEvents.postUiEvent(error.toToastAction())
    }
}
