package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.TaxInfo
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
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.services.cart.PaymentMethods
import com.galvebex.mobile.ui.components.LoadingNotice
import com.galvebex.mobile.ui.components.checkout.BillingSection
import com.galvebex.mobile.ui.components.checkout.CheckoutSummary
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.ExportSection
import com.galvebex.mobile.ui.components.checkout.OrderSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment

class CheckoutFragment : DkFragment(),
        OrderInfoDialogFragment.Listener,
        ShipperAccountDialogFragment.Listener,
        PaymentFragment.Listener,
        ShippingSection.Listener,
        CustomerSection.Listener,
        BaseAddressFragment.Listener {

    /**
     * The state that drives the loading notice. Only Error carries data.
     */
    sealed class LoadingNoticeState {
        object Loading : LoadingNoticeState()
        object Gone : LoadingNoticeState()
        class Error(val error: AppError) : LoadingNoticeState()
    }

    var isGuest: Boolean = false

    internal val loadingState = MutableLiveData<LoadingNoticeState>()

    internal var cartDetail = OldCart()

    var webId = 0
    var accessId = 0
    private var savedState: Bundle? = null

    private var purchaseOrder: String? = null
    private var note: String? = null
    private var isReadyForGooglePay = false

    private val orderInfoTag = "orderInfo"
    private val shipperAccountTag = "shipperAccount"
    private val shipTypeHelpTag = "shipTypeHelp"

    private var orderInfoDialog: OrderInfoDialogFragment? = null
    private var shipperAccountDialog: ShipperAccountDialogFragment? = null
    private var shipTypeHelpDialog: ShipTypeHelpDialogFragment? = null

    private lateinit var loadingNotice: LoadingNotice
    private lateinit var orderSection: OrderSection
    private lateinit var shippingSection: ShippingSection
    private lateinit var billingSection: BillingSection
    private lateinit var exportSection: ExportSection
    private lateinit var customerSection: CustomerSection
    internal lateinit var checkoutSummary: CheckoutSummary

    internal lateinit var summary: Retrocached<LegacyCartSummary>
    private lateinit var pricing: Retrocached<CartPricing>
    internal lateinit var paymentMethods: Retrocached<PaymentMethods>
    internal lateinit var selectedPayment: Retrocached<PaymentMethod?>
    private lateinit var amexDetails: Retrocached<AmexDetails>
    internal lateinit var billing: Retrocached<CartBilling>
    internal lateinit var shipping: Retrocached<Shipping>
    private lateinit var logisticalShipping: Retrocached<LogisticalOrdersSummery>
    private lateinit var shipperAccount: Retrocached<ShipperAccount?>
    internal lateinit var notes: Retrocached<CartNotes>
    private lateinit var exports: Retrocached<ExportInformation>
    private lateinit var taxInfo: Retrocached<TaxInfo?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        // An in-memory savedState left by onDestroy takes precedence; the bundle is read only when
        // this instance holds no snapshot of its own.
        if (savedInstanceState != null && savedState == null) {
            savedState = savedInstanceState.getBundle("args_state_saved")
        }

        savedState?.let {
            purchaseOrder = it.getString("arg_purchase_order")
            note = savedState?.getString("arg_note")

            // Cleared once consumed, so the next onSaveInstanceState builds a fresh bundle from
            // current fields rather than re-saving this one.
            savedState = null
        }

        // Ids come from the arguments only on a fresh start; otherwise the values already held in
        // the fields are kept.
        if (savedInstanceState == null) {
            webId = args.getInt("webId")
            accessId = args.getInt("accessId")
            isGuest = args.getBoolean("isGuest")
        }

        // The cached requests capture webId and accessId, so they must be built after those ids
        // are settled above.
        summary = cached(cartService.getCartSummary(webId, accessId))
        pricing = cached(cartService.getPricingTotals(webId, accessId))

        paymentMethods = cached(cartService.getPaymentMethods(webId, accessId))
        selectedPayment = cached(cartService.getSelectedPayment(webId, accessId))

        amexDetails = cached(cartService.getAmexDetails(webId, accessId))
        billing = cached(cartService.getCartBilling(webId, accessId))

        shipping = cached(cartService.getCartShipping(webId, accessId))
        logisticalShipping = cached(cartService.getLogisticalOrders(webId, accessId))
        shipperAccount = cached(cartService.getShipperAccount(webId, accessId))

        notes = cached(cartService.getCartNotes(webId, accessId))
        exports = cached(cartService.getCartExports(webId, accessId))

        taxInfo = cached(cartService.getCartTaxInfo(webId, accessId))

        // Each source copies its latest result into cartDetail, which is also what saveState reads
        // the order type from.
        summary.onChange { cartDetail.summary = it }
        pricing.onChange { cartDetail.pricing = it }

        paymentMethods.onChange { cartDetail.paymentMethods = it.results }
        selectedPayment.onChange { cartDetail.payment = it }

        amexDetails.onChange { cartDetail.amexDetails = it }
        billing.onChange { cartDetail.billing = it }

        shipping.onChange { cartDetail.shipping = it }
        logisticalShipping.onChange { cartDetail.logisticalShipping }
        shipperAccount.onChange { cartDetail.shipperAccount = it }

        notes.onChange { cartDetail.notes = it }
        exports.onChange { cartDetail.exports = it }

        taxInfo.onChange { cartDetail.taxInfo = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_checkout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Try again reloads every cached source.
        loadingNotice = registerComponent(newLoadingComponent()).onTryAgain { refreshAll() }
        orderSection = newOrderComponent()

        // The order section is always built but is registered only for guest checkout.
        if (isGuest) {
            registerComponent(orderSection)
        }

        shippingSection = registerComponent(newShippingComponent())
        billingSection = registerComponent(newBillingComponent())
        exportSection = registerComponent(newExportComponent())

        customerSection = registerComponent(newCustomerComponent())
        checkoutSummary = registerComponent(newCheckoutComponent())

        exportSection.show(false)
        // Billing stays in its loading state until the Google Pay readiness check reports back.
        billingSection.loading(true)

        listener.checkIfReadyForGooglePay {
            billingSection.loading(false)
            isReadyForGooglePay = it
        }

        // Runs after every component is registered, so all of them attach together.
        componentsArray.attachAll()

        // Dialogs still showing are found again by tag, and their listener is pointed back at this
        // fragment instance.
        orderInfoDialog = dkActivity.fm.findFragmentByTag(orderInfoTag) as OrderInfoDialogFragment?
        orderInfoDialog?.listener = this

        shipperAccountDialog = dkActivity.fm.findFragmentByTag(shipperAccountTag) as ShipperAccountDialogFragment?
        shipperAccountDialog?.listener = this

        // This dialog is only looked up; it gets no listener.
        shipTypeHelpDialog = dkActivity.fm.findFragmentByTag(shipTypeHelpTag) as ShipTypeHelpDialogFragment?

        loadingState.observe(viewLifecycleOwner) {
            loadingNotice.loading(it is LoadingNoticeState.Loading)
            loadingNotice.show(it !is LoadingNoticeState.Gone)
            loadingNotice.setMessage((it as? LoadingNoticeState.Error)?.error?.message)
        }
    }

    /**
     * Keys match those read back in onCreate for purchase order and note.
     */
    private fun saveState() = Bundle().apply {
        putString("arg_order_type", cartDetail.summary.orderType?.name)

        putString("arg_purchase_order", purchaseOrder)
        putString("arg_note", note)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Prefers the snapshot taken in onDestroy over rebuilding one from the current fields.
        outState.putBundle("args_state_saved", savedState ?: saveState())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Snapshot kept so a later onSaveInstanceState, or a later onCreate on this same instance,
        // can restore purchase order and note.
        savedState = saveState()
    }
}
