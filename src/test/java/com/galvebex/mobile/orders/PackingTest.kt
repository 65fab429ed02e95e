/*
 * Covers packing lists built from an invoice. The tests create a list and find it among the saved
 * ones, show a notice when there are none, tick rows by hand until the completion text appears,
 * and tick rows by scanned labels. The invoice's pack-list button creates the list on the first
 * press and opens it on the second. Scans skip the camera and go straight to
 * PackingScannerActivity.handleResult as ZXing Results. Each scan's outcome is read from the toast
 * it raises.
 */
package com.galvebex.mobile.orders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.orders.OrdersRun.view
import com.galvebex.mobile.ui.activity.PackingListsActivity
import com.galvebex.mobile.ui.activity.PackingScannerActivity
import com.galvebex.mobile.ui.fragment.profile.PackingListItemsFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Packing lists made from invoices, kept on the device, checked off by hand and by scanning. */
@RunWith(RobolectricTestRunner::class)
class PackingTest {
    /**
     * Reads strings from the Robolectric application, so the expected messages match the app's own
     * resources.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun invoiceCreatesPackingListShownAmongSaved() {
        val (_, i) = OrdersRun.invoice("PO-4411")
        // The toast is read with no idle in between, so it must be raised during the click itself.
        i.findViewById<View>(R.id.vPackListBtn).performClick()
        assertEquals(string(R.string.CreatedPackingList), AppRun.toast())
        // The header text is kept because the saved-lists screen shows each list under this same
        // invoice text, and tapping that text opens its items.
        val invoice = i.findViewById<TextView>(R.id.vHeader).text.toString()
        // OrdersRun.main is the main activity that history() started; it stays alive under the
        // order screens, so its drawer can still be used.
        OrdersRun.main.findViewById<View>(R.id.nav_packing_lists).performClick()
        val lists = AppRun.follow<PackingListsActivity>(OrdersRun.main)
        AppRun.idleUntil { invoice in AppRun.texts(lists) }
        AppRun.tap(lists.window.decorView, invoice)
        val items = view<PackingListItemsFragment>(lists)
        AppRun.idleUntil { AppRun.texts(items).any { it.contains("RC0603-10K") } }
    }

    @Test
    fun noPackingListsShowsNotice() {
        // A fresh install means no packing list is stored, so the empty notice shows.
        AppRun.freshInstall()
        val main = AppRun.start()
        AppRun.signIn(main)
        main.findViewById<View>(R.id.nav_packing_lists).performClick()
        val lists = AppRun.follow<PackingListsActivity>(main)
        AppRun.view(lists.window.decorView, string(R.string.NoPackingListMessage))
        // Go Back finishes the screen rather than navigating elsewhere.
        AppRun.tap(lists, string(R.string.GoBack))
        assertTrue(lists.isFinishing)
    }

    @Test
    fun checkingEveryItemShowsCompletion() {
        val (h, i) = OrdersRun.invoice("PO-4411")
        i.findViewById<View>(R.id.vPackListBtn).performClick() // create
        i.findViewById<View>(R.id.vPackListBtn).performClick() // open
        val items = view<PackingListItemsFragment>(h)
        val rows = items.findViewById<RecyclerView>(R.id.packing_list_item_recycler)
        // The loop below ticks child views. It covers every item only because this waits until
        // each adapter item is bound as a child.
        AppRun.idleUntil { rows.childCount > 0 && rows.childCount == rows.adapter!!.itemCount }
        val done = string(R.string.packing_list_complete)
        // Guards the final assertion: the completion text must be absent before any tick.
        assertFalse(done in AppRun.texts(items))
        for (n in 0 until rows.childCount) {
            rows.getChildAt(n).findViewById<View>(R.id.checkbox).performClick()
            // Lets each tick settle before the next tap.
            AppRun.idleUntil { true }
        }
        assertTrue(done in AppRun.texts(items))
    }

    @Test
    fun itemsCheckedByHandAndByScan() {
        // Adds a back camera and grants camera permission so the scanner can be opened.
        OrdersRun.camera()
        val (h, i) = OrdersRun.invoice("PO-4502")
        i.findViewById<View>(R.id.vPackListBtn).performClick() // create
        i.findViewById<View>(R.id.vPackListBtn).performClick() // open
        val items = view<PackingListItemsFragment>(h)
        val rows = items.findViewById<RecyclerView>(R.id.packing_list_item_recycler)
        // The PO-4502 list has three items: one is ticked by hand, and one each is ticked by part
        // id and by manufacturer part number below.
        AppRun.idleUntil { rows.adapter?.itemCount == 3 && rows.childCount > 0 }
        rows.getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
        AppRun.idleUntil { true } // a moment passes before the next tap (ButterKnife ignores taps within one frame)

        items.findViewById<View>(R.id.scan_button).performClick()
        val scanner = AppRun.follow<PackingScannerActivity>(h)

        fun scan(text: String, format: BarcodeFormat): String? {
            scanner.handleResult(Result(text, null, null, format))
            return AppRun.toast()
        }
        // The record separator that splits fields in these 2D labels.
        val rs = "\u001e"
        scan("${rs}12Z1000141${rs}Q20", BarcodeFormat.DATA_MATRIX) // ticked: a second scan of it is "already scanned"
        assertEquals(string(R.string.PartAlreadyScanned), scan("${rs}12Z1000141${rs}Q20", BarcodeFormat.DATA_MATRIX))
        // A well-formed label whose part id is on no line of this list.
        assertEquals(string(R.string.ScannedPartNotOnList), scan("${rs}12Z1000101", BarcodeFormat.DATA_MATRIX))
        assertEquals(string(R.string.BarcodeNotRecognized), scan("not a label", BarcodeFormat.CODE_128))
        // One item is still unticked, so the completion message stays hidden.
        assertEquals(View.GONE, scanner.findViewById<View>(R.id.vCompleteMessage).visibility)
        // The manufacturer part number ticks the last open line, which completes the list.
        scan("${rs}1P2N7002${rs}Q3", BarcodeFormat.PDF_417)
        AppRun.view(scanner.window.decorView, string(R.string.packing_list_complete))
    }
}
