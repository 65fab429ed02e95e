/*
 * Runs checkout as two fragment stacks: a left totem for the checkout steps and a right one for
 * order, invoice, product and image detail. Fragments call back through their listener interfaces,
 * and each callback pushes, pops, replaces or clears a totem. The totem callbacks then retitle the
 * toolbar and widen or narrow the left pane. Google Pay readiness and payment data go through a
 * PaymentsClient, with results returned in onActivityResult and handed to a GooglePayViewModel.
 * Update flags and ship-method maps live in the companion object, so every instance shares them;
 * they are cleared in onCreate and resetAllUpdateFlag rather than with each instance.
 */
package com.galvebex.mobile.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.cart.AmexDetails
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.data.domain.cart.LogisticalOrders
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.data.domain.order.OrderProduct
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.data.domain.order.TrackingItem
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.repository.cart.GuestCartManager
import com.galvebex.mobile.repository.cart.RealmGuestCartManager
import com.galvebex.mobile.repository.cart.RealmSelectedCartManager
import com.galvebex.mobile.repository.cart.SelectedCartManager
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.ui.OnBackFragment
import com.galvebex.mobile.ui.fragment.AddressManagerFragment
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.ordering.CheckoutFragment
import com.galvebex.mobile.ui.fragment.ordering.CreditCardFragment
import com.galvebex.mobile.ui.fragment.ordering.ExportsBaseAddressFragment
import com.galvebex.mobile.ui.fragment.ordering.ExportsFragment
import com.galvebex.mobile.ui.fragment.ordering.GuestAddressFragment
import com.galvebex.mobile.ui.fragment.ordering.MPCheckoutFragment
import com.galvebex.mobile.ui.fragment.ordering.NewShippingCostFragment
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessFragment
import com.galvebex.mobile.ui.fragment.ordering.PaymentFragment
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.fragment.profile.InvoiceDetailFragment
import com.galvebex.mobile.ui.fragment.profile.OrderDetailFragment
import com.galvebex.mobile.ui.fragment.profile.OrderHistoryFragment
import com.galvebex.mobile.ui.fragment.profile.OrderProductsFragment
import com.galvebex.mobile.ui.fragment.profile.PackingListItemsFragment
import com.galvebex.mobile.ui.fragment.profile.TrackingDetailFragment
import com.galvebex.mobile.ui.models.GooglePayViewModel
import com.galvebex.mobile.ui.util.Totems
import com.galvebex.mobile.util.GooglePayUtilV1
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import javax.inject.Inject

@ActivityScope
class CheckoutActivity : DkToolBarActivity(), Totems.Listener, CheckoutFragment.Listener,
        GuestAddressFragment.Listener, ExportsFragment.Listener, ExportsBaseAddressFragment.Listener, OrderDetailFragment.Listener,
        OrderProductsFragment.Listener, InvoiceDetailFragment.Listener, ProductDetailFragment.Listener, FullscreenImageFragment.Listener,
        PackingListItemsFragment.Listener, NewShippingCostFragment.Listener, TrackingDetailFragment.Listener, CreditCardFragment.Listener, PaymentFragment.BackListener {

    /**
     * Used only by orderSubmitted, which deletes the guest cart stored under the submitted cart's
     * webId.
     */
    private val guestCartManager: GuestCartManager = RealmGuestCartManager()
    /**
     * Used only by orderSubmitted, which deletes the selected cart once the order is placed.
     */
    private val selectedCartManager: SelectedCartManager = RealmSelectedCartManager()

    @JvmField
    var webId: Int = 0

    /**
     * Passed alongside webId to the checkout, shipping, export and payment fragments; taken from
     * the intent only on first creation.
     */
    @JvmField
    var accessId: Int = 0

    /**
     * Read from the intent on every creation, including recreation; its country and currency ISO
     * codes feed the Google Pay request.
     */
    private lateinit var cart: Cart

    @Inject
    lateinit var gson: Gson

    /**
     * Set by orderSubmitted and kept across recreation; when the left totem empties, it decides
     * between opening MainActivity and an ordinary back.
     */
    @JvmField
    var orderSuccess: Boolean = false

    /**
     * Created in onCreate and used both for the readiness check and for loading payment data, so
     * neither may run before onCreate.
     */
    private lateinit var paymentsClient: PaymentsClient
    private lateinit var googlePayViewModel: GooglePayViewModel

    /**
     * Tags the loadPaymentData resolution so onActivityResult can recognise its result among other
     * requests.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 991

    /**
     * True unless the left pane fills the parent width; if the left pane or its layout params are
     * missing, the comparison is false and the pane counts as visible.
     */
    private val isRightPaneVisible: Boolean
        get() = !(findViewById<View>(R.id.vLeftPane)?.layoutParams?.width == ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The companion map outlives activity instances, so ship method selections left by an
        // earlier checkout are dropped before this one starts.
        selectedShipMethodMap.clear()
        setContentView(R.layout.activity_create_order)
        component.inject(this)
        setAsSecure()
        toolbarComponent.setTitle(R.string.Checkout)

        // GalveBexApp.isProduction picks the production or test environment for the payments
        // client.
        paymentsClient = GooglePayUtilV1.createPaymentsClient(this, GalveBexApp.isProduction)

        googlePayViewModel = ViewModelProviders.of(this, viewModelFactory).get(GooglePayViewModel::class.java)

        // A missing cart throws, so creation stops before any totem is built.
        cart = intent?.getParcelableExtra(EXTRA_ARG_CART)
                ?: throw IllegalArgumentException("Must provide a cart to this fragment")
        // The id extras are read only on first creation. After recreation webId, accessId and
        // orderSuccess come from the saved state instead.
        if (savedInstanceState == null) {
            webId = intent.getIntExtra(EXTRA_WEB_ID, 0)
            accessId = intent.getIntExtra(EXTRA_ACCESS_ID, 0)
            if (webId == 0) {
                toastError(R.string.ErrorDefault)
                finish()
            }
        }

        // Totems is built from the saved state, so after recreation its stacks come back; the left
        // totem is seeded only when empty, which keeps a restored flow from getting a second
        // CheckoutFragment.
        totems = Totems.Builder.newTotems(this, fm, savedInstanceState, R.id.vLeftPane, R.id.vRightPane)
        totems?.also {
            if (it.totemIsEmpty(Totems.LEFT_TOTEM)) {
                val fragment = CheckoutFragment()
                fragment.setArgs(webId, accessId, session.isGuest(), cart)
                it.push(Totems.LEFT_TOTEM, fragment)
            }
            // Syncs the pane width to the right totem's content; for example, a restored invoice
            // in the right totem keeps the left pane narrow.
            setRightPaneVisibility(!it.totemIsEmpty(Totems.RIGHT_TOTEM))
        }
    }

    /**
     * The top of the left totem decides what back does. OnBackFragment is tested first, so a
     * fragment that is both OnBackFragment and CheckoutFragment goes to back() and its backLock is
     * not consulted.
     */
    override fun onBackPressed() {
        totems?.also { totems ->
            val fragment = totems.peek(Totems.LEFT_TOTEM)
            when (fragment) {
                is OnBackFragment -> {
                    fragment.back()
                }
                is CheckoutFragment -> {
                    // pop only while the checkout fragment does not lock back navigation
                    if (!fragment.backLock) {
                        totems.pop(Totems.LEFT_TOTEM)
                        // Leaving the checkout fragment clears the shared flags so a later
                        // checkout does not see updates as still pending.
                        resetAllUpdateFlag()
                    }
                }
                else -> {
                    if (fragment != null) {
                        totems.pop(Totems.LEFT_TOTEM)
                    } else {
                        // nothing to pop, handle it as an empty totem
                        totemEmpty(totems, Totems.LEFT_TOTEM)
                    }
                }
            }
        }
    }

    /**
     * Clears the shared update state except selectedShipMethodMap, which only onCreate clears.
     */
    private fun resetAllUpdateFlag() {
        shipMethods2BUpdated.clear()
        shipMethodUpdateInProgress = false
        orderInfoUpdateInProgress = false
        paymentUpdateInProgress = false
        contactUpdateInProgress = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_create_order)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both the platform and app home ids route to onBackPressed, so the toolbar arrow
            // follows the same backLock rule as the back key.
            android.R.id.home,
            R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Only the two checkout fragments get their title here; the other request methods set the
     * title themselves before pushing.
     */
    override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {
        if (fragment is CheckoutFragment || fragment is MPCheckoutFragment) {
            toolbarComponent.setTitle(R.string.Checkout)
        }
    }

    /**
     * An empty left totem ends checkout, while an empty right totem only gives its width back to
     * the left pane.
     */
    override fun totemEmpty(totems: Totems, totem: Int) {
        if (totem == Totems.LEFT_TOTEM) {
            if (orderSuccess) {
                val mainActivity = Intent(this, MainActivity::class.java).apply {
                    // CLEAR_TOP removes activities stacked above an existing MainActivity, and
                    // EXTRA_REFRESH is set to true for it to read.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("EXTRA_REFRESH", true)
                }
                startActivity(mainActivity)
                finish()
            } else {
                // super.onBackPressed bypasses this class's override, so it leaves the activity
                // instead of going back into the totems.
                super.onBackPressed()
            }
        } else if (totem == Totems.RIGHT_TOTEM) {
            setRightPaneVisibility(false)
        }
    }

    /**
     * Only the right totem affects layout; the left totem filling up has no effect here.
     */
    override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
        if (totem != Totems.LEFT_TOTEM) {
            if (totem == Totems.RIGHT_TOTEM) {
                setRightPaneVisibility(true)
            }
        }
    }

    /**
     * The xor makes this act only when the current state differs from the request. For example, if
     * the left pane fills the width and setVisible is true, it becomes left_pane_tablet_size wide;
     * if the state already matches, the layout is left alone.
     */
    private fun setRightPaneVisibility(setVisible: Boolean) {
        if (isRightPaneVisible xor setVisible) {
            val params = if (setVisible) {
                LinearLayout.LayoutParams(resources.getDimension(R.dimen.left_pane_tablet_size).toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            findViewById<FrameLayout>(R.id.vLeftPane)?.layoutParams = params
        }
    }

    override fun requestShippingCost(webId: Int, accessId: Int, backorderShipping: Boolean, shipAddressCountry: Country) {
        val fragment = NewShippingCostFragment()
        fragment.setArgs(webId, accessId, backorderShipping, shipAddressCountry)
        // Both the shipping callbacks and the product detail callbacks from this fragment come
        // back to this activity.
        fragment.setListener(this)
        fragment.setProductDetailListener(this)
        toolbarComponent.setTitle(R.string.Shipping)
        totems?.push(Totems.LEFT_TOTEM, fragment)
    }

    override fun requestEditAddress(address: Address, summary: LegacyCartSummary, updateShipping: Boolean, updateBilling: Boolean,
                                    newCardAddress: Boolean, orderType: EnumValue?, newCCAddedListener: BaseAddressFragment.Listener) {
        // Shipping wins when both flags are set: both true gives ShippingAddress, only
        // updateBilling gives BillingAddress, and neither gives Shipping.
        val title = if (updateShipping) {
            resources.getString(R.string.ShippingAddress)
        } else if (updateBilling) {
            resources.getString(R.string.BillingAddress)
        } else {
            resources.getString(R.string.Shipping)
        }
        // The title is set even when pushCartAddress pushes nothing.
        pushCartAddress(address, summary, updateShipping, updateBilling, newCardAddress, orderType, newCCAddedListener)
        toolbarComponent.setTitle(title)
    }

    override fun requestEmbeddedCCPage(ccUrl: String) {
        toolbarComponent.setTitle(R.string.CreditCard)
        totems?.push(Totems.LEFT_TOTEM, CreditCardFragment.newInstance(ccUrl))
    }

    private fun pushCartAddress(address: Address, summary: LegacyCartSummary, updateShipping: Boolean, updateBilling: Boolean,
                                newCC: Boolean, orderType: EnumValue?, newCCAddedListener: BaseAddressFragment.Listener) {
        // Without an orderType, no GuestAddressFragment is made and nothing is pushed.
        val addressFragment = orderType?.let {
            GuestAddressFragment().setArgs(address, summary, updateShipping, updateBilling, it, newCC)
        }
        // The address fragment reports to the caller's listener rather than to this activity.
        addressFragment?.setListener(newCCAddedListener)
        addressFragment?.let { totems?.push(Totems.LEFT_TOTEM, it) }
    }

    override fun orderSubmitted(cart: LegacyCartSummary, order: OrderSummary) {
        // Set before the stack is cleared; back from the success page then empties the left totem,
        // and totemEmpty opens MainActivity instead of doing a plain back.
        orderSuccess = true
        // The guest cart is looked up by webId as a string.
        guestCartManager.deleteCartWithWebId(cart.webId.toString())
        selectedCartManager.deleteSelectedCart()
        val fragment = OrderSuccessFragment()
        fragment.setArgs(cart.webId, cart.accessId, order.orderNumber)

        totems?.also {
            // After this, the left totem holds only the success page, so none of the earlier
            // checkout steps can be reached by back.
            it.clear(Totems.LEFT_TOTEM, false)
            it.push(Totems.LEFT_TOTEM, fragment)
        }
    }

    override fun requestExportQuestions(webId: Int, accessId: Int, exports: ExportInformation) {
        val fragment = ExportsFragment()
        fragment.setArgs(webId, accessId, exports, session.isGuest())
        toolbarComponent.setTitle(R.string.ExportQuestions)
        totems?.push(Totems.LEFT_TOTEM, fragment)
    }

    override fun requestPaymentPage(webId: Int, accessId: Int, paymentMethods: List<PaymentMethod>, hasValidBillingAddress: Boolean,
                                    amexDetails: AmexDetails?, payment: PaymentMethod?, listener: PaymentFragment.Listener,
                                    cartService: CartService, isReadyForGooglePay: Boolean) {
        val fragment = PaymentFragment()
        fragment.setArgs(webId, accessId)
        fragment.setArguments(paymentMethods,
                hasValidBillingAddress,
                amexDetails,
                payment,
                cartService,
                isReadyForGooglePay)
        // This activity receives the page's back event, while the caller's listener and
        // cartService handle payment choices.
        fragment.setListeners(this, listener, cartService)
        toolbarComponent.setTitle(R.string.payment)
        totems?.push(Totems.LEFT_TOTEM, fragment)
    }


    /**
     * The callback runs only when the task succeeds with a non-null result. If the request JSON
     * cannot be built or parsed, or the task fails with ApiException, the caller gets no answer at
     * all.
     */
    override fun checkIfReadyForGooglePay(callback: (Boolean) -> Unit) {
        val isReadyToPayJson = GooglePayUtilV1.isReadyToPayRequest()
                ?: return

        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString()) ?: return

        val task = paymentsClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            try {
                completedTask.getResult(ApiException::class.java)?.let(callback)
            } catch (exception: ApiException) {
                Log.w("isReadyToPay failed", exception)
            }
        }
    }

    override fun requestGooglePay(shippingCountryIso: String?) {
        // Disabled until the request fails to build or onActivityResult returns, so repeated taps
        // cannot start a second payment request.
        findViewById<View>(R.id.vGooglePayButton).isClickable = false

        val publicKey = getInstance(realm, AppSettings::class.java).googlePayPublicKey
        // A shipping country from the caller overrides the cart's (null falls back to
        // cart.countryIso); the currency always comes from the cart.
        val paymentDataRequestJson = GooglePayUtilV1.getPaymentDataRequest(shippingCountryIso
                ?: cart.countryIso, cart.currencyIso, publicKey)

        if (paymentDataRequestJson == null) {
            toastError(R.string.ErrorGooglePayUnavailable)
            Log.e("RequestPayment", "Can't fetch payment data request")
            findViewById<View>(R.id.vGooglePayButton).isClickable = true
            return
        }
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        // Since loadPaymentData may show the UI asking the user to select a payment method, we use
        // AutoResolveHelper to wait for the user interacting with it. Once completed,
        // onActivityResult will be called with the result.
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this, LOAD_PAYMENT_DATA_REQUEST_CODE)
    }

    /**
     * For the payment request, RESULT_OK hands PaymentData to the view model and RESULT_ERROR
     * hands over the status. A cancel or any other code hands over nothing, but the button is
     * re-enabled in every case.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let {
                            PaymentData.getFromIntent(it)?.let(googlePayViewModel::setGooglePayData)
                        }
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        AutoResolveHelper.getStatusFromIntent(data)?.let(googlePayViewModel::setGooglePayError)
                    }
                }
                findViewById<View>(R.id.vGooglePayButton).isClickable = true
            }
        }
    }

    override fun creditCardBack() {
        totems?.pop(Totems.LEFT_TOTEM)
    }

    /**
     * Pops the credit card page first; only when that reveals the payment page is the card added
     * from the returned uri.
     */
    override fun creditCardSuccess(uri: Uri?) {
        creditCardBack()
        totems?.also {
            (it.peek(Totems.LEFT_TOTEM) as? PaymentFragment)?.also { fragment ->
                it.executePendingTotemMoves()
                fragment.addCreditCardFrom(uri!!)
            }
        }
    }

    /**
     * Pops the address page, then passes the address to an address manager now on top; a null
     * address only pops.
     */
    override fun guestCartAddressApplied(address: Address?) {
        totems?.pop(Totems.LEFT_TOTEM)
        totems?.also {
            val fragment = it.peek(Totems.LEFT_TOTEM)
            if (fragment is AddressManagerFragment) {
                it.executePendingTotemMoves()
                if (address != null) {
                    fragment.adapterUpdateOrAddAddress(address)
                }
            }
        }
    }

    override fun exportQuestionsBack() {
        totems?.pop(Totems.LEFT_TOTEM)
    }


    override fun exportQuestionsSubmitted(exports: ExportInformation) {
        totems?.pop(Totems.LEFT_TOTEM)
    }

    override fun requestExportsAddress(address: Address) {
        val fragment = ExportsBaseAddressFragment()
        fragment.setArgs(address)
        totems?.push(Totems.LEFT_TOTEM, fragment)
    }

    /**
     * The address reaches compliance only if the pop leaves ExportsFragment on top.
     */
    override fun exportsAddressApplied(address: Address) {
        totems?.pop(Totems.LEFT_TOTEM)
        totems?.also {
            val fragment = it.peek(Totems.LEFT_TOTEM)
            if (fragment is ExportsFragment) {
                it.executePendingTotemMoves()
                fragment.addAddressToCompliance(address)
            }
        }
    }

    override fun exportAddressBack() {
        totems?.pop(Totems.LEFT_TOTEM)
    }


    override fun orderDetailBack() {
        totems?.pop(Totems.LEFT_TOTEM)
    }

    /**
     * On tablets the invoice goes to the right totem; on phones it is stacked on the left totem.
     * invoiceDetailBack mirrors this choice.
     */
    override fun requestInvoiceDetail(orderNumber: Int, invoiceNumber: Int) {
        val fragment = InvoiceDetailFragment()
        fragment.setArgs(orderNumber, invoiceNumber)

        totems?.also {
            if (app.isTablet()) {
                // on tablets the invoice replaces whatever is in the right pane
                it.clear(Totems.RIGHT_TOTEM, false)
                it.push(Totems.RIGHT_TOTEM, fragment)
            } else {
                it.push(Totems.LEFT_TOTEM, fragment)
            }
        }
    }

    override fun requestOrderProducts(orderNumber: Int) {
        val fragment = OrderProductsFragment()
        fragment.setArgs(orderNumber)
        totems?.push(Totems.LEFT_TOTEM, fragment)
    }

    /**
     * On tablets, once order history is back on top of the left totem, the right totem is emptied
     * as well.
     */
    override fun orderProductsListBack() {
        totems?.also {
            it.pop(Totems.LEFT_TOTEM)
            if (app.isTablet() && it.peek(Totems.LEFT_TOTEM) is OrderHistoryFragment) {
                it.clear(Totems.RIGHT_TOTEM)
            }
        }
    }

    /**
     * Earlier invoice, product and image fragments are removed first so detail views do not pile
     * up; a null productId becomes an empty id.
     */
    override fun orderProductsListSelectedProduct(product: OrderProduct, displayAddtoCart: Boolean) {
        val fragment = ProductDetailFragment.newInstance(product?.productId?:"", displayAddtoCart)
        totems?.also {
            it.clearFragmentClasses(rightTotemIfTablet, false,
                    InvoiceDetailFragment::class.java,
                    ProductDetailFragment::class.java,
                    FullscreenImageFragment::class.java)
            it.push(rightTotemIfTablet, fragment, product?.mfgProductNumber)
        }
    }


    /**
     * Pops whichever totem requestInvoiceDetail pushed onto for this device type.
     */
    override fun invoiceDetailBack() {
        if (app.isTablet()) {
            totems?.pop(Totems.RIGHT_TOTEM)
        } else {
            totems?.pop(Totems.LEFT_TOTEM)
        }
    }

    /**
     * Unlike selection from the product list, an open invoice stays; only product and image
     * fragments are removed before the new detail.
     */
    override fun requestProductDetail(product: OrderProduct) {
        totems?.also {
            it.clearFragmentClasses(rightTotemIfTablet, false,
                    ProductDetailFragment::class.java,
                    FullscreenImageFragment::class.java)
            it.pushProductDetail(product.productId?: "", product.mfgProductNumber?:"")
        }
    }


    override fun requestPackingList(invoiceNumber: Int) {
        val fragment = PackingListItemsFragment()
        fragment.setArgs(invoiceNumber)
        totems?.push(rightTotemIfTablet, fragment)
    }
    override fun requestTrackingDetail(orderNumber: Int, item: TrackingItem, trackingUrl: String?) {
        val fragment = TrackingDetailFragment()
        fragment.setArgs(orderNumber, item, trackingUrl)
        totems?.push(rightTotemIfTablet, fragment)
    }
    override fun trackingDetailBack() {
        totems?.pop(rightTotemIfTablet)
    }

    override fun productDetailBack() {
        totems?.pop(rightTotemIfTablet)
    }
    override fun requestFullscreenImage(title: String, photos: List<PhotoFile>) {
        totems?.pushFullScreenImage(title, photos)
    }

    /**
     * Same path as the other detail overloads, with a null manufacturer number passed as an empty
     * string.
     */
    override fun requestProductDetail(product: BaseProduct) {
        totems?.pushProductDetail(product.id, product.mfgProductNumber?:"")
    }

    override fun requestProductVideo(videoId: String) {
        startActivity(Intent(this, VideoActivity::class.java).putExtra("EXTRA_VIDEO_ID", videoId))
    }

    override fun fullscreenImageBack() {
        totems?.pop(rightTotemIfTablet)
    }


    override fun requestProductDetail(partId: String, mfgNumber: String) {
        totems?.pushProductDetail(partId, mfgNumber)
    }

    override fun packingListItemsBack() {
        totems?.pop(rightTotemIfTablet)
    }

    override fun shippingCostBack() {
        totems?.pop(Totems.LEFT_TOTEM)
    }

    /**
     * The uri is stored in the CheckoutFragment companion before the pop, so it is in place once
     * that fragment is on top again; a null uri leaves any earlier value.
     */
    override fun paymentPageBack(intentData: Uri?) {
        intentData?.let {
            CheckoutFragment.ARG_CC_BROWSER_DATA = it
        }
        totems?.pop(Totems.LEFT_TOTEM)
    }

    /**
     * Always shows the add-to-cart option. For example, at a height of six the top fragment is
     * replaced and the height stays six; at five a push makes it six.
     */
    private fun Totems.pushProductDetail(partId: String, mfgNumber: String) {
        val fragment = ProductDetailFragment.newInstance(partId, true)
        // once the totem is more than five fragments deep, replace the top one instead of pushing
        if (this.totemHeight(rightTotemIfTablet)>5) {
            replace(rightTotemIfTablet, fragment, mfgNumber)
        } else {
            push(rightTotemIfTablet, fragment, mfgNumber)
        }
    }
    private fun Totems.pushFullScreenImage(title: String, photos: List<PhotoFile>) {
        push(rightTotemIfTablet, FullscreenImageFragment.newInstance(photos), title)
    }

    /**
     * Goes through onBackPressed, so backLock and the orderSuccess exit still apply.
     */
    override fun exitCheckout() {
        onBackPressed()
    }

    companion object {
        const val ADDRESS_ADDED = 102
        const val EXTRA_ARG_CART = "EXTRA_ARG_CART"
        const val EXTRA_MP = "EXTRA_MARKETPLACE"
        const val EXTRA_ACCESS_ID = "EXTRA_CART_ACCESS_ID"
        const val EXTRA_WEB_ID = "EXTRA_CART_WEB_ID"
        const val EXTRA_ADDRESS_POSTAL_CODE = "EXTRA_ADDRESS_POSTAL_CODE"
        const val ADDRESSCODE = 101
        const val ORDER_SUCCESS_DIALOG = "ORDER_SUCCESS_DIALOG"

        /**
         * These flags and maps are static and shared by every CheckoutActivity; within this class,
         * companyRequired is never reset.
         */
        var orderInfoUpdateInProgress: Boolean = false
        var shipMethodUpdateInProgress: Boolean = false
        var paymentUpdateInProgress: Boolean = false
        var contactUpdateInProgress: Boolean = false
        var shipMethods2BUpdated: HashMap<String, LogisticalOrders> = HashMap()
        var selectedShipMethodMap: HashMap<String, LogisticalOrders> = HashMap()
        var companyRequired = false

    }
}
