/*
 * Adds a third call to TwoCallback: executeAll also enqueues callC, finished waits for responseC
 * too, and success passes all three responses to the three-argument onSuccess. The two-response
 * onSuccess is emptied, so subclasses implement only the three-response version.
 */
package com.galvebex.mobile.services

import retrofit2.Call
import retrofit2.Response

/**
 * Assists executing 3 calls in parallel, and calling one callback with three responses
 */
abstract class ThreeCallback<A, B, C>(callA: Call<A>, callB: Call<B>, private val callC: Call<C>) : TwoCallback<A, B>(callA, callB) {
    private var responseC: Response<C>? = null

    override fun finished(): Boolean = super.finished() && responseC != null

    override fun success() {
        onSuccess(responseA!!, responseB!!, responseC!!)
    }

    override fun executeAll() {
        super.executeAll()
        enqueue(callC) { responseC = it }
    }

    @Deprecated("User three response version instead")
    override fun onSuccess(responseA: Response<A>, responseB: Response<B>) { }

    abstract fun onSuccess(responseA: Response<A>, responseB: Response<B>, responseC: Response<C>)
}
