package com.galvebex.mobile.cart

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.CartActivity
import org.robolectric.Shadows.shadowOf

/** Test helper for the cart tests: opens the cart from the home screen and adds parts through the cart menu. */
object CartRun {
    /** Starts the app and taps the bottom bar's Cart tab. */
    fun openCart(): CartActivity {
        val main = AppRun.start()
        main.findViewById<View>(R.id.vCarts).performClick()
        return AppRun.follow<CartActivity>(main).also { c -> AppRun.idleUntil { c.findViewById<View>(R.id.vEmptyCartNotice)?.visibility == View.VISIBLE || rows(c) > 0 } }
    }

    fun rows(cart: CartActivity) = cart.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vRecycler)?.adapter?.itemCount ?: 0

    /** Cart menu "Add part": fills the dialog and taps Add; returns the dialog. */
    fun addPart(cart: CartActivity, number: String, qty: String = "1", ref: String = ""): DialogFragment {
        shadowOf(cart).clickMenuItem(R.id.action_add_part)
        AppRun.idleUntil { cart.supportFragmentManager.findFragmentByTag("tagAddPartDialog")?.view != null }
        val dialog = cart.supportFragmentManager.findFragmentByTag("tagAddPartDialog") as DialogFragment
        val v = dialog.requireView()
        v.findViewById<EditText>(R.id.vDkPartNumber).setText(number)
        v.findViewById<EditText>(R.id.vQuantity).setText(qty)
        v.findViewById<EditText>(R.id.vCustomerReference).setText(ref)
        v.findViewById<View>(R.id.vAdd).performClick()
        return dialog
    }

    /** Opens the cart and adds [number] in quantity [qty]; waits until the cart shows it. */
    fun cartWith(number: String, qty: String = "1"): CartActivity = openCart().also { c ->
        addPart(c, number, qty)
        AppRun.idleUntil { AppRun.texts(c).any { it.contains(number) } }
    }
}
