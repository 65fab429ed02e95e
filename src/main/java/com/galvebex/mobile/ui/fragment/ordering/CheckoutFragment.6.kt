package com.galvebex.mobile.ui.fragment.ordering

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.TaxInfo
import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.domain.cart.CartPricing
import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.data.domain.cart.LogisticalOrdersSummery
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.domain.user.UserCustomer
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.ktx.toCartAddress
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.MultiAppError
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.services.cart.PaymentMethods
import com.galvebex.mobile.ui.activity.AddressActivity
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.checkout.CheckoutSummary
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.ExportSection
import com.galvebex.mobile.ui.components.checkout.OrderSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.concurrently
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class CheckoutFragment : DkFragment(),
    OrderInfoDialogFragment.Listener,
    ShipperAccountDialogFragment.Listener,
    PaymentFragment.Listener,
    ShippingSection.Listener,
    CustomerSection.Listener,
    BaseAddressFragment.Listener
{
    companion object {
        private const val REQUEST_EDIT_ADDRESS = 101
    }

    @Inject lateinit var gson: Gson

    /* region Data */
    private var userCustomer: UserCustomer? = null
    lateinit var cartDetail: OldCart

    private lateinit var logisticalShipping: Retrocached<LogisticalOrdersSummery>

    lateinit var paymentMethods: Retrocached<PaymentMethods>
    private lateinit var pricing: Retrocached<CartPricing>
    private lateinit var taxInfo: Retrocached<TaxInfo>

    private lateinit var orderSection: OrderSection
    lateinit var checkoutSummary: CheckoutSummary

    private var backLock = false

    private lateinit var tryAgainExceptionHandler: CoroutineExceptionHandler


    private fun requestMemberEditAddress(
        address: Address,
        summary: LegacyCartSummary,
        update_shipping: Boolean,
        update_billing: Boolean,
        newCreditCardAdress: Boolean
    ) {
        // An empty address falls back to the cart's current shipping address
        var cartShipAddress = address
        if (address.isEmpty())
            cartShipAddress = cartDetail.shipping?.address ?: address
        // Registered users edit in AddressActivity and return through REQUEST_EDIT_ADDRESS. Other
        // sessions hand the edit to the listener, along with this fragment.
        if (dkActivity.session.isRegistered) {
            val title = resources.getString(
                when {
                    // If both shipping and billing are being edited, the combined "Addresses"
                    // title is used.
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
                    update_shipping = update_shipping,
                    update_billing = update_billing,
                    newCreditCardAdress = newCreditCardAdress,
                    orderType = this.cartDetail.summary.orderType
                ), REQUEST_EDIT_ADDRESS
            )
        } else {
            listener.requestEditAddress(
                cartShipAddress,
                summary,
                update_shipping,
                update_billing,
                newCreditCardAdress,
                orderType = this.cartDetail.summary.orderType, this

            )
        }
        // Clear the cached results so the next read fetches fresh data for the changed address.
        // This runs right after the edit is started, not when its result comes back.
        logisticalShipping.reset()
        billing.reset()
        exports.reset()
        pricing.reset()
        // Shipping, payment methods, tax and the chosen ship methods depend on the ship-to
        // address, so they are cleared only when shipping is being edited.
        if (update_shipping) {
            shipping.reset()
            paymentMethods.reset()
            taxInfo.reset()
            CheckoutActivity.selectedShipMethodMap.clear()
        }
    }

    /* endregion */
    /* region Components */
    private lateinit var exports: Retrocached<ExportInformation>
    lateinit var billing: Retrocached<CartBilling>
    lateinit var shipping: Retrocached<Shipping>

    private fun updateSubmitButton() {
        // The export section counts only when the cart requires exports. Submit is enabled only
        // when no counted FormComponent is incomplete.
        checkoutSummary.enableSubmit(
            getComponentsArray().all().filter { if (cartDetail.exportsRequired) true else it !is ExportSection }
                .none { it is FormComponent && !it.isComplete })
    }

    /* endregion */
    /* region Loading */
    sealed class LoadingNoticeState {
        object Loading : LoadingNoticeState()
        object Gone : LoadingNoticeState()
        class Error(val error: AppError) : LoadingNoticeState()
    }

    val loadingState = MutableLiveData<LoadingNoticeState>()
    private fun loading(visible: Boolean) {
        if (visible) {
            requireView().findViewById<View>(R.id.vCenterLoading).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.vCenterLoading).visibility = View.GONE
        }

    }
    /* endregion */
    /* region Submit Order */

    private fun submitOrder() {
        launch {
            loading(true)
            // The back lock is held for the whole submission and released at the end of the block.
            lockBack(true)

            try {
                val summary =
                    withContext(Dispatchers.IO) { fetchSummary(this@CheckoutFragment) }
                listener.orderSubmitted(
                    this@CheckoutFragment.cartDetail.summary,
                    summary
                )
                analytics.apply {
                    viewSubmit(summary, cartDetail.pricing)
                    eventPurchase(summary, cartDetail.pricing)
                }
            } catch (e: AppException) {
                // A 400 or 500 carrying a cart-change code shows the dialog without refreshing.
                // Any other code above 400 shows the dialog and refreshes the cart, so a 500 with
                // another code lands there. A 400 with another code falls through to the toast.
                if ((e.httpCode == 400 || e.httpCode == 500) && isItemUpdated(e.error)) {
                    handleCartKickbackMessaging(e.error)
                    loading(false)
                } else if (e.httpCode!! > 400 && !isItemUpdated(e.error)) {
                    handleCartKickbackMessaging(e.error)
                    refreshCartList()
                    this@CheckoutFragment.refreshActiveCart()
                } else {
                    toast(e.error)
                    tracker.trackError(this, e.error.message)
                }
            }

            // Reached after success or a caught AppException. Any other exception skips this
            // reset.
            checkoutSummary.resetSubmit()
            loading(false)
            lockBack(false)
        }
    }

    private fun lockBack(lock: Boolean) {
        backLock = lock
    }

    // These codes mean the server changed the cart's items, prices or quantities.
    private fun isItemUpdated(error: AppError):Boolean{
        return error.code == "country-change-remove-message"
                || error.code == "mirakl-item-removed"
                || error.code == "mirakl-price-changed"
                || error.code == "mirakl-quantity-changed"
                || error.code == "outofstock-removed-message"
    }

    private fun handleCartKickbackMessaging(error: AppError) {
        val sb = StringBuffer()
        var title = getString(R.string.cart_item_changed)
        // Each message of a non-empty MultiAppError goes on its own line under the "item changed"
        // title. Anything else gets the generic error title and a single message.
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

    private fun refreshAll() = launch(tryAgainExceptionHandler) {
        // Skips the refresh while earlier updates are still pending.
        if (!allUpdateFinished()) {
            return@launch
        }

        loadingState.value = LoadingNoticeState.Loading
        try {
            // The five sections load in parallel. An AppException is only logged, so the state
            // still reaches Gone. Other exceptions go to tryAgainExceptionHandler.
            concurrently(
                async { refreshSection1(this@CheckoutFragment) },
                async { refreshSection2(this@CheckoutFragment) },
                async { refreshSection3(this@CheckoutFragment) },
                async { refreshSection4(this@CheckoutFragment) },
                async { refreshSection5(this@CheckoutFragment) }
            )
        } catch (e: AppException) {
            Timber.e(e, e.message)
        }

        // The order type is filled from the cart only when empty, so an existing value is kept.
        if (orderSection.isOrderTypeEmpty()) {
            orderSection.setOrderType(cartDetail.summary.orderType)
        }
        loadingState.value = LoadingNoticeState.Gone
    }

}
