/*
 * Shows a paged product list in a RecyclerView, with optional rows in front of it and an optional
 * network status row after it. The front rows are an exact-match header, then either one
 * emphasized product or a horizontal strip of matches, then a result-count header. Paged data goes
 * into a private AsyncPagedListDiffer whose update callbacks are shifted by the number of front
 * rows, so getItemCount, getItemViewType and adjustToPagedIndex must agree on one layout: front
 * rows, paged items, then the status row. setCount, setExactMatches and setNetworkState change
 * that layout and send the matching insert, change or remove notifications. In selectable mode,
 * taps on product rows toggle adapter positions in a shared list, which selectedWithPos maps back
 * to products.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Extra
import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.data.domain.product.TariffId
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.adapter.vh.NetworkStateViewHolder
import com.galvebex.mobile.ui.adapter.vh.ResultCountViewHolder
import com.galvebex.mobile.ui.util.firstWithClass
import com.galvebex.mobile.ui.util.loadFromWeb
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.startWebIntent
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class PagedProductsAdapter(component: ActivityComponent) : PagedListAdapter<ProductBase, RecyclerView.ViewHolder>(ProductBase.diffCallback), SelectableItemsAdapter<ProductBase> {
    /**
     * Callbacks to the host: a tapped product from any row kind, and the retry button on the
     * network status row.
     */
    interface Listener {
        fun productSelected(product: ProductBase)
        fun onRetryClick()
    }

    /**
     * Each constant's ordinal is the int view type: getItemViewType returns ordinals and
     * onCreateViewHolder and viewType map them back, so an unknown int makes first throw
     * NoSuchElementException.
     */
    enum class Type {
        ExactMatchHeader,
        ExactMatches,
        EmphasizedExactMatch,
        ProductHeader,
        Product,
        ProductBigPicture,
        Network
    }

    @Inject lateinit var activity: DkToolBarActivity
    @Inject lateinit var locale: Locale
    @Inject lateinit var resources: Resources
    @Inject lateinit var errorHandler: ErrorHandler

    private val offsetDiffer: AsyncPagedListDiffer<ProductBase>
    /**
     * Locale-aware formatter for the available and minimum quantities shown in both product row
     * kinds.
     */
    private val formatter: NumberFormat
    internal var listener : Listener? = null
    /**
     * Total result count for the header row; while it is null the header row is not in the layout.
     */
    private var count: Int? = null
    private val exactMatches = mutableListOf<ProductBase>()
    /**
     * Starts as Loading, so the status row is present at the end of the list until a Success state
     * is set.
     */
    private var networkState: NetworkState = NetworkState.Loading
    private var categoryName: String? = null
    var bigPictureMode = false
        private set
    var selectableMode = false
        private set
    /**
     * selectedPositions holds adapter positions, so this keeps only those inside the paged range
     * and shifts them to paged indices. Positions whose page is not loaded yet give a null item
     * and are dropped. Example: with 3 front rows and 10 paged items, positions 3 to 12 are kept
     * and position 5 reads paged index 2.
     */
    override val selectedWithPos: List<SelectableAdapterItem<ProductBase>>
        get() = selectedPositions.filter{ it < offsetDiffer.itemCount + itemsInFrontCount && it >= itemsInFrontCount}
                .map{ getItem(adjustToPagedIndex(it))?.let { item -> SelectableAdapterItem(it, item) }}
                .filterNotNull()
    private var itemSelectedListener: ((Boolean, SelectableAdapterItem<ProductBase>) -> Unit)? = null
    /**
     * Adapter positions, not paged indices, of the selected rows; cleared when selectable mode is
     * turned off.
     */
    private val selectedPositions = mutableListOf<Int>()

    init {
        component.inject(this)
        // The injected locale is only usable after component.inject, so the formatter is built
        // after it.
        formatter = NumberFormat.getInstance(locale)

        val differ = AsyncDifferConfig.Builder(ProductBase.diffCallback).build()
        val asyncDifferCallback = AdapterListUpdateCallback(this)
        // Shift paged positions past the header rows shown in front of the list
        offsetDiffer = AsyncPagedListDiffer(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                asyncDifferCallback.onInserted(position + this@PagedProductsAdapter.itemsInFrontCount, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                asyncDifferCallback.onRemoved(position + this@PagedProductsAdapter.itemsInFrontCount, count)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                asyncDifferCallback.onChanged(position + this@PagedProductsAdapter.itemsInFrontCount, count, payload)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                asyncDifferCallback.onMoved(fromPosition + this@PagedProductsAdapter.itemsInFrontCount,
                        toPosition + this@PagedProductsAdapter.itemsInFrontCount)
            }
        }, differ
        )
    }

    /**
     * Lists reach offsetDiffer through submitList rather than the base class's own differ, so the
     * current list has to be read from offsetDiffer too.
     */
    override fun getCurrentList() : PagedList<ProductBase>? {
        return offsetDiffer.currentList
    }

    val hasExactMatches: Boolean
        get() = exactMatches.isNotEmpty()

    /**
     * Two rows when there are any matches: the header at position 0 and the match row at position
     * 1.
     */
    private val exactMatchesCount: Int
        get() = if (hasExactMatches) 2 else 0  //one for exact match header, another for the VH itself
    private val resultHeaderVisible: Boolean
        get() = count != null
    /**
     * Number of rows before the first paged item: 0 to 3. It is read on every diff callback, so
     * changing the front rows between a submit and its callbacks changes where the updates land.
     */
    internal val itemsInFrontCount: Int
        get() = exactMatchesCount + if (resultHeaderVisible) 1 else 0
    /**
     * One trailing row for the network status whenever the state is not Success.
     */
    private val reverseIndexInsertions: Int
        get() = if (networkStatusVisible) 1 else 0
    private val networkStatusVisible: Boolean
        get() = networkState !is NetworkState.Success

    fun setListener(listener: Listener) : PagedProductsAdapter {
        this.listener = listener
        return this
    }

    /**
     * The count header sits right after the exact-match rows, so it is at position 0 or 2. The
     * first call inserts it and later calls only rebind it.
     */
    fun setCount(count: Int, categoryName: String? = null) : PagedProductsAdapter {
        this.categoryName = categoryName
        val previouslyVisible = this.count != null
        this.count = count
        if (previouslyVisible)
            notifyItemChanged(exactMatchesCount)
        else
            notifyItemInserted(exactMatchesCount)

        return this
    }

    /**
     * itemCount is read after the state has changed, so it already reflects the new row count.
     * When the row appears, its position is itemCount - 1. When it disappears, the removed
     * position equals the new itemCount. Example: 3 front rows and 20 paged items put the status
     * row at 23; after Success, itemCount is 23 and row 23 is removed.
     */
    fun setNetworkState(state: NetworkState){
        val previouslyVisible = networkStatusVisible
        networkState = state
        val nowVisible = networkStatusVisible

        if (previouslyVisible && nowVisible)
            notifyItemChanged(itemCount -1)
        else if (!previouslyVisible && nowVisible)
            notifyItemInserted(itemCount - 1)
        else if (previouslyVisible && !nowVisible)
            notifyItemRemoved(itemCount)
    }

    /**
     * Because exactMatchesCount is either 0 or 2, at most the two front rows are rebound, inserted
     * or removed. Example: going from no matches to some inserts positions 0 and 1; going from
     * some to none removes them. When both counts are 2, both rows are rebound, which can switch
     * row 1 between the emphasized and the strip view type.
     */
    fun setExactMatches(exactMatches : List<ProductBase>) {
        val previousMatchCount = exactMatchesCount
        this.exactMatches.clear()
        this.exactMatches.addAll(exactMatches)
        (0 until previousMatchCount.coerceAtMost(exactMatchesCount))
                .forEach { notifyItemChanged(it) }

        if (exactMatchesCount > previousMatchCount) {
            notifyItemRangeInserted(previousMatchCount, exactMatchesCount - previousMatchCount)
        } else if (exactMatchesCount < previousMatchCount) {
            notifyItemRangeRemoved(exactMatchesCount, previousMatchCount - exactMatchesCount)
        }
    }

    /**
     * The view type of every product row depends on this flag, so all rows are rebound.
     */
    fun setBigPictureModeTo(mode: Boolean){
        bigPictureMode = mode

        notifyDataSetChanged()
    }

    /**
     * Returns early when the mode is unchanged, so no full rebind happens. Otherwise every row is
     * rebound so checkboxes show or hide.
     */
    fun setSelectable(selectable: Boolean) : PagedProductsAdapter {

        if (selectableMode == selectable) return this
        selectableMode = selectable
        if (!selectable) selectedPositions.clear()

        notifyDataSetChanged()

        return this
    }

    override fun itemSelected(l: (Boolean, SelectableAdapterItem<ProductBase>) -> Unit) : PagedProductsAdapter {
        itemSelectedListener = l
        return this
    }

    /**
     * The position is an adapter position. Selecting an already selected row, or deselecting an
     * unselected one, changes nothing and sends no notification.
     */
    override fun setItemSelected(position: Int, select: Boolean) : PagedProductsAdapter {
        val alreadySelected = selectedPositions.contains(position)
        if (alreadySelected == select) return this

        if (select)
            selectedPositions.add(position)
        else
            selectedPositions.remove(position)

        notifyItemChanged(position)

        return this
    }

    /**
     * Converts an adapter position to an index in the paged list by removing the front rows; the
     * result is negative for front rows.
     */
    private fun adjustToPagedIndex(index: Int): Int {
        return index - itemsInFrontCount
    }

    override fun submitList(pagedList: PagedList<ProductBase>?) {
        offsetDiffer.submitList(pagedList)
    }

    /**
     * Expects a paged index, not an adapter position; callers pass positions through
     * adjustToPagedIndex first.
     */
    override fun getItem(position: Int): ProductBase? {
        return offsetDiffer.getItem(position)
    }

    /**
     * Example: 2 exact-match rows, a count header, 10 paged items and a loading state give 2 + 1 +
     * 10 + 1 = 14 rows.
     */
    override fun getItemCount(): Int {
        return offsetDiffer.itemCount + itemsInFrontCount + reverseIndexInsertions
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewTypeInt: Int): RecyclerView.ViewHolder {
        val viewType = Type.values().first { it.ordinal == viewTypeInt }
        return when (viewType) {
            // The product header uses the plural result text with the category name as its
            // subheader. The lambda reads categoryName each time it runs, so a later setCount
            // shows up when the row is bound again.
            PagedProductsAdapter.Type.ProductHeader -> ResultCountViewHolder.create(activity, parent, locale).let {
                it.overrideHeaderAndSubHeader { resources, count, formattedCount ->
                        Pair(resources.getQuantityString(R.plurals.s_Results, count, formattedCount), categoryName)
                    }
            }

            Type.ExactMatchHeader -> ResultCountViewHolder.create(activity, parent, locale).let {
                it.overrideHeader { resources, count, formattedCount ->
                    resources.getQuantityString(R.plurals.ExactMatches, count, formattedCount)
                } }

            Type.ExactMatches -> {
                val v = LayoutInflater.from(activity).inflate(R.layout.horizontal_recycler_view, parent, false)
                ExactMatchesViewHolder(v)
            }
            Type.EmphasizedExactMatch -> {
                val v = LayoutInflater.from(activity).inflate(R.layout.product_emphasized_item, parent, false)
                EmphasizedProductViewHolder(v)
            }
            PagedProductsAdapter.Type.Product, PagedProductsAdapter.Type.ProductBigPicture -> {
                val layout = if (viewType == Type.ProductBigPicture) R.layout.product_list_item_big_pic else R.layout.product_list_item
                ProductItemViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false))
            }
            // Retry taps are forwarded to whichever listener is set at the time of the tap.
            PagedProductsAdapter.Type.Network -> NetworkStateViewHolder(parent).onRetry { listener?.onRetryClick() }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ResultCountViewHolder){
            // The header view holder class is shared by both header rows, so the row's view type
            // decides whether it shows the number of exact matches or the total count.
            holder.bind(if (viewType(position) == Type.ExactMatchHeader) exactMatches.size else (count ?: 0))
        }

        if (holder is EmphasizedProductViewHolder) {
            holder.bind(exactMatches.firstOrNull())
        }

        if (holder is ExactMatchesViewHolder) {
            holder.bind()
        }

        if (holder is ProductItemViewHolder) {
            holder.bind()
        }

        if (holder is NetworkStateViewHolder) {
            holder.bind(networkState)
        }
    }

    private fun viewType(position: Int) : Type {
        val resolvedInt = getItemViewType(position)
        return Type.values().first { it.ordinal == resolvedInt }
    }

    /**
     * Rows are resolved in the same order as getItemCount adds them up. Example with 14 rows: 0 is
     * the match header, 1 is the match row, 2 is the count header, 3 to 12 are products and 13 is
     * the network status. Row 1 uses the emphasized layout only when there is exactly one match.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < exactMatchesCount -> {
                when {
                    position == 0 -> {
                        Type.ExactMatchHeader.ordinal
                    }
                    exactMatches.size == 1 -> {
                        Type.EmphasizedExactMatch.ordinal
                    }
                    else -> {
                        Type.ExactMatches.ordinal
                    }
                }
            }
            resultHeaderVisible && position == exactMatchesCount -> Type.ProductHeader.ordinal
            // Checked after the front rows, so with an empty paged list the status row still
            // follows the headers.
            position >= itemCount - reverseIndexInsertions -> Type.Network.ordinal
            else -> if (bigPictureMode) Type.ProductBigPicture.ordinal else Type.Product.ordinal
        }
    }

    /**
     * Shows the single exact match in a larger layout and remembers it, so a tap reports that
     * product.
     */
    internal inner class EmphasizedProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private var product: ProductBase? = null

        private val vImage = getView(R.id.vImage) as ImageView
        private val vManufacturer = getView(R.id.vManufacturer) as TextView
        private val vMfgNumber = getView(R.id.vMfgNumber) as TextView
        private val vDescription = getView(R.id.vDescription) as TextView
        private val vAvailable = getView(R.id.vAvailable) as TextView
        private val vMinimum = getView(R.id.vMinimum) as TextView
        private val vUnitPrice = getView(R.id.vUnitPrice) as TextView

        init {
            itemView.setOnClickListener {
                product?.let { listener?.productSelected(it) }
            }
        }

        /**
         * With a null product only the stored product is cleared and the views keep their current
         * text. The image uses the full-size photo.
         */
        fun bind(product: ProductBase?){
            this.product = product
            if (product != null) {
                vImage.loadFromWeb(product.photo?.fullSize)
                vManufacturer.text = product.manufacturer.name
                vMfgNumber.text = product.mfgNumber
                vDescription.text = product.description
                // pricingAndAvailability is destructured into quantity available, minimum order
                // quantity and unit price; both quantities go through the locale formatter.
                product.pricingAndAvailability.let { (quantityAvailable, minimumOrderQuantity, unitPrice) ->
                    vAvailable.text = resources.getString(R.string.Available_colon_s, formatter.format(quantityAvailable))
                    vMinimum.text = resources.getString(R.string.Minimum_colon_s, formatter.format(minimumOrderQuantity))
                    vUnitPrice.text = unitPrice
                }
            }
        }
    }

    /**
     * Product row for paged items. Its product is looked up from the current adapter position each
     * time rather than stored, so a bind or tap always reads the item now at that position.
     */
    internal inner class ProductItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val vCheckboxHolder = getView(R.id.vCheckboxHolder) as ViewGroup
        private val vCheckbox: CheckBox? = vCheckboxHolder.firstWithClass(CheckBox::class.java)
        private val vPicture = getView(R.id.vImageView) as ImageView
        private val vDescription = getView(R.id.vDescription) as TextView
        private val vManufacturer = getView(R.id.vManufacturer) as TextView
        private val vMfgNumber = getView(R.id.vMfgNumber) as TextView
        private val vQuantity = getView(R.id.vQuantity) as TextView
        private val vMinimum = getView(R.id.vMinimum) as TextView
        private val vUnitPrice = getView(R.id.vUnitPrice) as TextView
        private val vTagContainer = getView(R.id.vTagContainer) as ViewGroup
        private val vSecondary = getView(R.id.vSecondary) as TextView

        /**
         * Throws for any row kind this holder does not handle.
         */
        private val product: ProductBase?
            get() = when (viewType(adapterPosition)){
                    Type.Product, Type.ProductBigPicture -> getItem(adjustToPagedIndex(adapterPosition))
                    Type.ExactMatches -> exactMatches[adapterPosition-1]
                    else -> throw IllegalStateException("Tried to bind view type ${viewType(adapterPosition).name} to Product VH")
                }


        init {
            itemView.setOnClickListener {
                // A tap on a row that no longer has an adapter position is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                product?.let{
                    // In selectable mode a tap toggles this position and updates the checkbox
                    // directly, without notifyItemChanged, then tells the selection callback the
                    // new state. Otherwise the tap opens the product through the listener.
                    if (selectableMode){
                        val select = !selectedPositions.contains(adapterPosition)
                        if (select) selectedPositions.add(adapterPosition) else selectedPositions.remove(adapterPosition)
                        itemSelectedListener?.invoke(select, SelectableAdapterItem<ProductBase>(adapterPosition, it))
                        vCheckbox?.apply { isChecked = selectableMode && select }

                    }else{
                        listener?.productSelected(it)
                    }
                }
            }
        }

        fun bind(){
            val product = product

            if (product != null){
                vDescription.apply{ text = product.description }
                vManufacturer.apply{ text = product.manufacturer.name }
                vMfgNumber.apply{ text = product.mfgNumber }
                product.pricingAndAvailability.let { (quantityAvailable, minimumOrderQuantity, unitPrice) ->
                    vQuantity.apply { text = resources.getString(R.string.Available_s, formatter.format(quantityAvailable)) }
                    vMinimum.apply { text = resources.getString(R.string.Minimum_s, formatter.format(minimumOrderQuantity)) }
                    vUnitPrice.apply { text = unitPrice }
                }
                // The checkbox area is shown only in selectable mode, and the box is checked only
                // when this position is in the selected list.
                vCheckboxHolder.visible(selectableMode)
                vCheckbox?.apply { isChecked = selectableMode && selectedPositions.contains(adapterPosition) }

                product.photo?.let{
                    // Big picture mode loads the full-size photo and the normal layout loads the
                    // thumbnail.
                    vPicture.loadFromWeb(if (bigPictureMode) it.fullSize else it.thumbnail)
                } ?: vPicture.loadFromWeb(null)

                // Only the first variation whose tariff status is Applied or Pending is shown as
                // the secondary label.
                val variation = product.variations.firstOrNull{
                    it.tariffStatus?.id == TariffId.Applied ||
                            it.tariffStatus?.id == TariffId.Pending
                }

                variation?.let {
                    vSecondary.visible(true)
                    vSecondary.apply {
                        text = it.tariffStatus?.name
                        setOnClickListener {
                            variation.tariffStatus?.extra?.let { showExtraDialog(it) }
                        }
                    }
                } ?: vSecondary.apply { visible(false); setOnClickListener(null) }

                vTagContainer.visible(false)
            }
        }

        /**
         * The dialog text is the extra's paragraphs separated by blank lines. A neutral button is
         * added only when there is at least one link; it uses the first link's display text, or a
         * fallback string, and opens that link's uri.
         */
        private fun showExtraDialog(extra: Extra){
            with(AlertDialog.Builder(activity)) {
                setMessage(extra.text.joinToString("\n\n"))
                setPositiveButton(R.string.OK, { dialog, which -> })
                extra.links.firstOrNull()?.apply {
                    setNeutralButton(display ?: resources.getString(R.string.VisitSite), { dialog, which ->
                        activity.startWebIntent(uri ?: "")
                    })
                }
                show()
            }
        }

    }

    /**
     * The row's root view is itself a RecyclerView that shows all exact matches side by side.
     */
    internal inner class ExactMatchesViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val vRecyclerView: RecyclerView = itemView as RecyclerView

        /**
         * Each bind sets a new horizontal layout manager and a new adapter filled with the current
         * matches, and forwards a selected product to the listener.
         */
        fun bind(){
            vRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            vRecyclerView.adapter = HorizontalProductsAdapter(activity).apply {
                populate(exactMatches)
                onProductSelected { listener?.productSelected(it) }
            }
        }
    }

}
