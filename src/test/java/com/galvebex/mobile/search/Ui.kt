package com.galvebex.mobile.search

import android.app.Activity
import android.view.View
import com.galvebex.mobile.AppRun
import org.robolectric.shadows.ShadowDialog

/** Small test helpers for the search and product screens: waits for texts, dialogs. */
object Ui {
    fun waitText(activity: Activity, text: String) = try {
        AppRun.idleUntil { AppRun.texts(activity).any { it.contains(text) } }
    } catch (e: IllegalStateException) { throw AssertionError("no \"$text\" in ${AppRun.texts(activity)}") }

    /** The texts shown in the latest dialog. */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppRun.texts(it) }.orEmpty()

    /** Taps the latest dialog's positive button. */
    fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
}
