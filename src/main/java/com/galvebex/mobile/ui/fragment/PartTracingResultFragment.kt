/*
 * Shows the result of a part trace: a PartInfo carried as JSON in the fragment arguments feeds a
 * product section and an order section. Both sections are placed in the same column and attached
 * together. Taps on either section go to the host activity, which has to implement Listener. The
 * product number, purchase order and sales order number survive recreation through a nested
 * bundle. onDestroy caches that bundle, so a later save or onCreate on the same instance reuses
 * it.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.parttracing.PartInfo
import com.galvebex.mobile.ui.components.parttracing.PartTracingOrderSection
import com.galvebex.mobile.ui.components.parttracing.PartTracingProductSection
import com.google.gson.Gson
import kotlinx.android.synthetic.main.frag_part_tracing_result.*
import javax.inject.Inject

class PartTracingResultFragment : DkFragment() {
    private var partInfo: PartInfo? = null
    @Inject lateinit var gson: Gson
    private val ARG_PART_INFO = "arg_part_info"

    private var purchaseOrder: String? = ""
    private var productNumber: String? = ""
    private var productId: Int? = 0
    private var salesOrderNumber: Int? = 0

    private var savedState: Bundle? = null

    private var productSection: PartTracingProductSection? = null
    private var orderSection: PartTracingOrderSection? = null
    /**
     * The cast happens on first use, so an activity that does not implement Listener fails only
     * when a section is first tapped.
     */
    private val listener: PartTracingResultFragment.Listener by lazy { activity as PartTracingResultFragment.Listener }

    /**
     * Uses the app component's Gson because the injected gson field is set only once onCreate
     * runs. Creates the arguments bundle if there is none yet.
     */
    fun setArgs(partInfo: PartInfo) {
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.let {
            it.putString(ARG_PART_INFO, GalveBexApp.appComponent.gson()?.toJson(partInfo))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)

        // A bundle cached by onDestroy on this same instance wins over the one in
        // savedInstanceState.
        savedInstanceState?.let {
            if (savedState == null) {
                savedState = it.getBundle(ARGS_STATE_SAVED)
            }
        }
        savedState?.let {
            purchaseOrder = it.getString(ARG_PURCHASE_ORDER)
            productNumber = savedState?.getString(ARG_PART_ID)
            salesOrderNumber = savedState?.getInt(ARG_SO_NO)
            // Cleared after reading so the restored values are applied only once and the next save
            // takes a fresh snapshot.
            savedState = null
        }

        // Arguments are read whenever partInfo is not yet set, including on recreation. Without
        // arguments partInfo stays null here and becomes an empty PartInfo below.
        if (partInfo == null) {
            arguments?.let {
                val jsonString = it.getString(ARG_PART_INFO)
                jsonString?.let {
                    partInfo = GalveBexApp.appComponent.gson()?.fromJson(it, PartInfo::class.java)
                }
            }
        }

        if (partInfo == null) {
            partInfo = PartInfo()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_part_tracing_result, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (partInfo == null) {
            partInfo = PartInfo()
        }
        // Both sections share one PartInfo instance, and attachAll runs only after both are
        // registered.
        productSection = registerComponent(newPartTracingProductSection(partInfo!!))
        orderSection =  registerComponent(newPartTracingOrderSection(partInfo!!))

        componentsArray.attachAll()

        // PartInfo values replace restored ones. Product number and purchase order are replaced
        // only when non-null, while salesOrderNumber and productId are copied even when null.
        partInfo?.dkProductNumber?.let {
            productNumber = it
        }

        // The title is the product number, which can still be the initial empty string or a
        // restored null.
        productNumber.let {
            activity?.setTitle(it)
        }

        partInfo?.let {
            salesOrderNumber = it.salesOrderNumber
        }

        partInfo?.purchaseOrder?.let {
            purchaseOrder = it
        }

        partInfo?.let {
            productId = it.productId
        }

    }

    private fun newPartTracingProductSection(info: PartInfo): PartTracingProductSection {
        // The product id is converted to text at tap time, so it reflects the value set in
        // onActivityCreated.
        return PartTracingProductSection(vColumn1, dkActivity.component, info)
                .onRequestProductDetail {view ->
                    listener.requestProductDetail(productId.toString())
                }
    }

    private fun newPartTracingOrderSection(info: PartInfo): PartTracingOrderSection {
        // The tap handler expects both the sales order number and the purchase order to be
        // non-null when the user taps.
        return PartTracingOrderSection(vColumn1, dkActivity.component, info)
                .onRequestOrderDetail { view ->
                    listener.requestOrderDetail(salesOrderNumber!!, purchaseOrder!!)
                }
    }

    override fun trackPageView() {
        analytics.viewPartTracingResult()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses the bundle onDestroy captured if there is one, otherwise snapshots the current
        // fields.
        outState.putBundle(ARGS_STATE_SAVED, savedState ?: saveState())
    }

    override fun onDestroy() {
        super.onDestroy()
        savedState = saveState()
    }

    private fun saveState(): Bundle {
        val bundle = Bundle()
        bundle.putString(ARG_PART_ID, productNumber)
        bundle.putString(ARG_PURCHASE_ORDER, purchaseOrder)
        // Skipped when null, so on restore getInt finds no key and returns 0.
        salesOrderNumber?.let { bundle.putInt(ARG_SO_NO, it) }
        return bundle
    }

    interface Listener {
        fun requestProductDetail(partId: String)
        fun requestOrderDetail(salesOrderNum: Int, purchaseOrder: String)
    }

    companion object {
        private const val ARGS_STATE_SAVED = "args_state_saved"
        private const val ARG_PURCHASE_ORDER = "arg_purchase_order"
        private const val ARG_PART_ID = "arg_part_id"
        private const val ARG_SO_NO = "arg_so_no"
    }
}
