/*
 * Shows a paged list of carts in a RecyclerView with one optional footer row that reflects the
 * paging network state. The paging library supplies the carts through the inherited list, while
 * setNetworkState toggles the footer and sends the matching insert, change or remove notification.
 * Every position before the footer is a cart row, and the footer, when shown, is always the last
 * position. Row taps, remove taps and footer retries reach one Listener as Event values, and they
 * are delivered only after setListener has been called.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.repository.toLegacyDate
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.adapter.vh.NetworkStateViewHolder
import com.galvebex.mobile.ui.util.underline
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.TimeFormatUtils
import java.text.DateFormat
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime

class PagedCartsAdapter(component: ActivityComponent) :
    PagedListAdapter<Cart, RecyclerView.ViewHolder>(diffCallback) {

    companion object {

        /**
         * Two carts count as the same row when their ids match, and the row is redrawn only when
         * equals reports a difference, so an edited cart gets a change instead of a remove and
         * insert.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Cart>() {

            override fun areItemsTheSame(oldItem: Cart, newItem: Cart): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Cart, newItem: Cart): Boolean {
                return oldItem == newItem
            }
        }
    }

    @Inject
    lateinit var activity: DkToolBarActivity

    private val dateFormat: DateFormat
    private var listener: Listener? = null
    private var networkState: NetworkState = NetworkState.Loading

    /**
     * Injection must run first: activity is lateinit, and reading it in getDateFormat before
     * inject fills it throws UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
        dateFormat = android.text.format.DateFormat.getDateFormat(activity)
    }

    /**
     * Loading and Error show the footer, so a failed load offers its retry button; any other
     * state hides the row.
     */
    private val networkStateVisible: Boolean
        get() = networkState is NetworkState.Loading || networkState is NetworkState.Error

    // One extra footer row while the network state is shown
    private val itemsInBackCount: Int
        get() = if (networkStateVisible) 1 else 0

    /**
     * Returns the adapter so the call can be chained after construction; a later call replaces the
     * earlier listener.
     */
    fun setListener(listener: Listener): PagedCartsAdapter {
        this.listener = listener
        return this
    }

    /**
     * itemCount is read after the new state is stored, so it already counts the new footer.
     * Example with 5 carts: Loading to Error keeps itemCount 6 and changes row 5; a hidden state
     * to Loading gives 6 and inserts row 5; Loading to a hidden state gives 5 and removes row 5,
     * the old footer position. If the footer stays hidden, nothing is notified.
     */
    fun setNetworkState(state: NetworkState) {
        val hadExtraRow = networkStateVisible
        networkState = state

        with(networkStateVisible) {
            when {
                hadExtraRow && this -> notifyItemChanged(itemCount - 1)
                !hadExtraRow && this -> notifyItemInserted(itemCount - 1)
                hadExtraRow && !this -> notifyItemRemoved(itemCount)
            }
        }
    }

    /**
     * The last position is the footer only while it is shown; otherwise it is a cart row. View
     * types are Type ordinals.
     */
    override fun getItemViewType(position: Int): Int {

        fun isFooterViewPosition(position: Int): Boolean {
            return networkStateVisible && (position == itemCount - 1)
        }

        return when {
            isFooterViewPosition(position) -> Type.Network.ordinal
            else -> Type.Cart.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // first throws if no Type has this ordinal, but getItemViewType only returns Type
        // ordinals.
        val type = Type.values().first { it.ordinal == viewType }

        return when (type) {
            Type.Cart -> CartViewHolder(parent)
            Type.Network -> NetworkStateViewHolder(parent).onRetry {
                listener?.onPagedCartsAdapterEvent(
                    Event.Retry
                )
            }
        }
    }

    /**
     * position is not used: the cart holder looks up its own cart by adapterPosition, and the
     * footer only needs the current network state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CartViewHolder)?.bind()
        (holder as? NetworkStateViewHolder)?.bind(networkState)
    }

    /**
     * Adds the footer row, when shown, to the number of paged items.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + itemsInBackCount
    }

    enum class Type {
        Cart,
        Network,
    }

    /**
     * Retry comes from the footer; CartSelected and RemoveCart carry the cart resolved at click
     * time.
     */
    sealed class Event {
        object Retry : Event()
        data class CartSelected(val cart: Cart) : Event()
        data class RemoveCart(val cart: Cart) : Event()
    }

    interface Listener {
        fun onPagedCartsAdapterEvent(event: Event)
    }

    /**
     * Inflates cart_item against the parent without attaching it and looks up its views once; as
     * an inner class it reads the adapter's items and listener directly.
     */
    inner class CartViewHolder(parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.cart_item, parent, false)
    ) {

        private val resources: Resources = parent.context.resources

        private val vName: TextView = getView(R.id.vName)
        private val vLastModified: TextView = getView(R.id.vLastModified)
        private val vItemCount: TextView = getView(R.id.vItemCount)
        private val vSubtotal: TextView = getView(R.id.vSubtotal)
        private val vRemoveButton: TextView = getView(R.id.vRemoveButton)

        /**
         * Resolved on every read from the current adapter position, so the click listeners set
         * once in init report the cart now shown even after the holder is recycled. It gives null
         * while the holder has no position or the item is an unloaded placeholder.
         */
        private val cart: Cart?
            get() = adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }

        init {
            itemView.setOnClickListener {
                cart?.let { listener?.onPagedCartsAdapterEvent(Event.CartSelected(it)) }
            }

            vRemoveButton.underline().setOnClickListener {
                cart?.let {
                    listener?.onPagedCartsAdapterEvent(Event.RemoveCart(it))
                }
            }
        }

        fun bind() {
            cart?.let {
                vName.text = it.displayName
                // A modifiedOn equal to OffsetDateTime.MIN counts as unknown: it becomes null, the
                // age text is cleared and the label is hidden. Only later dates are turned into an
                // age from their epoch milliseconds.
                val modifiedOn = it.modifiedOn.takeIf { it.isAfter(OffsetDateTime.MIN) }
                val lastModified = modifiedOn?.let { TimeFormatUtils.getTimeAge(resources, modifiedOn.toLegacyDate().time) }
                vLastModified.text = lastModified
                vLastModified.visible(lastModified != null)
                // The item count both picks the plural form and fills in the number, so 1 item and
                // 3 items use different strings.
                vItemCount.text = resources.getQuantityString(R.plurals.d_Items, it.items.size, it.items.size)
                vSubtotal.text = resources.getString(R.string.Subtotal_s, it.subtotal)
            }
        }
    }
}
