package com.galvebex.mobile.search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvebex.mobile.AppRun
import org.robolectric.shadows.ShadowDialog

/** Small test helpers for the search and product screens: tap by text, toasts, dialogs. */
object Ui {
    /** Waits for [text] in [root], then taps it (or the first clickable view around it). */
    fun tap(root: View, text: String) {
        var v: View = view(root, text)
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        AppRun.idleUntil { true }
    }

    /** Waits for a view showing [text] in [root] and returns it. */
    fun view(root: View, text: String): View {
        try { AppRun.idleUntil { AppRun.find(root, text) != null } } catch (e: IllegalStateException) { throw AssertionError("no \"$text\" in ${texts(root)}") }
        return AppRun.find(root, text)!!
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun waitText(activity: Activity, text: String) = try {
        AppRun.idleUntil { AppRun.texts(activity).any { it.contains(text) } }
    } catch (e: IllegalStateException) { throw AssertionError("no \"$text\" in ${AppRun.texts(activity)}") }


    /** The texts shown in the latest dialog. */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the latest dialog's positive button. */
    fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
}
