/*
 * Shows the order-information card of the checkout through a child EditOrderInfo built into the
 * content container. populate saves billing, shipping, notes and tax info, together with the
 * selected order type, into this object. It then pushes the purchase order and the notes into the
 * child, with the computed completion state, and rebuilds the notice list from the tax info.
 * isComplete reads only the state that populate stores, so it returns false before the first
 * populate. setOrderType updates only the child's display and leaves the stored order type
 * unchanged.
 */
package com.galvebex.mobile.ui.components.checkout

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Billing
import com.galvebex.mobile.data.domain.TaxInfo
import com.galvebex.mobile.data.domain.cart.CartNotes
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.Notice
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent

/**
 * Order Section of the checkout: order type, purchase order number
 * and additional notes.
 */
class OrderSection(viewGroup: ViewGroup
                   , component: ActivityComponent)
    : UiComponent(R.layout.checkout_order, viewGroup, component)
        , LoadComponent
        , FormComponent {

    // Completion depends only on the order-info rule below and not on the contact details.
    override fun isComplete(): Boolean {
        return isOrderInfoComplete()
    }

    private fun updateStatus() {

    }

    // Only populate assigns this, so setOrderType does not affect completion.
    private var selectedOrderType: EnumValue? = null
    private val vContent = getView<ViewGroup>(R.id.vCustomerContent)
    private val vNotices = getView<ViewGroup>(R.id.vNotices)
    private val vMainFrame = getView<ViewGroup>(R.id.vMainFrame)
    // The child card is inflated into vContent and receives the click handler and values from this
    // section.
    private val orderInfo = EditOrderInfo(vContent, activity.component)

    var billing: Billing? = null
    var shipping: Shipping? = null
    var notes: CartNotes? = null
    var taxInfo: TaxInfo? = null
    private var userCompanyType: String? = null

    init {
        // Registers the child card in this component's components collection.
        components.attach(orderInfo)
        vMainFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color_gray200))
    }

    fun setOrderType(orderType: EnumValue?) {
        orderInfo.setCustomerType(orderType)
    }

    fun onEditOrderInfo(l: (View) -> Unit): OrderSection {
        orderInfo.onClick(l)
        return this
    }
    // Complete needs billing and an order type, plus one of these: no purchase order is required,
    // a purchase-order number is present, or a tax number is present. For example, PO required, a
    // blank PO and tax number "123" still counts as complete.
    private fun isOrderInfoComplete(): Boolean {
        return billing != null && selectedOrderType != null &&
                (billing?.isPurchaseOrderRequired != true || !billing?.purchaseOrder.isNullOrBlank() || !taxInfo?.number.isNullOrBlank())
    }

    private fun isContactComplete(): Boolean {
        // Requires both an email and a phone number on the shipping address.
        return shipping?.let {
            !it.address?.email.isNullOrBlank() &&
                    !it.address?.phone.isNullOrBlank()
        } ?: false
    }

    override fun loading(loading: Boolean) {
    }

    // The fields are assigned before the child is updated because isOrderInfoComplete and
    // isComplete read them; the method returns this for chaining.
    fun populate(orderType: EnumValue?, billing: Billing?, shipping: Shipping?, notes: CartNotes?, taxInfo: TaxInfo?): OrderSection {

        selectedOrderType = orderType
        this.billing = billing
        this.shipping = shipping
        this.notes = notes
        this.taxInfo = taxInfo

        with(orderInfo) {
            // setComplete and setStatus receive the same value, because isComplete delegates to
            // isOrderInfoComplete.
            setCustomerType(orderType).setPurchaseOrder(billing?.purchaseOrder)
                    .setAdditionalNotes(notes?.note).setComplete(isOrderInfoComplete())
                    .setStatus(this@OrderSection.isComplete())

        }

        // Clearing first stops repeated populate calls from stacking notices; a non-null taxInfo
        // then adds exactly one notice with its description.
        vNotices.removeAllViews()
        taxInfo?.apply {
            Notice(vNotices, component).setText(description).attach()
        }

        updateStatus()
        loading(false)
        return this
    }

    fun setVisibility(visiblity: Boolean) {
        // INVISIBLE hides the section but keeps its layout space, unlike GONE.
        mainView.visibility = if(visiblity)View.VISIBLE else View.INVISIBLE
    }

    fun isOrderTypeEmpty(): Boolean{
        // Reads the child's customerType, which setOrderType can change, rather than the order
        // type stored by populate.
        return orderInfo.customerType.isEmpty()
    }
}
