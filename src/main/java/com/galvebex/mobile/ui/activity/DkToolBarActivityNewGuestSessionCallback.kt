/*
 * Builds the callback that finishes starting a guest session after a logout. It refreshes the
 * activity with the new guest session, or with the repository's current session plus the error. It
 * then reports the logout to the optional callback.
 */
package com.galvebex.mobile.ui.activity

import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.RepoResponse
import com.galvebex.mobile.repository.SuccessResponse

private class DkToolBarActivityNewGuestSessionCallback(
    private val activity: DkToolBarActivity,
    private val logoutCallback: ((logoutResponse: LogoutResponse) -> Unit)?,
    private val response: RepoResponse<AppSession>
) : Function1<RepoResponse<AppSession>, Unit> {
    /**
     * The fallback argument is the guest-session result, while response is the earlier result.
     * Response must be an ErrorResponse, or the cast below throws ClassCastException.
     */
    override fun invoke(fallback: RepoResponse<AppSession>) {
        when (fallback) {
            is SuccessResponse ->
                activity.refreshedSession(fallback.data, null)
            is ErrorResponse ->
                activity.refreshedSession(activity.sessionRepository.session, fallback.error)
        }
        // The logout is reported with the error of the original response
        logoutCallback?.invoke(LogoutResponse.Error((response as ErrorResponse).error))
    }
}

internal fun newGuestSessionCallback(activity: DkToolBarActivity, logoutCallback: ((LogoutResponse) -> Unit)?,
    response: RepoResponse<AppSession>): (RepoResponse<AppSession>) -> Unit =
    DkToolBarActivityNewGuestSessionCallback(activity, logoutCallback, response)
