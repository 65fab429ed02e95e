package com.galvebex.mobile.services

import java.util.concurrent.CancellationException

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

import ru.gildor.coroutines.retrofit.awaitResponse

fun <T> Response<T>.type(): ResponseType? =
    when {
        // A 401 counts as a login request only when www-authenticate is exactly "GalveBexLogin";
        // any other 401 yields null.
        code() == 401 && headers()["www-authenticate"] == "GalveBexLogin" -> AuthRequest
        code() == 429 -> RateLimited
        else -> null
    }

fun <T> Call<T>.cancelIfNeeded() {
    // Only a call that has started and is not yet canceled is canceled; a never-executed call is
    // left alone.
    if (!isCanceled && isExecuted) cancel()
}

fun <T> Call<T>.apiExecuteResponse(handler: ErrorHandler): Response<T> {
    try {
        val response = execute()

        if (!response.isSuccessful) {
            throw AppException(handler.parse(response))
        }

        return response
    } catch (ex: Exception) {
        if (ex is AppException)
            throw ex

        throw evaluate(handler, this, ex)
    }
}

fun <T> Call<T>.apiExecute(handler: ErrorHandler): T {
    val body = apiExecuteResponse(handler).body()
    return body ?: throw AppException(handler.emptyBodyError())
}

/**
 * Use instead of `await` when you need to be notified of type of failure that occurred
 */
suspend fun <T> Call<T>.awaitResponse(handler: ErrorHandler): Response<T> {
    try {
        val response = awaitResponse()

        if (!response.isSuccessful) {
            // The status code is kept with the parsed error so callers can tell failure kinds
            // apart.
            throw AppException(handler.parse(response), response.code())
        }

        return response
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        // An error already parsed from the response passes through without being re-evaluated.
        if (ex is AppException)
            throw ex

        // A failure on a call that was canceled is reported as cancellation, not as a network
        // error.
        if (isCanceled)
            throw CancellationException()

        throw evaluate(handler, this, ex)
    }
}


/**
 * Use instead of `awaitResponse` to extract AppError from responses with status codes outside 200-300
 */
suspend fun <T> Call<T>.await(handler: ErrorHandler): T {
    val response = awaitResponse(handler)
    return response.body() as T
}

private fun <T> evaluate(handler: ErrorHandler, call: Call<T>, ex: Exception): AppException {
    val error =  if (ex is HttpException) ex.response()?.let { handler.parse(it) as AppError } else handler.handleException(call, ex)

    throw error?.let { AppException(it, ex) }!!
}
