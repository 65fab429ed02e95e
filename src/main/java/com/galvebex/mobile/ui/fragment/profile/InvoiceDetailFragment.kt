/*
 * Shows one invoice: its status, the tracking for each shipped box, a packing-list button and a
 * per-product pricing table. On a fresh start, onCreate reads the order and invoice numbers from
 * the injected args bundle. onActivityCreated then either reuses an invoice already set on the
 * field or fetches it through orderingService, and populateInvoice fills the sections one after
 * another. Each trackable box sends its own tracking request, whose reply appends a
 * TrackingItemSection to the shipment container. Going back, packing lists, tracking detail and
 * product detail are all handed to the hosting activity, which must implement Listener.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.data.domain.order.Invoice
import com.galvebex.mobile.data.domain.order.OrderProduct
import com.galvebex.mobile.data.domain.order.TrackingItem
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.data.realm.domain.user.PackingList
import com.galvebex.mobile.services.Kallback
import com.galvebex.mobile.services.ordering.OrderingService
import com.galvebex.mobile.ui.components.TrackingItemSection
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.util.addLayout
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson
import io.realm.Realm
import kotlinx.android.synthetic.main.frag_invoice_detail.*
import java.util.Locale
import javax.inject.Inject

/**
 * @file InvoiceDetailFragment.kt
 * @brief Display a summary of an invoice...which includes the pricing and potentially shipment info
 */
@FragmentScope
class InvoiceDetailFragment : DkFragment() {

    /**
     * Assigned in onActivityCreated by casting the activity, so a host that does not implement
     * Listener fails with a ClassCastException there.
     */
    private var listener: Listener? = null
    private val pricingHelpDialogTag = "PRICING_HELP_DIALOG"

    /** Invoice to request and display */
    @JvmField
    var invoice : Invoice? = null

    /**
     * Set from args on a fresh creation; when state is restored, the Icepick injector in this
     * package fills this field, invoiceNumber and invoice instead.
     */
    @JvmField
    var orderNumber: Int = 0

    @JvmField
    var invoiceNumber: Int = 0

    @Inject lateinit var app : GalveBexApp

    @Inject lateinit var orderingService : OrderingService

    @Inject lateinit var gson : Gson

    @Inject lateinit var inflater : LayoutInflater

    @Inject lateinit var locale : Locale

    @Inject lateinit var tracker : GalveBexTracker

    @Inject lateinit var args : Bundle

    /**
     * Writes into the fragment's own arguments bundle, creating one if none exists, under the same
     * keys that onCreate reads from args.
     */
    fun setArgs(orderNumber: Int, invoiceNumber: Int){
        arguments = arguments ?: Bundle()
        arguments?.putInt("orderNumber", orderNumber)
        arguments?.putInt("invoiceNumber", invoiceNumber)
    }

    /**
     * Standard Lifecycle Methods
     * */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        // Only runs when there is no saved state, so restored numbers are not overwritten; a
        // missing key makes getInt return 0.
        savedInstanceState ?: run{
            orderNumber = args.getInt("orderNumber")
            invoiceNumber = args.getInt("invoiceNumber")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_invoice_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the header text
        view.findViewById<TextView>(R.id.vHeader).text = getString(R.string.Invoice)

        view.findViewById<ImageView>(R.id.vPricingHelp).setOnClickListener {
            // The fixed tag names the dialog instance inside the activity's fragment manager.
            PricingHelpDialogFragment().show(dkActivity.supportFragmentManager, pricingHelpDialogTag)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must happen before any populate call, because button, tracking and product clicks all
        // forward to listener.
        listener = dkActivity as Listener

        // An invoice that is already present skips the network request entirely.
        invoice?.let {
            vLoadingWheel.visible(false)
            populateInvoice(it)
        } ?: run {
            // Show the loading wheel and fetch the invoice
            // Obtain details for the requested invoice
            vLoadingWheel.visible(true)
            // On success the invoice is kept in the field, so it can be saved with the state and
            // reused. On error the message is toasted and the host is asked to go back.
            monitor(orderingService.getInvoice(orderNumber, invoiceNumber))
                    .enqueue(Kallback<Invoice>(errorHandler)
                            .onSuccess { it ->
                                invoice = it
                                populateInvoice(it)
                                vLoadingWheel.visible(false)
                            }.onError {
                                dkActivity.toastError(it.message)
                                listener?.invoiceDetailBack()
                            })
        }
    }

    override fun trackPageView() = analytics.viewOrderInvoice(orderNumber)

    /**
     * Helper Methods
     * */

    private fun populateInvoice(invoice: Invoice) {
        // Set the header again, (invoice number might not have been available before
        vHeader.text = "${resources.getString(R.string.Invoice)} ${invoice.summary?.invoiceNumber ?: "?"}"

        // Set up the packing list / a create packing list button
        updatePackingListButton(dkActivity.realm)

        // Populate the invoice (status) section and shipment section
        populateInvoiceSection(invoice)
        // Shipment rows and the pricing table are both cleared first, so calling populateInvoice
        // again does not duplicate rows.
        populateShipmentSection(invoice)
        populatePricingSection(invoice)
    }

    private fun populateInvoiceSection(invoice: Invoice){

        // Items that must be populated
        vStatus.text = invoice.summary?.status?.name
        vReleaseStatus.text = invoice.summary?.releaseStatus?.name
        // Formatted with the device's date format for the activity; a null shipped date leaves the
        // text null.
        vShipmentDate.text = invoice.summary?.dateShipped?.let { DateFormat.getDateFormat(dkActivity).format(it) }

        // Hide a few items if the order is canceled
        if(invoice.summary?.status?.key == EnumValue.Values.voidedOrCancelled.key) {
            // Only a status whose key matches voidedOrCancelled hides the shipment views; nothing
            // here makes them visible again.
            vShipmentLabel.visibility = View.GONE
            vShipmentDate.visibility = View.GONE
            vShipmentContainer.visibility = View.GONE
        }

    }

    /**
     * Boxes with no carrier or a blank tracking number get no row, and the filter ensures
     * trackingNumber is non-null before the !!. Replies come back asynchronously, so rows are
     * appended in arrival order, not box order.
     */
    private fun populateShipmentSection(invoice: Invoice){
        // The 'pack list' button should not be visible if there are no products
        invoice.products.isNotEmpty().let { vPackListBtn.visible(it) }

        // Clean up shipment sections
        vShipmentRowContainer.removeAllViews()

        // Populate shipment section(s)
        invoice.boxes
                .filter {it.getCarrier() != null && it.trackingNumber.isNullOrBlank().not() }
                .forEach { box ->
                    monitor(orderingService.getInvoiceTracking(orderNumber, invoiceNumber, box.trackingNumber!!))
                            .enqueue(Kallback<TrackingItem>(errorHandler)
                                    .onSuccess { addTrackingSection(it, box.trackingUrl) }
                                    .onError { addTrackingError(box.shippingMethod?.name, it.message, box.trackingNumber, box.trackingUrl) })
                }
    }

    /**
     * The "more" affordance shows when there are events or a non-blank URL. For example, no events
     * with the URL "u" still shows it, and clicking it opens the URL. With events, the click asks
     * the listener for the detail screen instead.
     */
    private fun addTrackingSection(trackingItem: TrackingItem, trackingUrl: String?) {
        val section = registerComponent(TrackingItemSection(vShipmentRowContainer, dkActivity.component))
        val trackingUi = section.showMore(trackingItem.events.isNotEmpty() || trackingUrl.isNullOrBlank().not())
                .populate(trackingItem, trackingUrl)
        trackingUi.onMoreClick { item, url ->
                    if(item.events.isNotEmpty())
                        listener?.requestTrackingDetail(orderNumber, item, url)
                    else
                        trackingUi.openTrackingUrl()
                }
        trackingUi.attach()
    }

    /**
     * A failed tracking request still adds a row, built from the box's shipping method, the error
     * message, the tracking number and the URL.
     */
    private fun addTrackingError(shippingMethodName: String?, description: String?, trackingNumber: String?, trackingUrl: String?){
        val section = registerComponent(TrackingItemSection(vShipmentRowContainer, dkActivity.component))
        section.error(shippingMethodName, description, trackingNumber, trackingUrl).attach()
    }

    /**
     * With no products, the section is hidden and no header or rows are added. Otherwise there is
     * one header and one clickable row per product, which opens that product's detail.
     */
    private fun populatePricingSection(invoice: Invoice){

        // Reset the pricing table
        vPriceTable.removeAllViews()

        if(invoice.products.isNotEmpty()){
            vPricingSection.visible(true)
            inflater.inflate(R.layout.pricing_table_headers, vPriceTable)
        }else{
            vPricingSection.visible(false)
        }

        // Populate the pricing table
        invoice.products.forEach {
            vPriceTable.addLayout<View>(R.layout.pricing_table_row).apply {
                setOnClickListener { _ -> listener?.requestProductDetail(it) }

                findViewById<View>(R.id.price_row_part_number).setCellText(it.mfgProductNumber)
                findViewById<View>(R.id.price_row_quantity).setCellText(it.orderedQuantity)
                findViewById<View>(R.id.price_row_cancelled).setCellText(it.cancelledQuantity)
                findViewById<View>(R.id.price_row_shipped).setCellText(it.shippedQuantity)
                findViewById<View>(R.id.price_row_backorder).setCellText(it.backorderedQuantity)
                findViewById<View>(R.id.price_row_price).setCellText(it.extendedPrice)
            }
        }
    }

    /**
     * A null quantity becomes null text rather than "null".
     */
    private fun View.setCellText(integer: Int?): View { return setCellText(integer?.toString()) }

    /**
     * Looks up the cell_text child inside the given cell and returns the cell, so calls can be
     * chained.
     */
    private fun View.setCellText(text: String?): View {
        findViewById<TextView>(R.id.cell_text).text = text
        return this
    }

    /** Update the existence of a local packing list */
    private fun updatePackingListButton(realm: Realm) {
        // Matches on the summary's invoice number, or 0 when there is no summary; whether a match
        // exists sets which mode the button is in.
        setPackingListButton(realm.where(PackingList::class.java).equalTo("invoiceNumber", invoice?.summary?.invoiceNumber ?: 0).findFirst() != null)
    }

    /** Set the packing list button to either
     *  Create packing list -> insert a new packing list object if pressed
     *  See packing list -> opens a new packing list view
     */
    private fun setPackingListButton(packingListExists: Boolean) {
        // The icon appears only in "create" mode.
        vPackListBtnIcon.visible(packingListExists.not())
        if (!packingListExists) {
            // Does nothing while invoice is null. Otherwise, within one Realm transaction it
            // stores a list built from the invoice, shows a toast, and switches the button to
            // "open" mode.
            vPackListBtn.setOnClickListener {
                invoice?.let {
                    dkActivity.realm.executeTransaction { realm ->
                        realm.copyToRealmOrUpdate(PackingList.createListFromInvoice(it, dkActivity))
                        dkActivity.toastSuccess(R.string.CreatedPackingList)
                        setPackingListButton(true)
                    }
                }
            }
        } else {
            vPackListBtn.setOnClickListener {
                // Uses the invoiceNumber field, while the existence check uses the summary's
                // number.
                listener?.requestPackingList(invoiceNumber)
            }
        }
    }

    /**
     * Communication Interfaces
     * */

    interface Listener {
        /**
         * Called when fetching the invoice fails.
         */
        fun invoiceDetailBack()

        fun requestPackingList(invoiceNumber: Int)

        /**
         * trackingUrl may be null; it is passed on unchanged from the box.
         */
        fun requestTrackingDetail(orderNumber: Int, trackingItem: TrackingItem, trackingUrl: String?)

        fun requestProductDetail(orderProduct: OrderProduct)
    }

}
