/*
 * Shows the shipping address card in checkout, with name, optional company, street and city line,
 * plus an edit button and an add-address prompt. setAddressAvailability switches between the
 * prompt and the address content and sets the completion flag that isComplete reports.
 * isAddressAvailable instead reads the street and city text currently on screen. Both the edit
 * button and the prompt run the same callback from onClick, which is held back only when
 * blockOnError is true and hasError is set.
 */
package com.galvebex.mobile.ui.components

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class ShippingAddressEditSection(viewGroup: ViewGroup,
                                 component: ActivityComponent,
                                 private val blockOnError: Boolean = true)
    : UiComponent(R.layout.shipping_address_edit_section, viewGroup, component), FormComponent, LoadComponent {

    private var complete = false
    private var hasError = false
    private val vUserName = getView<TextView>(R.id.vUserName)
    private val vCompanyName = getView<TextView>(R.id.vCompanyName)
    private val vStreet = getView<TextView>(R.id.vStreet)
    private val vCityState = getView<TextView>(R.id.vCityState)
    private val vEdit = getView<TextView>(R.id.vEditButton)
    private val vAddAddress = getView<TextView>(R.id.vAddShippingLabel)
    private val vAddressContent: RelativeLayout = getView(R.id.vAddressContent)
    private val vShipAddressLoading = getView<View>(R.id.vShipAddressLoading)
    private val vStatus = getView<ImageView>(R.id.vStatus)
    private val vMainFrame: ViewGroup = getView(R.id.checkout_section_card)
    private val vContentView: ViewGroup = getView(R.id.vContentView)
    private val vHeader = getView<TextView>(R.id.vheader)
    private val vCardView: CardView = getView(R.id.vCardView)



    init {
        vContentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.checkoutCardColor))
        vMainFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color_gray200))
        vUserName.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vStreet.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vCityState.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vHeader.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vAddAddress.setTextColor(ContextCompat.getColor(activity, R.color.dk_red))
        vCardView.setBackgroundColor(ContextCompat.getColor(activity, R.color.checkoutCardColor))

    }

    fun onClick(l: (View) -> Unit): ShippingAddressEditSection {
        vEdit.setOnClickListener {
            // With blockOnError true, the callback runs only while hasError is false; the same
            // check guards the add-address prompt below.
            if (!blockOnError || !hasError)
                l(it)
        }

        vAddAddress.setOnClickListener {
            if (!blockOnError || !hasError)
                l(it)
        }
        return this
    }

    fun setName(name: String?): ShippingAddressEditSection {
        // A blank name hides the view, but the text is still assigned, so a blank name also
        // replaces what was shown.
        if (name.isNullOrBlank()) {
            vUserName.visibility = View.GONE
        } else {
            vUserName.visibility = View.VISIBLE
        }
        vUserName.text = name
        return this
    }

    fun setCompany(company: String?): ShippingAddressEditSection {
        // The text is replaced only for a non-blank company; a blank value hides the view and
        // leaves the old text in place.
        if (company.isNullOrBlank()) {
            vCompanyName.visibility = View.GONE
        } else {
            vCompanyName.visibility = View.VISIBLE
            vCompanyName.text = company
        }
        return this
    }

    fun setStreet(street: String?): ShippingAddressEditSection {
        vStreet.text = street
        return this
    }

    fun setCityStateZip(cityStateZip: String?): ShippingAddressEditSection {
        vCityState.text = cityStateZip
        return this
    }

    override fun isComplete(): Boolean {
        return complete
    }

    /**
     * true means no address, so the add prompt is shown, the address is hidden and the section is
     * marked incomplete; false shows the address and marks it complete.
     */
    fun setAddressAvailability(nullOrBlank: Boolean) {
        if (nullOrBlank) {
            vAddAddress.visibility = View.VISIBLE
            vAddressContent.visibility = View.GONE
            complete = false

        } else if (!nullOrBlank) {
            vAddAddress.visibility = View.GONE
            vAddressContent.visibility = View.VISIBLE
            complete = true
        }
    }

    fun isAddressAvailable(): Boolean {
        // Both lines must hold non-whitespace text; for example, a filled street with an empty
        // city line gives false.
        if (vStreet.text.isNotBlank() and !vCityState.text.isBlank())
            return true
        else
            return false
    }

    override fun loading(loading: Boolean) {
        vShipAddressLoading.visible(loading)
    }

    /**
     * Changes only the icon, green done when true and red error when false; isComplete is
     * unaffected.
     */
    fun setStatus(isComplete: Boolean): ShippingAddressEditSection {
        vStatus.setImageResource(if (isComplete) R.drawable.ic_done_green_700_24dp
        else R.drawable.ic_error_red_600_24dp)
        return this
    }


}
