package com.galvebex.mobile.cart

import android.view.View
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.CheckoutActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 29–36: checkout. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    companion object {
        @BeforeClass @JvmStatic fun androidPlatform() = CartRun.androidRetrofit()
    }

    @Test
    fun explore() {
        val cart = CartRun.cartWith()
        cart.findViewById<View>(R.id.vCheckout).performClick()
        val co = AppRun.follow<CheckoutActivity>(cart)
        AppRun.idleUntil(8000) { false.also { println("KTEXTS " + AppRun.texts(co) + co.supportFragmentManager.fragments) } }
    }
}
