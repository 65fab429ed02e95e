package com.galvebex.mobile.ui.fragment.ordering

import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalVaultRequest
import com.galvebex.mobile.Config
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.AmexDetails
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.cart.PaymentMethods
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.checkout.BillingSection
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.tryToStartIntents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class CheckoutFragment : DkFragment(),
        ShippingSection.Listener,
        CustomerSection.Listener,
        BaseAddressFragment.Listener,
        PaymentFragment.Listener,
        ShipperAccountDialogFragment.Listener,
        OrderInfoDialogFragment.Listener {

    // region variables
    var accessId: Int = 0

    var webId: Int = 0

    private val allowedCCBrowserPackages = listOf(
            Config.Packages.Chrome,
            Config.Packages.Samsung)

    protected lateinit var selectedPayment: Retrocached<PaymentMethod>

    protected  lateinit var paymentMethods: Retrocached<PaymentMethods>

    private lateinit var billingSection: BillingSection

    private var braintreeClient: BraintreeClient? = null

    private var payPalClient: PayPalClient? = null

    private lateinit var amexDetails: Retrocached<AmexDetails>

    private var cartDetail: OldCart? = null

    /**
     * Opens the credit card entry page in one of the allowed browsers.
     */
    private fun launchNewCardPage(postalCode: String) {

        showLoadingDialog(true)

        launch {
            billingSection.loading(true)

            try {
                val info = withContext(Dispatchers.IO) {
                    cardUrl(postalCode)
                }

                // A missing URL becomes an empty string instead of failing here.
                val entryUrl = info.entryUrl.orEmpty()

                try {
                    (activity as? DkToolBarActivity)?.let { activity ->

                        val intents = allowedCCBrowserPackages.map {
                            Intent(Intent.ACTION_VIEW).apply {
                                `package` = it.appId
                                data = Uri.parse(entryUrl)
                            }
                        }

                        // Each intent is tied to one allowed browser package, in list order; the
                        // trailing block opens the URL with no package set.
                        activity.tryToStartIntents(intents) {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entryUrl)))
                        }

                        activity.analytics.viewCreditCard(webId)
                    }

                } catch (npe: NullPointerException) {

                    // The URL is logged so a malformed address from the card service can be
                    // traced.
                    Timber.e(npe, "Credit card service returned invalid url -> $entryUrl")
                    (activity as? DkToolBarActivity)?.toastError(R.string.ErrorDefault)
                }

            } catch (ae: AppException) {

                toast(ae.error)
            }

            // Hide the loading dialog after a short delay
            Handler().postDelayed({
                showLoadingDialog(false)
            }, 1000)

            // The section spinner stops at once, while the loading dialog closes about 1000 ms
            // later.
            billingSection.loading(false)
        }

        selectedPayment.reset()
        paymentMethods.reset()
    }

    private fun promptForPayPal(token: String, backListener: PaymentFragment.BackListener?) {
        billingSection.loading(true)
        braintreeClient = BraintreeClient(requireContext(), token)
        // The PayPal client reports back to this fragment, using the Braintree client created just
        // above.
        payPalClient = PayPalClient(this, braintreeClient!!)
        val payPalRequest = PayPalVaultRequest()
        payPalClient?.tokenizePayPalAccount(requireActivity(), payPalRequest)
        // The back callback fires as soon as tokenization starts, without waiting for the result.
        backListener?.paymentPageBack()
    }

    override fun onPaymentSelected(method: PaymentMethod, details: AmexDetails?, save: Boolean) {
        updatePayment(method, details, save)
        analytics.eventAddPaymentInfo(method, localeHelper, cartDetail)
    }

    override fun onAddPayPal(backListener: PaymentFragment.BackListener?) {
        launch {
            try {
                val token = withContext(Dispatchers.IO) {
                    payPalToken()
                }
                promptForPayPal(token.value, backListener)
            } catch (ae: AppException) {
                (activity as? DkToolBarActivity)
                    ?.toastError(
                        ae.error.message
                    )
                // Loading is cleared only on failure; on success it stays on from promptForPayPal.
                billingSection.loading(false)
            }
        }
    }

    /**
     * Sends the selected payment method and reloads the payment methods.
     *
     * @param paymentMethod to use.
     */
    private fun updatePayment(
        paymentMethod: PaymentMethod?,
        amexDetails: AmexDetails? = null,
        savePayment: Boolean = false
    ) {
        // The shared flag lets only one payment update run at a time; a call made while another is
        // running, or with a null method, is dropped, not queued.
        if (CheckoutActivity.paymentUpdateInProgress || paymentMethod == null) return
        CheckoutActivity.paymentUpdateInProgress = true

        timeoutRefresh()

        launch {
            billingSection.loading(true)

            try {
                withContext(Dispatchers.IO) {
                    savePayment(paymentMethod, savePayment)
                }
                // Amex details are fetched only when the method is American Express and details
                // were supplied; otherwise the stored details are left as they are.
                if (paymentMethod.isAmericanExpress && amexDetails != null) {
                    val details = withContext(Dispatchers.IO) {
                        amexDetailsFor(amexDetails)
                    }
                    this@CheckoutFragment.amexDetails.update(details)
                }
                // This replaces the cached instance, so the listener has to be registered again on
                // the new one.
                paymentMethods = cartService.getPaymentMethods(webId, accessId).cached()
                paymentMethods.onChange(::paymentMethodsListener)
            } catch (ae: AppException) {
                toast(ae.error)
            } finally {
                billingSection.loading(false)
                // This is in the finally block so a failed save still clears the flag; otherwise
                // later payment updates would be ignored.
                CheckoutActivity.paymentUpdateInProgress = false
                refreshAll()
            }
        }
    }
    // endregion
}
