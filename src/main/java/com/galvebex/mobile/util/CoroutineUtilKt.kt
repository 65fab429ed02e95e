/*
 * Runs suspending functions in parallel on the IO dispatcher and returns their results in argument
 * order, as Two through Five values for two to five types or as a list for any number of one type.
 * Every overload starts all children before awaiting any; the last two only wait on work already
 * started.
 */
package com.galvebex.mobile.util

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/* Helper for sequentially returning concurrently-fetched results with well-defined types. */

suspend fun <A, B> concurrently(one: suspend () -> A, two: suspend () -> B): Two<A, B> =
    withContext(Dispatchers.IO) {
        // Both start before either is awaited; if one throws, withContext cancels the other and
        // rethrows.
        val a = async { one() }
        val b = async { two() }

        Two(a.await(), b.await())
    }

suspend fun <A, B, C> concurrently(
    one: suspend () -> A,
    two: suspend () -> B,
    three: suspend () -> C
): Three<A, B, C> =
    withContext(Dispatchers.IO) {
        val a = async { one() }
        val b = async { two() }
        val c = async { three() }

        Three(a.await(), b.await(), c.await())
    }

suspend fun <A, B, C, D> concurrently(
    one: suspend () -> A,
    two: suspend () -> B,
    three: suspend () -> C,
    four: suspend () -> D
): Four<A, B, C, D> =
    withContext(Dispatchers.IO) {
        val a = async { one() }
        val b = async { two() }
        val c = async { three() }
        val d = async { four() }

        Four(a.await(), b.await(), c.await(), d.await())
    }

suspend fun <A, B, C, D, E> concurrently(
    one: suspend () -> A,
    two: suspend () -> B,
    three: suspend () -> C,
    four: suspend () -> D,
    five: suspend () -> E
): Five<A, B, C, D, E> =
    withContext(Dispatchers.IO) {
        val a = async { one() }
        val b = async { two() }
        val c = async { three() }
        val d = async { four() }
        val e = async { five() }

        Five(a.await(), b.await(), c.await(), d.await(), e.await())
    }

suspend fun <T> concurrently(vararg f: suspend () -> T): List<T> =
    withContext(Dispatchers.IO) {
        // Launching everything in the first map before awaiting in the second keeps calls
        // overlapping; an empty vararg gives an empty list.
        f.map {
                funToAwait -> async { funToAwait() }
        }.map { asyncResult -> asyncResult.await() }
    }

suspend fun <T> concurrently(vararg f: Deferred<T>): List<T> =
    f.map { curResult -> curResult.await() }

/**
 * join does not rethrow a failed job's exception, so this list holds one Unit per job.
 */
suspend fun concurrently(vararg f: Job): List<Unit> = f.map { curResult -> curResult.join() }
