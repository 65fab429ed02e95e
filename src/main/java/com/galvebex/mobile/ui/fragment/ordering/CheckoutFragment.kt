package com.galvebex.mobile.ui.fragment.ordering

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalClient
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.data.domain.TaxInfo
import com.galvebex.mobile.data.domain.cart.AmexDetails
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.domain.cart.CartNotes
import com.galvebex.mobile.data.domain.cart.CartPricing
import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.data.domain.cart.LogisticalOrdersSummery
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.data.domain.cart.ShipperAccount
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.domain.user.UserCustomer
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.RealmSelectedCartManager
import com.galvebex.mobile.repository.cart.SelectedCartManager
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.services.cart.PaymentMethods
import com.galvebex.mobile.services.creditcards.CreditCardsService
import com.galvebex.mobile.services.customer.CustomerService
import com.galvebex.mobile.services.ordering.OrderingService
import com.galvebex.mobile.ui.components.LoadingNotice
import com.galvebex.mobile.ui.components.checkout.BillingSection
import com.galvebex.mobile.ui.components.checkout.CheckoutSummary
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.ExportSection
import com.galvebex.mobile.ui.components.checkout.OrderSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.Locale
import javax.inject.Inject

/**
 * The fragment is itself the callback for its dialogs, payment screen, sections and address
 * editor, so each of these must be created with this fragment as its listener.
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

    @Inject
    lateinit var args: Bundle

    // ---- Loading state
    private val loadingState = MutableLiveData<LoadingNoticeState>()

    /**
     * Error carries the AppError so the notice can show it. Gone hides the notice.
     */
    sealed class LoadingNoticeState {
        object Loading : LoadingNoticeState()
        class Error(val error: AppError) : LoadingNoticeState()
        object Gone : LoadingNoticeState()
    }

    // ---- Loading Notice
    private var loadingNotice: LoadingNotice? = null

    // ---- General
    private val allowedCCBrowserPackages: List<com.galvebex.mobile.Package> =
        listOf(com.galvebex.mobile.Package.Chrome, com.galvebex.mobile.Package.Firefox)

    /**
     * Starts as an empty OldCart, so reads never need a null check before real data arrives.
     */
    internal var cartDetail: OldCart = OldCart()
    private var savedState: Bundle? = null
    private var purchaseOrder: String? = null
    private var note: String? = null
    private var userCustomer: UserCustomer? = null
    /**
     * Stays null after setArgs because the cart passed there is never assigned here.
     */
    private var cart: Cart? = null
    private var orderType: EnumValue? = null
    private var payPalClient: PayPalClient? = null
    private var isReadyForGooglePay = false

    private var billingSection: com.galvebex.mobile.ui.components.checkout.BillingSection? = null
    private var customerSection: CustomerSection? = null
    private var shippingSection: com.galvebex.mobile.ui.components.checkout.ShippingSection? = null
    private var orderSection: com.galvebex.mobile.ui.components.checkout.OrderSection? = null
    private var exportSection: ExportSection? = null
    internal var checkoutSummary: CheckoutSummary? = null

    @Inject
    lateinit var cartRepository: CartRepository

    /**
     * Starts false and is public, so any caller can set or clear it.
     */
    var backLock = false

    /**
     * Built directly, not injected, so each fragment instance has its own manager.
     */
    internal val selectedCartManager: SelectedCartManager =
        RealmSelectedCartManager()

    @JvmField
    var accessId = 0
    @JvmField
    var webId = 0
    @JvmField
    var isGuest = false
    @JvmField
    var billingSameAsShipping = false
    /**
     * All three start false, so no refresh counts as done for a new instance.
     */
    private var shipAddressRefreshed = false
    private var billingRefreshed = false
    private var shippingRefreshed = false

    // ---- Retrocached state
    private var summary: Retrocached<LegacyCartSummary>? = null
    /**
     * Each stays null until its data has been requested, so callers must handle null.
     */
    private var pricing: Retrocached<CartPricing>? = null
    private var braintreeClient: BraintreeClient? = null
    private var paymentMethods: Retrocached<com.galvebex.mobile.services.cart.PaymentMethods>? = null
    private var billing: Retrocached<CartBilling>? = null
    private var shipping: Retrocached<Shipping>? = null
    private var selectedPayment: Retrocached<PaymentMethod>? = null
    private var exports: Retrocached<ExportInformation>? = null
    private var notes: Retrocached<CartNotes>? = null
    private var amexDetails: Retrocached<AmexDetails>? = null
    private var logisticalShipping: Retrocached<LogisticalOrdersSummery>? = null
    private var taxInfo: Retrocached<TaxInfo>? = null
    private var shipperAccount: Retrocached<ShipperAccount>? = null

    /**
     * Cast on first access, so the host activity must be attached by then and must implement
     * Listener, or a ClassCastException is thrown.
     */
    internal val listener: Listener by lazy {
        activity as Listener
    }

    // ---- Dialogs
    private val orderInfoTag = "ORDER_INFO_DIALOG"
    /**
     * Each dialog has its own tag, so one dialog's lookup never returns another.
     */
    private val contactInfoTag = "CONTACT_INFO_DIALOG"
    private val shipperAccountTag = "SHIPPER_ACCOUNT_DIALOG"
    private val shipTypeHelpTag = "SHIP_TYPE_HELP_DIALOG"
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
        arguments?.putInt("accessId", accessId)
        arguments?.putBoolean("isGuest", guest)
    }

    /**
     * Handles any coroutine exception from the fragment's coroutines.
     */
    private val tryAgainExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        loadingState.postValue(LoadingNoticeState.Error(AppError(throwable)))
    }

    companion object {

        // One second in milliseconds
        private const val ONE_SEC = 1000L

        // Five seconds in milliseconds
        private const val FIVE_SEC = 5000L

        // checkout fields
        const val ARG_PURCHASE_ORDER = "arg_purchase_order"
        /**
         * Keys for the purchase order, order type and note checkout fields.
         */
        const val ARG_ORDER_TYPE = "arg_order_type"
        const val ARG_NOTE = "arg_note"

        /**
         * Key for marking that checkout fields were saved into a Bundle.
         */
        const val ARGS_STATE_SAVED = "args_state_saved"

        /**
         * Lives in the companion, so one value is shared by every instance for the life of the
         * process. It is not part of any Bundle and is lost if the process is recreated.
         */
        var ARG_CC_BROWSER_DATA: Uri? = null
    }

}
