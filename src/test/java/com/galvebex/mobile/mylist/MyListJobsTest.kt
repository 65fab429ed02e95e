package com.galvebex.mobile.mylist

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import org.robolectric.Shadows.shadowOf
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.MyListActivity
import com.galvebex.mobile.mylist.MyListRun.dialog
import com.galvebex.mobile.mylist.MyListRun.myLists
import com.galvebex.mobile.mylist.MyListRun.openList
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 37–41: My Lists, reached from the drawer as a guest who signs in on the way. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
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
        waitFor(lists, "Amplifier")
        assertEquals("List added", toast())
        assertTrue(shown(lists, "audio") && shown(lists, "Read / Write"))
        MyListRun.swipe(lists.findViewById<RecyclerView>(R.id.vMylist_list_recycler), 1)
        AppRun.idleUntil { !shown(lists, "Amplifier") }
        assertEquals("List deleted", toast())
    }

    /** Job 38: a list's items with their cost; 5 assemblies scale it; attrition is switched on; the settings rename the list and drop a tag. */
    @Test
    fun listItemsCostAndSettings() {
        val lists = myLists()
        openList(lists)
        val cost = lists.findViewById<TextView>(R.id.vSubHeader)
        val before = cost.text.toString()
        type(lists.findViewById(R.id.vEditAssemblies), "5", lists.findViewById(R.id.vMylist_detail_recycler))
        AppRun.idleUntil { cost.text.toString() != before }
        assertTrue(shown(lists, "50"))
        MyListRun.touch(lists.findViewById(R.id.vAttritionSwitch))
        settings(lists)
        val d = dialog()
        d.findViewById<EditText>(R.id.vMYListNameInput)!!.setText("Bench board v2")
        d.findViewById<ViewGroup>(R.id.vTagsContainer)!!.getChildAt(0).findViewById<View>(R.id.vCloseIcon).performClick()
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil { true }
        lists.onBackPressed()
        openList(lists)
        AppRun.idleUntil { lists.findViewById<SwitchCompat>(R.id.vAttritionSwitch).isChecked }
        assertEquals(listOf("Edit Settings", "Bench board v2", "prototype", "Cancel", "Save"), settings(lists))
        dialog().findViewById<EditText>(R.id.vMYListNameInput)!!.setText("Bench power board")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil { true }
    }

    /** Job 39: the detail's "+" adds a part by its number and quantity. */
    @Test
    fun addItemByPartNumber() {
        val lists = myLists()
        openList(lists)
        MyListRun.addItem(lists, "CF14J1K-ND", "25")
        assertTrue(toast()!!.startsWith("CF14J1K-ND added to "))
        lists.onBackPressed()
        openList(lists)
        waitFor(lists, "CF14J1K-ND")
    }

    private fun settings(lists: MyListActivity): List<String> {
        shadowOf(lists).clickMenuItem(R.id.action_list_settings)
        AppRun.idleUntil { ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.vTagsContainer)?.isShown == true } > 0 }
        return AppRun.texts(dialog().window!!.decorView)
    }
}
