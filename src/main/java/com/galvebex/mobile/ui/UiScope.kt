package com.galvebex.mobile.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Main-thread coroutine scope of a screen: open() starts a new job after a close(), close() cancels
 * the job with all its coroutines. Uncaught exceptions go to handler.
 */
class UiScope(private val handler: CoroutineExceptionHandler) : CoroutineScope {
    private var job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job + handler

    fun open() {
        if (!job.isActive) job = SupervisorJob()
    }

    fun close() = job.cancel()
}
