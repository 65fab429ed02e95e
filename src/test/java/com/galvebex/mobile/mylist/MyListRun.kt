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
import com.galvebex.mobile.ui.activity.MylistPartViewActivity
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test helper for the My Lists tests: a guest opens "My lists" from the drawer and signs in on the way. */
object MyListRun {
    fun myLists(): MyListActivity {
        val main = AppRun.start()
        main.findViewById<View>(R.id.nav_mylist).performClick()
        return AppRun.follow<MyListActivity>(AppRun.signIn()).also { a -> AppRun.idleUntil { a.findViewById<RecyclerView>(R.id.vMylist_list_recycler).childCount > 0 } }
    }

    fun shown(a: Activity, text: String) = AppRun.texts(a).any { it.contains(text) }

    fun waitFor(a: Activity, text: String) = AppRun.idleUntil { shown(a, text) }

    /** The dialog on screen. */
    fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()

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

    /** Opens the first list and waits for its items and cost. */
    fun openList(lists: MyListActivity): RecyclerView {
        val rv = lists.findViewById<RecyclerView>(R.id.vMylist_list_recycler)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.vMyListRow).performClick()
        AppRun.idleUntil { lists.findViewById<RecyclerView>(R.id.vMylist_detail_recycler)?.childCount ?: 0 > 0 && lists.findViewById<View>(R.id.vSubHeader).isShown }
        return lists.findViewById(R.id.vMylist_detail_recycler)
    }

    /** A finger's tap on [v]: down and up at its middle. */
    fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
        AppRun.idleUntil { true }
    }

    /** The list detail's "+": fills in part number and quantity and taps Add. */
    fun addItem(lists: MyListActivity, number: String, qty: String) {
        lists.findViewById<View>(R.id.vAddListItemFab).performClick()
        AppRun.idleUntil { lists.findViewById<View>(R.id.vPartNumberInput)?.isShown == true }
        lists.findViewById<EditText>(R.id.vPartNumberInput).setText(number)
        lists.findViewById<EditText>(R.id.vAddQuantity).setText(qty)
        lists.findViewById<View>(R.id.vAddButton).performClick()
        AppRun.idleUntil { AppRun.toast() != null }
    }

    /** Taps row [pos] of the open list and returns its part view once the item is shown. */
    fun openItem(lists: MyListActivity, pos: Int): MylistPartViewActivity {
        val row = { lists.findViewById<RecyclerView>(R.id.vMylist_detail_recycler)?.also { it.scrollToPosition(pos) }?.findViewHolderForAdapterPosition(pos)?.itemView }
        AppRun.idleUntil { row()?.isShown == true }
        row()!!.findViewById<View>(R.id.vDetail).performClick()
        return AppRun.follow<MylistPartViewActivity>(lists).also { p -> AppRun.idleUntil { p.findViewById<View>(R.id.vAddLabel)?.isShown == true } }
    }

    /** The part view's input under the heading [heading]. */
    fun field(part: Activity, heading: Int): EditText = AppRun.views(part.window.decorView)
        .first { it.id == R.id.detailHeading && (it as android.widget.TextView).text == part.getString(heading) }.let { (it.parent as View).findViewById(R.id.vInputBox) }

    /** Opens the list's settings dialog from the detail menu and returns its texts. */
    fun settings(lists: MyListActivity): List<String> {
        shadowOf(lists).clickMenuItem(R.id.action_list_settings)
        AppRun.idleUntil { ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.vTagsContainer)?.isShown == true } > 0 }
        return AppRun.texts(dialog().window!!.decorView)
    }

    /** The detail menu's "Add to cart": waits for its page with the carts loaded. */
    fun addListToCart(lists: MyListActivity) {
        shadowOf(lists).clickMenuItem(R.id.action_add_to_cart)
        AppRun.idleUntil { lists.findViewById<View>(R.id.vAddToCartButton)?.isShown == true && !lists.findViewById<View>(R.id.vAddListLoading).isShown }
    }
}
