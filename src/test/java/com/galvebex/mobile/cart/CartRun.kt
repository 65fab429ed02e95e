package com.galvebex.mobile.cart

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.CartActivity
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.fragment.ordering.AddNewCartDialogFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test helper for the cart tests: a part goes into a new cart from the catalogue, the cart opens from the results' cart icon. */
object CartRun {
    fun <T : View> view(activity: Activity, id: Int): T = activity.window.decorView.findViewById(id)

    /** Starts the app, opens Categories, creates a cart from the results' cart icon, opens it and adds [number] by part number. */
    fun cartWith(number: String = "CF14J1K-ND", qty: String = "10", signedIn: Boolean = false): CartActivity {
        AppRun.freshInstall()
        val main = AppRun.start()
        if (signedIn) AppRun.signIn(main)
        main.findViewById<View>(R.id.vCategories).performClick()
        val results = AppRun.follow<SearchResultActivity>(main)
        AppRun.idleUntil { results.window.decorView.isLaidOut }
        shadowOf(results).clickMenuItem(R.id.action_cart)
        val dialog = { results.supportFragmentManager.fragments.firstOrNull { it is AddNewCartDialogFragment && it.view != null } }
        AppRun.idleUntil { dialog() != null || shadowOf(results).peekNextStartedActivity() != null }
        dialog()?.let { newCart -> // no cart yet: the icon offers to create one
            AppRun.tap(newCart.requireView(), "Add")
            AppRun.idleUntil { !newCart.isAdded }
            shadowOf(results).clickMenuItem(R.id.action_cart)
        }
        val cart = AppRun.follow<CartActivity>(results)
        AppRun.idleUntil { cart.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_add_part)?.isVisible == true }
        addPart(cart, number, qty)
        AppRun.idleUntil { rows(cart) > 0 && AppRun.texts(cart).any { it.contains(number) } }
        return cart
    }

    fun rows(cart: CartActivity) = cart.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vRecycler)?.adapter?.itemCount ?: 0

    /** The dialog on top: taps its [button] (DialogInterface.BUTTON_POSITIVE…). */
    fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(button).performClick()
        AppRun.idleUntil { true }
    }

    /** Cart menu "Add part": fills the dialog and taps Add; returns the dialog. */
    fun addPart(cart: FragmentActivity, number: String, qty: String = "1", ref: String = ""): DialogFragment {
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
}
