package com.galvebex.mobile.mylist

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.MyListActivity
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Test helper for the My Lists tests: a guest opens "My lists" from the drawer and signs in on the way. */
object MyListRun {
    fun myLists(): MyListActivity {
        val main = AppRun.start()
        main.findViewById<View>(R.id.nav_mylist).performClick()
        return AppRun.follow<MyListActivity>(AppRun.signIn()).also { waitFor(it, "Bench power board") }
    }

    fun shown(a: Activity, text: String) = AppRun.texts(a).any { it.contains(text) }

    fun waitFor(a: Activity, text: String) = AppRun.idleUntil { shown(a, text) }

    fun toast(): String? = (ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()

    /** The dialog on screen. */
    fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Types [text] into [field] as a user does: focus it, type, then focus moves on to [next]. */
    fun type(field: EditText, text: String, next: View) {
        field.requestFocus(); field.setText(text); next.requestFocus()
        AppRun.idleUntil { true }
    }

    /** Swipes row [pos] of [rv] away and lets its undo time pass. */
    fun swipe(rv: RecyclerView, pos: Int) {
        val v = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        val t = SystemClock.uptimeMillis(); val y = v.top + v.height / 2f
        fun ev(action: Int, x: Float, dt: Long) = rv.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, y, 0))
        ev(MotionEvent.ACTION_DOWN, 5f, 0)
        for (i in 1..10) ev(MotionEvent.ACTION_MOVE, 5f + i * rv.width / 10f, i * 20L)
        ev(MotionEvent.ACTION_UP, rv.width.toFloat(), 220)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    }
}
