package com.galvebex.mobile.ui.fragment.ordering

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Parcelable
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartPricing
import com.galvebex.mobile.data.domain.cart.LogisticalOrders
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.ui.activity.CartActivity
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.components.checkout.CheckoutSummary
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.CartListViewModel
import com.galvebex.mobile.ui.models.CartViewModel
import com.galvebex.mobile.util.concurrently
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import timber.log.Timber

class CheckoutFragment : DkFragment(),
    OrderInfoDialogFragment.Listener,
    ShipperAccountDialogFragment.Listener,
    PaymentFragment.Listener, ShippingSection.Listener, CustomerSection.Listener,
    BaseAddressFragment.Listener {

    internal lateinit var checkoutSummary: CheckoutSummary
    private lateinit var pricing: Retrocached<CartPricing>
    internal lateinit var summary: Retrocached<LegacyCartSummary>
    internal lateinit var cartDetail: OldCart

    private var cart: Cart? = null

    private suspend fun refreshCheckoutSummary(toastError: Boolean = true) {
        // Skip while any update is still running, so the summary isn't built from a half-updated
        // cart.
        if (!allUpdateFinished()) return

        checkoutSummary.loading(true)
        // Clear both caches first so the fetch below reloads them rather than returning earlier
        // data.
        resetCheckoutSummary()
        try {
            // Summary and pricing are fetched in parallel, and both must succeed before anything
            // is populated.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only when both codes match and extras exist; otherwise the result is ignored.
        if (requestCode == 101 && resultCode == 102 && data != null && data.extras != null) {
            val extras = data.extras
            // The cast throws if the postal code extra is missing or isn't a String.
            val postalCode = extras?.get("EXTRA_ADDRESS_POSTAL_CODE") as String
            launchNewCardPage(postalCode)
        }
    }

    // region BaseAddressFragment listener method
    override fun noShipAddressFound() {
        dkActivity.toastError(getString(R.string.UpdateShippingAddressForMethods), Toast.LENGTH_LONG)
    }

    override fun defaultMethodsFound(logisticalOrder: Map<String, LogisticalOrders>) {
        // An empty map means there are no defaults to apply, so nothing is updated.
        if (logisticalOrder.isNotEmpty()) {
            this@CheckoutFragment.updateDefaultShippingMethods()
        }
    }
    //endregion

    // region OrderInfoDialogFragment interface implementation
    override fun purchaseOrderUpdated(purchaseOrder: String) {
        // The empty third argument goes along with the new purchase order, and the order-type
        // check supplies the personal-order flag.
        orderInfoUpdated(cartDetail.summary.orderType == EnumValue.PersonalOrder, purchaseOrder, "")
    }
    //endregion

    //region PAYMENT & BILLING SECTION
    override fun newCardAddressAdded(address: Address?) {
        // A new card page opens only when both the address and its postal code are present.
        if (address != null) {
            address.postalCode?.let {
                launchNewCardPage(it)
            }
        }
    }
    //endregion

    private fun refreshCartList() {
        ViewModelProviders.of(this, viewModelFactory).get(CartListViewModel::class.java).refreshCartList()

    }
    private fun refreshActiveCart() {
        ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java).reload()
    }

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

    private fun startCartIntent(cart: Cart) {
        val intent = Intent(activity as Context?, CartActivity::class.java)
        intent.putExtra("EXTRA_CART_QUERY", CartQuery(cart) as Parcelable)
        // CLEAR_TOP reuses a CartActivity already in the back stack and removes the activities
        // above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity?.startActivity(intent)
        // Checkout is closed so that back navigation from the cart doesn't return to it.
        activity?.finish()
    }

    private fun timeoutRefresh() {
        /*
         * There is a chance that the last update request which returns out race condition will not work'
         * in that case we will be in infinite loop (updateInProgress remains ture).
         *Now we refresh checkout screen after 5 seconds to kill this race condition.
         */
        Handler().postDelayed({
            // Only the first flag found set is cleared per run, so at most one refreshAll happens
            // for each timeout.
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
        }, 5000)
    }
}
