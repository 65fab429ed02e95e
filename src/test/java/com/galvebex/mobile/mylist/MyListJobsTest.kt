package com.galvebex.mobile.mylist

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.cart.CartRun
import com.galvebex.mobile.ui.activity.CartActivity
import com.galvebex.mobile.ui.activity.MyListActivity
import com.galvebex.mobile.ui.activity.SearchActivity
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.fragment.mylist.MyListDetailViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.galvebex.mobile.mylist.MyListRun.dialog
import com.galvebex.mobile.mylist.MyListRun.myLists
import com.galvebex.mobile.mylist.MyListRun.openList
import com.galvebex.mobile.mylist.MyListRun.shown
import com.galvebex.mobile.mylist.MyListRun.type
import com.galvebex.mobile.mylist.MyListRun.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My Lists, reached from the drawer as a guest who signs in on the way. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MyListJobsTest {
    /** "+" creates a list with name, visibility and a tag; a swipe deletes it. */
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
        assertEquals("List added", AppRun.toast())
        assertTrue(shown(lists, "audio") && shown(lists, "Read / Write"))
        MyListRun.swipe(lists.findViewById<RecyclerView>(R.id.vMylist_list_recycler), lists.findViewById<RecyclerView>(R.id.vMylist_list_recycler).adapter!!.itemCount - 1)
        AppRun.idleUntil { !shown(lists, "Amplifier") }
        assertEquals("List deleted", AppRun.toast())
    }

    /** A list's items with their cost; 5 assemblies scale it; attrition is switched on; the settings rename the list and drop a tag. */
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
        MyListRun.settings(lists)
        val d = dialog()
        d.findViewById<EditText>(R.id.vMYListNameInput)!!.setText("Bench board v2")
        d.findViewById<ViewGroup>(R.id.vTagsContainer)!!.getChildAt(0).findViewById<View>(R.id.vCloseIcon).performClick()
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil { true }
        lists.onBackPressed()
        openList(lists)
        AppRun.idleUntil { lists.findViewById<SwitchCompat>(R.id.vAttritionSwitch).isChecked }
        assertEquals(listOf("Edit Settings", "Bench board v2", "Private", "Read Only", "Read / Write", "prototype", "Add Tag", "Cancel", "Save"), MyListRun.settings(lists))
        dialog().findViewById<EditText>(R.id.vMYListNameInput)!!.setText("Bench power board")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil { true }
    }

    /** Settings saved without a new name keep the list's name (the dialog sends "" for it). */
    @Test
    fun settingsSavedWithoutRenameKeepTheName() {
        val lists = myLists()
        openList(lists)
        MyListRun.settings(lists)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val detail = lists.supportFragmentManager.fragments.first { it is MyListDetailViewFragment }
        val scope = DkFragment::class.java.getDeclaredField("uiScope").apply { isAccessible = true }.get(detail) as CoroutineScope
        AppRun.idleUntil { scope.coroutineContext[Job]!!.children.none { it.isActive } } // the settings are saved
        assertTrue(MyListRun.settings(lists).contains("Bench power board"))
    }

    /** In a list made elsewhere, an item whose number matches no product shows a search link that searches for that number. */
    @Test
    fun unmatchedItemSearchesItsNumber() {
        val lists = myLists()
        lists.findViewById<RecyclerView>(R.id.vMylist_list_recycler).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.vMyListRow).performClick()
        val row = generateSequence(AppRun.view(lists.window.decorView, "XR-7731-Q") as View) { it.parent as? View }.first { it.parent is RecyclerView }
        assertFalse(AppRun.find(lists.window.decorView, "CF14J10K-ND")!!.let { (it.parent as View).findViewById<View>(R.id.vSearchSimilar).isShown })
        row.findViewById<View>(R.id.vSearchSimilar).performClick()
        assertEquals("XR-7731-Q", AppRun.follow<SearchActivity>(lists).findViewById<TextView>(R.id.vSearchInput).text.toString())
    }

    /** The detail's "+" adds a part by its number and quantity. */
    @Test
    fun addItemByPartNumber() {
        val lists = myLists()
        openList(lists)
        MyListRun.addItem(lists, "CF14J1K-ND", "25")
        assertTrue(AppRun.toast()!!.startsWith("CF14J1K-ND added to "))
        waitFor(lists, "CF14J1K-ND") // the list's reload on return has ended
        lists.onBackPressed()
        openList(lists)
        waitFor(lists, "CF14J1K-ND")
    }

    /** An item's part view saves its customer reference; an alternate added by number is promoted to primary, the old primary becomes an alternate and is deleted. */
    @Test
    fun editItemAndAlternates() {
        val lists = myLists()
        openList(lists)
        val part = MyListRun.openItem(lists, 0)
        val old = part.supportActionBar!!.title.toString()
        val number = part.findViewById<View>(R.id.vAddLabel).let { (it.parent as View).findViewById<EditText>(R.id.vInputBox) }
        type(MyListRun.field(part, R.string.customer_ref), "R7", number)
        number.setText("MCP1700T-3302-CT-ND")
        part.findViewById<View>(R.id.vAddLabel).performClick()
        alternate(part, "MCP1700T-3302-CT-ND").findViewById<View>(R.id.vReplacePrimaryButton).performClick()
        AppRun.idleUntil { part.supportActionBar!!.title == "MCP1700T-3302-CT-ND" }
        alternate(part, old).findViewById<View>(R.id.vDelete).performClick()
        AppRun.idleUntil { AppRun.toast() == "Item deleted" && !shown(part, "My Alternates") }
        assertEquals("R7", MyListRun.field(part, R.string.customer_ref).text.toString())
    }

    /** The detail menu's "Add to cart" puts the whole list into a new cart, then into that cart again; each time the cart opens. */
    @Test
    fun addListToCart() {
        val lists = myLists()
        val items = "${openList(lists).adapter!!.itemCount} Items"
        val cart = toCart(lists, R.id.vNewCartOption)
        val qty = CartRun.view<EditText>(cart, R.id.vQuantity).text.toString().toInt()
        lists.onBackPressed()
        AppRun.idleUntil { lists.findViewById<View>(R.id.vAddToCartButton) == null }
        val again = toCart(lists, R.id.vExistingCartOption)
        assertTrue(shown(cart, items) && shown(again, items))
        assertEquals(2 * qty, CartRun.view<EditText>(again, R.id.vQuantity).text.toString().toInt())
    }

    /** Picks [option] (new or existing cart) on the list's "Add to cart" page and taps Add; returns the cart that opens. */
    private fun toCart(lists: MyListActivity, option: Int): CartActivity {
        MyListRun.addListToCart(lists)
        lists.findViewById<View>(option).performClick()
        lists.findViewById<View>(R.id.vAddToCartButton).performClick()
        var started: Intent? = null // the cart, past any other screen the list asks for (a permission prompt)
        AppRun.idleUntil { shadowOf(lists).nextStartedActivity?.takeIf { it.component?.className == CartActivity::class.java.name }?.also { started = it } != null }
        return (AppRun.launch(started!!) as CartActivity).also { c -> AppRun.idleUntil { CartRun.rows(c) > 0 && c.findViewById<View>(R.id.vQuantity) != null } }
    }

    /** The card of [number] among the part view's own alternates (those with a delete button). */
    private fun alternate(part: Activity, number: String): View {
        var card: View? = null
        AppRun.idleUntil {
            card = AppRun.views(part.window.decorView).filter { it.id == R.id.vAltListRecycler }.flatMap { (0 until (it as ViewGroup).childCount).map(it::getChildAt) }
                .firstOrNull { it.findViewById<TextView>(R.id.vTitle).text == number && it.findViewById<View>(R.id.vDelete).isShown }
            card != null
        }
        return card!!
    }
}
