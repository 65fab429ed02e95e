package com.galvebex.mobile.account

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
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
        find(activity?.window?.decorView ?: dialog().window!!.decorView) { it is TextView && it.isShown && it.text.toString() == text } as TextView

    fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
