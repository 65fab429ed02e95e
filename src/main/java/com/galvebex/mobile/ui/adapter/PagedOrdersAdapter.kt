/*
 * Shows a paged list of order summaries with one trailing footer row for the paging network state,
 * which stays visible for every state other than Success. setNetworkState stores the state and
 * sends the insert, change or remove notification for that footer. Order rows are filled from the
 * position passed to onBindViewHolder, while clicks resolve the order from the holder's current
 * adapter position. Taps on an order and on the footer's retry button go to the two methods of one
 * Listener.
 */
package com.galvebex.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.order.OrderStatus
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.data.domain.order.asOrderStatus
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.adapter.vh.NetworkStateViewHolder
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.getColorWithContext
import java.text.DateFormat
import javax.inject.Inject

class PagedOrdersAdapter(component: ActivityComponent) :
    PagedListAdapter<OrderSummary, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Receives order taps and footer retries; nothing is delivered until setListener has been
     * called.
     */
    interface Listener {
        fun orderItemClick(order: OrderSummary)
        fun onRetryClick()
    }

    /**
     * Ordinals serve as RecyclerView view types, and onCreateViewHolder maps them back by the same
     * ordinals.
     */
    enum class Type {
        Order,
        Network,
    }

    @Inject
    lateinit var activity: DkToolBarActivity

    private val dateFormat: DateFormat
    private var listener: Listener? = null
    private var networkState: NetworkState = NetworkState.Loading

    companion object {
        /**
         * Orders are matched by orderNumber and redrawn only when equals reports a difference.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<OrderSummary>() {

            override fun areItemsTheSame(oldItem: OrderSummary, newItem: OrderSummary): Boolean {
                return oldItem.orderNumber == newItem.orderNumber
            }

            override fun areContentsTheSame(oldItem: OrderSummary, newItem: OrderSummary): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * inject must come before getDateFormat, which reads the lateinit activity; dateFormat then
     * formats dateCreated in each order row with the device's date format.
     */
    init {
        component.inject(this)
        dateFormat = android.text.format.DateFormat.getDateFormat(activity)
    }

    /**
     * Any state but Success shows the footer, so it is shown from the start, since networkState
     * begins as Loading.
     */
    private val networkStatusVisible: Boolean
        get() = networkState !is NetworkState.Success

    // One extra footer row while the network state is shown
    private val itemsInBackCount: Int
        get() = if (networkStatusVisible) 1 else 0

    fun setListener(listener: Listener): PagedOrdersAdapter {
        this.listener = listener
        return this
    }

    /**
     * itemCount is read after the new state is stored. Example with 8 orders: Loading to Success
     * drops the count to 8 and removes row 8, where the footer was; Success to Loading raises it
     * to 9 and inserts row 8; between two non-Success states row 8 is changed.
     */
    fun setNetworkState(state: NetworkState) {
        val hadExtraRow = networkStatusVisible
        networkState = state

        with(networkStatusVisible) {
            when {
                hadExtraRow && this -> notifyItemChanged(itemCount - 1)
                !hadExtraRow && this -> notifyItemInserted(itemCount - 1)
                hadExtraRow && !this -> notifyItemRemoved(itemCount)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // The last position is the footer only while it is shown.
        fun isFooterViewPosition(position: Int): Boolean {
            return networkStatusVisible && (position == itemCount - 1)
        }

        return when {
            isFooterViewPosition(position) -> Type.Network.ordinal
            else -> Type.Order.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // first throws if no Type has this ordinal; getItemViewType only returns Type ordinals.
        val type = Type.values().first { it.ordinal == viewType }

        return when (type) {
            // Inflated with the parent given but not attached, so the item layout gets the
            // parent's layout params.
            Type.Order -> OrderViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.order_history_item, parent, false)
            )
            Type.Network -> NetworkStateViewHolder(parent).onRetry { listener?.onRetryClick() }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? OrderViewHolder)?.let {
            // Must be set before bind, which reads the item at boundPosition; left at NO_POSITION,
            // getItem would be asked for -1.
            it.boundPosition = position
            it.bind()
        }
        (holder as? NetworkStateViewHolder)?.bind(networkState)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + itemsInBackCount
    }

    inner class OrderViewHolder(v: View) : ViewHolder(v) {
        private val vPurchaseOrderSection: View = getView(R.id.vPurchaseOrderSection)
        private val vPurchaseOrder: TextView = getView(R.id.vPurchaseOrder)
        private val vWebId: TextView = getView(R.id.vWebId)
        private val vStatus: TextView = getView(R.id.vStatus)
        private val vSalesOrder: TextView = getView(R.id.vSalesOrder)
        private val vDate: TextView = getView(R.id.vDate)

        // Position passed to the latest onBindViewHolder call
        var boundPosition: Int = RecyclerView.NO_POSITION

        init {
            itemView.setOnClickListener {
                getOrder()?.let { listener?.orderItemClick(it) }
            }
        }

        /**
         * Read from the current adapter position at click time, so a click opens the order now
         * shown. Placeholder rows and rows without a position give null and are skipped.
         */
        private fun getOrder(): OrderSummary? =
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }

        fun bind() {
            // A null item, such as an unloaded placeholder, skips the whole update.
            getItem(boundPosition)?.let { orderSummary ->
                vWebId.text = orderSummary.webId.toString()

                // A null status leaves the text empty and falls through to the yellow color below.
                vStatus.text = orderSummary.status?.name

                vStatus.setTextColor(
                    activity.resources.getColorWithContext(
                        id = when {
                            // Only a status that maps to Completed is green; every other status,
                            // and a null one, is yellow.
                            orderSummary.status?.asOrderStatus() == OrderStatus.Completed -> R.color.green06
                            else -> R.color.dk_yellow
                        },
                        context = activity
                    )
                )

                vSalesOrder.text = orderSummary.orderNumber.toString()
                // A missing creation date clears the date text.
                vDate.text = orderSummary.dateCreated?.let { dateFormat.format(it) }
                // true == turns the nullable result into a plain Boolean: a blank purchaseOrder
                // such as "  " gives false and hides the section, and so does null.
                vPurchaseOrderSection.visible(true == orderSummary.purchaseOrder?.isNotBlank())
                vPurchaseOrder.text = orderSummary.purchaseOrder
            }
        }
    }
}
