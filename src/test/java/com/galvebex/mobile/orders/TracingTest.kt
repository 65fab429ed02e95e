/*
 * Covers the two ways into part tracing: the search screen's barcode action and the part-trace
 * screen's typed code. A scan is simulated by taking the for-result request that search starts,
 * launching ScannerActivity from it, feeding it a ZXing Result, and returning the scanner's result
 * to search. Depending on the label, search shows an error toast, starts a keyword search, opens
 * the product result, or opens tracing. Typed lookups show a result fragment that links to the
 * product and the sales order, and an unknown code raises a dialog.
 */
package com.galvebex.mobile.orders

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.orders.OrdersRun.view
import com.galvebex.mobile.ui.activity.PartTracingActivity
import com.galvebex.mobile.ui.activity.ScannerActivity
import com.galvebex.mobile.ui.activity.SearchActivity
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.fragment.PartTracingResultFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.fragment.profile.OrderDetailFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Scanning a label from search, and tracing a part by its code (PT-<invoice>-<line> on the bag). */
@RunWith(RobolectricTestRunner::class)
class TracingTest {
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Search's barcode icon → scanner; the camera decodes [text]; the scanner's result goes back to search. */
    private fun scan(search: SearchActivity, text: String, format: BarcodeFormat) {
        shadowOf(search).clickMenuItem(R.id.action_barcode)
        // Robolectric records activities started for a result without running them, so the request
        // is read from the shadow and launched by hand.
        val request = shadowOf(search).nextStartedActivityForResult
        val scanner = AppRun.launch(request.intent) as ScannerActivity
        scanner.handleResult(Result(text, null, null, format))
        // Passing the same request intent back lets its request code match, so search handles the
        // scanner's result code and data as its own result.
        shadowOf(search).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /**
     * Takes a flag because the not-found case runs as a guest while the others need a signed-in
     * user.
     */
    private fun partTracing(signedIn: Boolean): PartTracingActivity {
        AppRun.freshInstall()
        val main = AppRun.start()
        if (signedIn) AppRun.signIn(main)
        main.findViewById<View>(R.id.nav_part_trace).performClick()
        return AppRun.follow(main)
    }

    private fun lookUp(tracing: PartTracingActivity, code: String) {
        tracing.findViewById<EditText>(R.id.vTracingInput).setText(code)
        // The lookup answers asynchronously; callers poll for the result or the dialog.
        tracing.findViewById<View>(R.id.vLookUp).performClick()
    }

    @Test
    fun scannedLabelsOpenProductSearchOrTracing() {
        // Runs first because camera() does its own fresh install before the app starts.
        OrdersRun.camera()
        val main = AppRun.start()
        shadowOf(main).clickMenuItem(R.id.action_search)
        val search = AppRun.follow<SearchActivity>(main)
        val rs = "\u001e"

        scan(search, "unreadable", BarcodeFormat.CODE_128)
        assertEquals(string(R.string.ErrorBarcodeScan), AppRun.toast())

        // A label with only a manufacturer part number and a quantity starts a keyword search, and
        // that part number is carried inside the request JSON extra.
        scan(search, "${rs}1PRC0603-10K${rs}Q100", BarcodeFormat.DATA_MATRIX)
        val keyword = shadowOf(search).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, keyword.component!!.className)
        assertEquals(true, keyword.getStringExtra("EXTRA_SEARCH_REQUEST_JSON")!!.contains("RC0603-10K"))

        // Code 128 layout per OrderRulesTest: a 7-digit part id, a 9-digit quantity and 6 trailing
        // characters, 22 in all. Part id 1000141 opens its product result.
        scan(search, "1000141" + "000000020" + "000000", BarcodeFormat.CODE_128)
        val detail = AppRun.follow<SearchResultActivity>(search)
        AppRun.idleUntil { AppRun.texts(detail).any { it.contains("LM7805CT") } }

        scan(search, "\u0011PT-50000002-2", BarcodeFormat.QR_CODE)
        val tracing = AppRun.follow<PartTracingActivity>(search)
        AppRun.idleUntil { AppRun.texts(tracing).any { it.contains("LM7805CT") } }
    }

    @Test
    fun typedCodeTracesPartThenOpensProductAndOrder() {
        // Signed in, so the traced line links to its sales order, PO-4502.
        val tracing = partTracing(signedIn = true)
        lookUp(tracing, "PT-50000002-2")
        val result = view<PartTracingResultFragment>(tracing)
        AppRun.idleUntil { AppRun.texts(result).contains("LM7805CT") }
        result.findViewById<View>(R.id.vPartNo).performClick()
        view<ProductDetailFragment>(tracing)
        // Back pops the product detail and returns to the same result fragment, so the earlier
        // result view is still attached and its sales-order number can be tapped.
        tracing.onBackPressed()
        result.findViewById<View>(R.id.vSONo).performClick()
        val order = view<OrderDetailFragment>(tracing)
        AppRun.idleUntil { order.findViewById<TextView>(R.id.vOrderPurchaseOrder).text == "PO-4502" }
    }

    /** A traced result recreated (rotation) still shows the part, and tapping its sales order does not crash. */
    @Test
    fun tracedResultSurvivesRecreate() {
        val tracing = partTracing(signedIn = true)
        lookUp(tracing, "PT-50000002-2")
        AppRun.idleUntil { AppRun.texts(view<PartTracingResultFragment>(tracing)).contains("LM7805CT") }
        // The activity is recreated through the Robolectric controller that launched it, matched
        // by identity. recreate yields a new activity instance.
        val again = AppRun.controllers.first { it.get() === tracing }.recreate().get() as PartTracingActivity
        // Recreation builds a new result fragment, so its view is fetched again from the new
        // activity.
        val result = view<PartTracingResultFragment>(again)
        AppRun.idleUntil { AppRun.texts(result).contains("LM7805CT") }
        result.findViewById<View>(R.id.vSONo).performClick()
        // Nothing is asserted here; the test fails only if running the tap's work throws.
        AppRun.idleUntil { true }
    }

    @Test
    fun unknownCodeShowsNotFound() {
        // As a guest, code PT-1-1 is not found, and the failure text appears in the alert's
        // standard message view.
        val tracing = partTracing(signedIn = false)
        lookUp(tracing, "PT-1-1")
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals(string(R.string.failed_to_locate), message)
    }
}
