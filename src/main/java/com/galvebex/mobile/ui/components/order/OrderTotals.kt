/*
 * Renders an order's price summary as a vertical table of inflated row views, rebuilt from scratch
 * each time populate runs. populate copies the product list, clears the table and appends rows in
 * a fixed order through the add*Row helpers. Each helper inflates one layout, fills its cells and
 * appends it to vTable. The component is put into the loading state in init and stays there until
 * populate finishes, when the spinner is hidden and the table is shown.
 */
package com.galvebex.mobile.ui.components.order

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.order.OrderPricing
import com.galvebex.mobile.data.domain.order.OrderProduct
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.loadFromWeb
import com.galvebex.mobile.ui.util.visible
import java.text.NumberFormat

class OrderTotals(viewGroup: ViewGroup, component: ActivityComponent)
    : UiComponent(R.layout.c_order_totals, viewGroup, component), LoadComponent {

    private val vTable = getView(R.id.vTable) as ViewGroup
    private val vLoading = getView<View>(R.id.vLoading)

    /**
     * Holds a copy of the products from the last populate call, replaced in full on every call.
     */
    private val products = mutableListOf<OrderProduct>()

    init {
        component.inject(this)
        loading(true)
    }

    fun populate(pricing: OrderPricing?, products: List<OrderProduct>?, completed: Boolean, currencyIso: String): OrderTotals {
        // Clearing both the list and the table first makes repeated populate calls replace the
        // summary instead of appending a second one.
        this.products.clear()
        products?.let { this.products.addAll(it) }

        vTable.removeAllViews()

        // The Products header is added only before the first item, so an empty or null list
        // produces neither a header nor any product rows.
        this.products.forEachIndexed { index, product ->
            if (index == 0) {
                addHeaderRow(vTable, resources.getString(R.string.Products))
            }
            addProductRow(vTable, product)
        }

        addHeaderRow(vTable, resources.getString(R.string.SubTotal), pricing?.subtotal)

        // Shipping and tax lines appear only for completed orders; when pricing is null these rows
        // are still added, with an empty value cell.
        if (completed) {
            addNormalRow(vTable, resources.getString(R.string.Shipping), pricing?.shipping)
            pricing?.taxes?.forEach {
                addNormalRow(vTable, it.name, it.price)
            }
        }

        addTotalRow(vTable, pricing?.total)

        // A currency note always ends the table; for example, a currencyIso of "USD" fills that
        // code into the PricesAreIn_s string.
        val note = resources.getString(R.string.PricesAreIn_s, currencyIso)
        addItalicRow(vTable, note)

        loading(false)

        return this
    }

    /**
     * Show loading indicator
     */
    override fun loading(loading: Boolean) {
        // The spinner and the table always take opposite visibility, so exactly one of the two is
        // shown.
        vLoading.visible(loading)
        vTable.visible(!loading)
    }

    private fun addItalicRow(parent: ViewGroup, cell: String?) {
        val itemView = inflater.inflate(R.layout.row_italic, parent, false)

        // Set data
        val vCell1 = itemView.findViewById<TextView>(R.id.vCell1)
        vCell1.text = cell

        // Add row
        parent.addView(itemView)
    }

    private fun addNormalRow(parent: ViewGroup, cell1: String?, cell2: String?) {
        // Inflate row
        val itemView = inflater.inflate(R.layout.row_item, parent, false)

        // Set data
        val vCell1 = itemView.findViewById<TextView>(R.id.vCell1)
        vCell1.text = cell1
        val vCell2 = itemView.findViewById<TextView>(R.id.vCell2)
        vCell2.text = cell2

        // Add row
        parent.addView(itemView)
    }

    private fun addProductRow(parent: ViewGroup, product: OrderProduct) {
        // Format
        val locale = GalveBexApp.appComponent.locale()
        val image = product.primaryPhoto?.thumbnailUrl
        val productNumber = product.galvebexProductNumber
        // The quantity uses the app locale's number grouping, so 1500 shows as "1,500" in an
        // English locale and as "1.500" in a German one.
        val quantity = NumberFormat.getInstance(locale).format(product.orderedQuantity)
        val price = product.extendedPrice

        // Inflate row
        val itemView = inflater.inflate(R.layout.row_product, parent, false)

        // Set data
        val vImage = itemView.findViewById<ImageView>(R.id.vImage)
        vImage.loadFromWeb(image)
        val vProductNumber = itemView.findViewById<TextView>(R.id.vProductNumber)
        vProductNumber.text = productNumber
        val vQuantity = itemView.findViewById<TextView>(R.id.vQuantity)
        vQuantity.text = quantity
        val vPrice = itemView.findViewById<TextView>(R.id.vPrice)
        vPrice.text = price

        // Add row
        parent.addView(itemView)
    }

    private fun addHeaderRow(parent: ViewGroup, cell1: String?, cell2: String? = null) {
        // Inflate row
        val itemView = inflater.inflate(R.layout.row_header, parent, false)

        // Set data
        val vCell1 = itemView.findViewById<TextView>(R.id.vCell1)
        vCell1.text = cell1
        val vCell2 = itemView.findViewById<TextView>(R.id.vCell2)
        vCell2.text = cell2
        // Hides the value cell when no value is given, as for the Products header, so a label-only
        // row shows no empty cell.
        vCell2.isVisible = !cell2.isNullOrBlank()

        // Add row
        parent.addView(itemView)
    }

    private fun addTotalRow(parent: ViewGroup, total: String?) {
        // Inflate row
        val itemView = inflater.inflate(R.layout.row_totals, parent, false)

        // Set data
        val vCell1 = itemView.findViewById<TextView>(R.id.vCell1)
        // The label comes from a fixed string resource; only the amount changes from order to
        // order.
        vCell1.setText(R.string.Total)
        val vCell2 = itemView.findViewById<TextView>(R.id.vCell2)
        vCell2.text = total

        // Add row
        parent.addView(itemView)
    }

}
