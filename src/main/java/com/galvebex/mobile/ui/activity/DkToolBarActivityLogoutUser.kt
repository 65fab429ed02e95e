/*
 * Runs the logout sequence for the toolbar activity. It unregisters the messaging token if one is
 * given, then deletes the stored session, and finally starts a guest session on the main thread
 * with the caller's callback.
 */
package com.galvebex.mobile.ui.activity

import com.galvebex.mobile.services.AppException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

private class DkToolBarActivityLogoutUser(
    private val token: String?,
    private val activity: DkToolBarActivity,
    private val callback: (logoutResponse: LogoutResponse) -> Unit
) {
    suspend operator fun invoke() {
        try {
            token?.let {
                activity.sessionRepository.unregisterWithMessaging(it).await()
            }
            activity.sessionRepository.deleteSession().await()
        } catch (e: AppException) {
            Timber.e(e, "Unable to complete  pre-logout sequence")
        }
        // A guest session is started even when the pre-logout steps failed
        withContext(Dispatchers.Main) { activity.newGuestSession(callback) }
    }
}

internal suspend fun DkToolBarActivity.logoutUserTask(fcmToken: String?, callback: (LogoutResponse) -> Unit) =
    DkToolBarActivityLogoutUser(fcmToken, this, callback)()
