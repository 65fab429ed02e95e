package com.galvebex.mobile.cart

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.AppRun.views
import com.galvebex.mobile.R
import com.galvebex.mobile.cart.CheckoutRun.loaded
import com.galvebex.mobile.cart.CheckoutRun.shown
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.ui.fragment.ordering.NewShippingCostFragment
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessFragment
import com.galvebex.mobile.ui.fragment.ordering.PaymentFragment
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.galvebex.mobile.ui.fragment.ordering.GuestAddressFragment

/** Checkout from the cart, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    /** Billing "Edit" → payment page → the account's saved method → back to checkout showing it. */
    private fun payByAccount(checkout: CheckoutActivity) {
        views(CheckoutRun.fragment(checkout).requireView()).filter { it.id == R.id.vEditButton }[1].performClick()
        AppRun.tap(shown<PaymentFragment>(checkout).requireView(), "Net 30 account 1234567", part = true)
        checkout.onBackPressed()
        AppRun.idleUntil { loaded(checkout) && AppRun.texts(checkout).contains("Net 30 account 1234567") }
    }

    /** Types a ship-to address into the address form, in lower case as people type. */
    private fun fill(form: View) {
        mapOf(R.id.vFirstName to "Ada", R.id.vLastName to "Byron", R.id.vCountry to "United States", R.id.vAddressLine2 to "12 elm st",
            R.id.vCity to "thief river falls", R.id.vStateProvince to "mn", R.id.vZipPostal to "56701").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        AppRun.idleUntil { true }
    }

    /** Apply on the address form → the suggestion dialog → its corrected address → back on the checkout showing it. */
    private fun applyWithSuggestion(checkout: CheckoutActivity) {
        shown<GuestAddressFragment>(checkout).requireView().findViewById<View>(R.id.vApplyButton).performClick()
        val suggested = { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(R.id.vSuggestedAddress) } }
        AppRun.idleUntil { suggested() != null }
        suggested()!!.performClick()
        AppRun.idleUntil { loaded(checkout) && AppRun.texts(checkout).contains("12 Elm St") }
    }

    /** Types [text] into [field] and leaves it (the app saves the field as focus comes and goes). */
    private fun enter(field: EditText, text: String) {
        field.setText(text); field.requestFocus(); field.clearFocus()
    }

    /** Sections load → saved payment → PO → Submit → confirmation with the order's number and totals; OK → home with a refresh. */
    @Test
    fun submitOrderShowsConfirmation() {
        val checkout = CheckoutRun.checkout()
        assertTrue(AppRun.texts(checkout).containsAll(listOf("701 Brooks Ave S", "demo@example.com", "Sales Tax")))
        payByAccount(checkout)
        enter(CartRun.view(checkout, R.id.vPurchaseOrder), "PO-77")
        val total = { CartRun.view<TextView>(checkout, R.id.vFinalSubtotalValue).text.toString() }
        AppRun.idleUntil { loaded(checkout) && CartRun.view<View>(checkout, R.id.vSubmit).isEnabled && total().startsWith("$") }
        val checkoutTotal = total()
        CartRun.view<View>(checkout, R.id.vSubmit).performClick()
        val success = shown<OrderSuccessFragment>(checkout)
        AppRun.view(success.requireView(), "Sales Order Number: 8", part = true) // from the order's answer
        AppRun.view(success.requireView(), checkoutTotal) // the totals come later, from the submitted cart's summary and pricing
        AppRun.find(success.requireView(), "OK", part = true)!!.performClick()
        AppRun.follow<MainActivity>(checkout)
    }

    /** "Edit shipping method" → pick 2nd Day Air → the shipping line and totals update. */
    @Test @Config(shadows = [CheckoutRun.DeviceSpinner::class])
    fun shippingMethodUpdatesTotals() {
        val checkout = CheckoutRun.checkout()
        val before = CartRun.view<TextView>(checkout, R.id.vShippingValue).text.toString()
        CartRun.view<View>(checkout, R.id.vEditIcon).performClick()
        val ship = shown<NewShippingCostFragment>(checkout)
        AppRun.idleUntil { views(ship.requireView()).any { it.id == R.id.vShippingSpinner } }
        val spinner = views(ship.requireView()).first { it.id == R.id.vShippingSpinner } as Spinner
        val i = (0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as com.galvebex.mobile.ui.adapter.ShipMethodViewModel).deliveryName == "2nd Day Air" }
        spinner.setSelection(i)
        AppRun.idleUntil { AppRun.texts(ship.requireView()).any { it.contains("2nd Day") } }
        CartRun.view<View>(checkout, R.id.vAddShipping).performClick()
        AppRun.idleUntil { !ship.isAdded && loaded(checkout) && AppRun.texts(checkout).contains("2nd Day Air") }
        val after = CartRun.view<TextView>(checkout, R.id.vShippingValue).text.toString()
        assertNotEquals(before, after)
        assertEquals(2, AppRun.texts(checkout).count { it == after }) // the method's row and the totals' shipping line
    }

    /** The harmless mistake: a tax number but no PO lets Submit through; the required PO is reported and no order is placed. */
    @Test
    fun missingRequiredPoIsReported() {
        val checkout = CheckoutRun.checkout()
        payByAccount(checkout)
        enter(CartRun.view(checkout, R.id.vPurchaseOrder), "")
        AppRun.idleUntil { CheckoutRun.settled(checkout) }
        enter(CartRun.view(checkout, R.id.vTaxInfo), "TX-1")
        AppRun.idleUntil { loaded(checkout) && CartRun.view<View>(checkout, R.id.vSubmit).isEnabled }
        CartRun.view<View>(checkout, R.id.vSubmit).performClick()
        AppRun.idleUntil { AppRun.toast() == "Enter a purchase order number" }
        assertFalse(checkout.supportFragmentManager.fragments.any { it is OrderSuccessFragment })
    }

    /** As a guest: Shipping "Edit" → address form → Apply → the suggested spelling is chosen → the ship-to shows it, a method is set. */
    @Test
    fun guestShipToWithSuggestion() {
        val checkout = CheckoutRun.checkout(signedIn = false)
        views(CheckoutRun.fragment(checkout).requireView()).filter { it.id == R.id.vEditButton }[0].performClick()
        fill(shown<GuestAddressFragment>(checkout).requireView())
        applyWithSuggestion(checkout)
        assertTrue(AppRun.texts(checkout).toString(), AppRun.texts(checkout).containsAll(listOf("Thief River Falls, MN 56701", "Standard Ground")))
    }

    /** As a guest: the ship-to shows the name typed on the address form, although the empty cart first hid it. */
    @Test
    fun guestShipToShowsName() {
        val checkout = CheckoutRun.checkout(signedIn = false)
        views(CheckoutRun.fragment(checkout).requireView()).filter { it.id == R.id.vEditButton }[0].performClick()
        fill(shown<GuestAddressFragment>(checkout).requireView())
        applyWithSuggestion(checkout)
        assertTrue(AppRun.texts(checkout).toString(), AppRun.texts(checkout).contains("Ada Byron"))
    }

    /** PO number and notes typed in the Customer section are saved on the cart: checkout opened again shows them. */
    @Test
    fun orderInfoIsSavedOnCart() {
        val checkout = CheckoutRun.checkout()
        enter(CartRun.view(checkout, R.id.vPurchaseOrder), "PO-9")
        AppRun.idleUntil { CheckoutRun.settled(checkout) }
        enter(CartRun.view(checkout, R.id.vNotes), "Leave at dock 3")
        AppRun.idleUntil { CheckoutRun.settled(checkout) }
        checkout.onBackPressed()
        val cart = AppRun.controllers.map { it.get() }.last { it is com.galvebex.mobile.ui.activity.CartActivity }
        CartRun.view<View>(cart, R.id.vCheckout).performClick()
        val again = AppRun.follow<CheckoutActivity>(cart)
        AppRun.idleUntil { loaded(again) && AppRun.texts(again).containsAll(listOf("PO-9", "Leave at dock 3")) }
    }

    /** Icepick: the guest address form is recreated (rotation) with its cart and fields restored; Apply then still updates that cart. */
    @Test
    fun addressFormSurvivesRecreate() {
        val checkout = CheckoutRun.checkout(signedIn = false)
        views(CheckoutRun.fragment(checkout).requireView()).filter { it.id == R.id.vEditButton }[0].performClick()
        fill(shown<GuestAddressFragment>(checkout).requireView())
        val again = AppRun.controllers.first { it.get() === checkout }.recreate().get() as CheckoutActivity
        assertTrue(AppRun.texts(shown<GuestAddressFragment>(again).requireView()).containsAll(listOf("Ada", "12 elm st")))
        applyWithSuggestion(again)
    }

    /** The order-success dialog: its OK button (the one the layout has) closes it. */
    @Test
    fun orderSuccessDialogOkCloses() {
        val checkout = CheckoutRun.checkout()
        val dialog = OrderSuccessDialogFragment().apply { show(checkout.supportFragmentManager, null) }
        AppRun.idleUntil { dialog.dialog?.isShowing == true }
        dialog.requireDialog().findViewById<View>(R.id.vOk).performClick()
        AppRun.idleUntil { true }
        assertFalse(dialog.isAdded)
    }
}
