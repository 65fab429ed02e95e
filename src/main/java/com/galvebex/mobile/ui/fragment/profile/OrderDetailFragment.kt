/*
 * Shows the details of one sales order. When the activity is created, it uses the order kept in
 * saved state, or fetches it by number from the ordering service behind a loading overlay. It then
 * fills the header, order, invoice, address and pricing sections. The order number is read from
 * the arguments set by setArgs only on a fresh create; after recreation the Icepick injector
 * restores both the number and the order, so no fetch is needed. Moves to products, to invoice
 * details and back all go through the host activity, which must implement Listener.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.data.domain.order.InvoiceSummary
import com.galvebex.mobile.data.domain.order.Order
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.ordering.OrderingService
import com.galvebex.mobile.ui.components.order.OrderTotals
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.util.addLayout
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson

import icepick.State

import kotlinx.android.synthetic.main.frag_order_detail.view.*
import kotlinx.android.synthetic.main.invoice_summary.view.*

import java.util.Locale

import javax.inject.Inject

@FragmentScope
class OrderDetailFragment : DkFragment(), AddPackingListsDialogFragment.Listener {
    interface Listener {
        fun requestOrderProducts(orderNumber: Int)
        fun requestInvoiceDetail(orderNumber: Int, invoiceNumber: Int)
        fun orderDetailBack()
    }

    @Inject lateinit var args: Bundle
    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var gson: Gson
    @Inject lateinit var inflater: LayoutInflater
    @Inject lateinit var locale: Locale
    @Inject lateinit var orderingService: OrderingService
    @Inject lateinit var tracker: GalveBexTracker

    /**
     * Both state fields are read and written directly by the Icepick injector class, so they stay
     * public JvmFields; the injector's save and restore keys must match their names.
     */
    @JvmField @State var salesOrderNumber = 0
    @JvmField @State var order: Order? = null

    private lateinit var listener: Listener
    private lateinit var orderTotals: OrderTotals

    /**
     * Keeps any existing arguments bundle so other keys survive, and stores the number under the
     * same "salesNumber" key that onCreate reads.
     */
    @Suppress("unused")
    fun setArgs(salesOrderNumber: Int) {
        val args = arguments ?: Bundle()
        args.putInt("salesNumber", salesOrderNumber)
        arguments = args
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)

        // Only a fresh create reads the arguments; on recreation the restored value is kept, and a
        // missing key gives 0.
        if (savedInstanceState == null) {
            arguments?.let {
                salesOrderNumber = it.getInt("salesNumber", 0)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View = inflater.inflate(R.layout.frag_order_detail, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws if the host activity does not implement Listener; it must come before
        // launch because the error path calls listener.
        listener = dkActivity as Listener
        // orderTotals is set here because the totals view exists only now, and populatePricing
        // depends on it.
        orderTotals = registerComponent(OrderTotals(view!!.vTotals, dkActivity.component))
        componentsArray.attachAll()

        // Populate fields with data
        launch {
            // The safe calls let this block run without failing when no view is present.
            view?.vLoadingOverlay?.visible(true)

            try {
                // A restored order skips the service call; storing the result back in order lets
                // the next state save keep it.
                val orderObj = order ?: await(orderingService.getOrder(salesOrderNumber))
                order = orderObj

                populateAll(orderObj)

                view?.vLoadingOverlay?.visible(false)
            } catch (ex: AppException) {
                toast(ex.error)
                listener.orderDetailBack()
            }
        }
    }

    override fun trackPageView() = analytics.viewOrderDetail(salesOrderNumber)

    override fun requestOrder(): Order? = order

    private fun populateAll(order: Order) {
        // Fills ValAndValInParens with the word Order and the order number; a null summary passes
        // null as the second value.
        view!!.vHeader.text = resources.getString(R.string.ValAndValInParens, resources.getString(R.string.Order),
                order.summary?.orderNumber?.toString())

        populateOrderSection(order)
        populateShipmentsSection(order.invoices)
        populateShippingBillingAddress(order)
        populatePricing(order)
    }

    private fun populateOrderSection(order: Order) {
        // Order details
        view!!.vOrderStatus.text = order.summary?.status?.name
        view!!.vCustomerNumber.text = dkActivity.session.customerId
        view!!.vOrderWebId.text = order.summary?.webId.toString()
        view!!.vOrderSalesOrder.text = order.summary?.orderNumber?.toString()

        // The let runs even when the name is null, so the wrapper is hidden for a null or blank
        // name.
        order.summary?.sellerName.let {
            view!!.vSellerNameWrapper.visible(!it.isNullOrBlank())
            view!!.vOrderSellerName.text = order.summary?.sellerName
        }

        order.billing?.purchaseOrder.let {
            view!!.vPurchaseOrderWrapper.visible(!it.isNullOrBlank())
            view!!.vOrderPurchaseOrder.text = order.billing?.purchaseOrder
        }

        order.shipping?.shippingSummary?.let {
            view!!.vShippingMethod.text = it.method?.name
        }

        // Backorder details
        view!!.vBackorderInfoSection.visible(order.shipping?.backorderSummary?.hasEmptyMethod == false)
        order.shipping?.backorderSummary?.let {
            view!!.vBackorderShipType.text = it.shipmentType?.name
            view!!.vBackorderShipMethod.text = it.method?.name
        }

        // The summary is read when the button is clicked; with no summary the click does nothing.
        view!!.vOpenOrdersButton.setOnClickListener {
            order.summary?.let {
                listener.requestOrderProducts(it.orderNumber)
            }
        }
    }

    private fun populateShipmentsSection(invoices: List<InvoiceSummary>) {
        view?.vInvoicesSection?.visible(invoices.isNotEmpty())

        // Clears rows from any earlier population so invoices are not listed twice.
        view?.vInvoicesContainer?.removeAllViews()

        for (invoice in invoices) {
            val wrapper = view?.vInvoicesContainer?.addLayout<View>(R.layout.invoice_summary)!!

            wrapper.setOnClickListener {
                // Sends the fragment's salesOrderNumber together with that row's invoice number.
                listener.requestInvoiceDetail(salesOrderNumber, invoice.invoiceNumber)
            }

            wrapper.invoice_number.text = invoice.invoiceNumber.toString()
            wrapper.invoice_status.text = invoice.status?.name
        }
    }

    private fun populateShippingBillingAddress(order: Order) {
        // Each address section is hidden when its address is null, and its text is then set to
        // null.
        view!!.vShippingAddressSection.visible(order.shipping?.address != null)
        view!!.vShippingAddress.text = order.shipping?.address?.formattedAddress()

        view!!.vBillingAddressSection.visible(order.billing?.address != null)
        view!!.vBillingAddress.text = order.billing?.address?.formattedAddress()
    }

    private fun populatePricing(order: Order) {
        view!!.vPricingPaymentMethod.text = order.billing?.paymentMethod?.name

        val orderPricing = order.pricing
        val orderProducts = order.products

        // The completed flag is true only when the status equals EnumValue.CompletedStatus; a
        // missing currency ISO falls back to "?".
        orderTotals.populate(orderPricing, orderProducts, order.summary?.status == EnumValue.CompletedStatus, dkActivity.session.currencyIso ?: "?")
    }
}
