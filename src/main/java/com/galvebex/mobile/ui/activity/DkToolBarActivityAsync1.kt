/*
 * Wraps a suspend block that returns any nullable value and runs it against a scope the caller
 * supplies.
 */
package com.galvebex.mobile.ui.activity

import kotlinx.coroutines.CoroutineScope

internal class DkToolBarActivityAsync1(
    private val block: suspend CoroutineScope.() -> Any??
) {

    suspend operator fun invoke(scope: CoroutineScope) = block(scope)
}
