/*
 * Shows the items of one packing list, picked by invoice number, and offers a barcode scanner for
 * that invoice. setArgs stores the invoice number in the argument bundle, and onCreate reads it
 * back after injection. onCreateView writes it into the title. onActivityCreated then looks up the
 * matching PackingList in the activity's Realm for the shipment date and loads the item adapter.
 * The adapter calls back through allItemsChecked and requestProductDetail, and product requests go
 * on to the host activity, which must implement Listener. The scan button is shown or hidden again
 * on each resume and after a permission result.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.RequestCode
import com.galvebex.mobile.asRequestCode
import com.galvebex.mobile.data.realm.domain.user.PackingList
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.activity.PackingScannerActivity
import com.galvebex.mobile.ui.adapter.PackingListItemAdapter
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.tracking.GalveBexTracker

import java.util.Locale

import javax.inject.Inject

class PackingListItemsFragment : DkFragment(), PackingListItemAdapter.Listener {

    companion object {

        /**
         * Key under which setArgs stores the invoice number and onCreate reads it.
         */
        const val ARG_PACKING_INVOICE = "PACKING_LIST_INVOICE"
    }

    @Inject
    lateinit var app: GalveBexApp
    @Inject
    lateinit var locale: Locale
    @Inject
    lateinit var tracker: GalveBexTracker
    /**
     * Bundle from which onCreate reads the invoice number; if it is still null there, the !! in
     * onCreate throws.
     */
    @Inject
    @JvmField var args: Bundle? = null

    /**
     * Stays zero until onCreate runs; the Icepick injector also saves and restores it.
     */
    @JvmField var invoiceNumber: Int = 0

    @BindView(R.id.packing_list_item_recycler)
    @JvmField var vRecycler: RecyclerView? = null
    @BindView(R.id.complete_message)
    @JvmField var vCompleteMessage: View? = null

    @BindView(R.id.scan_button_section)
    @JvmField var vScanButtonSection: View? = null
    @BindView(R.id.scan_button)
    @JvmField var vScanButton: View? = null

    @BindView(R.id.shipment_date)
    @JvmField var vShipmentDate: TextView? = null

    @BindView(R.id.secondary_title)
    @JvmField var vSecondaryTitle: TextView? = null

    private var listener: Listener? = null
    private var adapter: PackingListItemAdapter? = null
    private var unbinder: Unbinder? = null

    /**
     * Reuses an existing argument bundle so other arguments are kept, otherwise creates one; call
     * it before the fragment's state is saved, as Android refuses new arguments after that.
     */
    fun setArgs(invoiceNumber: Int) {
        val bundle = if (arguments == null) Bundle() else arguments
        bundle?.putInt(ARG_PACKING_INVOICE, invoiceNumber)
        arguments = bundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // Must follow component.inject, because args is only set by injection.
        invoiceNumber = args?.getInt(ARG_PACKING_INVOICE)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_packing_list_items, container, false)
        unbinder = ButterKnife.bind(this, view)

        // The scan button is a generic raised-button layout, so its label and icon are filled in
        // here through child ids.
        vScanButton?.findViewById<TextView>(R.id.raised_button_text)?.setText(R.string.Scan)
        val scanImage = vScanButton?.findViewById<ImageView>(R.id.raised_button_image)
        scanImage?.setImageResource(R.drawable.ic_qrcode_black_24dp)
        scanImage?.visibility = View.VISIBLE

        // With an Invoice string of "Invoice" and invoice 1042 this shows "Invoice 1042".
        vSecondaryTitle?.text = "${resources.getString(R.string.Invoice)} $invoiceNumber"

        return view
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws ClassCastException if the host activity does not implement Listener.
        listener = dkActivity as Listener

        // findFirst gives null when no list has this invoice number, and the shipment date text is
        // then cleared.
        val list = dkActivity.realm.where(PackingList::class.java).equalTo("invoiceNumber", invoiceNumber).findFirst()
        vShipmentDate?.text = list?.shipmentDate
        
        setUpRecycler(dkActivity)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on each resume, so the list shows the current data after another
        // screen was in front.
        adapter?.notifyDataSetChanged()
        if (dkActivity.shouldShowBarcodeScanner()) {
            vScanButtonSection?.visibility = View.VISIBLE
        } else {
            vScanButtonSection?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun trackPageView() {
        analytics.viewPackingListDetail(invoiceNumber)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only a scanner permission request with at least one result is handled here; an empty
        // result, as from a cancelled request, falls through to super.
        if (requestCode.asRequestCode() == RequestCode.ScannerPermission && grantResults.isNotEmpty()) {
            // Passes the first grant result and the scanner intent on, leaving it to the activity
            // whether to launch.
            dkActivity.handleScanPermissionRequest(grantResults[0], getPackingScannerIntent())
            if (dkActivity.shouldShowBarcodeScanner()) {
                vScanButtonSection?.visibility = View.VISIBLE
            } else {
                vScanButtonSection?.visibility = View.GONE
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @OnClick(R.id.scan_button)
    fun onScanClick() {
        // If permission is not yet held, the scanner is not started here; a granted request can
        // start it later through onRequestPermissionsResult.
        if (checkForScannerPermissions(RequestCode.ScannerPermission.code)) {
            startActivity(getPackingScannerIntent())
        }
    }

    @OnClick(R.id.packing_list_help)
    fun onPackingListHelp() {
        AlertDialog.Builder(requireActivity())
                .setTitle(resources.getString(R.string.FindByBarcode))
                .setMessage(resources.getString(R.string.PackingListScanMessage))
                .setPositiveButton(R.string.OK) { _, _ -> }
                .setIcon(R.drawable.ic_help_grey_600_24dp).show()
    }

    /**
     * The completion message is visible only while the adapter reports every item checked.
     */
    override fun allItemsChecked(allAreChecked: Boolean) {
        if (allAreChecked) {
            vCompleteMessage?.visibility = View.VISIBLE

        } else {
            vCompleteMessage?.visibility = View.GONE
        }
    }

    override fun requestProductDetail(partId: String, mfgNumber: String) {
        listener?.requestProductDetail(partId, mfgNumber)
    }

    private fun getPackingScannerIntent(): Intent {
        return Intent(dkActivity, PackingScannerActivity::class.java).apply {
            // Hands the invoice number to the scanner under this extra key.
            putExtra("EXTRA_PACKING_INVOICE_NUMBER", invoiceNumber)
        }
    }

    private fun setUpRecycler(activity: DkToolBarActivity) {
        vRecycler?.setHasFixedSize(true)

        val manager = LinearLayoutManager(dkActivity)
        vRecycler?.layoutManager = manager

        adapter = this@PackingListItemsFragment.dkActivity.component.packingListItemAdapter()
        // The listener is attached before items load, so any callback raised inside getFromRealm
        // already reaches this fragment.
        adapter?.setListener(this)

        vRecycler?.adapter = adapter
        adapter?.getFromRealm(invoiceNumber)
    }

    /**
     * Contract the host activity must fulfil for the cast in onActivityCreated to succeed.
     */
    interface Listener {
        fun requestProductDetail(partId: String, mfgNumber: String)
        fun packingListItemsBack()
    }
}
