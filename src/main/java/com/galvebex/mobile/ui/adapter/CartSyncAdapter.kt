/*
 * Shows carts in a RecyclerView for syncing: selectable cart rows, migration result rows, and one
 * network-state row after the last item. setCarts replaces the whole list. setNetworkState shows
 * or hides the trailing row and notifies the change at the end of the list. The view type depends
 * on the item class at each position, and any position past the list becomes the network row.
 * Tapping a cart row flips its selected flag in place, and getSelected reads those flags back.
 * Retry taps on the network row go to the registered Listener.
 */
package com.galvebex.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.galvebex.mobile.R
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.adapter.vh.NetworkStateViewHolder
import com.galvebex.mobile.ui.util.visible
import javax.inject.Inject

class CartSyncAdapter(
    component: ActivityComponent,
) : RecyclerView.Adapter<ViewHolder>() {

    @Inject
    lateinit var activity: DkToolBarActivity

    interface Listener {

        fun onRetryClick()
    }

    enum class Type(
    ) {

        Cart,

        Status,

        Network,
    }

    private var listener: Listener? = null

    private val items = mutableListOf<CartSyncItem>()

    private var networkState: NetworkState = NetworkState.Loading

    /**
     * The row shows for Loading and for every other state except Success.
     */
    private val networkStatusVisible
        get() = networkState !is NetworkState.Success

    // The network status row is appended after the cart rows while it is visible
    private val itemsInBackCount
        get() = if (networkStatusVisible) 1 else 0

    init {

        component.inject(this)
    }

    fun setListener(
        listener: Listener,
    ): CartSyncAdapter {

        this.listener = listener

        return this
    }

    fun setNetworkState(
        state: NetworkState,
    ): CartSyncAdapter {

        // The old visibility must be read before networkState changes, because itemCount depends
        // on it. For example, with 3 carts, moving from Loading to Success drops itemCount from 4
        // to 3.
        val wasNetworkStatusVisible = networkStatusVisible

        networkState = state

        val isNetworkStatusVisible = networkStatusVisible

        when {

            // The row stays at the last position and is only rebound with the new state.
            wasNetworkStatusVisible && isNetworkStatusVisible -> {

                notifyItemChanged(itemCount - 1)
            }

            wasNetworkStatusVisible.not() && isNetworkStatusVisible -> {

                // itemCount already counts the new row, so it sits at itemCount - 1.
                notifyItemInserted(itemCount - 1)
            }

            wasNetworkStatusVisible && isNetworkStatusVisible.not() -> {

                // After hiding, itemCount has shrunk by one, so the old row index equals the new
                // itemCount. In the example, it removes position 3 out of 0 to 3. If the row is
                // hidden both before and after, nothing is notified.
                notifyItemRemoved(itemCount)
            }
        }

        return this
    }

    fun setCarts(
        carts: List<CartSyncItem>,
    ): CartSyncAdapter {

        items.clear()
        items.addAll(carts)

        // The whole list is swapped, so every row, the network row included, is rebound.
        notifyDataSetChanged()

        return this
    }

    /**
     * Only Select items count, and Migrated items are skipped. Because row taps change the items
     * in place, this reflects the user's current choices.
     */
    fun getSelected() = items
        .filterIsInstance<CartSyncItem.Select>()
        .filter { it.selected }
        .map { it.cart }

    /**
     * getOrNull returns null past the end of items, which maps the trailing position to the
     * network row.
     */
    override fun getItemViewType(
        position: Int,
    ) = when (items.getOrNull(position)) {

        is CartSyncItem.Select -> Type.Cart.ordinal

        is CartSyncItem.Migrated -> Type.Status.ordinal

        else -> Type.Network.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {

        // viewType is always an ordinal from getItemViewType, so first finds a match.
        val type = Type.values().first { it.ordinal == viewType }

        val holder = when (type) {

            Type.Cart -> CartViewHolder(
                LayoutInflater.from(activity).inflate(
                    R.layout.cart_sync_item,
                    parent,
                    false,
                )
            )

            Type.Status -> CartStatusViewHolder(
                LayoutInflater.from(activity).inflate(
                    R.layout.cart_sync_status_item,
                    parent,
                    false,
                )
            )

            Type.Network -> NetworkStateViewHolder(parent).onRetry {

                // The listener is read at click time, so a listener set after the holder is
                // created still gets the retry.
                listener?.onRetryClick()
            }
        }

        return holder
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {

        // The casts guard against a holder being bound to an item of another kind. The network
        // holder reads networkState, not items.
        if (holder is CartViewHolder) {
            (items[position] as? CartSyncItem.Select)?.let {
                holder.bind(it)
            }
        }

        if (holder is CartStatusViewHolder) {
            (items[position] as? CartSyncItem.Migrated)?.let {
                holder.bind(it)
            }
        }

        if (holder is NetworkStateViewHolder) {
            holder.bind(networkState)
        }
    }

    override fun getItemCount() = items.size + itemsInBackCount

    inner class CartViewHolder(
        v: View,
    ) : ViewHolder(v) {

        private val vCheckbox: AppCompatCheckBox = getView(R.id.checkbox)

        private val vName: TextView = getView(R.id.cart_name)

        private val vType: TextView = getView(R.id.cart_type)

        private val vItemCount: TextView = getView(R.id.vItemCount)

        fun bind(
            item: CartSyncItem.Select,
        ) {

            vName.text = item.cart.displayName

            vType.setText(R.string.GuestWebCart)

            // The checkbox does not take taps itself, so taps reach the row's click listener. The
            // checkbox only mirrors item.selected.
            vCheckbox.isClickable = false
            vCheckbox.isChecked = item.selected

            val count = item.cart.items.size

            vItemCount.text = vItemCount.resources.getQuantityString(
                R.plurals.d_Items,
                count,
                count
            )

            // The listener is set again on every bind, so a recycled holder toggles the item it
            // currently shows.
            itemView.setOnClickListener {

                item.selected = item.selected.not()

                vCheckbox.isChecked = item.selected
            }
        }
    }

    inner class CartStatusViewHolder(
        v: View,
    ) : ViewHolder(v) {

        private val vStatusIcon: ImageView = getView(R.id.status_icon)

        private val vSpinner: View = getView(R.id.sync_spinner)

        private val vName: TextView = getView(R.id.cart_name)

        private val vErrors: TextView = getView(R.id.errors)

        private val vWarnings: TextView = getView(R.id.warnings)

        private val vItemCount: TextView = getView(R.id.vItemCount)

        init {

            // Status rows have no tap action.
            itemView.setOnClickListener(null)
        }

        fun bind(
            item: CartSyncItem.Migrated,
        ) {

            val newCart = item.newCart

            vName.text = newCart?.displayName

            // Messages are split by isError into two text views. Each view joins its lines with
            // newlines and is hidden when its list is empty.
            val errors = item.messages.filter { it.isError }
            val warnings = item.messages.filter { it.isError.not() }

            vErrors.visible(errors.isNotEmpty())
            vErrors.text = errors.joinToString("\n") {
                it.message
            }

            vWarnings.visible(warnings.isNotEmpty())
            vWarnings.text = warnings.joinToString("\n") {
                it.message
            }

            // The icon is done when there is a new cart and no messages, and alert when there is a
            // new cart with messages. Without a new cart it is always the error icon.
            vStatusIcon.setImageResource(
                when {
                    newCart != null && item.messages.isEmpty() -> R.drawable.ic_done_green_700_24dp
                    newCart != null && item.messages.isNotEmpty() -> R.drawable.ic_alert_orange04_24dp
                    else -> R.drawable.ic_error_red_600_24dp
                }
            )

            vItemCount.visible(item.newCart != null)

            // The count is 0 without a new cart. The view is hidden then, but its text is still
            // set.
            val count = newCart?.items?.size ?: 0

            vItemCount.text = vItemCount.resources.getQuantityString(
                R.plurals.d_Items,
                count,
                count
            )
        }
    }
}
