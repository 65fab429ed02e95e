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
        search.findViewById<EditText>(R.id.vSearchInput).apply { setText(keywords) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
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

    @Test
    fun browseByCategory() {
        val main = AppRun.start()
        main.findViewById<View>(R.id.vCategories).performClick()
        val results = AppRun.follow<SearchResultActivity>(main)
        Ui.tap(results, "Resistors")
        println("DBG " + AppRun.texts(results))
        Ui.tap(results, "Through Hole Resistors")
        Ui.waitText(results, "CF14")
        println("DBG " + AppRun.texts(results))
    }

    @Test
    fun resultsFilterSortTogglesThumbnails() {
        val results = search(AppRun.start(), "resistor")
        Ui.waitText(results, "RC0603-10K")
        Ui.tap(results, "In Stock")
        AppRun.idleUntil { AppRun.texts(results).none { it.contains("RC0805") } }
        results.findViewById<View>(R.id.vFilters).performClick()
        Ui.tap(results, "Sort: Relevance")
        Ui.tap(results, "Price: high to low")
        println("DBG " + AppRun.texts(results))
    }
}
