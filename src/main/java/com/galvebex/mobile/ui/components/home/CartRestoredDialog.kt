/*
 * Shows an alert telling the user their cart was copied, with the card background color on its
 * window; one variant only dismisses, the other also reports a logout success.
 */
package com.galvebex.mobile.ui.components.home

import android.app.AlertDialog
import android.content.Context

import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.ui.activity.LogoutResponse

class CartRestoredDialog(val context: Context) {
    fun showCartRestoredDialog() {
        val alertDialog: AlertDialog =
                context.let {
                    val builder = AlertDialog.Builder(it)
                    builder.setMessage(context.resources.getString(R.string.cart_copied))
                    builder.apply {
                        // The OK handler is empty; the button still dismisses the dialog.
                        setPositiveButton(R.string.OK) { dialog, id -> }
                    }
                    builder.create()
                }
        alertDialog.window?.setBackgroundDrawableResource(R.color.cardBackground)
        alertDialog.show()
    }

    fun showCartRestoredDialogWithCallback(
        onExit: ((logoutResponse: LogoutResponse) -> Unit)? = null,
        session: AppSession
    ) {
        val alertDialog: AlertDialog =
            context.let {
                val builder = AlertDialog.Builder(it)
                builder.setMessage(context.resources.getString(R.string.cart_copied))
                builder.apply {
                    // Only the OK button runs onExit, with a Success wrapping the given session;
                    // closing the dialog another way, such as the back button, does not call it.
                    setPositiveButton(R.string.OK) { dialog, id ->
                        onExit?.invoke(LogoutResponse.Success(session))
                    }
                }
                builder.create()
            }
        alertDialog.window?.setBackgroundDrawableResource(R.color.cardBackground)
        alertDialog.show()
    }
}
