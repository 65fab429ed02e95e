package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Catch exceptions from within coroutines and post them to the loading notice state as an error.
 */
internal class CheckoutExceptionHandler(private val fragment: CheckoutFragment) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * postValue can be called from any thread. Exceptions that are not an AppException show as a
     * generic unknown error.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) =
            fragment.loadingState.postValue(CheckoutFragment.LoadingNoticeState.Error(
                    (exception as? AppException)?.error ?: AppError.Codes.unknownError(fragment.resources)))
}
