package com.galvebex.mobile.account

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.widget.TextView
import com.galvebex.mobile.AppRun
import org.robolectric.shadows.ShadowDialog

/** Small test helpers for the account tests: dialogs and views found by their text. */
internal object Ui {
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun dialogTexts(): List<String> = AppRun.texts(dialog().window!!.decorView)

    /** Taps a button of the latest (platform or AppCompat) alert dialog. */
    fun press(which: Int = DialogInterface.BUTTON_POSITIVE) {
        when (val d = dialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(which)
            is android.app.AlertDialog -> d.getButton(which)
            else -> error("not an alert dialog: $d")
        }.performClick()
        AppRun.idleUntil { true }
    }

    /** The shown view whose text is [text], in [activity]'s window or the latest dialog. */
    fun byText(activity: Activity?, text: String): TextView =
        AppRun.find(activity?.window?.decorView ?: dialog().window!!.decorView, text)!!
}
