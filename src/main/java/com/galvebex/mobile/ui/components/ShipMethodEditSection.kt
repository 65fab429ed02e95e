/*
 * Shows the checkout section that lists shipping methods, with one inflated row per seller showing
 * method, price and an optional backorder tag. addMethod appends rows to the vShipContent layout,
 * and clearAllMethods removes them all at once. A tap on the edit icon depends on the flag set
 * through setAddressAvailability: with an address it clears the shared
 * CheckoutActivity.selectedShipMethodMap and runs the given callback; without one it tells the
 * ShippingSection listener that no address was found. The completion flag and the status icon are
 * separate, so callers update each through its own method.
 */
package com.galvebex.mobile.ui.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.util.visible
import com.joanzapata.iconify.widget.IconTextView

class ShipMethodEditSection(viewGroup: ViewGroup, component: ActivityComponent)
    : UiComponent(R.layout.shipmethod_edit_section, viewGroup, component), FormComponent, LoadComponent {

    private val vShipMethodLoading = getView<View>(R.id.vShipMethodLoading)
    private var complete = false
    private var hasError = false
    /**
     * Starts false, so edit taps report a missing address until setAddressAvailability(true) is
     * called.
     */
    private var isAddressAvailable = false
    private val vStatus = getView<ImageView>(R.id.vStatus)
    private val vShipMethodHeader = getView<TextView>(R.id.vShipMethodHeader)
    private val vMainFrame: ViewGroup = getView(R.id.checkout_section_card)
    private val vContentView: ViewGroup = getView(R.id.vContentView)
    private val vCardView: CardView = getView(R.id.vCardView)

    init {
        vContentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.checkoutCardColor))
        vMainFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color_gray200))
        vShipMethodHeader.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vCardView.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color_gray200))

    }

    fun onClick(l: (View) -> Unit, listener: ShippingSection.Listener?): ShipMethodEditSection {
        mainView.findViewById<ImageView>(R.id.vEditIcon).setOnClickListener {
            if (isAddressAvailable) {
                // The shared selection is cleared before the callback runs, so the editor starts
                // with no method chosen.
                CheckoutActivity.selectedShipMethodMap.clear()
                l(it)
            } else {
                // With a null listener the tap does nothing.
                listener?.noShipAddressFound()
            }
        }
        return this
    }

    fun setAddressAvailability(value: Boolean) {
        isAddressAvailable = value
    }

    fun addMethod(seller: String?, shipMethod: String?, price: String?, isBackorder: Boolean?): ShipMethodEditSection {

        // Inflated against parent for its layout parameters but not attached; the row is added to
        // vShipContent further down.
        val v: View? = LayoutInflater.from(activity).inflate(R.layout.checkout_shipmethod_row, parent, false)
        // INVISIBLE rather than GONE keeps the tag's space in every row, whether or not that row
        // is backordered.
        v?.findViewById<RelativeLayout>(R.id.vBackorderTagSection)?.visibility = View.INVISIBLE
        v?.findViewById<TextView>(R.id.vSeller)?.text = seller
        v?.findViewById<IconTextView>(R.id.vMethod)?.text = shipMethod
        v?.findViewById<TextView>(R.id.vPrice)?.text = price
        v?.findViewById<TextView>(R.id.vSeller)?.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        v?.findViewById<IconTextView>(R.id.vMethod)?.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        v?.findViewById<TextView>(R.id.vPrice)?.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        // isBackorder must not be null, because the !! throws a NullPointerException on a null
        // value.
        if (isBackorder!!){
            v?.findViewById<RelativeLayout>(R.id.vBackorderTagSection)?.visibility = View.VISIBLE
        }

        mainView.findViewById<LinearLayout>(R.id.vShipContent).addView(v)
        mainView.findViewById<LinearLayout>(R.id.vShipContent).invalidate()

        return this
    }

    fun clearAllMethods(): ShipMethodEditSection {
        mainView.findViewById<LinearLayout>(R.id.vShipContent).removeAllViews()
        return this
    }

    override fun isComplete(): Boolean {
        // Reflects only setComplete; setStatus changes the icon and leaves this flag unchanged.
        return complete
    }

    fun setComplete(complete: Boolean): ShipMethodEditSection {
        this.complete = complete
        return this
    }

    fun setStatus(isComplete: Boolean): ShipMethodEditSection {
        // Picks the green done icon for true and the red error icon for false, and changes nothing
        // else.
        vStatus.setImageResource(if (isComplete) R.drawable.ic_done_green_700_24dp
        else R.drawable.ic_error_red_600_24dp)
        return this
    }

    override fun loading(loading: Boolean) {
        vShipMethodLoading.visible(loading)
    }

    fun setHeader(resId: Int): ShipMethodEditSection {
        return this
    }
    fun setHeader(header: String?): ShipMethodEditSection {
        return this
    }

}
