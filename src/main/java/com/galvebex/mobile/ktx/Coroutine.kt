/*
 * Runs a batch of repository requests concurrently on a chosen dispatcher, wrapping each outcome
 * as a success or an error response, then splits a batch of responses into plain data and errors.
 */
package com.galvebex.mobile.ktx

import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.RepoResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.services.AppException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun <T> Iterable<RepoRequest<T>>.mapAsyncWith(
    dispatcher: CoroutineDispatcher
): Iterable<RepoResponse<T>> =
    withContext(dispatcher) {
        // Every request is started before any is awaited, so they run concurrently, and the
        // results keep the input order.
        map { request ->
            async<RepoResponse<T>> {
                try {
                    SuccessResponse(request.await())
                } catch (exception : AppException) {
                    // Only AppException becomes an ErrorResponse; any other exception escapes and
                    // fails the whole withContext call.
                    ErrorResponse<T>(exception.error)
                }
            }
        }
            .map { it.await() }
    }

/**
 * Each returned list keeps the order of the input responses.
 */
fun <T> Iterable<RepoResponse<T>>.splitResponses()
    : Pair<List<T>, List<ErrorResponse<T>>>
    = Pair(filterIsInstance<SuccessResponse<T>>().map(SuccessResponse<T>::data),
        filterIsInstance<ErrorResponse<T>>())
