package com.galvebex.mobile.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.ui.activity.SearchActivity
import com.galvebex.mobile.ui.activity.SearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.ui.adapter.PagedProductsAdapter
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 8–13: search, history, categories, result list, compare and reverse search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SearchTest {
    private fun searchScreen(main: MainActivity): SearchActivity {
        shadowOf(main).clickMenuItem(R.id.action_search)
        return AppRun.follow(main)
    }

    private fun search(main: MainActivity, keywords: String): SearchResultActivity {
        val search = searchScreen(main)
        search.findViewById<EditText>(R.id.vSearchInput).apply { setText(keywords); AppRun.idleUntil { true } }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return AppRun.follow(search)
    }

    @Test
    fun keywordSearchWithSuggestions() {
        val search = searchScreen(AppRun.start())
        val input = search.findViewById<EditText>(R.id.vSearchInput)
        input.setText("RC0603")
        Ui.waitText(search, "RC0603-10K-CT-ND")
        assertTrue(AppRun.texts(search).contains("Chip Resistors - Surface Mount"))
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = AppRun.follow<SearchResultActivity>(search)
        Ui.waitText(results, "RC0603-4R7K")
        assertTrue(AppRun.texts(results).contains("RC0603"))
    }

    @Test
    fun resultsInStockToggleAndThumbnails() {
        val results = search(AppRun.start(), "mosfet")
        Ui.waitText(results, "IRLZ44N")
        Ui.tap(results, "In Stock")
        AppRun.idleUntil { AppRun.texts(results).none { it == "IRLZ44N" } }
        shadowOf(results).clickMenuItem(R.id.action_thumbnails)
        AppRun.idleUntil { (results.findViewById<RecyclerView>(R.id.vRecycler).adapter as PagedProductsAdapter).bigPictureMode }
    }

    @Test
    fun recentSearchesRerunAndClear() {
        val main = AppRun.start()
        search(main, "RC0805")
        val search = searchScreen(main)
        Ui.tap(search, "RC0805")
        Ui.waitText(AppRun.follow<SearchResultActivity>(search), "RC0805-100")
        search.findViewById<View>(R.id.vClearRecentSearches).performClick()
        Ui.confirm()
        AppRun.idleUntil { Ui.toast() == "History cleared" }
        assertTrue(AppRun.texts(search).none { it == "RC0805" })
    }
}
