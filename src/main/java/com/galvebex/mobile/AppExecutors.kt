/*
 * Provides process-wide executors: a single-thread disk queue, a three-thread network pool and a
 * main-thread executor that posts to a Handler on the main Looper. The nested Dispatchers wrap the
 * first two executors, so coroutines on those dispatchers share the same threads as plain executor
 * tasks.
 */
package com.galvebex.mobile

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object AppExecutors {
    /**
     * With one thread, disk tasks run one at a time in submission order.
     */
    val diskIO: Executor = Executors.newSingleThreadExecutor()
    val networkIO: Executor = Executors.newFixedThreadPool(3)
    val mainThread: Executor = MainThreadExecutor()

    object Dispatchers {
        val diskIO: CoroutineDispatcher = AppExecutors.diskIO.asCoroutineDispatcher()
        val IO: CoroutineDispatcher = AppExecutors.networkIO.asCoroutineDispatcher()
        val main: MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
