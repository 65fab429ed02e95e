/*
 * Wraps a suspend block that returns nothing and runs it in a given scope.
 */
package com.galvebex.mobile.ui.activity

import kotlinx.coroutines.CoroutineScope

private class DkToolBarActivityLaunch1(private val block: suspend CoroutineScope.() -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) = block(scope)
}
