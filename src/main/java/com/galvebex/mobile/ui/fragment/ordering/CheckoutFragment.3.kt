package com.galvebex.mobile.ui.fragment.ordering

import android.net.Uri

import androidx.appcompat.app.AlertDialog

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.BrowserSwitchResult
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.AmexDetails
import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.domain.cart.CartNotes
import com.galvebex.mobile.data.domain.cart.CartPricing
import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.data.domain.cart.LogisticalOrdersSummery
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.data.domain.cart.ShipperAccount
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.cart.PaymentMethods
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.LoadingNotice
import com.galvebex.mobile.ui.components.checkout.BillingSection
import com.galvebex.mobile.ui.components.checkout.CheckoutSummary
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.ExportSection
import com.galvebex.mobile.ui.components.checkout.OrderSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment

import timber.log.Timber

/**
 * Checkout screen that assembles the customer, order, shipping, export, billing and summary
 * sections and receives results from the order info, shipper account, payment and address dialogs.
 */
class CheckoutFragment : DkFragment(),
    OrderInfoDialogFragment.Listener,
    ShipperAccountDialogFragment.Listener,
    PaymentFragment.Listener,
    ShippingSection.Listener,
    CustomerSection.Listener,
    BaseAddressFragment.Listener {

    private lateinit var billingSection: BillingSection

    // Required
    var webId: Int = -1
    var accessId: Int = 0
    var isGuest: Boolean = false

    internal var paymentMethods: Retrocached<PaymentMethods>? = null
    private lateinit var shipperAccount: Retrocached<ShipperAccount>
    private var shipAddressRefreshed: Boolean = false
    private var shippingRefreshed: Boolean = false
    private var amexDetails: Retrocached<AmexDetails>? = null
    private var billingRefreshed: Boolean = false
    private var isReadyForGooglePay: Boolean = false
    // Braintree
    private var braintreeClient: BraintreeClient? = null
    private var payPalClient: PayPalClient? = null

    companion object {
        var ARG_CC_BROWSER_DATA: Uri? = null
    }

    override fun onResume() { super.onResume()
        // The URI lives in the companion object, so it is read once and cleared; otherwise every
        // later resume would add the same card again.
        if (ARG_CC_BROWSER_DATA != null) { addCreditCardFrom(ARG_CC_BROWSER_DATA!!); ARG_CC_BROWSER_DATA = null }
        // Braintree returns its browser-switch result only through deliverBrowserSwitchResult, so
        // it is checked on every resume.
        val deliveredBrowserSwitchResult: BrowserSwitchResult? = activity?.let { braintreeClient?.deliverBrowserSwitchResult(it) }
        // A PayPal result skips refreshAll on this resume; any other result, or none, refreshes
        // all sections.
        if (deliveredBrowserSwitchResult != null && deliveredBrowserSwitchResult.requestCode == REQUEST_BRAINTREE_PAYPAL) {
            payPalClient?.onBrowserSwitchResult(deliveredBrowserSwitchResult) { payPalAccountNonce: PayPalAccountNonce?, error: Exception? ->
                payPalAccountNonce?.let {
                    // A PayPal nonce becomes the selected payment, with its address built from the
                    // same nonce.
                    onPaymentSelected(PaymentMethod.fromPayPal(it.string, Address(payPalAccountNonce)), null)
                } ?: run {
                    // With no nonce, the error is only logged and toasted, and the billing spinner
                    // is stopped so the section does not stay in loading.
                    Timber.e(error?.message)
                    (activity as? DkToolBarActivity)?.toastError(R.string.ErrorDefault)
                    billingSection.loading(false)
                }
            }
        }
        else { refreshAll() }
    }

    /**
     * True only when none of the four CheckoutActivity update flags is set.
     */
    private fun allUpdateFinished() = !CheckoutActivity.contactUpdateInProgress && !CheckoutActivity.paymentUpdateInProgress
            && !CheckoutActivity.orderInfoUpdateInProgress && !CheckoutActivity.shipMethodUpdateInProgress

    /**
     * True only after shipping, ship address and billing have all finished refreshing.
     */
    private fun allSectionsRefreshed() = shippingRefreshed && shipAddressRefreshed && billingRefreshed

    private fun addCreditCardFrom(data: Uri) {
        PaymentMethod.fromCreditCardIntent(data)?.let {
            // Only registered sessions are asked whether to save the card; other sessions never
            // save it.
            if (dkActivity.session.isRegistered()) AlertDialog.Builder(requireActivity())
                .setMessage(resources.getString(R.string.SaveCardQ))
                .setPositiveButton(R.string.Yes) { _, _ -> updatePayment(it, null, true) }
                .setNegativeButton(R.string.No) { _, _ -> updatePayment(it, null, false) }
                .show()
            else updatePayment(it, null, false)
        }
    }

    override fun trackPageView() {
        analytics.viewCheckout(webId)
    }

    // components
    private fun newLoadingComponent() = LoadingNotice(requireView().findViewById(R.id.vForeground), dkActivity.component, null, R.drawable.ic_baseline_shopping_cart_48)
    private fun newCustomerComponent() = CustomerSection(requireView().findViewById(R.id.vColumn1), dkActivity.component, isGuest).apply {
        setListener(this@CheckoutFragment)
        setArguments(cartDetail.taxInfo)
    }
    private val orderInfoTag: String = ""
    private fun newOrderComponent() = OrderSection(requireView().findViewById(R.id.vColumn1), dkActivity.component).onEditOrderInfo {
        val f = OrderInfoDialogFragment()
        f.setArguments(
            personal = (cartDetail.summary.orderType == EnumValue.PersonalOrder),
            purchaseOrder = cartDetail.billing?.purchaseOrder?: "",
            note = cartDetail.notes?.note?: "",
            requirePurchaseOrder = cartDetail.billing?.isPurchaseOrderRequired ?: false)
        f.setListener(this)
        f.show(dkActivity.fm, orderInfoTag)
        orderInfoDialog = f
    }
    private fun newShippingComponent() = ShippingSection(requireView().findViewById(R.id.vColumn1), dkActivity.component, this)
        .onEditShippingAddress {
            // A null address opens the editor with an empty Address; billing is updated too while
            // it mirrors shipping.
            requestMemberEditAddress(it ?: Address(), cartDetail.summary, updateShipping = true, updateBilling = billingSameAsShipping, newCreditCardAddress = false)
        }.onEditShippingMethod {
            listener.requestShippingCost(webId, accessId,
                newCheckout = false, newCountry = cartDetail.shipping?.address?.country!!)
            // A new shipping method changes shipping, logistics, pricing and shipper account, so
            // their caches are cleared to force a reload.
            shipping.reset(); logisticalShipping.reset(); pricing.reset(); shipperAccount.reset()
        }
    private fun newExportComponent() = ExportSection(requireView().findViewById(R.id.vColumn1), dkActivity.component).onRequestExports {
        listener.requestExportQuestions(webId, accessId,
            cartDetail.exports ?: ExportInformation())
        exports.reset()
    }
    private fun newBillingComponent() = BillingSection(requireView().findViewById(R.id.vColumn1), dkActivity.component).onEditPaymentMethod {
        // The payment page opens only once all sections are refreshed, but billing is reset either
        // way.
        if (allSectionsRefreshed())
            listener.requestPaymentPage(webId, accessId,
                cartDetail.paymentMethods,
                cartDetail.hasValidBillingAddress,
                cartDetail.amexDetails,
                cartDetail.payment, this, cartService, isReadyForGooglePay)
        billing.reset()
    }
    private fun newCheckoutComponent() = CheckoutSummary(requireView().findViewById(R.id.vColumn1), dkActivity.component).onChipTcClick { accepted ->
        launch { loading(accepted) }
    }.onSubmit {
            submitOrder()
        }
    private var orderInfoDialog: OrderInfoDialogFragment? = null
    internal lateinit var billing: Retrocached<CartBilling>
    private lateinit var exports: Retrocached<ExportInformation>
    private lateinit var logisticalShipping: Retrocached<LogisticalOrdersSummery>
    private lateinit var pricing: Retrocached<CartPricing>
    internal lateinit var shipping: Retrocached<Shipping>
    internal lateinit var cartDetail: OldCart
    internal var notes: Retrocached<CartNotes>? = null
    // summary info
    private var purchaseOrder: String? = null
    private var note: String? = null
    var billingSameAsShipping = false

    override fun orderInfoUpdated(personal: Boolean, purchaseOrder: String, note: String) {
        orderInfoUpdation(personal, purchaseOrder, note)
    }

}

/**
 * Matched in onResume to pick PayPal results out of any browser-switch result.
 */
private const val REQUEST_BRAINTREE_PAYPAL = 13591
