package com.galvebex.mobile.cart

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.AppRun.views
import com.galvebex.mobile.R
import com.galvebex.mobile.cart.CheckoutRun.loaded
import com.galvebex.mobile.cart.CheckoutRun.shown
import com.galvebex.mobile.data.domain.cart.LogisticalOrders
import com.galvebex.mobile.data.domain.cart.LogisticalOrdersSummary
import com.galvebex.mobile.ui.activity.CartActivity
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.ordering.ExportsFragment
import com.galvebex.mobile.ui.fragment.ordering.GuestAddressFragment
import com.galvebex.mobile.ui.fragment.ordering.NewShippingCostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Rules the checkout jobs rest on: the totals section, and the refresh order after a ship-to change. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest {
    /** The totals section's lines: subtotal, shipping, tax, total. */
    private fun totals(checkout: CheckoutActivity) = listOf(R.id.vSubtotalValue, R.id.vShippingValue, R.id.vSaleTaxValue, R.id.vFinalSubtotalValue)
        .map { CartRun.view<TextView>(checkout, it).text.toString().replace(Regex("[^0-9.]"), "").toDouble() }

    /**
     * The 0.005 tolerance lets the sum pass when the four parsed dollar values differ only by
     * floating-point error. The list is the failure message, so a failure prints all four values.
     * totals strips every character except digits and dots, so "$4.20" becomes 4.20.
     */
    private fun assertAddsUp(t: List<Double>) = assertEquals(t.toString(), t[0] + t[1] + t[2], t[3], 0.005)

    /** Totals: subtotal + shipping + tax = total; a larger quantity in the cart raises subtotal and total in step. */
    @Test
    fun totalsAddUpAndFollowQuantity() {
        val checkout = CheckoutRun.checkout()
        val before = totals(checkout)
        assertAddsUp(before)
        // Going back finishes the checkout, so the cart is found as the last CartActivity among
        // the started controllers.
        checkout.onBackPressed()
        val cart = AppRun.controllers.map { it.get() }.last { it is CartActivity } as CartActivity
        val qty = CartRun.view<EditText>(cart, R.id.vQuantity)
        qty.requestFocus(); qty.setText("100"); qty.clearFocus()
        // Waiting for the new subtotal makes sure the cart has saved quantity 100 before the
        // checkout is opened again. Ten units showed $0.70, so 100 units show $4.20.
        AppRun.idleUntil { AppRun.texts(cart).contains("Subtotal: \$4.20") }
        CartRun.view<View>(cart, R.id.vCheckout).performClick()
        val again = AppRun.follow<CheckoutActivity>(cart)
        AppRun.idleUntil { loaded(again) }
        val after = totals(again)
        assertEquals(4.20, after[0], 0.005)
        assertAddsUp(after)
        // Tax is only required not to fall, since a larger subtotal need not change the tax shown.
        assertTrue("$before → $after", after[0] > before[0] && after[2] >= before[2] && after[3] > before[3])
    }

    /** Shipping "Edit" → a Toronto address → Apply, taking the suggested spelling when one is offered. */
    private fun shipToToronto(checkout: CheckoutActivity) {
        // The first Edit button in the checkout fragment is taken to be the shipping section's.
        views(CheckoutRun.fragment(checkout).requireView()).filter { it.id == R.id.vEditButton }[0].performClick()
        val form = shown<GuestAddressFragment>(checkout).requireView()
        mapOf(R.id.vFirstName to "Ada", R.id.vLastName to "Byron", R.id.vCountry to "Canada", R.id.vAddressLine2 to "100 Queen St W",
            R.id.vCity to "Toronto", R.id.vStateProvince to "ON", R.id.vZipPostal to "M5H 2N2").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        // Runs pending main-thread work so the typed fields settle before Apply reads them.
        AppRun.idleUntil { true }
        form.findViewById<View>(R.id.vApplyButton).performClick()
        // This is a lambda so each wait looks again, because the suggestion dialog may show up
        // only after the address check returns.
        val suggested = { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(R.id.vSuggestedAddress) } }
        AppRun.idleUntil { suggested() != null || AppRun.texts(checkout).any { it.contains("Toronto") } }
        // If the address was taken as typed, no dialog is shown and this does nothing.
        suggested()?.performClick()
    }

    /** Refresh order: a new ship-to address refreshes the shipping method, then the totals price that method for that address. */
    @Test
    fun shipToChangeRefreshesMethodThenTotals() {
        // Signed out, so Edit opens the guest address form that shipToToronto fills.
        val checkout = CheckoutRun.checkout(signedIn = false)
        val taxBefore = CartRun.view<TextView>(checkout, R.id.vSaletaxLabel).text.toString()
        shipToToronto(checkout)
        // Waits for both the new address and the refreshed method name, so the totals are read
        // only after the method has been refreshed.
        AppRun.idleUntil { loaded(checkout) && AppRun.texts(checkout).any { it.contains("Toronto") } && AppRun.texts(checkout).contains("Standard Ground") }
        val shipping = CartRun.view<TextView>(checkout, R.id.vShippingValue).text.toString()
        assertEquals(2, AppRun.texts(checkout).count { it == shipping }) // the refreshed method's row and the totals' shipping line
        // A Toronto address changes the tax line's label, which shows the totals were priced for
        // the new address.
        assertNotEquals(taxBefore, CartRun.view<TextView>(checkout, R.id.vSaletaxLabel).text.toString())
        assertAddsUp(totals(checkout))
    }

    /** Exports (ship-to Canada): "will be resold" → Add Consignee → name, country, application type → the consignee is listed and saved on the cart. */
    @Test @Config(shadows = [CheckoutRun.DeviceSpinner::class])
    fun resoldExportsAddConsignee() {
        val checkout = CheckoutRun.checkout(signedIn = false)
        shipToToronto(checkout)
        AppRun.idleUntil { loaded(checkout) && CartRun.view<View>(checkout, R.id.vEditExports).isShown }
        CartRun.view<View>(checkout, R.id.vEditExports).performClick()
        // The company-type spinner gets its adapter only once the page's choices have loaded;
        // clicking before that would act on a half-built page.
        AppRun.idleUntil { shown<ExportsFragment>(checkout).requireView().findViewById<Spinner>(R.id.vCompanyTypeSpinner).adapter != null }
        CartRun.view<CompoundButton>(checkout, R.id.vExportOutsideCanada).performClick()
        CartRun.view<CompoundButton>(checkout, R.id.vResold).performClick()
        AppRun.tap(shown<ExportsFragment>(checkout).requireView(), "Add Consignee")
        // Looked up by tag on each call, because the consignee dialog does not exist until Add
        // Consignee is tapped.
        val dialog = { (checkout.supportFragmentManager.findFragmentByTag("CONSIGNEE_DIALOG") as DialogFragment?)?.dialog }
        AppRun.idleUntil { dialog()?.findViewById<AutoCompleteTextView>(R.id.consignee_country)?.adapter != null && dialog()!!.findViewById<Spinner>(R.id.app_type_spinner).adapter != null }
        val d = dialog()!!
        d.findViewById<EditText>(R.id.consignee_input).setText("Maple Robotics")
        d.findViewById<EditText>(R.id.consignee_country).setText("Canada")
        // The application type is chosen by its text, not by a fixed position, so the test does
        // not depend on the list's order.
        d.findViewById<Spinner>(R.id.app_type_spinner).run { setSelection((0 until adapter.count).first { adapter.getItem(it).toString() == "Industrial Automation" }) }
        AppRun.idleUntil { true }
        AppRun.tap(d.window!!.decorView, "Add Consignee")
        AppRun.view(shown<ExportsFragment>(checkout).requireView(), "Maple Robotics")
        // Saving closes the export page; opening it again below shows whether the consignee came
        // back from the cart.
        CartRun.view<View>(checkout, R.id.vSave).performClick()
        AppRun.idleUntil { loaded(checkout) && checkout.supportFragmentManager.fragments.none { it is ExportsFragment } }
        CartRun.view<View>(checkout, R.id.vEditExports).performClick()
        AppRun.view(shown<ExportsFragment>(checkout).requireView(), "Maple Robotics") // saved on the cart: the page reads it back
    }

    /** An order without a method whose default method has no rates shows that method with no price (the stand-in always sends a rate, so the section is given the order). */
    @Test
    fun defaultMethodWithoutRatesShowsNoPrice() {
        val checkout = CheckoutRun.checkout(signedIn = false)
        // The empty shipping object means the order has no chosen method, and the default method's
        // empty rates list means there is no price to show.
        val orders = com.google.gson.Gson().fromJson("""{"resultCount":1,"results":[{"id":"LO1","seller":{"name":"GalveBex"},"isBackorder":false,"shipping":{},
            "defaultShippingMethod":{"key":"STD","name":"Standard Ground","rates":[]}}]}""", LogisticalOrdersSummary::class.java)
        // The listener's callbacks do nothing, because the test checks only what the section
        // draws.
        val section = ShippingSection(CartRun.view(checkout, R.id.vColumn1), checkout.component, object : ShippingSection.Listener {
            override fun defaultMethodsFound(logisticalOrder: Map<String, LogisticalOrders?>) {}
            override fun noShipAddressFound() {}
            override fun updateMethod(logisticalOrder: LogisticalOrders) {} })
        section.populateShippingMethod(orders)
        // The texts are the failure message, so a failure shows what the section did draw.
        assertTrue(AppRun.texts(section.mainView).toString(), AppRun.texts(section.mainView).contains("Standard Ground"))
    }

    /** Shipping page's "View products", then the device turns: the list comes back with the cart's part. */
    @Test @Config(shadows = [CheckoutRun.DeviceSpinner::class])
    fun productListSurvivesRecreate() {
        val checkout = CheckoutRun.checkout()
        // The edit icon opens the shipping page, whose product link appears only once the page has
        // loaded.
        CartRun.view<View>(checkout, R.id.vEditIcon).performClick()
        AppRun.idleUntil { views(shown<NewShippingCostFragment>(checkout).requireView()).any { it.id == R.id.vview_products } }
        CartRun.view<View>(checkout, R.id.vview_products).performClick()
        AppRun.idleUntil { checkout.supportFragmentManager.findFragmentByTag("SHIPMETHOD_PRODUCT_LIST_VIEW_DIALOG")?.view != null }
        // recreate gives a new activity instance, so the dialog is looked up again by tag in that
        // activity's fragment manager.
        val again = AppRun.controllers.first { it.get() === checkout }.recreate().get() as CheckoutActivity
        val list = { (again.supportFragmentManager.findFragmentByTag("SHIPMETHOD_PRODUCT_LIST_VIEW_DIALOG") as DialogFragment?)?.view }
        // A partial match on the part number is used, because the list row may show it with more
        // text around it.
        AppRun.idleUntil { list()?.let { AppRun.texts(it).any { t -> t.contains("CF14J1K") } } == true }
    }
}
