package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.LogisticalOrdersSummery
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.domain.user.UserCustomer
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.concurrently
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class CheckoutFragment : DkFragment(),
    OrderInfoDialogFragment.Listener,
    ShipperAccountDialogFragment.Listener,
    PaymentFragment.Listener,
    ShippingSection.Listener,
    CustomerSection.Listener,
    BaseAddressFragment.Listener {

    var isGuest = false
    private lateinit var cartDetail: OldCart
    private lateinit var logisticalShipping: Retrocached<LogisticalOrdersSummery>
    lateinit var shipping: Retrocached<Shipping>
    private lateinit var shippingSection: ShippingSection
    private var shippingRefreshed = false
    private var shipAddressRefreshed = false

    private var userCustomer: UserCustomer? = null

    /**
     * Guests and sessions without a customer ID yield null with no request. An AppException is
     * logged and also yields null, so callers never see it.
     */
    private suspend fun getUserCustomer(): UserCustomer? = if (dkActivity.session.isGuest) null else dkActivity.session.customerId?.let {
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
        if (!allUpdateFinished()) return
        // Both flags are cleared before refreshing, and each refresh sets its own flag in its
        // finally block. So the flags mean "attempted", not "succeeded".
        shippingRefreshed = false
        shipAddressRefreshed = false
        refreshShippingAddress(toastError)
        refreshShippingMethod(toastError)
    }

    private suspend fun refreshShippingAddress(toastError: Boolean) {
        if (!allUpdateFinished()) return
        // The customer is fetched once and kept. A null result is retried on the next refresh.
        if (userCustomer == null) userCustomer = getUserCustomer()
        try {
            shippingSection.shipAddressLoading(true)
            val (shipping) = concurrently(
                    { this.shipping.data() }
            )
            shippingSection.populateShipAddress(shipping)
        } catch (e: AppException) {
            // When toastError is false the failure is only logged.
            if (toastError) {
                toast(e.error)
            } else {
                Timber.e(e, "unable to refresh shipping address")
            }
        } finally {
            // Runs on success and failure so the spinner never stays on.
            shippingSection.shipAddressLoading(false)
            updateSubmitButton()
            shipAddressRefreshed = true
        }
    }

    private suspend fun refreshShippingMethod(toastError: Boolean) {
        if (!allUpdateFinished()) return
        try {
            // A ship method already chosen in the activity takes precedence over loading the list.
            if (CheckoutActivity.selectedShipMethodMap.isNotEmpty()) {
                shippingSection.updateShippingMethod(CheckoutActivity.selectedShipMethodMap)
            } else if (!cartDetail.shipping?.address?.isEmpty()!!) {
                shippingSection.shipMethodLoading(true)

                val (summery) = concurrently(
                        { logisticalShipping.data() }
                )
                shippingSection.populateShippingMethod(summery)
            }
        } catch (e: AppException) {
            if (toastError) {
                toast(e.error)
            } else {
                Timber.e(e, "unable to refresh shipping method")
            }
        } finally {
            shippingSection.shipMethodLoading(false)
            updateSubmitButton()
            shippingRefreshed = true
        }
    }

}
