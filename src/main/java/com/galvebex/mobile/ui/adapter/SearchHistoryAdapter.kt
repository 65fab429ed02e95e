/*
 * Shows a user's recent searches and recently viewed products in a RecyclerView, optionally
 * followed by one network-status row. setHistory keeps the full history, and setVisibleHistory
 * shows only its first N entries. While the network state is anything other than Success, one
 * extra row sits just after the visible entries. Search and product rows inflate the same
 * suggestion layout and differ only in how their holders fill it. Row taps and delete taps go out
 * through the Listener passed to setListener.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.history.HistoryItem
import com.galvebex.mobile.data.realm.domain.history.ProductView
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.adapter.vh.NetworkStateViewHolder
import com.galvebex.mobile.ui.util.addLayout
import com.galvebex.mobile.ui.util.loadFromWeb
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.getColorWithContext
import com.galvebex.mobile.util.tracking.GalveBexTracker
import javax.inject.Inject
import org.apmem.tools.layouts.FlowLayout
import timber.log.Timber

class SearchHistoryAdapter(component: ActivityComponent) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View types returned by getItemViewType and switched on in onCreateViewHolder.
         */
        private const val RECENT_SEARCH_HOLDER = 0
        private const val RECENT_VIEW_HOLDER = 1
        private const val NETWORK_STATE_HOLDER = 2
        /**
         * Key that getItemPos maps to the network-status row's position instead of to a history
         * entry.
         */
        private const val NETWORK_VH_KEY = "NETWORK_VH_KEY"
    }
    interface Listener {
        fun deleteHistoryItem(item: HistoryItem)
        fun recentViewSelected(view: ProductView)
        fun recentSearchSelected(search: Search)
    }

    @Inject lateinit var resources: Resources
    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var activity: DkToolBarActivity
    @Inject lateinit var inflater: LayoutInflater
    @Inject lateinit var tracker: GalveBexTracker

    private var listener: Listener? = null
    private var networkState: NetworkState = NetworkState.Loading
    /**
     * Full history from setHistory; items below holds only the visible prefix of it.
     */
    private var allHistoryItems: MutableList<HistoryItem> = mutableListOf()
    private var items: MutableList<HistoryItem> = mutableListOf()
    /**
     * Loading is the initial state, so a new adapter shows the status row before any history
     * arrives.
     */
    private val networkStatusVisible get() = networkState !is NetworkState.Success
    // The network status row sits after the history items while it is shown
    private val itemsInBackCount get() = if (networkStatusVisible) 1 else 0

    init { component.inject(this) }

    /**
     * Returns items.size for the status key while that row is shown, e.g. 3 visible entries give
     * 3. Otherwise it returns the index of the first Search or ProductView with that id, or -1 if
     * none matches.
     */
    internal fun getItemPos(key: String): Int {
        return when {
            networkStatusVisible && key == NETWORK_VH_KEY -> items.size
            else                                          ->
                items.indexOfFirst { (it is Search && it.id() == key) || (it is ProductView && it.id() == key) }
        }
    }

    fun remove(item: HistoryItem) {
        val index = getItemPos(item.id())
        // A missed lookup gives -1, which falls outside this range, so it is logged and nothing is
        // removed.
        val isHistoryItem = (index in 0..items.size)
        if (!isHistoryItem) {
            Timber.e(
                IllegalArgumentException("$item is not present in this adapter"),
                "Attempt to remove non history item at $index, history items in range [0, ${items.size})")

            return
        }

        // Only the visible list changes here, so allHistoryItems and getAllHistoryItemsCount still
        // include the removed entry.
        items.removeAt(index)
        notifyItemRemoved(index)
        // Rebinds the rows from the removed index on, so their bind calls read entries at the
        // shifted positions.
        notifyItemRangeChanged(index, itemCount)
    }

    /**
     * The two flags hold whether the status row is shown before and after the change. If both are
     * false, no notification is sent.
     */
    fun setNetworkState(state: NetworkState) {
        val empty = networkStatusVisible
        this.networkState = state
        val nonEmpty = networkStatusVisible

        when {
            // Shown before and after: the last row is rebound with the new state. Hidden before:
            // it is inserted at items.size. Shown before and hidden now: itemCount has already
            // dropped by one, so it equals the row's old position, e.g. 4 entries going from
            // Loading to Success remove row 4.
            empty && nonEmpty -> notifyItemChanged(itemCount - 1)
            !empty && nonEmpty -> notifyItemInserted(itemCount - 1)
            empty && !nonEmpty -> notifyItemRemoved(itemCount)
        }
    }

    /**
     * Copies the entries into the adapter's own list, then rebuilds the visible slice.
     */
    fun setHistory(items: List<HistoryItem>, countToDisplay: Int) {
        allHistoryItems.clear()
        allHistoryItems.addAll(items)

        setVisibleHistory(countToDisplay)
    }

    fun setVisibleHistory(countToDisplay: Int) {
        // take keeps at most countToDisplay entries, e.g. 10 entries with a count of 3 show the
        // first 3. A count above the size shows them all, and a negative count makes take throw.
        this.items = allHistoryItems.take(countToDisplay).toMutableList()
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener) { this.listener = listener }

    override fun getItemViewType(position: Int) = when {
        // The status row is checked first. Positions outside items give null from getOrNull and
        // fall through to the product view type.
        networkStatusVisible && position == itemCount - 1  -> NETWORK_STATE_HOLDER
        items.getOrNull(position) is Search                -> RECENT_SEARCH_HOLDER
        else                                               -> RECENT_VIEW_HOLDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Both history holders inflate the same layout, so each bind sets the visibility of the
        // lines it uses.
        RECENT_SEARCH_HOLDER -> SearchHolder(LayoutInflater.from(activity).inflate(R.layout.search_suggestion_item, parent, false))
        RECENT_VIEW_HOLDER -> ProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.search_suggestion_item, parent, false))
        NETWORK_STATE_HOLDER -> NetworkStateViewHolder(parent)
        else -> throw RuntimeException("Invalid view type")
    }

    /**
     * Only the cast that matches the holder's class succeeds; the other two give null and are
     * skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ProductViewHolder)?.bind(position)
        (holder as? SearchHolder)?.bind(position)
        (holder as? NetworkStateViewHolder)?.bind(networkState)
    }

    override fun getItemCount() = items.size + itemsInBackCount

    fun getAllHistoryItemsCount() = allHistoryItems.size

    /**
     * Inner class, so click handlers read the adapter's current items and listener when a tap
     * happens.
     */
    inner class SearchHolder(v: View): RecyclerView.ViewHolder(v) {
        private val vTop = getView<View>(R.id.vSearchSuggestionItem)
        private val vQuery = getView<TextView>(R.id.vMainText)
        private val vMainCategory = getView<TextView>(R.id.vTextLine2)
        private val vTagHolder = getView<FlowLayout>(R.id.vTagHolder)
        private val vIcon = getView<ImageView>(R.id.ivSearchSuggestionIcon)
        private val vClearFromHistory = getView<ImageView>(R.id.vClearFromHistory)
        private val vMoveToSearchBar = getView<ImageView>(R.id.vMoveToSearchBar)

        init {
            // The position is read at tap time. A position not holding a Search, or no position at
            // all, gives null and the tap is ignored.
            vTop.setOnClickListener { listener?.recentSearchSelected(items.getOrNull(adapterPosition) as? Search ?: return@setOnClickListener) }
        }

        fun bind(position: Int) {
            // If the entry at this position is not a Search, none of the fields below are set, yet
            // vTop is still made visible.
            items[position].let { (it as? Search) }?.let {
                vQuery.text = it.keywords ?: vQuery.resources.getString(R.string.NoKeywords)
                vQuery.setTextColor(vQuery.resources.getColorWithContext(if (it.keywords.isNullOrBlank()) R.color.gray500 else R.color.textPrimary, activity))
                vIcon.setImageResource(R.drawable.ic_baseline_search_24)
                // Holders are reused, so tags from the previously bound search are removed before
                // new ones are added.
                vTagHolder.removeAllViews()
                vMainCategory.visible(true)
                // Exactly one category shows its name, preferring the lowest-level subcategory.
                // Zero or several categories show the any-category text.
                if (it.categories.size == 1) {
                    vMainCategory.text = resources.getString(R.string.in_s,
                            "\"${it.lowestLevelSubcategory?.name ?: it.categories[0]?.name}\"")
                } else {
                    vMainCategory.text = resources.getString(R.string.in_any_category)
                }
                it.sorters.forEach { sorter -> addWhiteTag(vTagHolder, sorter.name) }
                // Only active values from the toggle groups become tags.
                it.toggleGroups.flatMap { tGrp -> tGrp.values }.filter { p -> p.active }.forEach { param -> addWhiteTag(vTagHolder, param.name) }
                it.parametricFilters.forEach { filter ->
                    val count = filter.values.count { p -> p.active }
                    // A filter shows its name with its active count, e.g. two active values give
                    // "name (2)". Filters with no active values add no tag.
                    if (count > 0) addWhiteTag(vTagHolder, "${filter.name} ($count)")
                }
                vClearFromHistory.visible(true)
                vMoveToSearchBar.visible(false)
                // Replaced on every bind, so a delete tap passes the Search bound most recently.
                vClearFromHistory.setOnClickListener { _ -> listener?.deleteHistoryItem(it) }

                // The tag row is hidden when no sorter, toggle or filter added a tag.
                vTagHolder.visible(vTagHolder.childCount > 0)
            }
            vTop.visible(true)
        }
    }

    inner class ProductViewHolder(v: View): RecyclerView.ViewHolder(v) {
        private val vTop = getView<View>(R.id.vSearchSuggestionItem)
        private val vImage = getView<ImageView>(R.id.ivSearchSuggestionIcon)
        private val vDescription = getView<TextView>(R.id.vMainText)
        private val vManufacturer = getView<TextView>(R.id.vTextLine2)
        private val vManufacturerNumber = getView<TextView>(R.id.vTextLine3)
        private val vClearFromHistory = getView<ImageView>(R.id.vClearFromHistory)
        private val vMoveToSearchBar = getView<ImageView>(R.id.vMoveToSearchBar)

        /**
         * Same tap handling as in SearchHolder: the tap is ignored unless the current position
         * holds a ProductView.
         */
        init { vTop.setOnClickListener { listener?.recentViewSelected(items.getOrNull(adapterPosition) as? ProductView ?: return@setOnClickListener) } }

        fun bind(position: Int) {
            items[position].let { (it as? ProductView)}?.let {
                vDescription.text = it.description
                vManufacturer.visible(true)
                vManufacturerNumber.visible(true)
                vManufacturer.text = it.mfgName
                vManufacturerNumber.text = it.mfgNumber
                vImage.loadFromWeb(it.thumbnailUrl, 2160)
                // Converts 54 dp to pixels for this display's density, e.g. a density of 2.0 gives
                // 108. requestLayout then applies the new size.
                val imageSizeInDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54f, resources.displayMetrics).toInt()
                vImage.layoutParams.height = imageSizeInDp
                vImage.layoutParams.width = imageSizeInDp
                vImage.requestLayout()
                vClearFromHistory.visible(true)
                vMoveToSearchBar.visible(false)
                // Replaced on every bind, so a delete tap passes the ProductView bound most
                // recently.
                vClearFromHistory.setOnClickListener { _ -> listener?.deleteHistoryItem(it) }
                vTop.visible(true)
            }
        }
    }

    /**
     * Inflates the tag layout into the holder, then sets its text and color. The cast throws if
     * that layout's root is not a TextView.
     */
    private fun addWhiteTag(vTagHolder: ViewGroup, txt: CharSequence?) = (vTagHolder.addLayout(R.layout.white_tag) as TextView).apply {
        text = txt
        setTextColor(ContextCompat.getColor(activity, R.color.white_tag_color))
    }

    /**
     * Same as addWhiteTag but with the gray tag layout and dark gray text.
     */
    private fun addGrayTag(vTagHolder: ViewGroup, txt: CharSequence?) = (vTagHolder.addLayout(R.layout.gray_tag) as TextView).apply {
        text = txt
        setTextColor(ContextCompat.getColor(activity, R.color.dark_gray))
    }
}
