/*
 * Enqueues two Retrofit calls in parallel and calls onSuccess once both have returned successful
 * responses. Each callback stores its response through the setter lambda passed to enqueue, and
 * finished checks that every stored response is present. The first unsuccessful response, or a
 * failure on a call that was not cancelled, cancels every executed call in calls, sets terminated,
 * and reports through onError or onFailure. Nothing runs until executeAll is called.
 */
package com.galvebex.mobile.services

import com.galvebex.mobile.GalveBexApp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Assists executing 2 calls in parallel, and calling one callback with two responses
 */
abstract class TwoCallback<A, B>(val callA: Call<A>, private val callB: Call<B>) {
    var responseA: Response<A>? = null
    var responseB: Response<B>? = null

    /**
     * Set by terminateEarly, after which onResponse ignores any later responses.
     */
    var terminated = false

    protected val calls = mutableListOf<Call<*>>()
    protected var errorHandler: ErrorHandler = GalveBexApp.appComponent.errorHandler()

    open fun finished(): Boolean = responseA != null && responseB != null

    abstract fun onSuccess(responseA: Response<A>, responseB: Response<B>)

    abstract fun onError(error: AppError)

    abstract fun onFailure(call: Call<*>, error: Throwable)

    open fun success() {
        onSuccess(responseA!!, responseB!!)
    }

    open fun executeAll() {
        enqueue(callA) { responseA = it }
        enqueue(callB) { responseB = it }
    }

    fun <T> enqueue(call: Call<T>, setResponse: (Response<T>) -> Unit) {
        calls.add(call)
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>?, response: Response<T>?) {
                if (!terminated && !finished()) {
                    setResponse(response!!)

                    if (!response.isSuccessful) {
                        terminateEarly()
                        onError(errorHandler.parse(response) as AppError)
                    } else if (finished()) {
                        success()
                    }
                }
            }

            override fun onFailure(call: Call<T>?, t: Throwable?) {
                // Calls cancelled by terminateEarly fail here but are skipped through isCanceled,
                // so only the first error is reported.
                if (!finished() && call != null && !call.isCanceled) {
                    terminateEarly()
                    this@TwoCallback.onFailure(call, t!!)
                }
            }
        })
    }

    fun terminateEarly() {
        calls.forEach {
            if (it.isExecuted && !it.isCanceled) {
                it.cancel()
            }
        }
        terminated = true
    }
}
