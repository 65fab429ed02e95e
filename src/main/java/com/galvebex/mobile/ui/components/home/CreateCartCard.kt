/*
 * Lets the user enter product rows (part number, quantity, reference) and hands the filled-in rows
 * to a callback. Each row is a product_form layout inside vContainer. The container's children are
 * the only store of row data. setProductRequests rebuilds the rows, the add button appends one,
 * and getProductRequests reads them all back. onBuildCart must be registered before the create
 * button is pressed, otherwise the click has no effect.
 */
package com.galvebex.mobile.ui.components.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.repository.cart.UserProductRequest
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.addLayout
import com.galvebex.mobile.ui.util.children
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.tracking.GalveBexTracker
import javax.inject.Inject

class CreateCartCard(root: ViewGroup, component: ActivityComponent)
    : UiComponent(R.layout.create_cart_card, root, component), LoadComponent {

    @Inject
    lateinit var tracker: GalveBexTracker

    private val vContent = getView<View>(R.id.vContent)
    private val vContainer = getView<ViewGroup>(R.id.vProductFormsContainer)
    private val vCreateCartButton = getView<TextView>(R.id.vCreateCartButton)
    private val vAddRowButton = getView<TextView>(R.id.vAddRowButton)
    private val vLoading = getView<View>(R.id.loading)

    init {
        component.inject(this)
        vCreateCartButton.setOnClickListener {
            // Rows with a quantity of zero or less, or with a blank product number, are dropped.
            // For example, rows (A1, "3"), (blank, "5") and (B2, "x") yield only A1, because "x"
            // parses to 0.
            onBuildCart?.invoke(getProductRequests().filter {
                it.quantity > 0 && it.productNumber.isNotBlank()
            })
        }
        vAddRowButton.setOnClickListener {
            // Rows added by hand always get a remove button, unlike the first row built by
            // setProductRequests.
            addRow(vContainer, true)
        }
    }

    fun setProductRequests(requests: List<UserProductRequest>) {
        // Clearing first makes the given list replace the current rows rather than add to them.
        vContainer.removeAllViews()
        // Always show at least one (empty) row; only rows after the first can be removed
        (if (requests.isEmpty()) {
            requests.plus(UserProductRequest("", 0, ""))
        } else requests).forEachIndexed { index, userRequest ->
            addRow(vContainer, index != 0, userRequest)
        }
    }

    private fun getProductRequests(): List<UserProductRequest> {
        // Each child is cast to ViewGroup, so the container must hold only rows made by addRow.
        // Quantity text that is empty or not an integer becomes 0.
        return vContainer.children().map { it as ViewGroup }.map { group ->
            UserProductRequest(
                    group.numberView().text.toString(),
                    group.quantityView().text.toString().toIntOrNull() ?: 0,
                    group.custRefView().text.toString()
            )
        }
    }

    private var onBuildCart: ((List<UserProductRequest>) -> Unit)? = null

    /**
     * Stores the callback and returns this so it can be chained after construction. A later call
     * replaces the earlier callback.
     */
    fun onBuildCart(l: (List<UserProductRequest>) -> Unit): CreateCartCard {
        onBuildCart = l
        return this
    }

    /**
     * Toggles the form and the loading indicator in opposite directions, so only one of them is
     * visible.
     */
    override fun loading(loading: Boolean) {
        vContent.visible(!loading)
        vLoading.visible(loading)
    }

    private fun addRow(container: ViewGroup, showRemove: Boolean, userRequest: UserProductRequest? = null): ViewGroup {
        val productFormView = container.addProductForm().apply form@{
            productFormContainer().setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))
            removeBtnView().visible(showRemove).apply {
                // The listener removes this row's own view (the form@ receiver) from the
                // container, whatever its position.
                if (showRemove) setOnClickListener {
                    container.removeView(this@form)
                }
            }

            quantityView().apply {
                // A missing request, or a quantity of zero or less, leaves the field empty instead
                // of showing 0.
                text = userRequest?.quantity?.takeIf { it > 0 }?.toString()
                setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
            }
            numberView().apply {
                text = userRequest?.productNumber
                setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
            }
            custRefView().apply {
                text = userRequest?.reference
                setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
            }
        }
        return productFormView
    }

    private fun ViewGroup.addProductForm() =
            addLayout(R.layout.product_form) as ViewGroup

    private fun ViewGroup.productFormContainer() =
            findViewById<View>(R.id.vProductFormContainer)

    private fun ViewGroup.numberView() =
            findViewById<TextView>(R.id.dk_part_number)

    private fun ViewGroup.quantityView() =
            findViewById<TextView>(R.id.quantity)

    private fun ViewGroup.custRefView() =
            findViewById<TextView>(R.id.customer_reference)

    private fun ViewGroup.removeBtnView() =
            findViewById<View>(R.id.remove)
}
