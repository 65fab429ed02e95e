/*
 * Routes Retrofit callbacks into separate success, redirect, error and network-exception hooks.
 * After the hook, finally runs and then always. Subclasses implement the hooks instead of handling
 * onResponse or onFailure themselves.
 */
package com.galvebex.mobile.services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base callback that dispatches responses to the success, redirect and error handlers.
 */
abstract class ApiCallback<T> : Callback<T> {
    /**
     * Set to true only on a successful response; this class never clears it.
     */
    var success = false
    /**
     * The error-level deprecation stops Kotlin code from calling this method directly, while
     * Retrofit still invokes it.
     */
    @Deprecated(message = "Do not use", level = DeprecationLevel.ERROR, replaceWith = ReplaceWith(expression = "onResponseSuccess and onResponseError"))
    override fun onResponse(call: Call<T>, response: Response<T>) {
        try {
            if (response.isSuccessful) {
                success = true
                onResponseSuccess(call, response)
            } else {
                // A non-successful code below 300 reaches neither hook, but finally and always
                // still run.
                when {
                    response.code() in 300..399 -> onResponseRedirect(call, response)
                    response.code() >= 400 -> onResponseError(call, response)
                }
            }
            finally()
        } finally {
            // Runs even if a hook throws. In that case finally is skipped, and the exception
            // propagates after always.
            always()
        }
    }

    abstract fun onResponseSuccess(call: Call<T>, response: Response<T>)
    abstract fun onResponseError(call: Call<T>, response: Response<T>)
    open fun onResponseRedirect(call: Call<T>, response: Response<T>) {}
    @Deprecated(message = "Do not use", level = DeprecationLevel.ERROR, replaceWith = ReplaceWith(expression = "onNetworkException"))
    override fun onFailure(call: Call<T>, t: Throwable) {
        try {
            // A cancelled call skips both onNetworkException and finally, so only always runs.
            if (!call.isCanceled) {
                onNetworkException(call, t)
                finally()
            }
        } finally {
            always()
        }
    }

    abstract fun onNetworkException(call: Call<T>, t: Throwable)
    /**
     * Called in both success and failure/exception scenarios
     */
    open fun always() {}

    /**
     * Called after a response was handled or a network exception was reported
     */
    open fun finally() {}

}
