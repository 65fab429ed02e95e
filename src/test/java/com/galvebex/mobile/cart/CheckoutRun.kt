package com.galvebex.mobile.cart

import androidx.fragment.app.Fragment
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.fragment.ordering.CheckoutFragment
import android.widget.AbsSpinner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAbsSpinner
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Test helper for the checkout tests: the cart's Checkout button opens CheckoutActivity; its sections load from the backend stand-in. */
object CheckoutRun {
    /** Starts the app with a cart holding a part, taps the cart's Checkout by its word and waits until every section has loaded. */
    fun checkout(signedIn: Boolean = true): CheckoutActivity {
        openCartsDropped()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // a finger taps the fields, as on a phone
        val cart = CartRun.cartWith(signedIn = signedIn)
        AppRun.tap(cart, "Checkout")
        val checkout = AppRun.follow<CheckoutActivity>(cart)
        AppRun.idleUntil { loaded(checkout) }
        return checkout
    }

    /** Methods of a test class share the backend stand-in and the app's statics: an earlier test's open carts and checkout flags are dropped. */
    private fun openCartsDropped() {
        val server = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer")
        val instance = server.getDeclaredField("instance").apply { isAccessible = true }.get(null) ?: return
        val shop = server.getDeclaredField("shop").apply { isAccessible = true }.get(instance)
        (shop.javaClass.getDeclaredField("carts").apply { isAccessible = true }.get(shop) as MutableMap<*, *>).clear()
        // a new app process: no update of an earlier test's checkout counts as running
        CheckoutActivity.orderInfoUpdateInProgress = false; CheckoutActivity.shipMethodUpdateInProgress = false
        CheckoutActivity.paymentUpdateInProgress = false; CheckoutActivity.contactUpdateInProgress = false
        CheckoutActivity.shipMethods2BUpdated.clear()
    }

    fun fragment(checkout: CheckoutActivity) = checkout.supportFragmentManager.fragments.first { it is CheckoutFragment } as CheckoutFragment

    /** The checkout screen is on top, resumed, and its loading notice is gone. */
    fun loaded(checkout: CheckoutActivity) = fragment(checkout).let { it.isResumed && it.loadingState.value is CheckoutFragment.LoadingNoticeState.Gone }

    /** Loaded, and no request of the checkout screen is still running (e.g. a note being saved). */
    fun settled(checkout: CheckoutActivity) = loaded(checkout) &&
        (com.galvebex.mobile.ui.fragment.DkFragment::class.java.getDeclaredField("uiScope").apply { isAccessible = true }.get(fragment(checkout))
            as kotlinx.coroutines.CoroutineScope).coroutineContext[kotlinx.coroutines.Job]!!.children.none { it.isActive }

    /** The fragment of type [T] on top of the checkout, once it shows. */
    inline fun <reified T : Fragment> shown(checkout: CheckoutActivity): T {
        AppRun.idleUntil { checkout.supportFragmentManager.fragments.any { it is T && it.isResumed && it.view != null } }
        return checkout.supportFragmentManager.fragments.first { it is T } as T
    }

    /**
     * On a device a Spinner reports a new selection once it has laid out the chosen row, with that row's view;
     * Robolectric's shadow reports it at once with no view. This keeps the device's behaviour.
     */
    @Implements(AbsSpinner::class)
    class DeviceSpinner : ShadowAbsSpinner() {
        @field:RealObject private lateinit var spinner: AbsSpinner
        @Implementation public override fun setSelection(position: Int) = reflector(Real::class.java, spinner).setSelection(position)
        @ForType(AbsSpinner::class) interface Real { @Direct fun setSelection(position: Int) }
    }
}
