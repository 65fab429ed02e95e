/*
 * Runs checkout for one cart, identified by webId and accessId. onCreate builds Retrocached
 * loaders from CartService, and each loader's onChange mirrors fresh data into the shared
 * cartDetail. onActivityCreated attaches the customer, order, shipping, billing, export and
 * summary sections that render that data, and refreshAll reloads them concurrently. Each refresh
 * method first checks the static update-in-progress flags on CheckoutActivity and returns while
 * any is set. Most update paths set a flag, post timeoutRefresh, send the change on the IO
 * dispatcher, clear the flag and call refreshAll. Payments arrive from a PayPal browser switch
 * handled in onResume, a browser card-entry page, or Google Pay, and submitOrder hands the result
 * to the host activity.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.BrowserSwitchResult
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalVaultRequest
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Billing
import com.galvebex.mobile.data.domain.TaxInfo
import com.galvebex.mobile.data.domain.cart.AmexDetails
import com.galvebex.mobile.data.domain.cart.BackorderShippingSummary
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.domain.cart.CartNotes
import com.galvebex.mobile.data.domain.cart.CartPricing
import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.data.domain.cart.LogisticalOrders
import com.galvebex.mobile.data.domain.cart.LogisticalOrdersSummary
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.data.domain.cart.ShipperAccount
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.data.domain.user.UserCustomer
import com.galvebex.mobile.data.googlepay.GooglePaymentDataV1
import com.galvebex.mobile.data.googlepay.paymentDataV1toV2
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.data.realm.domain.cart.CompanyType
import com.galvebex.mobile.ktx.toCartAddress
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.RealmSelectedCartManager
import com.galvebex.mobile.repository.cart.SelectedCartManager
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.MultiAppError
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.services.cart.PaymentMethods
import com.galvebex.mobile.services.creditcards.CreditCardsService
import com.galvebex.mobile.services.customer.CustomerService
import com.galvebex.mobile.services.ordering.OrderingService
import com.galvebex.mobile.ui.activity.AddressActivity
import com.galvebex.mobile.ui.activity.CartActivity
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.LoadingNotice
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.checkout.BillingSection
import com.galvebex.mobile.ui.components.checkout.CheckoutSummary
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.ExportSection
import com.galvebex.mobile.ui.components.checkout.OrderSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.CartListViewModel
import com.galvebex.mobile.ui.models.CartViewModel
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.concurrently
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.galvebex.mobile.util.tryToStartIntents
import com.google.android.gms.wallet.PaymentData
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implements the callbacks of its dialogs, sections and address screen so they report back here.
 * The host activity must implement the nested Listener, because listener casts the activity to it.
 */
class CheckoutFragment : DkFragment(), OrderInfoDialogFragment.Listener,
    ShipperAccountDialogFragment.Listener,
    PaymentFragment.Listener,
    ShippingSection.Listener,
    CustomerSection.Listener,
    BaseAddressFragment.Listener {
    // ---- Services
    @Inject
    lateinit var locale: Locale

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var inflater: LayoutInflater

    @Inject
    lateinit var orderingService: OrderingService

    @Inject
    lateinit var cartService: CartService

    @Inject
    lateinit var customerService: CustomerService

    @Inject
    lateinit var creditCardsService: CreditCardsService

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var tracker: GalveBexTracker

    /**
     * Source of webId, accessId and isGuest, which onCreate reads only when there is no saved
     * instance state.
     */
    @Inject
    lateinit var args: Bundle

    // ---- Loading state
    internal val loadingState = MutableLiveData<LoadingNoticeState>()

    /**
     * The observer in onActivityCreated maps these states onto loadingNotice. Loading shows the
     * spinner, Error shows the notice with the error's message, and Gone hides the notice.
     */
    sealed class LoadingNoticeState {
        object Loading : LoadingNoticeState()
        class Error(val error: AppError) : LoadingNoticeState()
        object Gone : LoadingNoticeState()
    }

    // ---- Loading Notice
    private lateinit var loadingNotice: LoadingNotice

    // ---- General
    private val allowedCCBrowserPackages: List<com.galvebex.mobile.Package> =
        listOf(com.galvebex.mobile.Package.Chrome, com.galvebex.mobile.Package.Firefox)

    /**
     * Aggregate of every loaded cart part, filled by the onChange handlers set up in onCreate.
     * Callbacks read it for current values, so a field still holds its default until its loader
     * has delivered.
     */
    internal var cartDetail: OldCart = OldCart()
    /**
     * Snapshot from saveState, kept by onDestroy or restored from the instance bundle. onCreate
     * reads the purchase order and note from it, then nulls it.
     */
    private var savedState: Bundle? = null
    private var purchaseOrder: String? = null
    private var note: String? = null
    private var userCustomer: UserCustomer? = null
    private var cart: Cart? = null
    private var orderType: EnumValue? = null
    private var payPalClient: PayPalClient? = null
    /**
     * Answer from the host's checkIfReadyForGooglePay, passed on to the payment page.
     */
    private var isReadyForGooglePay = false

    private lateinit var billingSection: com.galvebex.mobile.ui.components.checkout.BillingSection
    private lateinit var customerSection: CustomerSection
    private lateinit var shippingSection: com.galvebex.mobile.ui.components.checkout.ShippingSection
    private lateinit var orderSection: com.galvebex.mobile.ui.components.checkout.OrderSection
    private lateinit var exportSection: ExportSection
    internal lateinit var checkoutSummary: CheckoutSummary

    @Inject
    lateinit var cartRepository: CartRepository

    /**
     * True only while submitOrder is in flight, set through lockBack.
     */
    var backLock = false

    internal val selectedCartManager: SelectedCartManager =
        RealmSelectedCartManager()

    /**
     * Exposed as plain Java fields. They take their values from args on first creation and are
     * then used for every CartService call.
     */
    @JvmField
    var accessId = 0
    @JvmField
    var webId = 0
    @JvmField
    var isGuest = false
    /**
     * Passed as update_billing when the shipping address is edited, so the same address edit also
     * updates billing.
     */
    @JvmField
    var billingSameAsShipping = false
    /**
     * The billing tap opens the payment page only when all three of these flags are true.
     * refreshShipping clears the two shipping flags and refreshBilling clears the billing flag,
     * and each refresh sets its flag again in its finally block.
     */
    private var shipAddressRefreshed = false
    private var billingRefreshed = false
    private var shippingRefreshed = false

    // ---- Retrocached state
    internal lateinit var summary: Retrocached<LegacyCartSummary>
    /**
     * Each Retrocached wraps one CartService request for this cart. The code calls reset() on
     * whichever loaders an edit can affect, so the next data() in a refresh reads them again, and
     * it calls update() to store a server response directly.
     */
    private lateinit var pricing: Retrocached<CartPricing>
    /**
     * Created in promptForPayPal; onResume uses it to pick up the PayPal browser-switch result,
     * and it stays null until a PayPal flow has started.
     */
    private var braintreeClient: BraintreeClient? = null
    internal lateinit var paymentMethods: Retrocached<com.galvebex.mobile.services.cart.PaymentMethods>
    internal lateinit var billing: Retrocached<CartBilling>
    internal lateinit var shipping: Retrocached<Shipping>
    internal lateinit var selectedPayment: Retrocached<PaymentMethod>
    private lateinit var exports: Retrocached<ExportInformation>
    internal lateinit var notes: Retrocached<CartNotes>
    private lateinit var amexDetails: Retrocached<AmexDetails>
    private lateinit var logisticalShipping: Retrocached<LogisticalOrdersSummary>
    private lateinit var taxInfo: Retrocached<TaxInfo>
    private lateinit var shipperAccount: Retrocached<ShipperAccount>

    /**
     * Resolved on first access and then cached; it throws ClassCastException if the activity does
     * not implement Listener.
     */
    internal val listener: Listener by lazy {
        activity as Listener
    }

    // ---- Dialogs
    private val orderInfoTag = "ORDER_INFO_DIALOG"
    /**
     * Tags under which the dialogs are shown, so that onActivityCreated can find surviving dialogs
     * after recreation and reattach this fragment as their listener.
     */
    private val contactInfoTag = "CONTACT_INFO_DIALOG"
    private val shipperAccountTag = "SHIPPER_ACCOUNT_DIALOG"
    private val shipTypeHelpTag = "SHIP_TYPE_HELP_DIALOG"
    /**
     * References to the shown dialogs; each is null until the dialog is shown or found again by
     * its tag.
     */
    private var orderInfoDialog: OrderInfoDialogFragment? = null
    private var contactInfoDialog: ContactInfoDialogFragment? = null
    private var shipperAccountDialog: ShipperAccountDialogFragment? = null
    private var shipTypeHelpDialog: ShipTypeHelpDialogFragment? = null

    /**
     * Set CheckoutFragment arguments: web cart ID, access ID, is guest cart
     * @param webId - Internet cart ID
     * @param accessId - Cart access ID
     * @param guest - Is Guest Cart
     * @param cart - Internet cart object (not stored in the arguments)
     */
    fun setArgs(webId: Int, accessId: Int, guest: Boolean, cart: Cart) {
        // Create args bundle if none exists
        if (arguments == null) arguments = Bundle()

        // Set args
        arguments?.putInt("webId", webId)
        // These keys are the same ones onCreate reads from the injected args bundle.
        arguments?.putInt("accessId", accessId)
        arguments?.putBoolean("isGuest", guest)
    }

    /**
     * Handles any coroutine exception from the fragment's coroutines.
     */
    private val tryAgainExceptionHandler = CheckoutExceptionHandler(this)


    /**
     * Injection must come first, because the rest of onCreate uses args and cartService. Every
     * loader is then bound to the same webId and accessId pair.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        // An in-memory savedState left by onDestroy on this same instance takes precedence over
        // the copy in the platform bundle.
        if (savedInstanceState != null && savedState == null) {
            savedState = savedInstanceState.getBundle("args_state_saved")
        }

        // Restores the purchase order and note, then drops the snapshot so later saves build a
        // fresh one from current values.
        savedState?.let {
            purchaseOrder = it.getString("arg_purchase_order")
            note = savedState?.getString("arg_note")

            savedState = null
        }

        if (savedInstanceState == null) {
            webId = args.getInt("webId")
            accessId = args.getInt("accessId")
            isGuest = args.getBoolean("isGuest")
        }

        // One request per cart part. No data is fetched here, because the loaders are only read
        // later through data() during refreshes.
        summary = cartService.getCartSummary(webId, accessId).cached()
        pricing = cartService.getPricingTotals(webId, accessId).cached()

        paymentMethods = cartService.getPaymentMethods(webId, accessId).cached()
        selectedPayment = cartService.getSelectedPayment(webId, accessId).cached()

        amexDetails = cartService.getAmexDetails(webId, accessId).cached()
        billing = cartService.getCartBilling(webId, accessId).cached()

        shipping = cartService.getCartShipping(webId, accessId).cached()
        logisticalShipping = cartService.getLogisticalOrders(webId, accessId).cached()
        shipperAccount = cartService.getShipperAccount(webId, accessId).cached()

        notes = cartService.getCartNotes(webId, accessId).cached()
        exports = cartService.getCartExports(webId, accessId).cached()

        taxInfo = cartService.getCartTaxInfo(webId, accessId).cached()

        // Mirrors every delivered value into cartDetail. The payment-methods handler keeps only
        // the results list.
        summary.onChange { cartDetail.summary = it }
        pricing.onChange { cartDetail.pricing = it }

        paymentMethods.onChange { cartDetail.paymentMethods = it.results }
        selectedPayment.onChange { cartDetail.payment = it }

        amexDetails.onChange { cartDetail.amexDetails = it }
        billing.onChange { cartDetail.billing = it }

        shipping.onChange { cartDetail.shipping = it }
        logisticalShipping.onChange { cartDetail.logisticalShipping = it }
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

    /**
     * The sections need the inflated view, so they are built here rather than in onCreate. The
     * loading notice's "try again" action runs refreshAll.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        loadingNotice = registerComponent(newLoadingComponent()).onTryAgain { refreshAll() }
        // The order section is always created, because refreshAll and refreshCustomer call it. It
        // is registered only for guests, so only then is it attached and counted by
        // updateSubmitButton.
        orderSection = newOrderComponent()

        if (isGuest) {
            registerComponent(orderSection)
        }

        shippingSection = registerComponent(newShippingComponent())
        billingSection = registerComponent(newBillingComponent())
        exportSection = registerComponent(newExportComponent())

        customerSection = registerComponent(newCustomerComponent())
        checkoutSummary = registerComponent(newCheckoutComponent())

        // The export section stays hidden until refreshExports finds that exports are required.
        exportSection.show(false)
        // Billing shows as loading until the host answers whether Google Pay is ready.
        billingSection.loading(true)

        listener.checkIfReadyForGooglePay {
            billingSection.loading(false)
            isReadyForGooglePay = it
        }

        componentsArray.attachAll()

        // Dialogs that survived recreation are found by their tags. The order-info and
        // shipper-account dialogs get this fragment back as their listener, while the ship-type
        // help dialog is only looked up.
        orderInfoDialog = dkActivity.fm.findFragmentByTag(orderInfoTag) as OrderInfoDialogFragment?
        orderInfoDialog?.setListener(this)

        shipperAccountDialog = dkActivity.fm.findFragmentByTag(shipperAccountTag) as ShipperAccountDialogFragment?
        shipperAccountDialog?.setListener(this)

        shipTypeHelpDialog = dkActivity.fm.findFragmentByTag(shipTypeHelpTag) as ShipTypeHelpDialogFragment?

        loadingState.observe(viewLifecycleOwner) {
            // Only Loading turns the spinner on, any state other than Gone keeps the notice
            // visible, and the message is the error text for Error and null otherwise.
            loadingNotice.loading(it is LoadingNoticeState.Loading)
            loadingNotice.show(it !is LoadingNoticeState.Gone)
            loadingNotice.setMessage((it as? LoadingNoticeState.Error)?.error?.message)
        }
    }

    /**
     * Snapshot of the order type name, purchase order and note, written under the same keys as the
     * companion constants.
     */
    private fun saveState() = Bundle().apply {
        putString("arg_order_type", cartDetail.summary.orderType?.name)

        putString("arg_purchase_order", purchaseOrder)
        putString("arg_note", note)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A pending snapshot from onDestroy wins over a fresh one built from current fields.
        outState.putBundle("args_state_saved", savedState ?: saveState())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the snapshot in memory so onCreate on this same instance can restore it without a
        // platform bundle.
        savedState = saveState()
    }

    /**
     * Three cases are handled. Pending card data from the browser is added first. A PayPal
     * browser-switch result with REQUEST_BRAINTREE_PAYPAL becomes the selected payment. In every
     * other case refreshAll runs, including right after card data was handled.
     */
    override fun onResume() { super.onResume()
        // The companion's static URI is consumed once and cleared, so a later resume does not add
        // the same card again.
        if (ARG_CC_BROWSER_DATA != null) { addCreditCardFrom(ARG_CC_BROWSER_DATA!!); ARG_CC_BROWSER_DATA = null }
        // Stays null when no PayPal flow has started (braintreeClient is null) or when there is no
        // activity.
        val deliveredBrowserSwitchResult: BrowserSwitchResult? = activity?.let { braintreeClient?.deliverBrowserSwitchResult(it) }
        if (deliveredBrowserSwitchResult != null && deliveredBrowserSwitchResult.requestCode == REQUEST_BRAINTREE_PAYPAL) {
            payPalClient?.onBrowserSwitchResult(deliveredBrowserSwitchResult) { payPalAccountNonce: PayPalAccountNonce?, error: Exception? ->
                payPalAccountNonce?.let {
                    // The nonce string, plus an Address built from the PayPal account nonce,
                    // becomes the payment method, sent with no Amex details.
                    onPaymentSelected(PaymentMethod.fromPayPal(it.string, Address(payPalAccountNonce)), null)
                } ?: run {
                    // On failure the error is logged, a generic error is toasted, and the billing
                    // spinner started in promptForPayPal is turned off.
                    Timber.e(error?.message)
                    (activity as? DkToolBarActivity)?.toastError(R.string.ErrorDefault)
                    billingSection.loading(false)
                }
            }
        }
        else { refreshAll() }
    }

    /**
     * True only when all four static update flags on CheckoutActivity are false. The flags are
     * static, so every instance of this fragment sees the same values.
     */
    private fun allUpdateFinished() = !CheckoutActivity.contactUpdateInProgress && !CheckoutActivity.paymentUpdateInProgress
            && !CheckoutActivity.orderInfoUpdateInProgress && !CheckoutActivity.shipMethodUpdateInProgress

    /**
     * Both shipping refreshes and the billing refresh have finished, whether they succeeded or
     * failed.
     */
    private fun allSectionsRefreshed() = shippingRefreshed && shipAddressRefreshed && billingRefreshed

    /**
     * A URI that does not parse into a payment method is ignored. Registered users are asked
     * whether to save the card, while other sessions add it without saving.
     */
    private fun addCreditCardFrom(data: Uri) {
        PaymentMethod.fromCreditCardIntent(data)?.let {
            if (dkActivity.session.isRegistered()) AlertDialog.Builder(requireActivity())
                .setMessage(resources.getString(R.string.SaveCardQ))
                .setPositiveButton(R.string.Yes) { _, _ -> updatePayment(it, null, true) }
                .setNegativeButton(R.string.No) { _, _ -> updatePayment(it, null, false) }
                .show()
            else updatePayment(it, null, false)
        }
    }

    /**
     * Reports the checkout view for this cart ID.
     */
    override fun trackPageView() {
        analytics.viewCheckout(webId)
    }

    // components
    private fun newLoadingComponent() = LoadingNotice(requireView().findViewById(R.id.vForeground), dkActivity.component, null, R.drawable.ic_baseline_shopping_cart_48)
    /**
     * The tax info passed here is whatever cartDetail holds when the section is built, which may
     * still be unloaded.
     */
    private fun newCustomerComponent() = CustomerSection(requireView().findViewById(R.id.vColumn1), dkActivity.component, isGuest).apply {
        setListener(this@CheckoutFragment)
        setArguments(cartDetail.taxInfo)
    }
    /**
     * Opens the order-info dialog prefilled from cartDetail: "personal" is true when the order
     * type equals PersonalOrder, and a missing billing or notes falls back to "" and false.
     */
    private fun newOrderComponent() = OrderSection(requireView().findViewById(R.id.vColumn1), dkActivity.component).onEditOrderInfo {
        val f = OrderInfoDialogFragment()
        f.setArguments(
            personal = (cartDetail.summary.orderType == EnumValue.PersonalOrder),
            purchaseOrder = cartDetail.billing?.purchaseOrder?: "",
            notes = cartDetail.notes?.note?: "",
            poRequired = cartDetail.billing?.isPurchaseOrderRequired ?: false)
        f.setListener(this)
        f.show(dkActivity.fm, orderInfoTag)
        orderInfoDialog = f
    }
    /**
     * This fragment is passed as the section's listener, so ShippingSection callbacks such as
     * updateMethod land here.
     */
    private fun newShippingComponent() = ShippingSection(requireView().findViewById(R.id.vColumn1), dkActivity.component, this)
        .onEditShippingAddress {
            // A null address becomes an empty Address, which requestMemberEditAddress swaps for
            // the cart's shipping address. Billing is updated too when billingSameAsShipping is
            // set.
            requestMemberEditAddress(it ?: Address(), cartDetail.summary, update_shipping = true, update_billing = billingSameAsShipping, newCreditCardAddress = false)
        }.onEditShippingMethod {
            // Requires the shipping address country to be loaded; the !! throws otherwise.
            listener.requestShippingCost(webId, accessId,
                backorderShipping = false, shipAddressCountry = cartDetail.shipping?.address?.country!!)
            // Resets every loader the chosen shipping method can change, so the refresh after
            // returning reads them again.
            shipping.reset(); logisticalShipping.reset(); pricing.reset(); shipperAccount.reset()
        }
    /**
     * Sends the current export answers, or an empty ExportInformation, to the host's export page,
     * and resets exports so they reload afterwards.
     */
    private fun newExportComponent() = ExportSection(requireView().findViewById(R.id.vColumn1), dkActivity.component).onRequestExports {
        listener.requestExportQuestions(webId, accessId,
            cartDetail.exports ?: ExportInformation())
        exports.reset()
    }
    /**
     * The payment page opens only after all three section refreshes have finished; a tap before
     * then only resets billing.
     */
    private fun newBillingComponent() = BillingSection(requireView().findViewById(R.id.vColumn1), dkActivity.component).onEditPaymentMethod {
        if (allSectionsRefreshed())
            listener.requestPaymentPage(webId, accessId,
                cartDetail.paymentMethods,
                cartDetail.hasValidBillingAddress,
                cartDetail.amexDetails,
                cartDetail.payment, this, cartService, isReadyForGooglePay)
        billing.reset()
    }
    /**
     * The terms chip submits the accepted value through submitCheckoutSummary, and the submit
     * button places the order.
     */
    private fun newCheckoutComponent() = CheckoutSummary(requireView().findViewById(R.id.vColumn1), dkActivity.component).onChipTcClick { accepted ->
        launch { submitCheckoutSummary(accepted) }
    }.onSubmit {
            submitOrder()
        }

    override fun orderInfoUpdated(personal: Boolean, purchaseOrder: String, note: String) {
        orderInfoUpdation(personal, purchaseOrder, note)
    }

	/**
	 * Sets the order-info flag and arms timeoutRefresh before sending. The flag is cleared in
	 * finally, so the refreshAll that follows is not skipped by allUpdateFinished.
	 */
	private fun orderInfoUpdation(personal: Boolean, purchaseOrder: String, noteText: String) {
		launch {
			CheckoutActivity.orderInfoUpdateInProgress = true
			timeoutRefresh()
			customerSection.loading(true)

			// Only the order type, the purchase order and the note text are set; every other field
			// keeps its constructor default.
			val summary =
				LegacyCartSummary(orderType = if (personal) EnumValue.PersonalOrder else EnumValue.CompanyOrder)
			val billing = Billing(purchaseOrder = purchaseOrder)
			val notes = CartNotes(note = noteText)

			try {
				withContext(Dispatchers.IO) {
					updateOrderInfo(summary, billing, notes)
				}
			} catch (e: AppException) {
				toast(e.error)
			} finally {
				customerSection.loading(false) //remove self loading
				CheckoutActivity.orderInfoUpdateInProgress = false
			}
			// Runs after the flag is cleared, so refreshAll can pass its allUpdateFinished check.
			refreshAll()
		}
	}

	override fun contactInfoUpdated(email: String, phone: String, tax: TaxInfo?) {
		updatingContactInfo(email, phone, tax)
	}

	override fun notesUpdated(notes: String) {
		updateNotes(notes)
	}

	/**
	 * Keeps the note locally for saveState and saves it without setting any update flag or
	 * refreshing.
	 */
	private fun updateNotes(notes: String?) {
		note = notes
		launch { saveNotes(notes) }
	}

	/**
	 * A call that arrives while another contact update is running is dropped, not queued.
	 */
	private fun updatingContactInfo(email: String, phone: String, taxInfo: TaxInfo?) {
		if (!CheckoutActivity.contactUpdateInProgress) launch {
			customerSection.loading(true)
			CheckoutActivity.contactUpdateInProgress = true
			timeoutRefresh()

			try {
				// Uses the current shipping address (data() may fetch it) with the new email and
				// phone, and sends it as the shipping update.
				val updateShipping = Shipping(shipping.data().address)
				updateShipping.address?.email = email
				updateShipping.address?.phone = phone

				val shippingResponse = withContext(Dispatchers.IO) {
					sendShipping(updateShipping)
				}
				// Stores the server's reply directly, so the next read needs no new request.
				shipping.update(shippingResponse)
				// Tax info is sent only when provided. Pricing is then reset so the summary
				// reloads its totals.
				taxInfo?.let {
					val taxResponse = withContext(Dispatchers.IO) {
						sendTaxInfo(it)
					}
					this@CheckoutFragment.taxInfo.update(taxResponse)
					pricing.reset()
				}
			} catch (e: AppException) {
				// A 400 shows a blocking dialog with the server's message; any other AppException
				// is toasted.
				if (e.httpCode == 400) {
					AlertDialog.Builder(requireContext(),R.style.ErrorAlertDialog).setTitle(R.string.Error)
						.setMessage(e.error.message).setPositiveButton(R.string.OK) { dialog, id ->
						}.show()
				} else {
					toast(e.error)
				}
			} finally {
				customerSection.loading(false) //remove self loading
				CheckoutActivity.contactUpdateInProgress = false
				// Runs in finally, after the flag is cleared, so the screen reloads even when the
				// update failed.
				refreshAll()
			}
		}
	}

	/**
	 * Asks for a billing-only address for a new card. The empty Address makes
	 * requestMemberEditAddress start from the cart's shipping address.
	 */
	override fun onAddCreditCard() {
		requestMemberEditAddress(Address(), cartDetail.summary, update_shipping = false, update_billing = true, newCreditCardAddress = true)
	}


    /**
     * Opens the credit card entry page in one of the allowed browsers.
     */
    private fun launchNewCardPage(postalCode: String) {

        // The loading dialog goes up before the request and comes down one second after the
        // attempt ends.
        showLoadingDialog(true)

        launch {
            billingSection.loading(true)

            try {
                val info = withContext(Dispatchers.IO) {
                    // Asks the server, on the IO dispatcher, for a card-entry URL for this postal
                    // code.
                    createCardUrl(postalCode)
                }

                // A null URL becomes an empty string rather than failing here.
                val entryUrl = info.entryUrl.orEmpty()

                try {
                    (activity as? DkToolBarActivity)?.let { activity ->

                        val intents = allowedCCBrowserPackages.map {
                            // Builds one intent per allowed browser package, Chrome and Firefox,
                            // each opening the entry URL.
                            Intent(Intent.ACTION_VIEW).apply {
                                `package` = it.appId
                                data = Uri.parse(entryUrl)
                            }
                        }

                        // The lambda is a VIEW intent for the same URL with no package
                        // restriction.
                        activity.tryToStartIntents(intents) {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entryUrl)))
                        }

                        activity.analytics.viewCreditCard(webId)
                    }

                } catch (npe: NullPointerException) {

                    // Logs the URL that could not be opened and shows a generic error.
                    Timber.e(npe, "Credit card service returned invalid url -> $entryUrl")
                    (activity as? DkToolBarActivity)?.toastError(R.string.ErrorDefault)
                }

            } catch (ae: AppException) {

                toast(ae.error)
            }

            // Hide the loading dialog after a short delay
            Handler().postDelayed({
                showLoadingDialog(false)
            }, ONE_SEC)

            billingSection.loading(false)
        }

        // These resets run as soon as the method is called, before the coroutine finishes, so the
        // next refresh reloads the payment data.
        selectedPayment.reset()
        paymentMethods.reset()
    }

    /**
     * Makes a new BraintreeClient from the fetched token on each call and starts PayPal vaulting.
     * The billing spinner stays on until onResume handles the browser-switch result, and
     * backListener closes the payment page.
     */
    private fun promptForPayPal(token: String, backListener: PaymentFragment.BackListener?) {
        billingSection.loading(true)
        braintreeClient = BraintreeClient(requireContext(), token)
        payPalClient = PayPalClient(this, braintreeClient!!)
        val payPalRequest = PayPalVaultRequest()
        payPalClient?.tokenizePayPalAccount(requireActivity(), payPalRequest)
        backListener?.paymentPageBack()
    }

    /**
     * Besides applying the payment, it records the payment-info event against the current
     * cartDetail.
     */
    override fun onPaymentSelected(method: PaymentMethod, details: AmexDetails?, save: Boolean) {
        updatePayment(method, details, save)
        analytics.eventAddPaymentInfo(method, localeHelper, cartDetail)
    }

    /**
     * Fetches the PayPal client token on the IO dispatcher. A failure toasts the server message
     * and turns the billing spinner off.
     */
    override fun onAddPayPal(backListener: PaymentFragment.BackListener?) {
        launch {
            try {
                val token = withContext(Dispatchers.IO) {
                    fetchPayPalToken()
                }
                promptForPayPal(token.value, backListener)
            } catch (ae: AppException) {
                (activity as? DkToolBarActivity)
                    ?.toastError(
                        ae.error.message
                    )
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
        // Ignored while another payment update is running or when no method is given.
        if (CheckoutActivity.paymentUpdateInProgress || paymentMethod == null) return
        CheckoutActivity.paymentUpdateInProgress = true

        timeoutRefresh()

        launch {
            billingSection.loading(true)

            try {
                withContext(Dispatchers.IO) {
                    // Sends the method to the cart, with the flag saying whether to store it for
                    // later.
                    applyPayment(paymentMethod, savePayment)
                }
                // Amex details are sent only when the method is American Express and details were
                // supplied; the reply is stored in amexDetails.
                if (paymentMethod.isAmericanExpress && amexDetails != null) {
                    val details = withContext(Dispatchers.IO) {
                        sendAmexDetails(amexDetails)
                    }
                    this@CheckoutFragment.amexDetails.update(details)
                }
                // Replaces the payment-methods loader with a fresh one. Its onChange now goes to
                // CartPaymentMethodsUpdater instead of the lambda set in onCreate.
                paymentMethods = cartService.getPaymentMethods(webId, accessId).cached()
                paymentMethods.onChange(CartPaymentMethodsUpdater(this@CheckoutFragment))
            } catch (ae: AppException) {
                toast(ae.error)
            } finally {
                billingSection.loading(false)
                CheckoutActivity.paymentUpdateInProgress = false
                // Runs in finally after the flag is cleared, so the billing section reloads even
                // on failure.
                refreshAll()
            }
        }
    }

    /**
     * Registered sessions open AddressActivity for a result, passing the cart address and the
     * customer's profile address as JSON. Other sessions go through the host's requestEditAddress
     * with this fragment as the new-card listener. In both cases the affected loaders are reset.
     */
    private fun requestMemberEditAddress(
        address: Address,
        summary: LegacyCartSummary,
        update_shipping: Boolean,
        update_billing: Boolean,
        newCreditCardAddress: Boolean
    ) {
        // An empty address falls back to the cart's current shipping address
        var cartShipAddress = address
        if (address.isEmpty)
            cartShipAddress = cartDetail.shipping?.address ?: address
        if (dkActivity.session.isRegistered()) {
            // Picks the screen title: shipping and billing together gives Addresses, shipping
            // alone gives ShippingAddress, and billing alone gives BillingAddress.
            val title = resources.getString(
                when {
                    update_shipping && update_billing -> R.string.Addresses
                    update_shipping -> R.string.ShippingAddress
                    else -> R.string.BillingAddress
                })
            startActivityForResult(
                AddressActivity.intent(
                    dkActivity,
                    title, address.id, summary,
                    gson.toJson(cartShipAddress),
                    gson.toJson(userCustomer?.customer?.address?.toCartAddress()),
                    updateShipping = update_shipping,
                    updateBilling = update_billing,
                    newPaymentCardAddress = newCreditCardAddress,
                    orderType = this.cartDetail.summary.orderType
                ), REQUEST_EDIT_ADDRESS
            )
        } else {
            listener.requestEditAddress(
                cartShipAddress,
                summary,
                update_shipping,
                update_billing,
                newCreditCardAddress,
                orderType = this.cartDetail.summary.orderType, this

            )
        }
        // These four loaders are reset on every edit. A shipping change also resets shipping,
        // payment methods and tax. It clears the locally chosen ship methods so
        // refreshShippingMethod loads logistical orders again.
        logisticalShipping.reset()
        billing.reset()
        exports.reset()
        pricing.reset()
        if (update_shipping) {
            shipping.reset()
            paymentMethods.reset()
            taxInfo.reset()
            CheckoutActivity.selectedShipMethodMap.clear()
        }
    }

    /* endregion */
    /* region Components */

    private fun updateSubmitButton() {
        // Enabled when no registered FormComponent is incomplete. The export section counts only
        // when exports are required, so an incomplete, non-required export section does not block
        // submit.
        checkoutSummary.enableSubmit(
            componentsArray.all().filter { if (cartDetail.exportsRequired) true else it !is ExportSection }
                .none { it is FormComponent && !it.isComplete() })
    }

    /* endregion */
    /* region Loading */
    private fun loading(visible: Boolean) {
        // Shows or hides the centred loading overlay; it needs the fragment's view.
        if (visible) {
            requireView().findViewById<View>(R.id.vCenterLoading).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.vCenterLoading).visibility = View.GONE
        }

    }
    /* endregion */
    /* region Submit Order */

    private fun submitOrder() {
        // The back lock and the loading overlay cover the whole request. Both are released after
        // success or a caught AppException.
        launch {
            loading(true)
            lockBack(true)

            try {
                val summary =
                    withContext(Dispatchers.IO) { submitOrderSummary() }
                // The host receives the cart summary as it was before submit and the server's
                // order summary, and analytics records both the submit view and the purchase.
                listener.orderSubmitted(
                    this@CheckoutFragment.cartDetail.summary,
                    summary
                )
                analytics.apply {
                    viewSubmit(summary, cartDetail.pricing)
                    eventPurchase(summary, cartDetail.pricing)
                }
            } catch (e: AppException) {
                // Three outcomes. A 400 or 500 with an item-changed code only shows the dialog.
                // Any code above 400 without such a code shows the dialog and reloads the cart
                // list and active cart. Everything else is toasted and tracked. For example, a
                // generic 400 fails the first two checks and is toasted, while a 500 with
                // "mirakl-price-changed" takes the first branch.
                if ((e.httpCode == 400 || e.httpCode == 500) && isItemUpdated(e.error)) {
                    handleCartKickbackMessaging(e.error)
                    loading(false)
                } else if ((e.httpCode ?: 0) > 400 && !isItemUpdated(e.error)) {
                    handleCartKickbackMessaging(e.error)
                    refreshCartList()
                    this@CheckoutFragment.refreshActiveCart()
                } else {
                    toast(e.error)
                    tracker.trackError(this@CheckoutFragment, e.error.message)
                }
            }

            // Runs after success or a caught AppException, so the submit button can be used again.
            checkoutSummary.resetSubmit()
            loading(false)
            lockBack(false)
        }
    }

    /**
     * Backs the backLock field.
     */
    private fun lockBack(lock: Boolean) {
        backLock = lock
    }

    /**
     * True for exactly five server error codes, each of which marks the cart as changed by the
     * server.
     */
    private fun isItemUpdated(error: AppError):Boolean{
        return error.code == "country-change-remove-message"
                || error.code == "mirakl-item-removed"
                || error.code == "mirakl-price-changed"
                || error.code == "mirakl-quantity-changed"
                || error.code == "outofstock-removed-message"
    }

    /**
     * A MultiAppError with entries gets the "item changed" title and each message on its own line.
     * Any other error gets the generic error title and its single message. Pressing OK reloads the
     * active cart.
     */
    private fun handleCartKickbackMessaging(error: AppError) {
        val sb = StringBuffer()
        var title = getString(R.string.cart_item_changed)
        if (error is MultiAppError && error.appErrorList.size > 0) {
            for (i in error.appErrorList) {
                sb.append("\n").append(i.message)
            }
        } else {
            title = getString(R.string.error)
            sb.append(error.message)
        }

        val options = AlertDialog.Builder(requireActivity())
            .setMessage(sb)
            .setPositiveButton(R.string.OK) { _, _ ->
                reloadActiveCart()
            }
            .setTitle(title)
        options.show()
    }

    /**
     * Uses CheckoutExceptionHandler for errors that escape, and returns at once while any update
     * flag is set. Otherwise it runs the five step refreshes together, fills an empty order type,
     * and hides the notice.
     */
    private fun refreshAll() = launch(tryAgainExceptionHandler) {
        if (!allUpdateFinished()) {
            return@launch
        }

        loadingState.value = LoadingNoticeState.Loading
        try {
            // Each step runs as its own async child; an AppException from the group is only
            // logged.
            concurrently(
                async { refreshCustomerStep() },
                async { refreshShippingStep() },
                async { refreshBillingStep() },
                async { refreshExportsStep() },
                async { refreshCheckoutSummaryStep() }
            )
        } catch (e: AppException) {
            Timber.e(e, e.message)
        }

        // Fills the order section's type only when it has none, leaving a type the user picked
        // untouched.
        if (orderSection.isOrderTypeEmpty()) {
            orderSection.setOrderType(cartDetail.summary.orderType)
        }
        // Set after both success and a caught AppException, so the notice never stays in Loading
        // after this point.
        loadingState.value = LoadingNoticeState.Gone
    }


    /**
     * Loads five cart parts concurrently. If the order type is missing or unknown, it derives one
     * and sends it. It then records whether a company is required, refreshes shipping when an
     * address exists, and fills both sections.
     */
    suspend fun refreshCustomer(toastError: Boolean) {
        if (!allUpdateFinished()) { return }
        customerSection.loading(true)
        try {
            val (cartSummary, cartBilling, cartShipping, cartNotes, cartTaxInfo) = concurrently(
                { summary.data() }, { billing.data() }, { shipping.data() }, { notes.data() }, { taxInfo.data() }
            )
            // The customer is fetched once and kept; later calls reuse it.
            userCustomer = userCustomer ?: getUserCustomer()
            note = cartNotes.note
            // Without a known order type, derive it from the customer's company type
            if (cartSummary.orderType == null || (cartSummary.orderType != EnumValue.PersonalOrder && cartSummary.orderType != EnumValue.CompanyOrder)) {
                // Defaults to a personal order. A signed-in, non-guest customer whose company type
                // is not individual gets a company order.
                orderType = EnumValue.PersonalOrder
                if (!isGuest && userCustomer?.customer != null && !CompanyType().apply { key = userCustomer?.customer?.companyTypeId }.isIndividual) {
                    orderType = EnumValue.CompanyOrder
                }
                if (purchaseOrder == null) {
                    purchaseOrder = ""
                }
                if (note == null) {
                    note = ""
                }
                // Sends the derived type with the current purchase order and note, using "" when
                // either is null. That update ends with its own refreshAll.
                orderInfoUpdated(orderType?.key == EnumValue.PersonalOrder.key, purchaseOrder!!, note!!)
            }
            // Reads the mirrored summary in cartDetail, which the onChange handler updates.
            CheckoutActivity.companyRequired = cartDetail.summary.orderType == EnumValue.CompanyOrder
            if (cartShipping.address?.isEmpty == false) {
                refreshShipping()
            }
            // Both sections get the same loaded parts; only the customer section also gets the
            // customer record.
            customerSection.populate(cartDetail.summary.orderType, cartBilling, cartShipping, cartNotes, cartTaxInfo, userCustomer?.customer)
            orderSection.populate(cartDetail.summary.orderType, cartBilling, cartShipping, cartNotes, cartTaxInfo)
        } catch (e: AppException) {
            if (toastError) {
                toast(e.error)
            } else {
                Timber.e(e, "unable to refresh Customer ")
            }
        } finally {
            updateSubmitButton()
            customerSection.loading(false)
        }
    }

    /**
     * Returns null for guest sessions and for sessions without a customer ID. A failed fetch is
     * logged as a warning and also yields null.
     */
    private suspend fun getUserCustomer(): UserCustomer? = if (dkActivity.session.isGuest()) null else dkActivity.session.customerId?.let {
        withContext(Dispatchers.IO) {
            try {
                customerService.getCustomer(it).await()
            } catch (e: AppException) {
                Timber.w(e, "Unable to retrieve customer information for ID $it")
                null
            }
        }
    }

    /**
     * Refresh shipping address and shipping method panel
     * @param toastError whether or not to toast error message
     */
    internal suspend fun refreshShipping(toastError: Boolean = true) {
        // Clears both shipping flags before refreshing. Each flag is set again in its method's
        // finally, so allSectionsRefreshed stays false until both have finished, whether they
        // succeeded or not.
        if (!allUpdateFinished()) return
        shippingRefreshed = false
        shipAddressRefreshed = false
        refreshShippingAddress(toastError)
        refreshShippingMethod(toastError)
    }

    private suspend fun refreshShippingAddress(toastError: Boolean) {
        if (!allUpdateFinished()) return
        // Fetches the customer only if no earlier refresh already has it.
        if (userCustomer == null) userCustomer = getUserCustomer()
        try {
            shippingSection.shipAddressLoading(true)
            // Runs as a single task, so the result destructures to just the shipping value.
            val (shipping) = concurrently(
                    { this.shipping.data() }
            )
            shippingSection.populateShipAddress(shipping)
        } catch (e: AppException) {
            if (toastError) {
                toast(e.error)
            } else {
                Timber.e(e, "unable to refresh shipping address")
            }
        } finally {
            shippingSection.shipAddressLoading(false)
            updateSubmitButton()
            shipAddressRefreshed = true
        }
    }

    /**
     * Ship methods chosen locally in CheckoutActivity take priority. Otherwise, logistical orders
     * load only when the cart has a non-empty shipping address; with no address nothing loads and
     * only the flag is set.
     */
    private suspend fun refreshShippingMethod(toastError: Boolean) {
        if (!allUpdateFinished()) return
        try {
            if (CheckoutActivity.selectedShipMethodMap.isNotEmpty()) {
                shippingSection.updateShippingMethod(CheckoutActivity.selectedShipMethodMap)
            } else if (cartDetail.shipping?.address?.isEmpty == false) {
                shippingSection.shipMethodLoading(true)

                val (summary) = concurrently(
                        { logisticalShipping.data() }
                )
                shippingSection.populateShippingMethod(summary)
            }
        } catch (e: AppException) {
            if (toastError) {
                toast(e.error)
            } else {
                Timber.e(e, "unable to refresh shipping method")
            }
        } finally {
            // Always turns the method spinner off, even on paths that never turned it on.
            shippingSection.shipMethodLoading(false)
            updateSubmitButton()
            shippingRefreshed = true
        }
    }


    /**
     * Refresh billing info. Billing, the selected payment and the payment methods are loaded concurrently,
     * then the billing section's view is updated with the new data.
     * @param toastError If true, the function will toast any encountered errors upon a failure. False will just log the errors.
     */
    suspend fun refreshBilling(toastError: Boolean = true) {

        if (!allUpdateFinished())
            return

        // Keeps the payment page closed until this refresh has finished.
        billingRefreshed = false

        billingSection.loading(true)
        try {
            val (billing, method, methods) = concurrently(
                { billing.data() },
                { selectedPayment.data() },
                { paymentMethods.data() })

            // The section gets billing, the selected payment and the list of available methods.
            billingSection.populate(billing, method, methods.results)
        }
        catch (ex: AppException) { if (toastError) toast(ex.error) else Timber.e(ex, "unable to refresh billing ") }
        finally                  { updateSubmitButton(); billingSection.loading(false); billingRefreshed = true }
    }

    /**
     * Refresh export info. Once successful, the export section's view will be updated with new data.
     * @param toastError If true, the function will toast any encountered errors upon a failure. False will just log the errors.
     */
    suspend fun refreshExports(toastError: Boolean = true) {

        if (!allUpdateFinished())
            return

        try {
            // reload the exports and keep the cart's export information in sync with them
            exportSection.loading(true)
            // Builds a new export loader on each call and re-registers the cartDetail mirror on
            // it.
            exports = cartService.getCartExports(webId, accessId).cached().apply { onChange { cartDetail.exports = it } }

            exports.data().also {
                // The export section is shown only when the cart's exports are required.
                exportSection.show(it.isRequired)
                exportSection.populate(it)
            }
        }
        catch (ex: AppException) { if (toastError) toast(ex.error) else Timber.e(ex, "unable to refresh export ") }
        finally                  { updateSubmitButton(); exportSection.loading(false) }
    }

    /**
     * Resets summary and pricing first, so both are fetched again before the summary is filled.
     */
    internal suspend fun refreshCheckoutSummary(toastError: Boolean = true) {
        if (!allUpdateFinished()) return

        checkoutSummary.loading(true)
        resetCheckoutSummary()
        try {
            val (summary, pricing) = concurrently({ this.summary.data() }, { pricing.data() })
            checkoutSummary.populate(summary, pricing)
        } catch (e: AppException) {
            if (toastError)
                toast(e.error)
            else
                Timber.e(e, "unable to refresh checkout summary ")
        } finally {
            updateSubmitButton()
            checkoutSummary.loading(false)
        }
    }

    private fun resetCheckoutSummary() {
        summary.reset()
        pricing.reset()
    }

    /**
     * Acts only on an AddressActivity result of ADDRESS_ADDED with extras. The postal code extra
     * must be a String, and it opens the card-entry page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_EDIT_ADDRESS && resultCode == CheckoutActivity.ADDRESS_ADDED && data != null && data.extras != null) {
            val extras = data.extras
            val postalCode = extras?.get(CheckoutActivity.EXTRA_ADDRESS_POSTAL_CODE) as String
            launchNewCardPage(postalCode)
        }
    }

    // region BaseAddressFragment listener method
    override fun noShipAddressFound() {
        // Shown as a long toast when no shipping address is available for choosing ship methods.
        dkActivity.toastError(getString(R.string.UpdateShippingAddressForMethods), Toast.LENGTH_LONG)
    }

    /**
     * Pushes pending default ship methods only when the server found at least one logistical
     * order.
     */
    override fun defaultMethodsFound(logisticalOrder: Map<String, LogisticalOrders?>) {
        if (logisticalOrder.isNotEmpty()) {
            this@CheckoutFragment.updateDefaultShippingMethods()
        }
    }
    //endregion

    // region OrderInfoDialogFragment interface implementation
    override fun purchaseOrderUpdated(purchaseOrder: String) {
        // Keeps the current order type and sends the new purchase order with an empty note.
        orderInfoUpdated(cartDetail.summary.orderType == EnumValue.PersonalOrder, purchaseOrder, "")
    }
    //endregion

    //region PAYMENT & BILLING SECTION
    override fun newCardAddressAdded(address: Address) {
        // Opens the card page only when the new address has a postal code.
        if (address != null) {
            address.postalCode?.let {
                launchNewCardPage(it)
            }
        }
    }
    //endregion

    private fun refreshCartList() {
        // Both helpers look up view models through the shared factory and ask them to reload after
        // a submit error.
        ViewModelProviders.of(this, viewModelFactory).get(CartListViewModel::class.java).refreshCartList()

    }
    private fun refreshActiveCart() {
        ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java).reload()
    }

    /**
     * Loads the active cart on the IO dispatcher and reopens the cart screen with it. On an
     * AppException it hides the overlay and asks the host to exit checkout.
     */
    private fun reloadActiveCart(): Job = launch {
        try {
            withContext(Dispatchers.Main) {
                loading(true)
            }

            val cart: Cart? = withContext(Dispatchers.IO) {
                loadActiveCart()
            }

            if (cart != null) {
                startCartIntent(cart)
            }
        } catch (e: AppException) {
            Timber.e(e.error.message)
            withContext(Dispatchers.Main) {
                loading(false)
            }

            // fall back to exiting checkout
            listener.exitCheckout()
        }
    }

    /**
     * Opens the cart screen with the cart as a parcelable query, clears the activities above it,
     * and finishes this activity.
     */
    private fun startCartIntent(cart: Cart) {
        val intent = Intent(activity as Context?, CartActivity::class.java)
        intent.putExtra("EXTRA_CART_QUERY", CartQuery(cart) as Parcelable)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity?.startActivity(intent)
        activity?.finish()
    }

    /**
     * The when clears only the first set flag, in the order order-info, ship-method, payment,
     * contact. For example, with payment and contact both set, only payment is cleared, and the
     * refreshAll that follows returns early because contact is still set.
     */
    private fun timeoutRefresh() {
        /*
         * There is a chance that the last update request which returns out race condition will not work'
         * in that case we will be in infinite loop (updateInProgress remains ture).
         *Now we refresh checkout screen after 5 seconds to kill this race condition.
         */
        Handler().postDelayed({
            when {
                CheckoutActivity.orderInfoUpdateInProgress -> {
                    CheckoutActivity.orderInfoUpdateInProgress = false
                    refreshAll()
                }
                CheckoutActivity.shipMethodUpdateInProgress -> {
                    CheckoutActivity.shipMethodUpdateInProgress = false
                    refreshAll()
                }
                CheckoutActivity.paymentUpdateInProgress -> {
                    CheckoutActivity.paymentUpdateInProgress = false
                    refreshAll()
                }
                CheckoutActivity.contactUpdateInProgress -> {
                    CheckoutActivity.contactUpdateInProgress = false
                    refreshAll()
                }
            }
        }, FIVE_SEC)
    }

    /**
     * Runs only when no ship-method update is active and methods are pending. It sends a copy of
     * the pending map, then clears the map and the flag and refreshes.
     */
    private fun updateDefaultShippingMethods() {
        if (!CheckoutActivity.shipMethodUpdateInProgress && CheckoutActivity.shipMethods2BUpdated.isNotEmpty()) {
            CheckoutActivity.shipMethodUpdateInProgress = true
            val self = this
            launch {
                val groups = HashMap<String?, LogisticalOrders?>(CheckoutActivity.shipMethods2BUpdated)
                timeoutRefresh()
                // Runs in GlobalScope, so the call is not tied to this fragment's coroutine scope.
                val call = GlobalScope.async {
                    updateShippingMethodsCopy(groups)
                }

                // Apply updates
                call.await()
                CheckoutActivity.shipMethods2BUpdated.clear()
                CheckoutActivity.shipMethodUpdateInProgress = false
                // Update UI
                refreshAll()
            }
        }
    }

    /**
     * Sends a single method change on the IO dispatcher, with no update flag and no refresh
     * afterwards.
     */
    override fun updateMethod(logisticalOrder: LogisticalOrders) {
        launch {
            withContext(Dispatchers.IO) {
                updateShippingMethodCall(logisticalOrder)
            }
        }
    }

    /**
     * Skips orders whose shipping has an empty method and sends the rest with zero hold days. An
     * error hides the loading dialog and shows the error on the main thread.
     */
    internal suspend fun updateShippingMethodCall(logisticalOrder: LogisticalOrders) {
        try {
            if (logisticalOrder.shipping.hasEmptyMethod) {
                return
            }
            val shippingSum = BackorderShippingSummary(
                holdDays = 0,
                shipmentType = logisticalOrder.shipping.shipmentType,
                method = logisticalOrder.shipping.method,
                accountNumber = logisticalOrder.accountNumber
            )
            await(cartService.updateShippingMethod(webId, accessId, logisticalOrder.id, shippingSum))
        } catch (e: AppException) {
            showLoadingDialog(false)
            withContext(Dispatchers.Main) {
                showShippingMethodError(e)
            }
        }
    }

    override fun onGooglePayRequested() {
        // Passes the shipping country's ISO code, which is null while the shipping address is not
        // loaded.
        listener.requestGooglePay(this@CheckoutFragment.cartDetail.shipping?.address?.country?.iso)
    }

    override fun onGooglePaySuccess(paymentData: PaymentData?, backListener: PaymentFragment.BackListener?) {
        // Null payment data is ignored. The JSON is read as version 1 and converted to version 2
        // before the payment method is built, and any exception produces a generic error toast.
        val paymentDataString = paymentData?.toJson() ?: return
        try {
            val paymentDataV1 = gson.fromJson(paymentDataString, GooglePaymentDataV1::class.java) ?: return
            val paymentDataV2 = paymentDataV1toV2(paymentDataV1)
            val method = PaymentMethod.fromGooglePay(paymentDataV2)
            onPaymentSelected(method, null)
            backListener?.paymentPageBack()
        } catch (e: Exception) {
            Log.e("handlePaymentSuccess", "Error: $e")
            (activity as? DkToolBarActivity)?.toastError(R.string.ErrorDefault)
        }
    }

    /**
     * Only logs the error code; nothing is shown to the user.
     */
    override fun onGooglePayError(appError: AppError) {
        val errorCode = appError.code
        Log.w("loadPaymentData failed", String.format("Error code: %s", errorCode))
    }

    override fun shipperAccountUpdated(shipperAccount: ShipperAccount) {
    }

    /**
     * Implemented by the host activity, which runs the payment, shipping-cost, export, address,
     * Google Pay and exit flows on this fragment's behalf.
     */
    interface Listener {
        fun requestShippingCost(webId: Int, accessId: Int, backorderShipping: Boolean, shipAddressCountry: Country)
        fun requestPaymentPage(webId: Int, accessId: Int, paymentMethods: List<PaymentMethod>, hasValidBillingAddress: Boolean,
                               amexDetails: AmexDetails?, payment: PaymentMethod?, listener: PaymentFragment.Listener,cartService: CartService, isReadyForGooglePay: Boolean
        )

        fun requestGooglePay(shippingCountryIso: String?)

        fun requestExportQuestions(webId: Int, accessId: Int, exports: ExportInformation)

        fun exitCheckout()

        fun orderSubmitted(cart: LegacyCartSummary, order: OrderSummary)

        fun requestEmbeddedCCPage(ccUrl: String)

        fun requestEditAddress(address: Address, summary: LegacyCartSummary,
                               updateShipping: Boolean, updateBilling: Boolean, newCreditCardAddress: Boolean, orderType: EnumValue?,
                               newCCAddedListener: BaseAddressFragment.Listener
        )

        fun checkIfReadyForGooglePay(cb: (Boolean) -> Unit)
    }

    companion object {
        /**
         * Request code for AddressActivity, matched in onActivityResult.
         */
        private const val REQUEST_EDIT_ADDRESS = 101

        // One second in milliseconds
        private const val ONE_SEC = 1000L

        // Five seconds in milliseconds
        private const val FIVE_SEC = 5000L

        // checkout fields
        const val ARG_PURCHASE_ORDER = "arg_purchase_order"
        /**
         * These keys match the literals that saveState and onCreate use for the snapshot bundle.
         */
        const val ARG_ORDER_TYPE = "arg_order_type"
        const val ARG_NOTE = "arg_note"

        const val ARGS_STATE_SAVED = "args_state_saved"

        /**
         * Static slot for a card URI from the browser. onResume reads it once and clears it.
         */
        var ARG_CC_BROWSER_DATA: Uri? = null
    }

}

/**
 * Compared with the request code of the browser-switch result that onResume receives from
 * Braintree.
 */
private const val REQUEST_BRAINTREE_PAYPAL = 13591
