/*
 * Drives search from the home screen: typed suggestions and keyword results, the in-stock toggle
 * and thumbnail layout, recent-search history and its clear buttons, browsing by category through
 * a dialog, and comparing products that leads to a part's details. Every test runs after
 * AppRun.freshInstall. searchScreen opens the search screen from the home menu. search types
 * keywords there and submits them as the keyboard's search action, then returns the results
 * screen. Assertions read shown texts, view visibility, dialogs, fragments and the results
 * adapter's bigPictureMode.
 */
package com.galvebex.mobile.search

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrencoskun.tableview.TableView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.ui.activity.SearchActivity
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.adapter.PagedProductsAdapter
import com.galvebex.mobile.ui.fragment.product.ProductCompareFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Search, history, categories, result list, compare and reverse search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SearchTest {
    @Before fun freshInstall() = AppRun.freshInstall()

    /**
     * Descriptions the compare table must show for the two compared parts. P_CH also finds the
     * AO3401 column header to tap.
     */
    private val N_CH = "MOSFET N-CH 60V 300mA TO-236-3"
    private val P_CH = "MOSFET P-CH 30V 4A TO-236-3"

    private fun searchScreen(main: MainActivity): SearchActivity {
        shadowOf(main).clickMenuItem(R.id.action_search)
        return AppRun.follow(main)
    }

    private fun search(main: MainActivity, keywords: String): SearchResultActivity {
        val search = searchScreen(main)
        // Lets work queued by the text change run before submitting, then sends the search action
        // as the keyboard's search key would.
        search.findViewById<EditText>(R.id.vSearchInput).apply { setText(keywords); AppRun.idleUntil { true } }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return AppRun.follow(search)
    }

    @Test
    fun keywordSearchWithSuggestions() {
        val search = searchScreen(AppRun.start())
        val input = search.findViewById<EditText>(R.id.vSearchInput)
        input.setText("RC0603")
        // Typing "RC0603" must bring up both a matching part and its category as suggestions.
        Ui.waitText(search, "RC0603-10K-CT-ND")
        assertTrue(AppRun.texts(search).contains("Chip Resistors - Surface Mount"))
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = AppRun.follow<SearchResultActivity>(search)
        // Submitting the text runs a keyword search whose results list other RC0603 parts.
        Ui.waitText(results, "RC0603-4R7K")
        assertTrue(AppRun.texts(results).contains("RC0603"))
    }

    @Test
    fun resultsInStockToggleAndThumbnails() {
        val results = search(AppRun.start(), "mosfet")
        Ui.waitText(results, "IRLZ44N")
        // Turning on In Stock must drop IRLZ44N from the results.
        AppRun.tap(results, "In Stock")
        AppRun.idleUntil { AppRun.texts(results).none { it == "IRLZ44N" } }
        shadowOf(results).clickMenuItem(R.id.action_thumbnails)
        AppRun.idleUntil { (results.findViewById<RecyclerView>(R.id.vRecycler).adapter as PagedProductsAdapter).bigPictureMode }
    }

    @Test
    fun thumbnailsRedrawShownRowsInBigPictureLayout() {
        val results = search(AppRun.start(), "mosfet")
        Ui.waitText(results, "IRLZ44N")
        val rows = results.findViewById<RecyclerView>(R.id.vRecycler)
        // Keeps only product rows, those with an image view, so other children of the list are not
        // checked.
        val products = { (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.findViewById<View>(R.id.vImageView) != null } }
        // In the list layout every product row carries a part number line.
        assertTrue(products().isNotEmpty() && products().all { it.findViewById<View>(R.id.vPartNumber) != null })
        shadowOf(results).clickMenuItem(R.id.action_thumbnails)
        // The big-picture layout has no part number line, so rows still carrying one kept the old layout.
        AppRun.idleUntil { products().isNotEmpty() && products().none { it.findViewById<View>(R.id.vPartNumber) != null } }
    }

    @Test
    fun recentSearchesRerunAndClear() {
        val main = AppRun.start()
        // Checks that the view is actually on screen, which covers a hidden parent too.
        val shown = { screen: SearchActivity, id: Int -> screen.findViewById<View>(id).isShown }
        // Each Clear shows only with its history's header.
        val empty = searchScreen(main)
        // A fresh install has no history, so neither Clear button may show.
        AppRun.idleUntil { AppRun.texts(empty).let { "No suggestions or history" in it && "Recent Searches" !in it } }
        assertFalse(shown(empty, R.id.vClearRecentSearches) || shown(empty, R.id.vClearRecentProducts))
        search(main, "RC0805")
        val search = searchScreen(main)
        Ui.waitText(search, "RC0805")
        // After a keyword search only, recent searches exist but no product was opened, so only
        // their Clear shows.
        assertTrue(shown(search, R.id.vClearRecentSearches) && !shown(search, R.id.vClearRecentProducts))
        // Tapping a history entry runs that search again.
        AppRun.tap(search, "RC0805")
        Ui.waitText(AppRun.follow<SearchResultActivity>(search), "RC0805-100")
        search.findViewById<View>(R.id.vClearRecentSearches).performClick()
        // Clearing asks for confirmation first.
        Ui.confirm()
        AppRun.idleUntil { AppRun.toast() == "History cleared" }
        assertTrue(AppRun.texts(search).none { it == "RC0805" })
    }

    @Test
    fun browseByCategory() {
        val main = AppRun.start()
        main.findViewById<View>(R.id.vCategories).performClick()
        val results = AppRun.follow<SearchResultActivity>(main)
        // Categories open in a dialog over the results screen, and the taps go to its window.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        AppRun.tap(sheet, "Resistors")
        AppRun.tap(sheet, "Through Hole Resistors")
        AppRun.idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        Ui.waitText(results, "CF14J47")
        // Through-hole results must not include the surface-mount RC0603-10K.
        assertTrue(AppRun.texts(results).none { it == "RC0603-10K" })
    }

    @Test
    fun compareProducts() {
        val results = search(AppRun.start(), "mosfet")
        Ui.waitText(results, "AO3401")
        shadowOf(results).clickMenuItem(R.id.action_compare)
        // A wait whose condition already holds, letting compare mode take effect before rows are
        // tapped.
        AppRun.idleUntil { true }
        AppRun.tap(results, "2N7002")
        AppRun.tap(results, "AO3401")
        // Taps Compare inside vCompareContainer only, so a same-named item elsewhere is not hit.
        AppRun.tap(results.findViewById<View>(R.id.vCompareContainer), "Compare")
        val compare = { results.supportFragmentManager.fragments.firstOrNull { it is ProductCompareFragment && it.isResumed } }
        AppRun.idleUntil { compare()?.let { f -> AppRun.texts(f.requireView()).containsAll(listOf(N_CH, P_CH, "N-Channel", "P-Channel")) } == true }
        // Tap the AO3401 column header: the table opens that product's details.
        val headers = compare()!!.requireView().findViewById<TableView>(R.id.vTable).columnHeaderRecyclerView
        // Finds the header whose description is P_CH among the header views currently laid out.
        val name = (0 until headers.childCount).map { headers.getChildAt(it).findViewById<TextView>(R.id.vDescription) }.first { it.text == P_CH }
        val at = IntArray(2).also { name.getLocationInWindow(it) }
        val base = IntArray(2).also { headers.getLocationInWindow(it) }
        // Converts the text's centre into coordinates relative to the header list. For example,
        // text at window x 300 and width 200, with the list at x 0, gives x 400.
        val x = (at[0] - base[0] + name.width / 2).toFloat()
        val y = (at[1] - base[1] + name.height / 2).toFloat()
        val t = SystemClock.uptimeMillis()
        // Sends down and up 20 ms apart at the same point, a plain tap that the table reads as a
        // header click.
        headers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        headers.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
        // The tap must open AO3401's detail screen.
        Ui.waitText(results, "Check Lead Time")
        assertTrue(AppRun.texts(results).contains("AO3401-CT-ND"))
    }
}
