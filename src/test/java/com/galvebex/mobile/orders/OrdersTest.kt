/*
 * Drives the signed-in user's order screens end to end: history filtering, order detail, copying
 * an order's products into a cart, opening a product line, invoice boxes with pricing help, and
 * shipment tracking. Each test enters through OrdersRun.history, orderDetail or invoice, which do
 * a fresh install, start the app, sign in and navigate. Every step performs a click and then polls
 * with AppRun.idleUntil until the expected text or view appears. Fragments are fetched with
 * OrdersRun.view only once their view exists.
 */
package com.galvebex.mobile.orders

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.orders.OrdersRun.view
import com.galvebex.mobile.ui.activity.CartActivity
import com.galvebex.mobile.ui.activity.OrderHistoryActivity
import com.galvebex.mobile.ui.fragment.CopyToCartDialogFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.fragment.profile.OrderProductsFragment
import com.galvebex.mobile.ui.fragment.profile.PricingHelpDialogFragment
import com.galvebex.mobile.ui.fragment.profile.TrackingDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-in user's orders (PO-4411: 45 days old, part backordered; PO-4502: 9 days old, shipped). */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /** Refine dialog: picks the status and age rows and applies them. */
    private fun filter(h: OrderHistoryActivity, status: Int, age: Int) {
        // The dialog is looked up by the tag "FILTER_ORDER_DIALOG", so the search button must show
        // it under that tag.
        h.findViewById<View>(R.id.vSearchButton).performClick()
        // A shown dialog fragment gets its view only after the looper runs, and requireView below
        // would throw before then.
        AppRun.idleUntil { h.supportFragmentManager.findFragmentByTag("FILTER_ORDER_DIALOG")?.view != null }
        val v = h.supportFragmentManager.findFragmentByTag("FILTER_ORDER_DIALOG")!!.requireView()
        // Lets the dialog's pending setup run before the rows are picked.
        AppRun.idleUntil { true }
        // These are spinner rows, not status codes. OrderRulesTest shows status row 0 as any
        // status and row 3 as Shipped, and age row 4 as no age limit.
        v.findViewById<Spinner>(R.id.vOrderStatus).setSelection(status)
        v.findViewById<Spinner>(R.id.vTimeFilter).setSelection(age)
        // Spinner selection listeners fire from posted work, so this idle delivers both selections
        // before Apply reads them.
        AppRun.idleUntil { true }
        v.findViewById<View>(R.id.vApply).performClick()
    }

    @Test
    fun historyFiltersByStatusAndAge() {
        // history() already waited for PO-4502, so both seeded orders are listed here.
        val h = OrdersRun.history()
        assertTrue("PO-4411" in AppRun.texts(h))
        // Processing at any age keeps the backordered PO-4411 and drops the shipped PO-4502.
        filter(h, status = 2, age = 4) // Processing, any age
        AppRun.idleUntil { "PO-4502" !in AppRun.texts(h) }
        assertTrue("PO-4411" in AppRun.texts(h))
        // Any status within 30 days keeps PO-4502 (9 days old) and drops PO-4411 (45 days old).
        filter(h, status = 0, age = 0) // any status, 30 days
        AppRun.idleUntil { "PO-4502" in AppRun.texts(h) }
        assertTrue("PO-4411" !in AppRun.texts(h))
    }

    @Test
    fun orderDetailShowsSummaryTotalsAndInvoices() {
        val (_, d) = OrdersRun.orderDetail("PO-4411")
        val texts = AppRun.texts(d.rootView)
        // The assertion message is the whole text list, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.any { it.contains("701 Brooks Ave S") })
        // PO-4411 has exactly one invoice row.
        assertEquals(1, d.findViewById<ViewGroup>(R.id.vInvoicesContainer).childCount)
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.vTotals).visibility)
    }

    @Test
    fun orderProductsCopyToNewCart() {
        val (h, d) = OrdersRun.orderDetail("PO-4502")
        d.findViewById<View>(R.id.vOpenOrdersButton).performClick()
        val p = view<OrderProductsFragment>(h)
        // Waits for both the header button and a loaded product line, so the copy acts on the
        // order's lines.
        AppRun.idleUntil { p.findViewById<View>(R.id.vHeaderButton).visibility == View.VISIBLE }
        AppRun.idleUntil { AppRun.texts(h).any { it.contains("LT-0603-G") } }
        p.findViewById<View>(R.id.vHeaderButton).performClick()
        val copy = view<CopyToCartDialogFragment>(h)
        // The copy dialog's view button shows once the copy is done, and pressing it starts
        // CartActivity.
        AppRun.idleUntil { copy.findViewById<View>(R.id.vViewButton).visibility == View.VISIBLE }
        copy.findViewById<View>(R.id.vViewButton).performClick()
        val cart = AppRun.follow<CartActivity>(h)
        // PO-4502 has three lines, so "3 Items" means each one reached the new cart.
        AppRun.idleUntil { "3 Items" in AppRun.texts(cart) } // all three lines copied
        assertTrue(AppRun.texts(cart).contains("Mfr #: LT-0603-G"))
    }

    @Test
    fun orderProductLineOpensProduct() {
        val (h, d) = OrdersRun.orderDetail("PO-4502")
        // Opens the Order Items section by its label, then taps the line by its part number.
        AppRun.tap(d, h.getString(R.string.OrderItems))
        AppRun.tap(h.window.decorView, "LT-0603-G-CT-ND")
        val product = view<ProductDetailFragment>(h)
        AppRun.view(product, "LED GREEN CLEAR 0603 SMD", part = true)
    }

    @Test
    fun invoiceShowsBoxesProductsAndPricingHelp() {
        val (h, i) = OrdersRun.invoice("PO-4502")
        val texts = AppRun.texts(i.rootView)
        // The seeded tracking numbers begin with "1Z".
        assertTrue(texts.toString(), texts.any { it.startsWith("1Z") })
        assertTrue(texts.contains("2N7002"))
        i.findViewById<View>(R.id.vPricingHelp).performClick()
        // Pricing help is a dialog fragment. Its texts live in the dialog's own window, not the
        // activity's views, so they are read from that window's decor view.
        AppRun.idleUntil { (h.supportFragmentManager.fragments.lastOrNull() as? PricingHelpDialogFragment)?.dialog?.isShowing == true }
        val help = (h.supportFragmentManager.fragments.last() as PricingHelpDialogFragment).requireDialog().window!!.decorView
        assertTrue(AppRun.texts(help).contains(h.getString(R.string.pricing_key_text)))
    }

    @Test
    fun trackingShowsEventsAndOpensCarrierPage() {
        val (h, i) = OrdersRun.invoice("PO-4502")
        i.findViewById<View>(R.id.vMoreButton).performClick()
        val t = view<TrackingDetailFragment>(h)
        AppRun.idleUntil { AppRun.texts(t).contains("Picked up") }
        assertTrue(t.findViewById<TextView>(R.id.vTitle).text.startsWith("1Z"))
        // The header button starts an external ACTION_VIEW intent. Robolectric records it instead
        // of launching it, so nextStartedActivity returns it.
        t.findViewById<View>(R.id.vHeaderButton).performClick()
        val page = shadowOf(h).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.contains("tracking-1Z"))
    }
}
