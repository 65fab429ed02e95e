package com.galvebex.mobile.services

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import retrofit2.Call

/**
 * Caches the body of one Retrofit call. data() loads it once (at once when not lazy), reset() drops
 * it so the next data() calls again, update() replaces it; onChange listeners get each new value.
 */
class Retrocached<T>(
    private val scope: CoroutineScope,
    private val call: Call<T>,
    private val errorHandler: ErrorHandler,
    private val lazy: Boolean = true
) {
    private var value: Deferred<T>? = null
    private val listeners = mutableListOf<(T) -> Unit>()

    init {
        if (!lazy) load()
    }

    private fun load(): Deferred<T> =
        scope.async { call.clone().await(errorHandler).also { data -> listeners.forEach { it(data) } } }.also { value = it }

    suspend fun data(): T = (value ?: load()).await()

    fun reset() {
        value = null
        if (!lazy) load()
    }

    fun update(data: T) {
        value = CompletableDeferred(data)
        listeners.forEach { it(data) }
    }

    fun onChange(listener: (T) -> Unit) {
        listeners.add(listener)
    }
}
