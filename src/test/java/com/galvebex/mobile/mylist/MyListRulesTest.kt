package com.galvebex.mobile.mylist

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.mylist.MyListRun.addItem
import com.galvebex.mobile.mylist.MyListRun.dialog
import com.galvebex.mobile.mylist.MyListRun.myLists
import com.galvebex.mobile.mylist.MyListRun.openList
import com.galvebex.mobile.mylist.MyListRun.shown
import com.galvebex.mobile.mylist.MyListRun.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The rules under My Lists: an unknown part number, invalid quantities, tag edits, and a list without a name. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MyListRulesTest {
    /** A part number that matches no product is refused with the app's message. */
    @Test
    fun unknownPart() {
        val lists = myLists()
        openList(lists)
        addItem(lists, "NO-SUCH-PART", "3")
        assertEquals(true, AppRun.toast()!!.startsWith("Could not add to "))
    }

    /**
     * Quantity rules: a part added with quantity 0 cannot go to the cart: the list shows the attention banner, "Add to cart"
     * counts it out and its part view flags the quantity; a quantity typed there makes it valid again.
     */
    @Test
    fun invalidQuantities() {
        val lists = myLists()
        openList(lists)
        addItem(lists, "CF14J47-ND", "0")
        lists.onBackPressed()
        openList(lists)
        AppRun.idleUntil { shown(lists, "Some items need your attention before they can be added to the cart.") }
        val items = lists.findViewById<RecyclerView>(R.id.vMylist_detail_recycler).adapter!!.itemCount
        MyListRun.addListToCart(lists)
        assertTrue(shown(lists, "1 items cannot be added to the cart"))
        lists.onBackPressed()
        val part = MyListRun.openItem(lists, items - 1)
        AppRun.idleUntil { shown(part, "Enter a quantity") }
        val qty = part.findViewById<EditText>(R.id.vQuantityInput)
        type(qty, "30", part.findViewById<View>(R.id.vAddLabel).let { (it.parent as View).findViewById(R.id.vInputBox) })
        AppRun.idleUntil { !shown(part, "Enter a quantity") }
        part.onBackPressed()
        AppRun.controllers.first { it.get() === lists }.pause().resume()
        AppRun.idleUntil { !lists.findViewById<View>(R.id.vErrorMessage).isShown }
    }

    /**
     * Tag rules in a list's settings: a tag already on the list is refused with the app's message; a long tag is cut to 20
     * characters; adding and removing a tag take effect at once, even when the dialog is then cancelled.
     */
    @Test
    fun tagEdits() {
        val lists = myLists()
        openList(lists)
        MyListRun.settings(lists)
        addTag("power")
        assertEquals("This tag is already applied", AppRun.toast())
        addTag("through-hole-and-smd-parts")
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertTrue(MyListRun.settings(lists).contains("through-hole-and-smd"))
        dialog().findViewById<ViewGroup>(R.id.vTagsContainer)!!.getChildAt(2).findViewById<View>(R.id.vCloseIcon).performClick()
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertFalse(MyListRun.settings(lists).contains("through-hole-and-smd"))
    }

    /** A tag typed, then a tap inside its field to place the cursor, then the keyboard's Done: the tag is added. */
    @Test
    fun tagDoneAfterTapInField() {
        val lists = myLists()
        openList(lists)
        MyListRun.settings(lists)
        dialog().findViewById<View>(R.id.vAddTag)!!.performClick()
        val edit = dialog().findViewById<EditText>(R.id.vTagEdit)!!
        edit.requestFocus(); edit.setText("spare")
        MyListRun.touch(edit)
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(AppRun.texts(dialog().findViewById<View>(R.id.vTagsContainer)!!).contains("spare"))
    }

    private fun addTag(tag: String) {
        dialog().findViewById<View>(R.id.vAddTag)!!.performClick()
        type(dialog().findViewById(R.id.vTagEdit)!!, tag, dialog().findViewById(R.id.vMYListNameInput)!!)
    }

    /** Lets the app's requests in flight reach the backend. */
    private fun settle() {
        val end = System.currentTimeMillis() + 1000
        AppRun.idleUntil { System.currentTimeMillis() > end }
    }

    /** The add page's Add button is enabled once a part number is typed. */
    @Test
    fun addEnabledByTypedNumber() {
        val lists = addPage()
        lists.findViewById<EditText>(R.id.vPartNumberInput).setText("CF14J1K-ND")
        assertTrue(lists.findViewById<View>(R.id.vAddButton).isEnabled)
    }

    /** An attrition typed as "5%" is no plain number; the part is still added. */
    @Test
    fun attritionWithPercentSign() {
        val lists = addPage()
        lists.findViewById<EditText>(R.id.vPartNumberInput).setText("CF14J1K-ND")
        lists.findViewById<EditText>(R.id.vAttritionInput).setText("5%")
        lists.findViewById<View>(R.id.vAddButton).performClick()
        AppRun.idleUntil { AppRun.toast() != null }
        assertTrue(AppRun.toast()!!.startsWith("CF14J1K-ND added to "))
    }

    /** An item's attrition cleared in its part view is not saved; the item's update goes on without it. */
    @Test
    fun clearedAttrition() {
        val lists = myLists()
        openList(lists)
        val part = MyListRun.openItem(lists, 0)
        type(MyListRun.field(part, R.string.attrition), "", MyListRun.field(part, R.string.customer_ref))
        AppRun.idleUntil { !part.findViewById<View>(R.id.vLoadingContainer).isShown }
        assertFalse(AppRun.toast() == "Update failed")
    }

    /** A part's customer reference typed, then a tap inside its box, then focus moved on: the reference is saved. */
    @Test
    fun partFieldSavedAfterTapInBox() {
        val lists = myLists()
        openList(lists)
        val part = MyListRun.openItem(lists, 0)
        val ref = MyListRun.field(part, R.string.customer_ref)
        ref.requestFocus(); ref.setText("R9")
        MyListRun.touch(ref)
        MyListRun.field(part, R.string.notes).requestFocus()
        AppRun.idleUntil { !part.findViewById<View>(R.id.vLoadingContainer).isShown }
        part.finish()
        assertEquals("R9", MyListRun.field(MyListRun.openItem(lists, 0), R.string.customer_ref).text.toString())
    }

    private fun addPage() = myLists().also { lists ->
        openList(lists)
        lists.findViewById<View>(R.id.vAddListItemFab).performClick()
        AppRun.idleUntil { lists.findViewById<View>(R.id.vPartNumberInput)?.isShown == true }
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
