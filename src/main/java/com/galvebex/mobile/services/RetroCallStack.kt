package com.galvebex.mobile.services

import retrofit2.Call

/**
 * Keeps the Retrofit calls a screen starts, so the screen can cancel them all when it stops.
 */
class RetroCallStack {
    private val calls = mutableListOf<Call<*>>()

    fun <T> monitor(call: Call<T>): Call<T> = call.also { synchronized(calls) { calls.add(it) } }

    fun cancelAndEmpty() = synchronized(calls) {
        calls.forEach { it.cancel() }
        calls.clear()
    }
}
