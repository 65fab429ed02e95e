/*
 * Starts login by asking the activity's auth service to perform an authorization request, passing
 * along the given PendingIntent.
 */
package com.galvebex.mobile.ui.activity

import android.app.PendingIntent

private class DkToolBarActivityStartLoginAction(
    private val activity: DkToolBarActivity,
    private val afterAuth: PendingIntent
) {
    suspend operator fun invoke() {
        activity.authService.performAuthorizationRequest(afterAuth)
    }
}

internal suspend fun DkToolBarActivity.startLoginTask(afterAuthIntent: PendingIntent) =
    DkToolBarActivityStartLoginAction(this, afterAuthIntent)()
