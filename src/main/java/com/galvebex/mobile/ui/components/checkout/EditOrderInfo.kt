/*
 * Shows a read-only checkout card with the customer type, purchase order and additional notes.
 * Each setter returns this so calls can be chained. The completion flag that isComplete returns is
 * stored apart from the status icon, so setComplete and setStatus must both be called to keep them
 * consistent. The init block binds the views, hides the notes row and applies colors in code.
 */
package com.galvebex.mobile.ui.components.checkout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.UiComponent

/**
 * Checkout card summarizing the customer type, purchase order and additional notes.
 */
class EditOrderInfo(viewGroup: ViewGroup, component: ActivityComponent) :
    UiComponent(R.layout.edit_order_info, viewGroup, component), FormComponent {
    private val vEditOrderContent: View = getView(R.id.vEditOrderContent)
    private val vHeader: TextView = getView(R.id.vHeader)
    private val vCustomerType: TextView
    private val vPurchaseOrder: TextView
    private val vNotesContainer: View
    private val vNotes: TextView
    private val VAdditionalNoteLabel: TextView
    private val vPurchaseOrderLabel: TextView
    private val vCustomerTypeLabel: TextView
    private val vStatus: ImageView
    private val vContentCard: CardView
    private val vMainFrame: View
    /**
     * Changed only by setComplete; false until then.
     */
    private var complete = false
    /**
     * The click listener is attached to the content area.
     */
    fun onClick(l: (View) -> Unit): EditOrderInfo {
        vEditOrderContent.setOnClickListener(l)
        return this
    }

    fun setHeader(header: String?): EditOrderInfo {
        vHeader.text = header
        return this
    }

    /**
     * Takes a string resource id rather than text.
     */
    fun setHeader(id: Int): EditOrderInfo {
        vHeader.setText(id)
        return this
    }

    /**
     * A null or any other EnumValue also displays Personal.
     */
    fun setCustomerType(orderType: EnumValue?): EditOrderInfo {
        vCustomerType.setText(
            when (orderType) {
                EnumValue.PersonalOrder -> R.string.Personal
                EnumValue.CompanyOrder -> R.string.Company
                else -> R.string.Personal
            }
        )
        return this
    }

    /**
     * Returns the displayed label text, not the EnumValue.
     */
    val customerType: String
        get() = vCustomerType.text.toString()

    fun setPurchaseOrder(text: String?): EditOrderInfo {
        vPurchaseOrder.text = text
        return this
    }

    fun setAdditionalNotes(text: String?): EditOrderInfo {
        vNotes.text = text
        // The notes row is hidden for null, empty or whitespace-only text.
        vNotesContainer.visibility =
            if (vNotes.text.isNullOrBlank()) View.GONE else View.VISIBLE
        return this
    }

    fun setComplete(complete: Boolean): EditOrderInfo {
        this.complete = complete
        return this
    }

    override fun isComplete(): Boolean = complete

    /**
     * Changes only the icon; isComplete keeps returning the value from setComplete.
     */
    fun setStatus(isComplete: Boolean): EditOrderInfo {
        vStatus.setImageResource(if (isComplete) R.drawable.ic_done_green_700_24dp else R.drawable.ic_error_red_600_24dp)
        return this
    }

    /**
     * Runs after the property initializers above, so vEditOrderContent and vHeader are already
     * bound here.
     */
    init {
        vCustomerType = getView(R.id.vCustomerType)
        vPurchaseOrder = getView(R.id.vPurchaseOrder)
        vNotesContainer = getView(R.id.vNotesContainer)
        vNotes = getView(R.id.vNotes)
        VAdditionalNoteLabel = getView(R.id.VAdditionalNoteLabel)
        vPurchaseOrderLabel = getView(R.id.vPurchaseOrderLabel)
        vCustomerTypeLabel= getView(R.id.vCustomerTypeLabel)
        vStatus = getView(R.id.vStatus)
        vContentCard = getView(R.id.vContentCard)
        vMainFrame = getView(R.id.vMainFrame)
        // Starts with the notes row hidden until notes are set.
        setAdditionalNotes(null)
        // Every label and value gets the same primary text color, and both backgrounds are set
        // here instead of in the layout.
        vHeader.setTextColor(ContextCompat.getColor(activity as Context,R.color.textPrimary))
        vCustomerType.setTextColor(ContextCompat.getColor(activity as Context,R.color.textPrimary))
        vPurchaseOrder.setTextColor(ContextCompat.getColor(activity as Context,R.color.textPrimary))
        vNotes.setTextColor(ContextCompat.getColor(activity as Context,R.color.textPrimary))
        VAdditionalNoteLabel.setTextColor(ContextCompat.getColor(activity as Context,R.color.textPrimary))
        vPurchaseOrderLabel.setTextColor(ContextCompat.getColor(activity as Context,R.color.textPrimary))
        vCustomerTypeLabel.setTextColor(ContextCompat.getColor(activity as Context,R.color.textPrimary))
        vEditOrderContent.setBackgroundColor(ContextCompat.getColor(activity as Context,R.color.checkoutCardColor))
        vMainFrame.setBackgroundColor(ContextCompat.getColor(activity as Context,R.color.background_color_gray200))
    }
}
