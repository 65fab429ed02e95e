/*
 * Renders one order's summary and opens the order history screen for it. populate stores the order
 * and fills in the fields. The view button reads that stored order, so taps made before populate
 * are ignored.
 */
package com.galvebex.mobile.ui.components.home

import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.order.Order
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.OrderHistoryActivity
import com.galvebex.mobile.ui.components.base.UiComponent
import java.io.Serializable

class OrderSection(root: ViewGroup, component: ActivityComponent)
    : UiComponent(R.layout.order_summary, root, component) {

    private val vSalesOrderNumber = getView<TextView>(R.id.vSalesOrderNumber)
    private val vPurchaseOrder = getView<TextView>(R.id.vPurchaseOrder)
    private val vStatus = getView<TextView>(R.id.vStatus)
    private val vOrderDate = getView<TextView>(R.id.vOrderDate)
    private val vPrice = getView<TextView>(R.id.vPrice)
    private val vViewButton = getView<View>(R.id.vViewButton)

    var order: Order? = null

    init {
        component.inject(this)
        vViewButton.setOnClickListener {
            val order = order ?: return@setOnClickListener
            val intent = Intent(activity, OrderHistoryActivity::class.java)
            // The order number is sent under the EXTRA_SALES_NUMBER key as a Serializable. A
            // missing number is sent as null.
            intent.putExtra("EXTRA_SALES_NUMBER", order.summary?.orderNumber as Serializable?)
            activity.startActivity(intent)
        }
    }

    fun populate(order: Order): OrderSection {
        this.order = order
        vSalesOrderNumber.text = "${resources.getString(R.string.SalesOrder_Colon)} ${order.summary?.orderNumber}"
        // A missing or blank purchase order shows the Unnamed text in gray. Otherwise the value is
        // shown in the primary text color.
        vPurchaseOrder.text = if (order.summary?.purchaseOrder.isNullOrBlank()) resources.getText(R.string.Unnamed) else order.summary?.purchaseOrder
        vPurchaseOrder.setTextColor(ContextCompat.getColor(activity, if (order.summary?.purchaseOrder.isNullOrBlank()) R.color.gray400 else R.color.textPrimary))
        vStatus.text = order.summary?.status?.name
        // Only CompletedStatus is drawn green. Every other status, including a missing one, is
        // drawn yellow.
        vStatus.setTextColor(ContextCompat.getColor(activity, if (order.summary?.status == EnumValue.CompletedStatus) R.color.green06 else R.color.dk_yellow))
        // Formats the date with the system date format for the activity's context. A missing date
        // sets null, which leaves the field empty.
        vOrderDate.text = order.summary?.dateCreated?.let { DateFormat.getDateFormat(activity).format(it) }
        vPrice.text = order.pricing?.subtotal
        // Returns this so the call can be chained after construction.
        return this
    }

}
