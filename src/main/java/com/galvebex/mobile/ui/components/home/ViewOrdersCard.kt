/*
 * Drives a home-screen card that shows orders newest first, with separate loading and error
 * states. setOrders sorts the given orders, drops the existing child components and builds one
 * OrderSection per order inside the content area, then attaches them all. orderCount reports how
 * many sections that produced. setErrors replaces the error text views independently of the
 * orders, and loading shows content and errors together opposite the spinner.
 */
package com.galvebex.mobile.ui.components.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.order.Order
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.OrderHistoryActivity
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.addLayout
import com.galvebex.mobile.ui.util.visible

import java.util.ArrayList

class ViewOrdersCard(root: ViewGroup, component: ActivityComponent) :
    UiComponent(R.layout.view_orders_card, root, component) {

    /**
     * Holds the last sorted list given to setOrders. The list is cleared and refilled, not
     * replaced.
     */
    private var orders: MutableList<Order> = ArrayList()

    private val vHeader: View = getView(R.id.header)
    private val vContent: ViewGroup = getView(R.id.content) as ViewGroup
    private val vLoading: View = getView(R.id.loading)
    private val vErrorMessages: ViewGroup = getView(R.id.error_messages) as ViewGroup

    private val vCardChildFrame = getView(R.id.vViewOrdersCardChildContainer) as ViewGroup

    /**
     * Tapping the header opens the order history screen. Each of the four panels then gets the
     * same card background color.
     */
    init {
        component.inject(this)

        vHeader.setOnClickListener {
            val intent = Intent(activity, OrderHistoryActivity::class.java)
            activity.startActivity(intent)
        }

        vErrorMessages.setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))

        vLoading.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.cardBackground
            )
        )

        vContent.setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))

        vCardChildFrame.setBackgroundColor(
            ContextCompat.getColor(activity, R.color.cardBackground)
        )
    }

    /**
     * Errors and content share a visibility, so error views added by setErrors appear again when
     * loading ends.
     */
    fun loading(loading: Boolean) {
        vContent.visible(!loading)
        vErrorMessages.visible(!loading)
        vLoading.visible(loading)
    }

    /**
     * Sort in reverse chronological order
     */
    fun setOrders(orders: List<Order>) {
        this.orders.clear()
        // Passing o2 before o1 sorts in descending order. For creation times 300, 100 and missing,
        // the result is 300, 100, then missing.
        this.orders.addAll(orders.sortedWith(Comparator { o1, o2 ->
            compareValues(dateCreatedTime(o2), dateCreatedTime(o1))
        }))

        // Old sections are dropped before the new ones are built, so the list holds exactly one
        // section for each order in the new list.
        components.clear()
        for (order in this.orders) {
            val section = OrderSection(vContent, activity.component)
            section.populate(order)
            components.add(section)
        }

        components.attachAll()
    }

    fun setErrors(errorMessages: List<String>) {
        // Each message gets its own inflated error_text view colored with the primary color. An
        // empty list leaves the area blank.
        vErrorMessages.removeAllViews()
        for (errorMessage in errorMessages) {
            val view = vErrorMessages.addLayout(R.layout.error_text) as TextView
            view.text = errorMessage
            view.findViewById<TextView>(R.id.vErrorTextView)
                .setTextColor(ContextCompat.getColor(activity, R.color.primary))
        }
    }

    /**
     * Counts the sections built by the latest setOrders call, one per order.
     */
    val orderCount
        get() = components.size()

    /**
     * Returns 0 when the order, its summary or its date is null, which puts such orders at the end
     * of the descending sort.
     */
    private fun dateCreatedTime(order: Order?): Long {
        return order?.summary?.dateCreated?.time ?: 0L
    }
}
