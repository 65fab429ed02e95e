package com.galvebex.mobile.orders

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.cart.CartRun
import com.galvebex.mobile.orders.OrdersRun.view
import com.galvebex.mobile.ui.fragment.profile.TrackingDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 46 (through 42, 43, 45): the signed-in user's shipped order PO-4502 → its invoice → the shipment's tracking. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    companion object {
        /** Before the first test's app is made: Retrofit answers on the main thread, as on a device. */
        @JvmStatic @BeforeClass fun retrofitAsOnDevice() = CartRun.androidRetrofit()
    }

    @Test
    fun trackingShowsEventsAndOpensCarrierPage() {
        val (h, i) = OrdersRun.invoice("PO-4502")
        i.findViewById<View>(R.id.vMoreButton).performClick()
        val t = view<TrackingDetailFragment>(h)
        AppRun.idleUntil { AppRun.texts(t).contains("Picked up") }
        assertTrue(t.findViewById<TextView>(R.id.vTitle).text.startsWith("1Z"))
        t.findViewById<View>(R.id.vHeaderButton).performClick()
        val page = shadowOf(h).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.contains("tracking-1Z"))
    }
}
