/*
 * Feeds a spinner of shipping methods. Rows typed SHIP_SPINNER_TITLE act as grey, unselectable
 * section headers, and other rows show a radio button that is checked only at mDefaultPos. getView
 * builds each row through createItemView, which inflates a new row and passes it to initView.
 * initView fills in the name, rate and incoterms text and styles the row as a header or an item.
 * updateSelection only stores the new checked position, so rows show it the next time they are
 * built.
 */
package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R

class ShippingMethodAdapter(
    context: Context?,
    resource: Int?,
    private var mShipMethods: List<ShipMethodViewModel>?,
    private var mDefaultPos: Int
) : BaseAdapter() {
    private val mInflator: LayoutInflater = LayoutInflater.from(context)
    override fun isEnabled(position: Int): Boolean {
        // Header rows report as disabled, so the spinner cannot select them. With a null list, the
        // comparison is between null and the title type, so the row counts as enabled.
        return mShipMethods?.get(position)?.type !==
                ShipMethodViewModel.SectionType.SHIP_SPINNER_TITLE
    }

    override fun getItem(position: Int): Any = mShipMethods?.get(position)!!

    /**
     * Every row shares the id 0.
     */
    override fun getItemId(position: Int) = 0L

    override fun getCount() = mShipMethods?.size!!

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return createItemView(position, convertView, parent)
    }

    private fun createItemView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // convertView is not reused, so each call inflates a new row.
        val view = mInflator
            .inflate(R.layout.shipping_cost_spinner_row, parent, false)
        initView(view, position)
        return view
    }

    private fun initView(view: View, position: Int) {
        // A position at or beyond the list size leaves the freshly inflated row unfilled.
        if (mShipMethods!!.size <= position) {
            return
        }
        val ship =
            mShipMethods?.get(position)
        val label = view.findViewById<TextView>(R.id.vShipMethodName)
        label?.text = ship?.deliveryName
        if (ship?.hasIncoterm()!!) {
            val vIncoTermsInfo = view.findViewById<TextView>(R.id.vIncoTermsInfo)
            vIncoTermsInfo?.visibility = View.VISIBLE
            // For incoterms "A" and text "B", the label reads "A - B".
            vIncoTermsInfo?.setText(
                ship.incoterms + " - " + ship.incotermsText
            )
        } else {
            view.findViewById<View>(R.id.vIncoTermsInfo)?.visibility = View.GONE
        }
        val amount = view.findViewById<TextView>(R.id.vShipMethodRate)
        amount?.text = ship.shippingRate.toString()
        val params =
            view.findViewById<TextView>(R.id.vShipMethodName)?.layoutParams as RelativeLayout.LayoutParams
        val isHeader = ship.type === ShipMethodViewModel.SectionType.SHIP_SPINNER_TITLE
        if (isHeader) {
            view.findViewById<View>(R.id.vShipRow)
                .setBackgroundColor(ContextCompat.getColor(view.context, R.color.gray500))
            view.findViewById<View>(R.id.vShipMethodRadio).visibility =
                View.GONE
            // Header rows hide the incoterms line even when the method has incoterms, overriding
            // the branch above.
            view.findViewById<View>(R.id.vIncoTermsInfo).visibility =
                View.GONE
            // Headers place the name at the left edge, while items place it to the right of the
            // incoterms view.
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        } else {
            view.findViewById<View>(R.id.vShipMethodRadio).visibility = View.VISIBLE
            view.findViewById<View>(R.id.vIncoTermsInfo).visibility =
                if (ship.hasIncoterm()) View.VISIBLE else View.GONE
            params.addRule(RelativeLayout.RIGHT_OF, R.id.vIncoTermsInfo)
            view.findViewById<View>(R.id.vShipRow)
                .setBackgroundColor(ContextCompat.getColor(view.context, R.color.background_color))
            // Only the row whose index equals mDefaultPos is checked. Both branches set the
            // checked state explicitly.
            val selectedItemPos = position == mDefaultPos
            if (selectedItemPos) {
                val methodRadio = view.findViewById<CheckedTextView>(R.id.vShipMethodRadio)
                methodRadio.isChecked = true
            } else {
                val methodRadio = view.findViewById<CheckedTextView>(R.id.vShipMethodRadio)
                methodRadio.isChecked = false
            }
        }
    }

    fun updateSelection(pos: Int) {
        mDefaultPos = pos
    }
}
