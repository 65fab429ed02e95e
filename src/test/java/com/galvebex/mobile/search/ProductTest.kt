/*
 * Drives the app from the home screen through search into a part's detail screen, and checks what
 * that screen shows and starts. It covers lead times, cart quantity checks, the upsell offer,
 * packaging, photos, sharing, reverse search, adding to a list, video, and the saved-datasheet
 * library. Every test runs after AppRun.freshInstall. Most tests reach the detail screen through
 * openProduct, which also stores the home activity in main. Tests that later search a second part,
 * sign in or open the library read main, so openProduct (or an explicit assignment) must come
 * first. Assertions read shown texts, toasts, dialogs and started intents.
 */
package com.galvebex.mobile.search

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.DatasheetListActivity
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.ui.activity.SearchActivity
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.activity.VideoActivity
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import com.galvebex.mobile.ui.fragment.product.UpsellFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Product details and what the detail screen leads to; the datasheet library. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ProductTest {
    /**
     * Runs before every test, so each one starts from AppRun.freshInstall and not from what an
     * earlier test left behind.
     */
    @Before fun freshInstall() = AppRun.freshInstall()

    /**
     * Set by openProduct or assigned directly; reading it before either happens throws, because it
     * is lateinit.
     */
    private lateinit var main: MainActivity

    /** From the home screen: search, tap the suggested part, and wait for its details. */
    private fun openProduct(number: String = "RC0603-10K-CT-ND"): SearchResultActivity = product(AppRun.start().also { main = it }, number)

    /**
     * Searches from the given home screen and returns the detail screen of the part tapped among
     * the suggestions.
     */
    private fun product(main: MainActivity, number: String): SearchResultActivity {
        shadowOf(main).clickMenuItem(R.id.action_search)
        val search = AppRun.follow<SearchActivity>(main)
        // Types all but the last three characters so the full number shows up as a suggestion to
        // tap: "RC0603-10K-CT-ND" is typed as "RC0603-10K-CT".
        search.findViewById<EditText>(R.id.vSearchInput).setText(number.dropLast(3))
        AppRun.tap(search, number)
        // The "Check Lead Time" text marks the detail screen as loaded, and later taps depend on
        // it.
        return AppRun.follow<SearchResultActivity>(search).also { Ui.waitText(it, "Check Lead Time") }
    }

    /**
     * Looks up vQuantity only among the views under the Add to Cart button's parent, so the field
     * that is set is the one next to that button.
     */
    private fun quantity(detail: SearchResultActivity, q: String) = (detail.findViewById<View>(R.id.vAddToCartButton).parent as View).findViewById<EditText>(R.id.vQuantity).setText(q)

    @Test
    fun productDetails() {
        val texts = AppRun.texts(openProduct())
        // The description, price texts, parameter value and packaging of the default part must all
        // be shown.
        assertTrue(texts.containsAll(listOf("10k Ohm ±1% 0.1W, 1/10W Chip Resistor 0603 (1608 Metric) Thick Film", "$0.018", "$90.00", "10kOhms", "Tape & Reel (TR)")))
        // A catalog part has no marketplace seller: no "Ships in about … from …" line.
        assertTrue(texts.none { it.startsWith("Ships in about") })
    }

    @Test
    fun leadTimeForQuantity() {
        val detail = openProduct()
        // The quantity is larger than any single row, so the dialog splits it into rows.
        quantity(detail, "200000")
        AppRun.tap(detail, "Check Lead Time")
        // From stock now, the rest after the manufacturer's lead time: the rows add up to the quantity asked for.
        val rows = { Ui.dialogTexts().filter { it.matches(Regex("[0-9,]+")) && it != "200000" } }
        // Waits for both rows before summing, so a dialog that is still filling in is not read.
        AppRun.idleUntil { rows().size == 2 }
        assertEquals(200000, rows().sumOf { it.replace(",", "").toInt() })
    }

    @Test
    fun addToCartAndQuantityCheck() {
        val detail = openProduct()
        // Zero is refused at once, so the toast is checked without waiting. The accepted add of 10
        // reports later, so its toast is waited for.
        quantity(detail, "0")
        AppRun.tap(detail, "Add to Cart")
        assertEquals("Minimum quantity not met", AppRun.toast())
        quantity(detail, "10")
        AppRun.tap(detail, "Add to Cart")
        AppRun.idleUntil { AppRun.toast() == "Part added" }
    }

    private fun saveDatasheet(detail: SearchResultActivity, name: String) {
        // Counts toasts before the tap, so the wait below needs a new "Datasheet saved". On a
        // second save, the earlier toast would otherwise satisfy it at once.
        val toasts = ShadowToast.shownToastCount()
        AppRun.tap(detail, name)
        AppRun.idleUntil { Ui.dialogTexts().contains("Save") }
        // The Save button lives in the dialog's own window, so the tap goes to that window's decor
        // view.
        AppRun.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Save")
        AppRun.idleUntil { ShadowToast.shownToastCount() > toasts && AppRun.toast() == "Datasheet saved" }
    }

    /**
     * Reads the second subtext of the first visible library row. In these tests it holds the part
     * number that the sort order checks rely on.
     */
    private fun firstRow(library: DatasheetListActivity) =
        library.findViewById<RecyclerView>(R.id.vRecycler).getChildAt(0).findViewById<TextView>(R.id.datasheet_subtext_2).text.toString()

    /** Drags [row] sideways across [list] as a finger would, then lets the animation run. */
    private fun swipe(list: RecyclerView, row: View) {
        // Touches at the row's vertical middle, and every event shares the down time t.
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        val send = { action: Int, x: Float, dt: Long -> list.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, y, 0)) }
        send(MotionEvent.ACTION_DOWN, 10f, 0)
        // Eight moves, each 10% of the list width further and 16 ms apart. For a width of 1000
        // they run from x 110 to 810.
        for (i in 1..8) send(MotionEvent.ACTION_MOVE, 10f + list.width * i / 10f, i * 16L)
        // Lifts at 80% of the width after 150 ms, far enough for the row to count as swiped.
        send(MotionEvent.ACTION_UP, 10f + list.width * 0.8f, 150)
        // Advances the main looper by one second of virtual time, so the swipe animation finishes
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun datasheetSavedToLibraryAndFiltered() {
        saveDatasheet(openProduct(), "RC0603-10K Datasheet")
        // Uses the home screen kept by openProduct to open the library.
        main.findViewById<View>(R.id.vDatasheets).performClick()
        val library = AppRun.follow<DatasheetListActivity>(main)
        Ui.waitText(library, "1 Datasheet")
        // A filter that matches no datasheet must make the count text go away.
        library.findViewById<EditText>(R.id.vSearchInput).setText("zzz")
        AppRun.idleUntil { AppRun.texts(library).none { it == "1 Datasheet" } }
    }

    @Test
    fun fullScreenPhotosAndShare() {
        val detail = openProduct()
        // The first media child is a photo; tapping it must bring up a resumed
        // FullscreenImageFragment.
        detail.findViewById<ViewGroup>(R.id.vMediaContainer).getChildAt(0).performClick()
        AppRun.idleUntil { detail.supportFragmentManager.fragments.any { it is FullscreenImageFragment && it.isResumed } }
        detail.onBackPressed()
        // A wait whose condition already holds, used to let pending main-thread work settle after
        // closing the photo.
        AppRun.idleUntil { true }
        detail.findViewById<View>(R.id.vShareButton).performClick()
        val share = shadowOf(detail).nextStartedActivity
        // The started activity is a chooser, and the actual share intent, with the part number in
        // its text, sits in its EXTRA_INTENT.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("RC0603-10K"))
    }

    @Test
    fun reverseSearchFromParameters() {
        val detail = openProduct()
        // Ticking every parameter, then searching, must leave the detail screen for a result list.
        detail.findViewById<android.widget.CheckBox>(R.id.vCheckAll).isChecked = true
        detail.findViewById<View>(R.id.vSearchButton).performClick()
        // Waits until the part is listed and "Check Lead Time" is gone, which shows the detail
        // screen was left.
        AppRun.idleUntil { AppRun.texts(detail).let { it.contains("RC0603-10K") && !it.contains("Check Lead Time") } }
        // RC0603-4R7K, which a plain RC0603 keyword search lists, must not be among these results.
        assertTrue(AppRun.texts(detail).none { it == "RC0603-4R7K" })
    }

    @Test
    fun upsellAndPackaging() {
        val detail = openProduct()
        quantity(detail, "90")
        AppRun.tap(detail, "Add to Cart")
        // 100 at the next price break cost less than 90 at this one: the app offers it instead.
        Ui.waitText(detail, "for 100")
        // Accepting the offer adds the part and removes the UpsellFragment.
        AppRun.tap(detail, "Best Price")
        AppRun.idleUntil { AppRun.toast() == "Part added" }
        assertTrue(detail.supportFragmentManager.fragments.none { it is UpsellFragment })
        (AppRun.view(detail.window.decorView, "Tape & Reel (TR)").parent as View).performClick()
        Ui.waitText(detail, "$60.00")
    }

    @Test
    fun addToListAfterSignIn() {
        val guest = openProduct()
        // A guest sees no Add to List button, so the part is opened again after signing in.
        assertEquals(View.GONE, guest.findViewById<View>(R.id.vAddMyListButton).visibility)
        AppRun.signIn(main)
        val detail = product(main, "RC0603-10K-CT-ND")
        quantity(detail, "25")
        AppRun.tap(detail, "Add to List")
        // Re-reads the latest dialog on each call, since the dialog may be replaced after it first
        // appears.
        val dialog = { ShadowDialog.getLatestDialog().window!!.decorView }
        // Waits until a dialog offering a new list exists before ticking it and naming the list.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.vAddNewListOption) != null }
        dialog().findViewById<android.widget.RadioButton>(R.id.vAddNewListOption).isChecked = true
        dialog().findViewById<EditText>(R.id.vNewListInput).setText("Bench spares")
        dialog().findViewById<View>(R.id.vAddButton).performClick()
        AppRun.idleUntil { AppRun.toast() == "RC0603-10K-CT-ND added to Bench spares" }
    }

    @Test
    fun productVideo() {
        // This part has a video as its second media child; the video screen must close itself and
        // show the toast.
        val detail = openProduct("LM7805CT-ND")
        detail.findViewById<ViewGroup>(R.id.vMediaContainer).getChildAt(1).performClick()
        val video = AppRun.follow<VideoActivity>(detail)
        AppRun.idleUntil { video.isFinishing }
        assertEquals("The video could not be played", AppRun.toast())
    }

    @Test
    fun datasheetLibrarySortOpenViewDelete() {
        saveDatasheet(openProduct(), "RC0603-10K Datasheet")
        // The second save reuses main, which only openProduct on the line before has set.
        saveDatasheet(product(main, "CF14J47-ND"), "CF14J47 Datasheet")
        main.findViewById<View>(R.id.vDatasheets).performClick()
        val library = AppRun.follow<DatasheetListActivity>(main)
        Ui.waitText(library, "2 Datasheets")
        // Before any sort is chosen, CF14J47 is listed first.
        assertEquals("CF14J47", firstRow(library))
        // Sort: tapping the selected field turns ascending into descending.
        AppRun.tap(library, "Sort")
        AppRun.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Manufacturer Part Number")
        AppRun.tap(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        AppRun.idleUntil { firstRow(library) == "RC0603-10K" }
        // Open the saved file.
        AppRun.tap(library, "RC0603-10K Datasheet")
        // Opening a saved datasheet starts a view intent on its PDF file.
        val open = shadowOf(library).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertTrue(open.data.toString().contains("RC0603-10K.pdf"))
        // More → view the product.
        AppRun.tap(library, "More")
        // The More menu is the last view added to the library's window manager.
        val menu = Shadow.extract<ShadowWindowManagerImpl>(library.windowManager).views.last()
        var item: View = AppRun.view(menu, "View Product Details")
        // Climbs from the text to the row that the AdapterView holds, so the item click gets a
        // real position, as a tap would.
        while (item.parent !is AdapterView<*>) item = item.parent as View
        (item.parent as AdapterView<*>).let { it.performItemClick(item, it.getPositionForView(item), 0) }
        Ui.waitText(library, "Check Lead Time")
        assertTrue(AppRun.texts(library).contains("RC0603-10K-CT-ND"))
        // Leaves the details and returns to the library list.
        library.onBackPressed()
        // Swipe away a row: undo brings it back; left alone, it is deleted after a few seconds.
        val list = library.findViewById<RecyclerView>(R.id.vRecycler)
        // Waits for the list to be shown again with both rows before swiping.
        AppRun.idleUntil { list.isShown && list.childCount == 2 }
        swipe(list, list.getChildAt(0))
        AppRun.tap(library, "Undo")
        AppRun.idleUntil { AppRun.texts(library).contains("RC0603-10K Datasheet") }
        swipe(list, list.getChildAt(0))
        // Four seconds of virtual time let the delayed delete run without Undo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        Ui.waitText(library, "1 Datasheet")
        // Only the datasheet that was not swiped remains.
        assertEquals("CF14J47", firstRow(library))
    }

    /** The screen turned while the part still loads: its datasheet is listed once. */
    @Test
    fun datasheetListedOnceAfterTurningWhileLoading() {
        // Does not use openProduct, because it must turn the screen before the part's details
        // arrive.
        main = AppRun.start()
        shadowOf(main).clickMenuItem(R.id.action_search)
        val search = AppRun.follow<SearchActivity>(main)
        search.findViewById<EditText>(R.id.vSearchInput).setText("RC0603-10K")
        AppRun.tap(search, "RC0603-10K-CT-ND")
        AppRun.follow<SearchResultActivity>(search)
        // Recreating the activity, as a rotation would, while the first load is still pending.
        val detail = AppRun.controllers.last().recreate().get() // the part's load is still on its way
        Ui.waitText(detail, "RC0603-10K Datasheet")
        // A real-clock wait of two seconds, so the load begun by the old screen and the one begun
        // by the new screen both land before counting.
        val settle = System.currentTimeMillis() + 2000
        AppRun.idleUntil { System.currentTimeMillis() > settle } // the load the turned screen started lands too
        assertEquals(1, AppRun.texts(detail).count { it == "RC0603-10K Datasheet" })
    }
}
