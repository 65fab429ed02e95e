/*
 * Shows the shipping part of checkout: an address section and a shipping-method section, both
 * placed inside vContent, plus a completeness check over them. The owner fills it through
 * populateShipAddress and then populateShippingMethod or updateShippingMethod, and registers click
 * handlers with the onEdit methods. The method section reads the address section's availability,
 * so the address should be populated before the methods and before onEditShippingMethod is called.
 * Orders without a chosen method get their default written into them and collected in
 * CheckoutActivity.shipMethods2BUpdated, which is then reported to the Listener.
 */
package com.galvebex.mobile.ui.components.checkout

import android.view.View
import android.view.ViewGroup

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.LogisticalOrders
import com.galvebex.mobile.data.domain.cart.LogisticalOrdersSummary
import com.galvebex.mobile.data.domain.cart.ShipperAccount
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.domain.cart.ShippingMethod
import com.galvebex.mobile.data.domain.user.Customer
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.components.ShipMethodEditSection
import com.galvebex.mobile.ui.components.ShippingAddressEditSection
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent

import java.util.HashMap

class ShippingSection(
        container: ViewGroup,
        component: ActivityComponent,
        listener: Listener
) : UiComponent(R.layout.checkout_shipping, container, component), LoadComponent, FormComponent {

    private var shipListener: Listener? = null

    private var vContent: ViewGroup = getView(R.id.vContent)
    private var vLoading: View = getView(R.id.vShippingLoading)

    private val editAddress = ShippingAddressEditSection(vContent, activity.component)
    private val editMethod = ShipMethodEditSection(vContent, activity.component)

    /**
     * These hold the values behind the completeness checks; shippingMethod is overwritten for each
     * order populated, so after a full populate it holds the last order's method.
     */
    private var shippingAddress : Address? = null
    private var shippingMethod: ShippingMethod? = null
    private var shipperAccount: ShipperAccount? = null

    var customer: Customer? = null

    init {
        component.inject(this);
        shipListener = listener;
        editAddress.attach()
        editMethod.setHeader(R.string.ShippingMethod).attach()
    }
    /**
     * The lambda reads shippingAddress when clicked, not when registered, so it gets the latest
     * populated address, or null before any.
     */
    fun onEditShippingAddress(l: (Address?) -> Unit) = apply { editAddress.onClick { l(shippingAddress) } }

    fun onEditShippingMethod(l: (View) -> Unit) = apply {
        // Availability is copied once here, at registration; later address changes reach the
        // method section through populateShipAddress.
        editMethod.setAddressAvailability(editAddress.isAddressAvailable())
        editMethod.onClick(l, shipListener)
    }

    fun shipAddressLoading(loading:Boolean) {
        editMethod.loading(loading);
    }

    fun shipMethodLoading(loading: Boolean) {
        editAddress.loading(loading);
    }

    fun populateShipAddress(shipping: Shipping?) {
        shippingAddress = shipping?.address

        editAddress
                .setName(shipping?.address?.name)
                .setCompany(shipping?.address?.company)
                .setStreet(shipping?.address?.street)
                .setCityStateZip(shipping?.address?.getcityStateZip())
                .setStatus(addressComplete())
                .setAddressAvailability(shipping?.address?.street?.isBlank() ?: true)

        editMethod.setAddressAvailability(editAddress.isAddressAvailable())
    }

    fun updateShippingMethod(shippingMethodsSelected: HashMap<String, LogisticalOrders>) {
        editMethod.clearAllMethods();
        // Iterates a copy of the map, so entries that populateMethod puts into the shared
        // CheckoutActivity map cannot disturb the loop even if that map is the argument.
        shippingMethodsSelected.toMap().forEach{ method -> populateMethod(method.value); }
    }

    fun populateShippingMethod(logisticalOrdersSummary: LogisticalOrdersSummary) {
        editMethod.clearAllMethods();
        logisticalOrdersSummary.results?.forEach {order -> populateMethod(order); }
        // Reports every order collected so far, including ones from earlier calls, because this
        // class adds entries but never removes them.
        if (CheckoutActivity.shipMethods2BUpdated.isNotEmpty()) shipListener?.defaultMethodsFound(CheckoutActivity.shipMethods2BUpdated)

    }

    private fun populateMethod(logisticalOrder: LogisticalOrders) {
        val method: String?
        val amount: String

        // Falls back to the order's default method when none is chosen; the default is also stored
        // into the order itself and queued for updating.
        if (logisticalOrder.shipping.method == null || logisticalOrder.shipping.hasEmptyMethod) {
            if (logisticalOrder.defaultShippingMethod != null) {
                method = logisticalOrder.defaultShippingMethod!!.name
                // Shows the first rate's price, so a rate priced 12.50 gives "12.50"; with no
                // rates the amount is empty.
                amount = logisticalOrder.defaultShippingMethod!!.rates.firstOrNull()?.let { "${it.price}" } ?: ""
                shippingMethod = logisticalOrder.defaultShippingMethod
                logisticalOrder.shipping.method = logisticalOrder.defaultShippingMethod
                if (shippingMethod != null) CheckoutActivity.shipMethods2BUpdated.put(logisticalOrder.id, logisticalOrder)
            } else {
                // With no method and no default, shows the localized unknown text and clears
                // shippingMethod, which makes methodComplete false.
                method = vContent.context.getString(R.string.unknown)
                amount = ""
                shippingMethod = null
            }
        } else {
            method = logisticalOrder.shipping.method?.name

            val hasRates = logisticalOrder.shipping.method?.rates?.isNotEmpty()!!
            if (hasRates) {
                amount = logisticalOrder.shipping.method?.rates?.get(0)?.price!!
            } else {
                amount = ""
            }

            shippingMethod = logisticalOrder.shipping.method
        }

        // Each order adds one row labelled with its seller; complete and status reflect only the
        // method just set for that order.
        editMethod.addMethod(logisticalOrder.seller.name, method, amount, logisticalOrder.isBackorder)
                .setComplete(methodComplete())
                .setStatus(methodComplete())
    }

    override fun isComplete(): Boolean {
        return methodComplete() && addressComplete() && shipperAccountComplete()
    }

    private fun addressComplete(): Boolean {
        // Passes companyRequired and its negation to Address.isComplete; no address counts as
        // incomplete.
        return shippingAddress?.isComplete(
                !CheckoutActivity.companyRequired,
                !CheckoutActivity.companyRequired,
                false,
            CheckoutActivity.companyRequired) ?: false
    }

    private fun methodComplete(): Boolean =
            shippingMethod?.isComplete ?: false

    /**
     * Always true, so isComplete depends only on method and address.
     */
    private fun shipperAccountComplete(): Boolean = true

    override fun loading(loading: Boolean) {}

    /**
     * Callbacks to the owner; defaultMethodsFound is called from populateShippingMethod with the
     * queued orders.
     */
    interface Listener {
        fun defaultMethodsFound(logisticalOrder: Map<String, LogisticalOrders?>)
        fun noShipAddressFound ()
        fun updateMethod(logisticalOrder: LogisticalOrders)
    }

}
