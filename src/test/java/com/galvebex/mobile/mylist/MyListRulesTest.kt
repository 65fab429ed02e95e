package com.galvebex.mobile.mylist

import android.content.DialogInterface
import android.view.View
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.mylist.MyListRun.addItem
import com.galvebex.mobile.mylist.MyListRun.dialog
import com.galvebex.mobile.mylist.MyListRun.myLists
import com.galvebex.mobile.mylist.MyListRun.openList
import com.galvebex.mobile.mylist.MyListRun.toast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The rules under My Lists: an unknown part number, and a list without a name. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MyListRulesTest {
    /** A part number that matches no product is refused with the app's message. */
    @Test
    fun unknownPart() {
        val lists = myLists()
        openList(lists)
        addItem(lists, "NO-SUCH-PART", "3")
        assertEquals(true, toast()!!.startsWith("Could not add to "))
    }

    /** An empty list name: the app's own message. */
    @Test
    fun listWithoutName() {
        val lists = myLists()
        lists.findViewById<View>(R.id.vAddListFab).performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && AppRun.texts(it.window!!.decorView).contains("Failed to add the list") } }
    }
}
