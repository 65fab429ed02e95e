package com.galvebex.mobile.search

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.SearchActivity
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 14–22: product details and what the detail screen leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ProductTest {
    /** From the home screen: search, tap the suggested part, and wait for its details. */
    private fun openProduct(number: String = "RC0603-10K-CT-ND"): SearchResultActivity {
        val main = AppRun.start()
        shadowOf(main).clickMenuItem(R.id.action_search)
        val search = AppRun.follow<SearchActivity>(main)
        search.findViewById<EditText>(R.id.vSearchInput).setText(number)
        Ui.tap(search, number)
        return AppRun.follow<SearchResultActivity>(search).also { Ui.waitText(it, "Check Lead Time") }
    }

    private fun quantity(detail: SearchResultActivity, q: String) = detail.findViewById<EditText>(R.id.vQuantity).setText(q)

    @Test
    fun productDetails() {
        val detail = openProduct()
        println("DBG " + AppRun.texts(detail))
        assertTrue(AppRun.texts(detail).contains("RC0603-10K-CT-ND"))
    }

    @Test
    fun leadTimeForQuantity() {
        val detail = openProduct()
        quantity(detail, "200000")
        Ui.tap(detail, "Check Lead Time")
        AppRun.idleUntil { Ui.dialogTexts().any { it.contains("20,000") || it.contains("20000") } }
        println("DBG " + Ui.dialogTexts())
    }

    @Test
    fun addToCartAndQuantityCheck() {
        val detail = openProduct()
        quantity(detail, "0")
        Ui.tap(detail, "Add to Cart")
        assertEquals("Minimum quantity not met", Ui.toast())
        quantity(detail, "10")
        Ui.tap(detail, "Add to Cart")
        AppRun.idleUntil { Ui.toast() == "Part added" }
    }

    @Test
    fun datasheetDownloadAndSave() {
        val detail = openProduct()
        Ui.tap(detail, "RC0603-10K Datasheet")
        AppRun.idleUntil { Ui.dialogTexts().contains("Save") }
        println("DBG " + Ui.dialogTexts())
    }

    @Test
    fun fullScreenPhotosAndShare() {
        val detail = openProduct()
        detail.findViewById<ViewGroup>(R.id.vMediaContainer).getChildAt(0).performClick()
        AppRun.idleUntil { detail.supportFragmentManager.fragments.any { it is FullscreenImageFragment && it.isResumed } }
        detail.onBackPressed()
        AppRun.idleUntil { true }
        detail.findViewById<View>(R.id.vShareButton).performClick()
        val share = shadowOf(detail).nextStartedActivity
        println("DBG " + share + " " + share?.extras)
    }
}
