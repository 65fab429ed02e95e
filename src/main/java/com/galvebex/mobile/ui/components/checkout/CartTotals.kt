/*
 * Shows the cart's subtotal, shipping, sales tax and total, plus an acknowledgement checkbox whose
 * changes go to a caller callback unless the section is read-only. populate sets the checkbox from
 * the summary and clears the product container. It then sums all tax lines into one formatted
 * value labelled with the first tax's name, copies the preformatted pricing strings into their
 * views, and switches from the loading bar to the content. The private row helpers inflate a
 * layout without attaching it, fill its cells and append it to the given container. The section
 * never blocks checkout, because isComplete is always true.
 */
package com.galvebex.mobile.ui.components.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.CartPricing
import com.galvebex.mobile.data.domain.cart.CartProduct
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.loadFromWeb
import com.galvebex.mobile.ui.util.visible
import java.text.DecimalFormat
import java.text.NumberFormat

class CartTotals(
        viewGroup: ViewGroup,
        component: ActivityComponent,
        private val readOnly: Boolean = false
) : UiComponent(R.layout.c_cart_totals, viewGroup, component),
        LoadComponent, FormComponent {

    private val vContent = getView<View>(R.id.vContent)
    private val vHorizontalLoading = getView<View>(R.id.vHorizontalLoading)
    private val vOverlayLoading = getView<View>(R.id.vOverlayLoading)
    private val vSubtotalValue = getView<TextView>(R.id.vSubtotalValue)
    private val vShippingValue = getView<TextView>(R.id.vShippingValue)
    private val vSaleTaxValue = getView<TextView>(R.id.vSaleTaxValue)
    private val vFinalSubtotalValue = getView<TextView>(R.id.vFinalSubtotalValue)
    private val vSaletaxLabel = getView<TextView>(R.id.vSaletaxLabel)
    private val vCOProducts = getView<LinearLayout>(R.id.vChipOutpostProducts)
    private val vCOAcknowledge = getView<AppCompatCheckBox>(R.id.vChipOutpostAcknowledge)

    init {
        component.inject(this)
        // Hides the content behind the loading bar until populate finishes.
        loading(true)
        vCOAcknowledge.isEnabled = !readOnly
    }

    fun onChipTcClick(l: (Boolean) -> Unit) = apply {
        if (!readOnly)
            vCOAcknowledge.setOnCheckedChangeListener { _, checked -> l(checked) }
    }

    fun populate(summary: LegacyCartSummary?, pricing: CartPricing?) = apply {
        // Setting isChecked triggers a listener added by onChipTcClick whenever the value changes,
        // so populating can report a change the user did not make.
        vCOAcknowledge.isChecked = summary?.acceptChipOutpost ?: false
        vCOProducts.removeAllViews()

        // Sums every tax's rawPrice: lines of 1.25 and 0.5 give 1.75, and 1234.5 is shown as
        // 1234.50 because the pattern has no grouping separator.
        var taxAmount = 0.0
        val taxes = pricing?.taxes
        if (!taxes.isNullOrEmpty()) {
            // The label uses only the first tax's name, even when several taxes are added
            // together.
            val name = taxes[0]?.name
            taxes.forEach { tax ->
                taxAmount += tax.rawPrice.toDouble()
            }
            // DecimalFormat uses the default locale's symbols, so the decimal separator can be a
            // comma.
            val dec = DecimalFormat("####0.00")
            vSaleTaxValue.text = dec.format(taxAmount)
            vSaletaxLabel.text = name
            setSaletaxVisibility(true)
        } else {
            // With null or empty taxes, both the tax value and its label are removed from the
            // layout.
            setSaletaxVisibility(false)
        }

        // These pricing strings are shown as given, and a null pricing leaves the fields empty.
        vSubtotalValue.text = pricing?.subtotal
        vShippingValue.text = pricing?.shipping
        vFinalSubtotalValue.text = pricing?.total

        loading(false)
    }

    private fun setSaletaxVisibility(visibility : Boolean){
        if(visibility){
            vSaleTaxValue.visibility = View.VISIBLE
            vSaletaxLabel.visibility = View.VISIBLE
        }else{
            vSaleTaxValue.visibility = View.GONE
            vSaletaxLabel.visibility = View.GONE
        }
    }

    override fun loading(loading: Boolean) {
        vHorizontalLoading.visible(loading)
        vContent.visible(!loading)
    }

    /**
     * Only the final total is swapped for the overlay loading view; the other values stay visible.
     */
    fun overlayLoading(loading: Boolean) {
        vFinalSubtotalValue.visible(!loading)
        vOverlayLoading.visible(loading)
    }

    override fun isComplete(): Boolean = true

    private fun addItalicRow(container: ViewGroup, cell: String) {
        // attachToRoot is false, so the container's layout params apply but the row is added only
        // by the addView below.
        val view = inflater.inflate(R.layout.row_italic, container, false).apply {
            findViewById<TextView>(R.id.vCell1).text = cell
        }
        container.addView(view)
    }

    private fun addNormalRow(container: ViewGroup, cell1: String, cell2: String) {
        val view = inflater.inflate(R.layout.row_item, container, false).apply {
            findViewById<TextView>(R.id.vCell1).text = cell1
            findViewById<TextView>(R.id.vCell2).text = cell2
        }
        container.addView(view)
    }

    private fun addProductRow(container: ViewGroup, product: CartProduct) {
        // Quantity is formatted with the app component's locale, so 1200 shows as 1,200 in a US
        // English locale.
        val locale = GalveBexApp.appComponent.locale()
        val imageUrl = product.primaryPhoto?.thumbnailUrl
        val partNumber = product.galvebexProductNumber
        val quantity = NumberFormat.getInstance(locale).format(product.quantity)
        val price = product.extendedPrice

        val view = inflater.inflate(R.layout.row_product, container, false).apply {
            findViewById<ImageView>(R.id.vImage).loadFromWeb(imageUrl)
            findViewById<TextView>(R.id.vProductNumber).text = partNumber
            findViewById<TextView>(R.id.vQuantity).text = quantity
            findViewById<TextView>(R.id.vTotalPrice).text = price
        }
        container.addView(view)
    }

    /**
     * cell2 defaults to null, which hides the second cell; a blank string hides it too.
     */
    private fun addHeaderRow(container: ViewGroup, cell1: String, cell2: String? = null) {
        val view = inflater.inflate(R.layout.row_header, container, false).apply {
            findViewById<TextView>(R.id.vCell1).text = cell1
            findViewById<TextView>(R.id.vCell2).apply {
                text = cell2
                visibility = if (cell2.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
        container.addView(view)
    }

    private fun addTotalRow(container: ViewGroup, total: String) {
        val view = inflater.inflate(R.layout.row_totals, container, false).apply {
            findViewById<TextView>(R.id.vCell1).setText(R.string.Total)
            findViewById<TextView>(R.id.vCell2).text = total
        }
        container.addView(view)
    }

}
