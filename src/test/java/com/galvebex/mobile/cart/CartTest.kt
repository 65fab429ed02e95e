package com.galvebex.mobile.cart

import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 23–28: the cart and its menu. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    /** Job 24: Add part by number → the item appears in the cart with its subtotal. */
    @Test
    fun addPartByNumber() {
        val cart = CartRun.cartWith("CF14J1K-ND", "10")
        AppRun.idleUntil { AppRun.texts(cart).any { it.contains("Subtotal") } }
        println(AppRun.texts(cart))
    }
}
