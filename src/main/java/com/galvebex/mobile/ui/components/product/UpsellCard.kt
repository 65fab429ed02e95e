/*
 * Renders one upsell offer as a clickable card: a summary of subtotal and quantity, an optional
 * extra-quantity badge and subheader, a table with one row per part, and optional tags. `populate`
 * stores the option and builds the table rows, and `onSelect` reads that stored option when the
 * card is tapped, so a tap before `populate` does nothing. For each part, backorder and fee
 * warnings become an alert icon and a tappable cell that opens a dialog. Every public method
 * returns the card, so calls can be chained.
 */
package com.galvebex.mobile.ui.components.product

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galvebex.mobile.R
import com.galvebex.mobile.services.upsell.UpsellOption
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.Table
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.addLayout
import com.galvebex.mobile.ui.util.addRow
import com.galvebex.mobile.ui.util.addRowWithImage
import com.galvebex.mobile.ui.util.children
import com.galvebex.mobile.ui.util.visible
import java.text.NumberFormat

class UpsellCard(viewGroup: ViewGroup, component: ActivityComponent) :
    UiComponent(R.layout.c_upsell_card, viewGroup, component) {

    private val vTagContainer: ViewGroup = getView(R.id.vTagContainer) as ViewGroup
    private val vSummary: TextView = getView(R.id.vSummary) as TextView
    private val vAdditionalQty: TextView = getView(R.id.vAdditionalQty) as TextView
    private val vSubheader: TextView = getView(R.id.vSubheader) as TextView
    private val vTable: ViewGroup = getView(R.id.vTable) as ViewGroup

    private val formatter: NumberFormat = NumberFormat.getInstance(activity.locale)
    /**
     * The table is attached once, at construction, and rows are added to it later by `populate`.
     */
    private val table: Table = Table(vTable, activity.component)

    init {
        table.attach()
    }

    /**
     * Stays null until `populate` runs; the click handler set in `onSelect` skips the callback
     * while it is null.
     */
    private var upsell: UpsellOption? = null

    /**
     * The listener reads `upsell` when the tap happens, not when the listener is registered, so it
     * always passes the option from the most recent `populate`.
     */
    fun onSelect(l: (UpsellOption) -> Unit): UpsellCard {
        mainView.setOnClickListener {
            upsell?.let {
                l(it)
            }
        }

        return this
    }

    fun populate(upsellOption: UpsellOption, originalQty: Int, subheader: String? = null): UpsellCard {
        upsell = upsellOption

        // For example, qty 100 with originalQty 80 gives 20, and the "Plus" label shows; if qty
        // equals originalQty or is lower, the result is 0 or negative and the label is hidden.
        val additional = upsellOption.qty - originalQty

        vSummary.text = resources.getString(R.string.s_for_s, upsellOption.subtotal, formatter.format(upsellOption.qty))
        vAdditionalQty.visible(additional > 0)
        vAdditionalQty.text = resources.getString(R.string.Plus_s, formatter.format(additional))
        vSubheader.visible(subheader != null)
        vSubheader.text = subheader

        // Worked out across all parts, so that either every row gets an image column or none does.
        val hasErrors = upsellOption.parts.any { it.backorderQty > 0 || it.feeRaw > 0 }

        upsellOption.parts.forEach { part ->
            table.addRow { vTable ->
                val first = resources.getString(
                    R.string.ValAndValInParens,
                    part.partNumber,
                    part.packageTypeName
                )

                // Collects one message per warning on this part; if it is empty, the row has no
                // alert.
                val errors = mutableListOf<String>()

                if (part.backorderQty > 0) {
                    val backorder = resources.getString(
                        R.string.ProductHasBackorderOf_s,
                        formatter.format(part.backorderQty)
                    )
                    errors.add(backorder)
                }

                if (part.feeRaw > 0) {
                    val digiReelFee = resources.getString(
                        R.string.IncludesDigiReelFee_s,
                        part.fee
                    )
                    errors.add(digiReelFee)
                }

                // A row without warnings still gets an invisible icon when other rows have one, so
                // the columns line up.
                val icon = if (errors.isEmpty()) {
                    R.drawable.invisible_24dp
                } else {
                    R.drawable.ic_alert_orange04_24dp
                }

                val row = if (hasErrors) {
                    vTable.addRowWithImage(
                        activity,
                        icon,
                        cells = *arrayOf(
                            first,
                            formatter.format(part.qty),
                            part.extendedPrice
                        )
                    )
                } else {
                    vTable.addRow(
                        activity,
                        cells = *arrayOf(
                            first,
                            formatter.format(part.qty),
                            part.extendedPrice
                        )
                    )
                }

                // Only the last child of the row is made clickable, and only when this part has
                // warnings.
                val lastView = row.children().lastOrNull()
                lastView?.isClickable = errors.isNotEmpty()

                if (errors.isNotEmpty()) {
                    lastView?.setOnClickListener {
                        // The warnings are joined one per line, and the dialog title is the part
                        // number with its package type.
                        val message = errors.joinToString(separator = "\n")

                        val title = first

                        showAlertDialog(message, title)
                    }
                }
            }
        }

        return this
    }

    fun addTag(textId: Int): UpsellCard {
        return addTag(resources.getString(textId))
    }

    private fun addTag(text: String): UpsellCard {
        // Each call inflates a new tag view, so calling it twice with the same text shows two
        // tags.
        vTagContainer.addLayout<TextView>(R.layout.tag_primary).let {
            it.text = text
        }
        vTagContainer.visible(true)
        return this
    }

    /**
     * Removes every tag and hides the container; `addTag` shows the container again.
     */
    fun clearTags(): UpsellCard {
        vTagContainer.removeAllViews()
        vTagContainer.visible(false)
        return this
    }

    /**
     * The title is set only when one is given, and the OK button just dismisses the dialog.
     */
    private fun showAlertDialog(message: String, title: String? = null) {
        AlertDialog.Builder(activity)
            .setMessage(message).setPositiveButton(R.string.OK) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.apply {
                if (title != null) {
                    setTitle(title)
                }
            }
            .show()
    }
}
