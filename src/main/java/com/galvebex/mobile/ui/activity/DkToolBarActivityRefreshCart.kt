/*
 * Restores a recent cart after logout by copying it. It then shows the restored-cart dialog, which
 * gets the logout callback and the current session.
 */
package com.galvebex.mobile.ui.activity

import com.galvebex.mobile.ui.components.home.CartRestoredDialog

private class DkToolBarActivityRefreshCart(
    private val activity: DkToolBarActivity,
    private val recentCartId: String,
    private val logoutCallback: ((logoutResponse: LogoutResponse) -> Unit)?
) {
    suspend operator fun invoke() {
        try {
            activity.copyCart(recentCartId)
            CartRestoredDialog(activity)
                .showCartRestoredDialogWithCallback(
                    logoutCallback, activity.session
                )
        } catch (e: Exception) {
            // If copying or showing the dialog fails in any way, the logout is still reported as
            // successful with the current session.
            logoutCallback?.invoke(LogoutResponse.Success(activity.session))
        }
    }
}

internal suspend fun DkToolBarActivity.refreshCartTask(recentCartId: String, logoutCallback: ((LogoutResponse) -> Unit)?) =
    DkToolBarActivityRefreshCart(this, recentCartId, logoutCallback)()
