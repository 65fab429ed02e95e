/*
 * Shows a product's quantity price breaks as a table, marks discounted tiers, and can add a tariff
 * row that opens a details dialog. Colors and the discount footnote are applied once in init.
 * set() clears the table and rebuilds the header, catalog rows, discounted rows and tariff row in
 * that order. As a LoadComponent it covers the content with an overlay while loading, and the
 * overlay starts hidden.
 */
package com.galvebex.mobile.ui.components.product

import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Extra
import com.galvebex.mobile.data.domain.product.TariffStatus
import com.galvebex.mobile.data.domain.search.PriceTier
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.addHeaderRow
import com.galvebex.mobile.ui.util.addLayout
import com.galvebex.mobile.ui.util.addNormalRow
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.startWebIntent

class PriceBreakTable(
    viewGroup: ViewGroup,
    component: ActivityComponent
) : UiComponent(R.layout.c_price_break_table, viewGroup, component), LoadComponent {

    private val vContent = getView<View>(R.id.vContent)
    private val vMainFrame = getView<View>(R.id.vMainFrame)
    private val vLoadingOverlay = getView<View>(R.id.vLoadingOverlay)
    private val vCurrencyNotice = getView(R.id.vCurrencyNotice) as TextView
    private val vTable = getView(R.id.vTable) as TableLayout
    private val vDiscountNotice = getView(R.id.vDiscountNotice) as TextView

    /**
     * Only toggles the overlay; the table underneath keeps its rows.
     */
    override fun loading(loading: Boolean) {
        vLoadingOverlay.visible(loading)
    }

    init {
        loading(false)
        // The leading "*" matches the asterisk that addPriceTierRow puts on discounted quantities.
        vDiscountNotice.text = "*" + resources.getString(R.string.OrderQuantityMustBeMultiple)

        vContent.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color))
        vTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color))
        vCurrencyNotice.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vDiscountNotice.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vMainFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color))
    }

    fun set(state: PricingTableState) {
        vCurrencyNotice.text = resources.getString(R.string.PricesAreIn_s, state.currencyIso)
        // set() may run many times, and without this clear the rows from each call would pile up.
        vTable.removeAllViews()

        with(vTable) {
            // The spread operator passes the three header string ids as varargs.
            addHeaderRow(activity, true, *intArrayOf(R.string.PriceBreak, R.string.UnitPrice, R.string.ExtendedPrice))
            state.catalog.forEach { addPriceTierRow(it, false) }
            state.discounted.forEach { addPriceTierRow(it, true) }
            // The tariff row is added only for a non-null tariff, and tapping it does nothing when
            // the tariff has no extra details.
            state.tariff?.let { tariff ->
                addTariffRow(tariff).setOnClickListener {
                    tariff.extra?.let { tariffDetails ->
                        showTariffDialog(tariffDetails)
                    }
                }
            }
        }

        // The footnote appears only when there is at least one discounted tier.
        vDiscountNotice.visible(state.discounted.isNotEmpty())
    }

    private fun ViewGroup.addPriceTierRow(tier: PriceTier, discounted: Boolean) {
        // A discounted tier with quantity 100 shows as "*100", and a catalog tier shows as "100".
        val quantity = "${if (discounted) "*" else ""}${tier.quantity}"
        addNormalRow(activity, true, quantity, tier.unitPrice, tier.extendedPrice)
    }

    /**
     * Inflates the secondary-button row, sets its label to the tariff name and returns the row so
     * the caller can attach the click handler.
     */
    private fun ViewGroup.addTariffRow(tariff: TariffStatus): View =
        (addLayout(R.layout.row_secondary_button) as ViewGroup).also {
            it.findViewById<TextView>(R.id.vText).text = tariff.name
        }
    
    /**
     * Paragraphs are joined with a blank line between them, and OK only closes the dialog.
     */
    private fun showTariffDialog(tariff: Extra) {
        val builder = AlertDialog.Builder(activity)
                .setMessage(tariff.text.joinToString("\n\n"))
                .setPositiveButton(R.string.OK) { dialog, _ -> }
        
        // Only the first link gets a button, labelled with its display text or the VisitSite
        // string when that is null.
        tariff.links.firstOrNull()?.let { link ->
            builder.setNeutralButton(link.display ?: resources.getString(R.string.VisitSite)) { dialog, _ ->
                activity.startWebIntent(link.uri ?: "")
            }
        }
        builder.show()
        
    }
}
