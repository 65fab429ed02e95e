/*
 * Fetches the current user through the activity's user service. When an AppException occurs, it
 * logs a warning and returns null.
 */
package com.galvebex.mobile.ui.activity

import com.galvebex.mobile.data.domain.user.User
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.await

import timber.log.Timber

internal class DkToolBarActivityQualtricsUser(
    private val activity: DkToolBarActivity
) {

    suspend operator fun invoke(): User? {
        val user: User?
        try {
            // The call is awaited with the activity's error handler, and only an AppException
            // becomes null.
            user = activity.userService.getUser().await(activity.errorHandler)
        } catch (appException: AppException) {
            Timber.w(appException, "Error trying to get user's username")
            return null
        }

        return user
    }
}
