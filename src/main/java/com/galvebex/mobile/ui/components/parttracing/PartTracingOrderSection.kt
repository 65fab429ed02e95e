/*
 * Shows the order side of a part-tracing record. The constructor fills the sales order number,
 * invoice number, quantity, customer reference and purchase order views once from the given
 * PartInfo. The loading indicator is raised and lowered around that synchronous fill, so it is
 * already hidden when construction returns. Only the sales order number can be clicked, through
 * onRequestOrderDetail.
 */
package com.galvebex.mobile.ui.components.parttracing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.parttracing.PartInfo
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class PartTracingOrderSection (viewGroup: ViewGroup, component: ActivityComponent, partInfo: PartInfo) : UiComponent(R.layout.pt_order_layout, viewGroup, component), LoadComponent {

    private val vSONo = getView(R.id.vSONo) as TextView
    /**
     * This view is bound to vInvoiceNo and receives the invoice number.
     */
    private val vSOPartNo = getView(R.id.vInvoiceNo) as TextView
    private val vQty = getView(R.id.vQty) as TextView
    private val vCustomerRef = getView(R.id.vCustomerRef)as TextView
    private val vPurchaseOrder = getView(R.id.vPurchaseOrder)as TextView

    private val vLoading = getView<View>(R.id.vLoading)

    init {

        loading(true)

        vSONo.text = partInfo.salesOrderNumber.toString()
        vSOPartNo.text = partInfo.invoiceNumber.toString()
        vQty.text = partInfo.quantity.toString()
        vCustomerRef.text = partInfo.customerReference
        vPurchaseOrder.text = partInfo.purchaseOrder

        loading(false)
    }

    fun onRequestOrderDetail(l: (View) -> Unit): PartTracingOrderSection {

        vSONo.setOnClickListener(l)
        return this
    }

    /**
     * Show loading indicator
     */
    override fun loading(loading: Boolean) {
        // Toggles only the indicator; the detail views stay visible either way.
        vLoading.visible(loading)
    }

}
