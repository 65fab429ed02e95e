// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_order_detail.
package kotlinx.android.synthetic.main.frag_order_detail.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galvebex.mobile.R

val View.vHeader get() = findViewById<TextView>(R.id.vHeader)
val View.vOrderSalesOrder get() = findViewById<TextView>(R.id.vOrderSalesOrder)
val View.vOrderWebId get() = findViewById<TextView>(R.id.vOrderWebId)
val View.vOrderStatus get() = findViewById<TextView>(R.id.vOrderStatus)
val View.vCustomerNumber get() = findViewById<TextView>(R.id.vCustomerNumber)
val View.vPurchaseOrderWrapper get() = findViewById<LinearLayout>(R.id.vPurchaseOrderWrapper)
val View.vOrderPurchaseOrder get() = findViewById<TextView>(R.id.vOrderPurchaseOrder)
val View.vSellerNameWrapper get() = findViewById<LinearLayout>(R.id.vSellerNameWrapper)
val View.vOrderSellerName get() = findViewById<TextView>(R.id.vOrderSellerName)
val View.vShippingAddressSection get() = findViewById<LinearLayout>(R.id.vShippingAddressSection)
val View.vShippingAddress get() = findViewById<TextView>(R.id.vShippingAddress)
val View.vShippingMethod get() = findViewById<TextView>(R.id.vShippingMethod)
val View.vBackorderInfoSection get() = findViewById<LinearLayout>(R.id.vBackorderInfoSection)
val View.vBackorderShipMethod get() = findViewById<TextView>(R.id.vBackorderShipMethod)
val View.vBackorderShipType get() = findViewById<TextView>(R.id.vBackorderShipType)
val View.vBillingAddressSection get() = findViewById<LinearLayout>(R.id.vBillingAddressSection)
val View.vBillingAddress get() = findViewById<TextView>(R.id.vBillingAddress)
val View.vPricingPaymentMethod get() = findViewById<TextView>(R.id.vPricingPaymentMethod)
val View.vTotals get() = findViewById<LinearLayout>(R.id.vTotals)
val View.vInvoicesSection get() = findViewById<LinearLayout>(R.id.vInvoicesSection)
val View.vInvoicesContainer get() = findViewById<LinearLayout>(R.id.vInvoicesContainer)
val View.vOpenOrdersButton get() = findViewById<TextView>(R.id.vOpenOrdersButton)
val View.vLoadingOverlay get() = findViewById<View>(R.id.vLoadingOverlay)
