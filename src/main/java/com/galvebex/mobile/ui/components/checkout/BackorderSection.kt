/*
 * Shows and edits how backordered items ship, using a list of shipment-type radio buttons rebuilt
 * from the shipping data, an EditSection for the backorder shipping method, and a status icon.
 * Callers register callbacks through the chainable on... functions, then call populate whenever
 * new shipping data arrives. populate stores the data, refreshes the method row, rebuilds the
 * radio buttons and finally sets the icon from isComplete. selectedTypeKey is shared state:
 * populate resets it from the data and a radio click changes it. It decides both whether the
 * method row is shown and whether the section counts as complete.
 */
package com.galvebex.mobile.ui.components.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.EditSection
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class BackorderSection(
    viewGroup: ViewGroup,
    component: ActivityComponent
) : UiComponent(R.layout.checkout_backorder, viewGroup, component), LoadComponent, FormComponent {

    private val vContent = getView<View>(R.id.vContent)
    private val vLoading = getView<View>(R.id.vHorizontalLoading)
    private val vStatus = getView<ImageView>(R.id.vStatus)
    private val vContainer = getView<ViewGroup>(R.id.vContainer)
    private val vShipTypeHelp = getView<View>(R.id.vShipTypeHelp)
    private val vShipTypeRadioGroup = getView<RadioGroup>(R.id.vShipTypeRadioGroup)

    private val editMethod = EditSection(vContainer, activity.component)
    /**
     * Starts at the standard type, but populate replaces it with the data's shipment type, which
     * may be null so that no button is checked.
     */
    private var selectedTypeKey: String? = EnumValue.Values.standardShipType.key
    private var shipping: Shipping? = null
    private var onTypeUpdated: ((EnumValue) -> Unit)? = null

    init {
        component.inject(this)
        // Shows the horizontal loading bar until a caller passes false to loading.
        loading(true)
        editMethod.setHeader(R.string.BackorderShippingMethod)
            .setError(R.string.UpdateShippingAddressForMethods)
            .attach()
    }

    fun onEditBackorderMethod(l: (View) -> Unit) = apply { editMethod.onClick(l) }

    fun onShipTypeHelp(l: (View) -> Unit) = apply {
        vShipTypeHelp.setOnClickListener { v -> l(v) }
    }

    fun onBackorderTypeUpdated(l: (EnumValue) -> Unit) = apply { onTypeUpdated = l }

    override fun loading(loading: Boolean) {
        vLoading.visible(loading)
    }

    fun populate(shipping: Shipping?, shippingMethodsAvailable: Boolean) {
        this.shipping = shipping
        val method = shipping?.backorderSummary?.method
        val methodText = method?.name ?: resources.getString(R.string.EnterAShippingMethod)
        editMethod.setText(methodText)
            .setError(if (!shippingMethodsAvailable) resources.getString(R.string.UpdateShippingAddressForMethods) else null)
            .setComplete(methodComplete())

        // Must run before the status icon is chosen, because isComplete reads the selectedTypeKey
        // this call sets.
        setUpShipTypes(this.shipping)
        vStatus.setImageResource(
            if (isComplete()) R.drawable.ic_done_green_700_24dp else R.drawable.ic_error_red_600_24dp
        )
    }

    // A single shipment needs no separate backorder method.
    override fun isComplete(): Boolean =
        methodComplete() || selectedTypeKey == EnumValue.Values.singleShipType.key

    private fun methodComplete(): Boolean =
        shipping?.backorderSummary?.method?.isComplete ?: false

    private fun setUpShipTypes(shipping: Shipping?) {
        selectedTypeKey = shipping?.backorderSummary?.shipmentType?.key
        val items = shipping?.backorderSummary?.getBackorderShipTypes(resources)
        // Buttons are rebuilt on every populate; if the data has no ship types the group stays
        // empty and the method row keeps its earlier visibility.
        vShipTypeRadioGroup.removeAllViews()

        items?.forEach { item ->
            val button = RadioButton(activity)
            button.text = item.name
            button.isChecked = item.key == selectedTypeKey
            // The method row is hidden only for the single-shipment type, matching isComplete,
            // which needs no method in that case.
            if (button.isChecked)
                editMethod.show(item.key != EnumValue.Values.singleShipType.key)
            // The callback runs before selectedTypeKey changes, and the status icon is refreshed
            // only by the next populate.
            button.setOnClickListener {
                onTypeUpdated?.invoke(item)
                selectedTypeKey = item.key
                editMethod.show(item.key != EnumValue.Values.singleShipType.key)
            }
            vShipTypeRadioGroup.addView(button)
        }
    }
}
