package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.cart.PaymentMethods
import com.galvebex.mobile.ui.components.checkout.BillingSection
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.ExportSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.concurrently

import timber.log.Timber

class CheckoutFragment : DkFragment(),
    OrderInfoDialogFragment.Listener,
    ShipperAccountDialogFragment.Listener,
    PaymentFragment.Listener,
    ShippingSection.Listener,
    CustomerSection.Listener,
    BaseAddressFragment.Listener {

    // cached cart data sources
    lateinit var cartDetail: OldCart
    /**
     * Must be assigned before refreshBilling runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billing: Retrocached<CartBilling>
    lateinit var selectedPayment: Retrocached<PaymentMethod>
    lateinit var paymentMethods: Retrocached<PaymentMethods>
    private lateinit var exports: Retrocached<ExportInformation>

    @JvmField var accessId: Int = 0
    @JvmField var webId: Int = 0

    private var billingRefreshed = false

    /* billing/payments */

    private lateinit var billingSection: BillingSection
    private lateinit var exportSection: ExportSection

    /**
     * Refresh billing info. Billing, the selected payment and the payment methods are loaded concurrently,
     * then the billing section's view is updated with the new data.
     * @param toastError If true, the function will toast any encountered errors upon a failure. False will just log the errors.
     */
    suspend fun refreshBilling(toastError: Boolean = true) {

        // Skipped entirely when allUpdateFinished() is false, so the loading state and
        // billingRefreshed stay unchanged.
        if (!allUpdateFinished())
            return

        // Cleared while loading and set again in finally, so it marks a finished attempt, success
        // or not.
        billingRefreshed = false

        // Only AppException is caught; any other failure still propagates, but finally always ends
        // loading and updates the submit button.
        billingSection.loading(true)
        try {
            // The lambdas read the cached properties; the destructured names shadowing them only
            // come into scope after concurrently returns.
            val (billing, method, methods) = concurrently(
                { billing.data() },
                { selectedPayment.data() },
                { paymentMethods.data() })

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
            // A new cached source replaces the old one on each refresh, so only the latest one's
            // onChange writes to cartDetail.
            exports = cartService.getCartExports(webId, accessId).cached().apply { onChange { cartDetail.exports = it } }

            exports.data().also {
                exportSection.show(it.isRequired)
                exportSection.populate(it)
            }
        }
        catch (ex: AppException) { if (toastError) toast(ex.error) else Timber.e(ex, "unable to refresh export ") }
        finally                  { updateSubmitButton(); exportSection.loading(false) }
    }

}
