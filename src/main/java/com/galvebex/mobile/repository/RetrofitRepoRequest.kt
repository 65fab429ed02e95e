package com.galvebex.mobile.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.awaitResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Adapt retrofit2.Call to [RepoRequest] for request coroutine contract.
 *
 * @param before method invoked before any request is executed for this call, to be used
 * for user ui updates e.g. progress indicator.
 * @param after invoked after request success, to be used for caching and/or additional user ui
 * updates whether the response success is consumed or not. This allows responses consumed by
 * callback to trigger the triggered events without requiring additional data retrieval.
 */
private class RetrofitRepoRequest<Body, Model>(
    val call: Call<Body>,
    val errorHandler: ErrorHandler,
    val mapper: (Body) -> Model,
    val before: ((Call<Body>) -> Unit)? = null,
    val after: ((Model) -> Unit)? = null
): RepoRequest<Model>, LifecycleObserver {

    /**
     * before runs ahead of the network call. after runs only once mapping succeeds, and never if
     * the mapper throws.
     */
    override suspend fun await(): Model {
        before?.invoke(call)
        val response = call.awaitResponse(errorHandler)
        val body = response.getBody()
        return mapper(body).also { after?.invoke(it) }
    }

    override fun enqueueWith(lifecycle: Lifecycle, callback: (RepoResponse<Model>) -> Unit) {
        // Registered so that ON_STOP of this lifecycle cancels the call through onStop.
        lifecycle.addObserver(this)
        enqueue { result ->
            lifecycle.removeObserver(this)
            callback(result)
        }
    }

    override fun enqueue(callback: (RepoResponse<Model>) -> Unit) {
        before?.invoke(call)
        call.enqueue(object: Callback<Body> {

            override fun onResponse(call: Call<Body>, response: Response<Body>) {
                // 2xx is mapped, 3xx becomes a not-found error, and any other code is parsed as an
                // error response.
                val result: RepoResponse<Model> = when (response.code()) {
                    in 200..299 -> try {
                            val mapped = mapper(response.getBody())
                            after?.invoke(mapped)
                            SuccessResponse(mapped)

                    } catch (e: AppException) {
                        ErrorResponse(e.error)
                    }

                    in 300..399 -> ErrorResponse(errorHandler.notFoundError())

                    else -> ErrorResponse(errorHandler.parse(response))
                }
                callback(result)
            }

            override fun onFailure(call: Call<Body>, t: Throwable) {
                // After a cancel the callback is never invoked, so callers get no result once the
                // lifecycle has stopped.
                if (!isCanceled()) callback(ErrorResponse(
                    errorHandler.handleException(
                        call,
                        t
                    )
                ))
            }
        })
    }

    override fun isExecuted() = call.isExecuted
    override fun cancel() = call.cancel()
    override fun isCanceled() = call.isCanceled

    /**
     * Cancels only if the call has started and is not already canceled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected fun onStop() {
        cancelIfNeeded()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <Body> Response<Body>.getBody(): Body =
        try {
            body() as Body
        } catch (e: ClassCastException) {
            // The log text tells a mapping failure on a success apart from a call on a non-2xx
            // response. Both are rethrown as a parsing error carrying the HTTP code.
            if (isSuccessful) Timber.e(e, "Failure to map successful response")
            else Timber.e(
                e,
                "Should only be called on successful requests, " +
                    "response was a ${code()}"
            )
            throw AppException(errorHandler.parsingError(), code())
        }
}

/**
 * A Retrofit Call runs only once, so the returned request should be awaited or enqueued a single
 * time.
 */
fun <Body, Model> Call<Body>.asRequest(
    handler: ErrorHandler,
    mapper: (Body) -> Model,
    before: ((Call<Body>) -> Unit)? = null,
    after: ((Model) -> Unit)? = null
): RepoRequest<Model> = RetrofitRepoRequest(this, handler, mapper, before, after)

/**
 * The form for a trailing mapper lambda: `call.asRequest(handler) { body -> model }`.
 */
fun <Body, Model> Call<Body>.asRequest(handler: ErrorHandler, mapper: (Body) -> Model): RepoRequest<Model> =
    asRequest(handler, mapper, null, null)

/**
 * The mapper ignores the body and yields Unit, for endpoints whose response carries no content.
 */
fun Call<Unit>.asEmptyRequest(
    handler: ErrorHandler,
    before: ((Call<Unit>) -> Unit)? = null,
    after: ((Unit) -> Unit)? = null
): RepoRequest<Unit> = RetrofitRepoRequest(this, handler, { _: Unit? -> }, before, after)
