// Stand-in for kotlin-coroutines-retrofit (ru.gildor.coroutines:kotlin-coroutines-retrofit): hands on to Retrofit's own
// suspend extensions (retrofit2.await / retrofit2.awaitResponse, Retrofit 2.6+).
package ru.gildor.coroutines.retrofit

import retrofit2.Call
import retrofit2.Response
import retrofit2.await as retrofitAwait
import retrofit2.awaitResponse as retrofitAwaitResponse

suspend fun <T : Any> Call<T>.await(): T = retrofitAwait()

suspend fun <T> Call<T>.awaitResponse(): Response<T> = retrofitAwaitResponse()
