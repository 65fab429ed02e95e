package com.galvebex.mobile.mylist

import android.content.DialogInterface
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.mylist.MyListRun.dialog
import com.galvebex.mobile.mylist.MyListRun.myLists
import com.galvebex.mobile.mylist.MyListRun.shown
import com.galvebex.mobile.mylist.MyListRun.toast
import com.galvebex.mobile.mylist.MyListRun.type
import com.galvebex.mobile.mylist.MyListRun.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 37–41: My Lists, reached from the drawer as a guest who signs in on the way. */
@RunWith(RobolectricTestRunner::class)
class MyListJobsTest {
    /** Job 37: "+" creates a list with name, visibility and a tag; a swipe deletes it. */
    @Test
    fun createAndDeleteList() {
        val lists = myLists()
        lists.findViewById<android.view.View>(R.id.vAddListFab).performClick()
        val d = dialog()
        d.findViewById<EditText>(R.id.vMYListNameInput)!!.setText("Amplifier")
        d.findViewById<android.view.View>(R.id.vVisibilityReadWriteButton)!!.performClick()
        d.findViewById<android.view.View>(R.id.vAddTag)!!.performClick()
        type(d.findViewById(R.id.vTagEdit)!!, "audio", d.findViewById(R.id.vMYListNameInput)!!)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil(3000) { false.also { println("DBG " + toast() + AppRun.texts(lists)) } ; true }
        Thread.sleep(2000); AppRun.idleUntil { true }
        val rv = lists.findViewById<RecyclerView>(R.id.vMylist_list_recycler)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000)); println("DBG " + AppRun.texts(lists) + rv.childCount + " h=" + rv.height + " " + rv.getChildAt(0).height + " " + rv.isLayoutRequested)
        waitFor(lists, "Amplifier")
        assertEquals("List added", toast())
        assertTrue(shown(lists, "audio") && shown(lists, "Read / Write"))
        MyListRun.swipe(lists.findViewById<RecyclerView>(R.id.vMylist_list_recycler), 1)
        AppRun.idleUntil { !shown(lists, "Amplifier") }
        assertEquals("List deleted", toast())
    }
}
