package com.galvebex.mobile.ui.fragment.ordering

import android.net.Uri
import android.util.Log
import com.galvebex.mobile.data.domain.cart.AmexDetails
import com.galvebex.mobile.data.domain.cart.BackorderShippingSummary
import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.data.domain.cart.LogisticalOrders
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.data.domain.cart.ShipperAccount
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.data.googlepay.GooglePaymentDataV1
import com.galvebex.mobile.data.googlepay.paymentDataV1toV2
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.services.cart.PaymentMethods
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.google.android.gms.wallet.PaymentData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CheckoutFragment : DkFragment(), OrderInfoDialogFragment.Listener,
    ShipperAccountDialogFragment.Listener, PaymentFragment.Listener, ShippingSection.Listener,
    CustomerSection.Listener, BaseAddressFragment.Listener {

    @JvmField
    var webId: Int = 0
    @JvmField
    var accessId: Int = 0
    private lateinit var cartDetail: OldCart
    private lateinit var paymentMethods: Retrocached<PaymentMethods>

    private fun updateDefaultShippingMethods() {
        // The flag keeps only one batch of default shipping updates running at a time. Calls made
        // while it is set, or with nothing queued, do nothing.
        if (!CheckoutActivity.shipMethodUpdateInProgress && CheckoutActivity.shipMethods2BUpdated.isNotEmpty()) {
            CheckoutActivity.shipMethodUpdateInProgress = true
            val self = this
            launch {
                // A copy of the queued groups is taken so the update works on a fixed set even if
                // the shared map changes while it runs.
                val groups = HashMap(CheckoutActivity.shipMethods2BUpdated)
                timeoutRefresh()
                val call = GlobalScope.async {
                    defaultShippingUpdate(groups, self)
                }

                // Apply updates
                call.await()
                // The queue is cleared and the flag released only after the update has finished,
                // and before the screen is refreshed.
                CheckoutActivity.shipMethods2BUpdated.clear()
                CheckoutActivity.shipMethodUpdateInProgress = false
                // Update UI
                refreshAll()
            }
        }
    }

    override fun updateMethod(logisticalOrder: LogisticalOrders) {
        launch {
            // The shipping method request runs on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) {
                updateShippingMethodCall(logisticalOrder)
            }
        }
    }

    private suspend fun updateShippingMethodCall(logisticalOrder: LogisticalOrders) {
        try {
            // An order with no chosen method sends no request.
            if (logisticalOrder.shipping.hasEmptyMethod) {
                return
            }
            val shippingSum = BackorderShippingSummary(
                backorder = 0,
                shipmentType = logisticalOrder.shipping.shipmentType,
                shipMethod = logisticalOrder.shipping.method,
                shipperAccountId = logisticalOrder.accountNumber
            )
            await(cartService.updateShippingMethod(webId, accessId, logisticalOrder.id, shippingSum))
        } catch (e: AppException) {
            showLoadingDialog(false)
            withContext(Dispatchers.Main) {
                updateShippingFailure(this@CheckoutFragment, e)
            }
        }
    }

    override fun onGooglePayRequested() {
        // The ISO code is null when the cart has no shipping address or country.
        listener.requestGooglePay(this@CheckoutFragment.cartDetail.shipping?.address?.country?.iso)
    }

    override fun onGooglePaySuccess(paymentData: PaymentData, backListener: PaymentFragment.BackListener?) {
        // A null JSON payload ends the flow without selecting a payment.
        val paymentDataString = paymentData.toJson() ?: return
        try {
            // The payload is parsed in the V1 shape and converted to V2, which is what
            // PaymentMethod.fromGooglePay takes.
            val paymentDataV1 = gson.fromJson(paymentDataString, GooglePaymentDataV1::class.java) ?: return
            val paymentDataV2 = paymentDataV1toV2(paymentDataV1)
            val method = PaymentMethod.fromGooglePay(paymentDataV2)
            onPaymentSelected(method, null)
            // The payment page is left only after the method has been selected.
            backListener?.paymentPageBack()
        } catch (e: Exception) {
            Log.e("handlePaymentSuccess", "Error: $e")
        }
    }

    override fun onGooglePayError(appError: AppError) {
        val errorCode = appError.code
        Log.w("loadPaymentData failed", String.format("Error code: %s", errorCode))
    }

    override fun shipperAccountUpdated(shipperAccount: ShipperAccount) {
    }

    /**
     * A Loading, Gone or Error state for the loading notice. Error carries the AppError to show.
     */
    sealed class LoadingNoticeState {
        object Loading : LoadingNoticeState()
        object Gone : LoadingNoticeState()
        class Error(val error: AppError) : LoadingNoticeState()
    }

    interface Listener {
        fun requestShippingCost(webId: Int, accessId: Int, backorderShipping: Boolean, shipAddressCountry: Country?)
        fun requestPaymentPage(webId: Int, accessId: Int, paymentMethods: List<PaymentMethod>, hasValidBillingAddress: Boolean,
                               amexDetails: AmexDetails?, payment: PaymentMethod?, listener: PaymentFragment.Listener,cartService: CartService, isReadyForGooglePay: Boolean
        )

        fun requestGooglePay(shippingCountryIso: String?)

        fun requestExportQuestions(webId: Int, accessId: Int, exports: ExportInformation?)

        fun exitCheckout()

        fun orderSubmitted(cart: LegacyCartSummary?, order: OrderSummary?)

        fun requestEmbeddedCCPage(ccUrl: String)

        fun requestEditAddress(address: Address?, summary: LegacyCartSummary,
                               updateShipping: Boolean, updateBilling: Boolean, newCreditCardAddress: Boolean, orderType: EnumValue?,
                               newCCAddedListener: BaseAddressFragment.Listener?
        )

        fun checkIfReadyForGooglePay(cb: (Boolean) -> Unit)
    }

    companion object {
        var ARG_CC_BROWSER_DATA: Uri? = null
    }
}
