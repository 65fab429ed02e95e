package com.galvebex.mobile.cart

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.galvebex.mobile.account.Ui
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.AppRun.views
import com.galvebex.mobile.R
import com.galvebex.mobile.cart.CheckoutRun.loaded
import com.galvebex.mobile.cart.CheckoutRun.shown
import com.galvebex.mobile.ui.activity.AddressActivity
import com.galvebex.mobile.ui.activity.CartActivity
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.activity.SettingsActivity
import com.galvebex.mobile.ui.fragment.ordering.AddNewCartDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.ExportsFragment
import com.galvebex.mobile.ui.fragment.ordering.PaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The checkout's payment page, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentsTest {

    /** Back on the checkout, its Billing section shows [payment]. */
    private fun billingShows(checkout: CheckoutActivity, payment: String) = loaded(checkout) &&
        checkout.supportFragmentManager.fragments.none { it is PaymentFragment } && CartRun.view<TextView>(checkout, R.id.vCardEndingDigit).text == payment

    /** The Billing section's Edit → the payment page. */
    private fun paymentPage(checkout: CheckoutActivity): PaymentFragment {
        val header = CartRun.view<View>(checkout, R.id.vPaymentHeader)
        views(generateSequence(header) { it.parent as? View }.first { p -> views(p).any { it.id == R.id.vEditButton } }).first { it.id == R.id.vEditButton }.performClick()
        return shown(checkout)
    }

    /** The account's saved method → Billing shows it; the payment page opens again with it checked. */
    @Test
    fun savedMethodShowsInBilling() {
        val checkout = CheckoutRun.checkout()
        AppRun.tap(paymentPage(checkout).requireView(), "Net 30 account 1234567", part = true)
        checkout.onBackPressed()
        AppRun.idleUntil { billingShows(checkout, "Net 30 account 1234567") }
        val name = AppRun.find(paymentPage(checkout).requireView(), "Net 30 account 1234567", part = true)!!
        assertTrue(((name.parent as ViewGroup).getChildAt(0) as RadioButton).isChecked)
    }

    /**
     * "Add a credit or debit card" → billing address (AddressActivity) → the stand-in's card entry page opens in
     * the browser → the card is entered there → its return link reopens the checkout → "Save card?" Yes → Billing shows it.
     */
    @Test
    fun newCardComesBackThroughReturnLink() {
        val checkout = CheckoutRun.checkout()
        paymentPage(checkout).requireView().findViewById<View>(R.id.vAddCreditCardCard).performClick()
        val address = AppRun.follow<AddressActivity>(checkout)
        AppRun.idleUntil { address.findViewById<View>(R.id.vApplyButton)?.isShown == true }
        address.findViewById<View>(R.id.vApplyButton).performClick()
        AppRun.idleUntil { address.isFinishing }
        shadowOf(checkout).receiveResult(shadowOf(checkout).nextStartedActivityForResult.intent, shadowOf(address).resultCode, shadowOf(address).resultIntent)
        var browse: Intent? = null
        AppRun.idleUntil { shadowOf(checkout).nextStartedActivity?.also { browse = it }?.action == Intent.ACTION_VIEW }
        // the browser: the entry page's form is filled in and sent; the page answers with the app's return link
        val page = java.net.URL(browse!!.dataString).readText()
        val action = Regex("action='([^']+)'").find(page)!!.groupValues[1]
        val http = java.net.URL(java.net.URL(browse!!.dataString), "$action?number=4111111111111111&expiry=12%2F30").openConnection() as java.net.HttpURLConnection
        http.instanceFollowRedirects = false
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(http.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(CheckoutActivity::class.java.name, checkout.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        AppRun.controllers.first { it.get() === checkout }.pause().newIntent(link).resume()
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Save this card for later?" }
        CartRun.answer(DialogInterface.BUTTON_POSITIVE)
        AppRun.idleUntil { billingShows(checkout, "ending in 1111") }
    }

    /**
     * The wallet stand-in is never ready, so neither the checkout nor its payment page offers Google Pay. PayPal
     * runs through the served Braintree SDK against the gateway stand-in: its approval page opens in the browser, the
     * payer agrees there, the return link reopens the checkout, the SDK tokenizes the agreement and Billing shows the
     * PayPal method.
     */
    @Test
    fun payPalAgreedInBrowserShowsInBillingAndNoGooglePay() {
        val app = RuntimeEnvironment.getApplication()
        // Android starts WorkManager (Braintree's analytics) from its manifest provider at process start; Robolectric creates no providers
        try { WorkManager.getInstance(app) } catch (e: IllegalStateException) { Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup") }
        val checkout = CheckoutRun.checkout()
        assertFalse(AppRun.texts(checkout).contains("Google Pay"))
        val page = paymentPage(checkout).requireView()
        assertEquals(View.GONE, page.findViewById<View>(R.id.vGooglePayButtonLayout).visibility)
        page.findViewById<View>(R.id.vAddPayPalCard).performClick()
        var browse: Intent? = null
        AppRun.idleUntil { shadowOf(checkout).nextStartedActivity?.also { browse = it }?.action == Intent.ACTION_VIEW }
        // the browser: the approval page's Agree answers with the app's return link
        val approval = java.net.URL(browse!!.dataString)
        val agree = Regex("href='([^']+)'>Agree<").find(approval.readText())!!.groupValues[1]
        val http = java.net.URL(approval, agree).openConnection() as java.net.HttpURLConnection
        http.instanceFollowRedirects = false
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(http.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        AppRun.controllers.first { it.get() === checkout }.pause().newIntent(link).resume()
        AppRun.idleUntil { billingShows(checkout, "PayPal") }
    }

    /** The payment page's view is rebuilt (as on a return from the back stack); then one Google Pay result picks it once and checkout stays. */
    @Test
    fun googlePayResultAfterPageRebuiltIsTakenOnce() {
        val checkout = CheckoutRun.checkout()
        val page = paymentPage(checkout)
        checkout.supportFragmentManager.beginTransaction().detach(page).commitNow()
        checkout.supportFragmentManager.beginTransaction().attach(page).commitNow()
        val card = """{"cardInfo":{"cardNetwork":"VISA","cardDetails":"1111","cardDescription":"Visa 1111"},"paymentMethodToken":{"tokenizationType":"PAYMENT_GATEWAY","token":"tok"}}"""
        checkout.onActivityResult(991, Activity.RESULT_OK, Intent().putExtra("com.google.android.gms.wallet.PaymentData", card))
        AppRun.idleUntil { billingShows(checkout, "Google Pay") }
    }

    /** A guest in Canada (chosen in Settings on a fresh install) checks out a cart, so the export questions are asked. */
    private fun canadaGuestCheckout(): CheckoutActivity {
        AppRun.freshInstall()
        val main = AppRun.start()
        main.findViewById<View>(R.id.nav_settings).performClick()
        val settings = AppRun.follow<SettingsActivity>(main)
        AppRun.idleUntil { settings.findViewById<View>(R.id.vChangeCountryButton).isShown }
        settings.findViewById<View>(R.id.vChangeCountryButton).performClick()
        AppRun.idleUntil { settings.findViewById<View>(R.id.vSearchInput) != null }
        settings.findViewById<EditText>(R.id.vSearchInput).setText("Canada")
        val row = { AppRun.find(settings.window.decorView) { it is RadioButton && it.text == "Canada" } }
        AppRun.idleUntil { row() != null }
        (row()!!.parent as View).performClick()
        AppRun.idleUntil { AppRun.texts(Ui.dialog().window!!.decorView).contains("CAD") }
        Ui.byText(null, "CAD").performClick()
        Ui.dialog().findViewById<View>(R.id.ok).performClick()
        AppRun.idleUntil { settings.session.countryIso == "CA" }
        main.findViewById<View>(R.id.vCategories).performClick()
        val results = AppRun.follow<SearchResultActivity>(main)
        AppRun.idleUntil { results.window.decorView.isLaidOut }
        shadowOf(results).clickMenuItem(R.id.action_cart)
        AppRun.idleUntil { results.supportFragmentManager.fragments.any { it is AddNewCartDialogFragment && it.view != null } }
        results.supportFragmentManager.fragments.first { it is AddNewCartDialogFragment }.requireView().findViewById<View>(R.id.vAddButton).performClick()
        AppRun.idleUntil { results.supportFragmentManager.fragments.none { it is AddNewCartDialogFragment } }
        shadowOf(results).clickMenuItem(R.id.action_cart)
        val cart = AppRun.follow<CartActivity>(results)
        AppRun.idleUntil { cart.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_add_part)?.isVisible == true }
        CartRun.addPart(cart, "CF14J1K-ND", "10")
        AppRun.idleUntil { CartRun.rows(cart) > 0 && AppRun.texts(cart).any { it.contains("CF14J1K-ND") } }
        CartRun.view<View>(cart, R.id.vCheckout).performClick()
        val checkout = AppRun.follow<CheckoutActivity>(cart)
        AppRun.idleUntil { loaded(checkout) && CartRun.view<View>(checkout, R.id.vEditExports).isShown }
        return checkout
    }

    /**
     * The export questions: the Export section's "Enter Export Information" opens them; the answers outlive the
     * activity being recreated (Icepick), are saved to the cart, and come back when the section's link is tapped again.
     */
    @Test
    fun exportAnswersAreKeptAndSaved() {
        var checkout = canadaGuestCheckout()
        CartRun.view<View>(checkout, R.id.vEditExports).performClick()
        // the page opens and the device turns before the main thread takes the choices' answers
        checkout.supportFragmentManager.executePendingTransactions()
        CartRun.view<CompoundButton>(checkout, R.id.vExportOutsideCanada).performClick()
        CartRun.view<EditText>(checkout, R.id.vCompanyDo).setText("Robotics lab")
        checkout = AppRun.controllers.first { it.get() === checkout }.recreate().get() as CheckoutActivity
        AppRun.idleUntil { listOf(R.id.vCompanyTypeSpinner, R.id.vAppTypeSpinner).all { CartRun.view<Spinner>(checkout, it).adapter != null } }
        var questions = shown<ExportsFragment>(checkout).requireView()
        assertEquals("Robotics lab", questions.findViewById<EditText>(R.id.vCompanyDo).text.toString())
        assertTrue(questions.findViewById<CompoundButton>(R.id.vExportOutsideCanada).isChecked)
        questions.findViewById<View>(R.id.vSave).performClick()
        AppRun.idleUntil { loaded(checkout) && checkout.supportFragmentManager.fragments.none { it is ExportsFragment } }
        CartRun.view<View>(checkout, R.id.vEditExports).performClick()
        questions = shown<ExportsFragment>(checkout).requireView()
        assertEquals("Robotics lab", questions.findViewById<EditText>(R.id.vCompanyDo).text.toString())
        assertTrue(questions.findViewById<CompoundButton>(R.id.vExportOutsideCanada).isChecked)
    }
}
