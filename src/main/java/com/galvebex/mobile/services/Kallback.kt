/*
 * Adapts Retrofit's Callback into chained handlers set through the builder methods, and routes
 * each result by status code. Error responses and failures of calls that weren't cancelled are
 * retried on a cloned call while retryCount is below maxRetries. This same instance is enqueued
 * again, so the count persists across attempts. done and finally are skipped on any attempt that
 * is retried.
 */
package com.galvebex.mobile.services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("TooGenericExceptionCaught")
class Kallback<T>(
    private val errorHandler: ErrorHandler,
    private val retry: KallbackRetry<T>? = null
): Callback<T> {
    private var onSuccess: ((T) -> Unit)? = null
    private var onError: ((AppError) -> Unit)? = null
    private var onErrorResponse: ((response: Response<T>?, error: AppError) -> Unit)? = null
    private var onSuccessResponse: ((Response<T>) -> Unit)? = null
    private var onRedirect: ((Response<T>) -> Unit)? = null
    private var done: ((Boolean) -> Unit)? = null
    private var `finally`: (() -> Unit)? = null
    
    private var retryCount = 0
    /**
     * Without a KallbackRetry this is 0, so nothing is retried. With maxRetries 2, a call runs at
     * most three times.
     */
    private val maxRetries = retry?.maxRetries ?: 0
    
    fun onSuccess(l: (T) -> Unit) = apply { onSuccess = l }
    fun onError(l: (AppError) -> Unit) = apply { onError = l }
    fun onDone(l: (Boolean) -> Unit) = apply { done = l }
    fun onSuccessResponse(l: (Response<T>) -> Unit) = apply { onSuccessResponse = l }
    fun onErrorResponse(l: (response: Response<T>?, error: AppError) -> Unit) = apply { onErrorResponse = l }
    fun onRedirect(l: (Response<T>) -> Unit) = apply { onRedirect = l }
    fun `finally`(l: () -> Unit) = apply { `finally` = l }
    
    /**
     * The ERROR deprecation stops callers from invoking this directly, while Retrofit still calls
     * it through the interface.
     */
    @Deprecated("Do not use", ReplaceWith("onSuccess, onSuccessResponse, onError"), DeprecationLevel.ERROR)
    override fun onResponse(call: Call<T>, response: Response<T>) {
        var shouldRetry = false
        try {
            when (response.code()) {
                in 200..299 -> {
                    // A 2xx response with a null body skips onSuccess but still reaches
                    // onSuccessResponse.
                    response.body()?.let { onSuccess?.invoke(it) }
                    onSuccessResponse?.invoke(response)
                }
                in 300..399 -> {
                    onRedirect?.invoke(response)
                }
                else -> {
                    val errorType = response.type()
                    // These response types go straight to the error handlers, even when retries
                    // remain.
                    val isUnrecoverableError = errorType == AuthRequest || errorType == RateLimited
                    if (retryCount < maxRetries && !isUnrecoverableError) {
                        shouldRetry = true
                        // The return still runs the finally block, which starts the retry and
                        // skips done.
                        return
                    }
                    val error = errorHandler.parse(response)
                    onError?.invoke(error)
                    onErrorResponse?.invoke(response, error)
                }
            }
            // For a 3xx, isSuccessful is false, so done receives false after onRedirect.
            if (!shouldRetry) done?.invoke(response.isSuccessful)
        } finally {
            // If we retry, we can have `finally` cause double invocations
            if (shouldRetry) retry(call) else `finally`?.invoke()
        }
    }
    
    @Deprecated("Do not use", ReplaceWith("onError"), DeprecationLevel.ERROR)
    override fun onFailure(call: Call<T>, t: Throwable) {
        var shouldRetry = false
        try {
            // A cancelled call invokes no error handler and no done, only finally.
            if (!call.isCanceled) {
                if (retryCount < maxRetries) {
                    shouldRetry = true
                    retry(call)
                } else {
                    val error = errorHandler.handleException(call, t)
                    onError?.invoke(error)
                    onErrorResponse?.invoke(null, error)
                    done?.invoke(false)
                }
            }
        } finally {
            if (!shouldRetry) `finally`?.invoke()
        }
    }
    
    private fun retry(call: Call<T>) {
        retryCount += 1
        // A Call runs only once, so a clone is enqueued. newRetryCall receives the clone.
        // Reusing this callback carries retryCount across attempts.
        call.clone().let {
            retry?.newRetryCall?.invoke(it)
            it.enqueue(this)
        }
    }
}
