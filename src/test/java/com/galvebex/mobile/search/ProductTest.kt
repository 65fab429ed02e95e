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
import org.robolectric.shadows.ShadowDialog
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.ui.activity.DatasheetListActivity

/** Jobs 14–22: product details and what the detail screen leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ProductTest {
    private lateinit var main: MainActivity

    /** From the home screen: search, tap the suggested part, and wait for its details. */
    private fun openProduct(number: String = "RC0603-10K-CT-ND"): SearchResultActivity {
        main = AppRun.start()
        shadowOf(main).clickMenuItem(R.id.action_search)
        val search = AppRun.follow<SearchActivity>(main)
        search.findViewById<EditText>(R.id.vSearchInput).setText(number.dropLast(3))
        Ui.tap(search, number)
        return AppRun.follow<SearchResultActivity>(search).also { Ui.waitText(it, "Check Lead Time") }
    }

    private fun quantity(detail: SearchResultActivity, q: String) = (detail.findViewById<View>(R.id.vAddToCartButton).parent as View).findViewById<EditText>(R.id.vQuantity).setText(q)

    @Test
    fun productDetails() {
        val texts = AppRun.texts(openProduct())
        assertTrue(texts.containsAll(listOf("10k Ohm ±1% 0.1W, 1/10W Chip Resistor 0603 (1608 Metric) Thick Film", "$0.018", "$90.00", "10kOhms", "Tape & Reel (TR)")))
    }

    @Test
    fun leadTimeForQuantity() {
        val detail = openProduct()
        quantity(detail, "200000")
        Ui.tap(detail, "Check Lead Time")
        // From stock now, the rest after the manufacturer's lead time: the rows add up to the quantity asked for.
        val rows = { Ui.dialogTexts().filter { it.matches(Regex("[0-9,]+")) && it != "200000" } }
        AppRun.idleUntil { rows().size == 2 }
        assertEquals(200000, rows().sumOf { it.replace(",", "").toInt() })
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
    fun datasheetSavedToLibraryAndFiltered() {
        Ui.tap(openProduct(), "RC0603-10K Datasheet")
        AppRun.idleUntil { Ui.dialogTexts().contains("Save") }
        Ui.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Save")
        AppRun.idleUntil { Ui.toast() == "Datasheet saved" }
        main.findViewById<View>(R.id.vDatasheets).performClick()
        val library = AppRun.follow<DatasheetListActivity>(main)
        Ui.waitText(library, "1 Datasheet")
        library.findViewById<EditText>(R.id.vSearchInput).setText("zzz")
        AppRun.idleUntil { AppRun.texts(library).none { it == "1 Datasheet" } }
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
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("RC0603-10K"))
    }

    @Test
    fun reverseSearchFromParameters() {
        val detail = openProduct()
        detail.findViewById<android.widget.CheckBox>(R.id.vCheckAll).isChecked = true
        detail.findViewById<View>(R.id.vSearchButton).performClick()
        AppRun.idleUntil { AppRun.texts(detail).let { it.contains("RC0603-10K") && !it.contains("Check Lead Time") } }
        assertTrue(AppRun.texts(detail).none { it == "RC0603-4R7K" })
    }
}
