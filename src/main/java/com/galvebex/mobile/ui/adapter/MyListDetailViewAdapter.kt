/*
 * Backs a swipe-to-delete list of product rows. populateItemsOfList swaps in a new list of
 * summaries and redraws, and the holder paints each row by whether it is matched, can go in the
 * cart, or carries warnings. Every user action goes out through one Listener. A swipe never
 * removes the row locally: removeItem only reports the item id, and the rows change when new data
 * is populated. The helper methods compute cart requests, invalid and warning counts and a
 * formatted total from the current list.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.ProductListItemSummary
import com.galvebex.mobile.data.domain.mylist.Severity
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.util.loadFromWeb

import java.util.Locale

import javax.inject.Inject

/**
 * Injection runs in init, so activity and the other injected fields are set before
 * onCreateViewHolder inflates with activity.
 */
class MyListDetailViewAdapter(component: ActivityComponent) : SwipeToDeleteAdapter() {

    @Inject lateinit var activity: DkToolBarActivity
    @Inject lateinit var locale: Locale
    @Inject lateinit var resources: Resources
    @Inject lateinit var app: GalveBexApp

    /**
     * Starts empty, so getItemCount is 0 until data arrives; the list is replaced as a whole and
     * never changed in place.
     */
    private var productListItemSummaries: List<ProductListItemSummary> = ArrayList()
    private var listener: Listener? = null

    init {
        component.inject(this)
    }

    fun populateItemsOfList(myListsInfo: List<ProductListItemSummary>) {
        productListItemSummaries = myListsInfo
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListDetailViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.mylist_detail_row, parent, false)
        return MyListDetailViewHolder(view)
    }

    override fun getItemCount(): Int {
        return productListItemSummaries.size
    }

    /**
     * The item key is itemId, so duplicate itemIds would make hasKey and getItemPos resolve to the
     * first match.
     */
    override fun getItemKey(position: Int): String {
        return productListItemSummaries[position].itemId
    }

    override fun hasKey(key: String): Boolean {
        return productListItemSummaries.any { it.itemId == key }
    }

    override fun getItemPos(key: String): Int {
        // Returns -1 when no item has the key.
        return productListItemSummaries.indexOfFirst { it.itemId == key }
    }

    /**
     * Reports the delete to the listener and returns false without touching
     * productListItemSummaries; only a later populateItemsOfList changes the rows.
     */
    override fun removeItem(position: Int): Boolean {
        listener?.onItemDeleted(getItemKey(position))
        return false
    }

    /**
     * Each eligible product gives zero, one or two requests: the pack option at
     * selectedPackOptionIndex, and, when that exists, its sub-pack at selectedSubPackOptionIndex.
     * For example, a product with a valid pack and a valid sub-pack adds two requests, both with
     * its customerReference. selectedQuantityIndex is indexed directly, so it must be in range; an
     * out-of-range pack or sub-pack index just adds nothing.
     */
    fun getEligibleCartItems(): List<AddProductRequest> {
        return productListItemSummaries.flatMap { product ->
            val list: MutableList<AddProductRequest> = mutableListOf()
            if (product.flags.canAddToCart) {
                val packOption = product
                        .quantities[product.selectedQuantityIndex]
                        .packOptions
                        .getOrNull(product.quantities[product.selectedQuantityIndex].selectedPackOptionIndex)

                packOption?.let {
                    list.add(AddProductRequest(it.productId.toString(), "", it.quantity, product.customerReference))

                    // Indexing the pack directly here cannot go out of range, because packOption
                    // is non-null only when that index exists.
                    product.quantities[product.selectedQuantityIndex]
                            .packOptions[product.quantities[product.selectedQuantityIndex].selectedPackOptionIndex]
                            .subPackOptions
                            .getOrNull(product.quantities[product.selectedQuantityIndex].selectedSubPackOptionIndex)?.let { subPack ->

                                list.add(AddProductRequest(subPack.productId.toString(), "", subPack.quantity, product.customerReference))
                            }
                }
            }
            list
        }
    }

    fun getInvalidCount() = productListItemSummaries.filter { !it.flags.canAddToCart }.size

    /**
     * Counts eligible products whose selected quantity has at least one Warn message, the same
     * test that turns a row yellow. A missing quantity at the selected index counts as no warning.
     */
    fun getWarningCount() = productListItemSummaries.filter { product ->
        product.quantities
            .getOrNull(product.selectedQuantityIndex)
            ?.let {
                product.flags.canAddToCart && it.messages.any { message -> message.severity == Severity.Warn }
            } ?: false
    }.size

    /**
     * Returns null for an empty list. Prices of zero or below count as 0, so the prices 1.5, -1
     * and 2.25 sum to 3.75 and give "3.75". String.format uses the default locale, not the
     * injected one, for the decimal separator.
     */
    fun getListCost(): String? {
        if (productListItemSummaries.isNotEmpty()) {
            val costs = productListItemSummaries.flatMap {
                listOf(when {
                    (it.extendedPrice > 0f) -> it.extendedPrice
                    else -> 0f
                })
            }
            val total = costs.fold(0f) { total, next -> total + next }
            return String.format("%.2f", total)
        }
        return null
    }

    /**
     * Passes the vUndo id to the base holder, which supplies the vUndo view toggled below.
     */
    inner class MyListDetailViewHolder(v: View) : SwipeToDeleteAdapter.SwipeToDeleteVH(v, R.id.vUndo) {
        @BindView(R.id.vTitle)
        lateinit var vTitle: TextView

        @BindView(R.id.vSubheader)
        lateinit var vSubheader: TextView

        @BindView(R.id.vComponentType)
        lateinit var vComponentType: TextView

        @BindView(R.id.vThumnailIcon)
        lateinit var vThumnailIcon: ImageView

        @BindView(R.id.vSearchSimilar)
        lateinit var vSearch: TextView

        @BindView(R.id.vDetail)
        lateinit var vDetail: LinearLayout

        @BindView(R.id.vQuantityAndCost)
        lateinit var vQuantityAndCost: LinearLayout

        @BindView(R.id.vQuantity)
        lateinit var vQuantity: TextView

        @BindView(R.id.vCost)
        lateinit var vCost: TextView

        /**
         * Refreshed on each bind; the click lambdas read it when clicked, so they see the holder's
         * current item.
         */
        private var productListItemSummary: ProductListItemSummary? = null

        init {
            ButterKnife.bind(this, v)
        }

        override fun bindForNormalState(position: Int) {
            super.bindForNormalState(position)
            vDetail.visibility = View.VISIBLE
            vUndo.visibility = View.GONE
            // Reads by adapterPosition, not by the position argument.
            productListItemSummary = productListItemSummaries[adapterPosition]

            // The !! throws if flags or isMatched is null, so every summary must carry matched
            // flags.
            if (productListItemSummary?.flags?.isMatched!!) {
                productListItemSummary?.let { product ->
                    vTitle.text = product.dkProductNumber
                    vTitle.setOnClickListener { listener?.onItemTitleClicked(product) }
                    vSubheader.text = product.description
                    vTitle.setTextColor(ContextCompat.getColor(activity, R.color.secondary))
                    // Resets the background each bind, because a recycled holder may still show
                    // the red or yellow from an earlier row; the checks below override it.
                    vDetail.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color))
                    vDetail.setOnClickListener { productListItemSummary?.let { listener?.productListItemClick(it) } }
                    vComponentType.text = product.manufacturer
                    vComponentType.visibility = View.VISIBLE
                    vThumnailIcon.loadFromWeb(product.thumbnailUrl)

                    vSearch.visibility = View.GONE

                    // Rows that cannot go in the cart turn red and hide quantity and cost.
                    // Eligible rows turn yellow only when their selected quantity has a Warn
                    // message.
                    if (!product.flags.canAddToCart) {
                        vQuantityAndCost.visibility = View.GONE
                        vDetail.setBackgroundColor(ContextCompat.getColor(activity, R.color.highlight_red))
                    } else {
                        vQuantityAndCost.visibility = View.VISIBLE
                        vQuantity.text = product.calculatedQuantity.toString()
                        vCost.text = product.formattedExtendedPrice

                        product.quantities
                                .getOrNull(product.selectedQuantityIndex)
                                ?.let {
                                    if (it.messages.any { message -> message.severity == Severity.Warn }) {
                                        vDetail.setBackgroundColor(ContextCompat.getColor(activity, R.color.highlight_yellow))
                                    }
                                }
                    }
                }
            } else {
                productListItemSummary?.let { product ->
                    vTitle.text = product.requestedProductNumber
                    // Clears the listeners that a recycled matched row may have left on the title
                    // and detail views.
                    vTitle.setOnClickListener(null)
                    vTitle.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
                    vSubheader.setText(R.string.NoMatchingResults)
                    vComponentType.visibility = View.GONE
                    vQuantityAndCost.visibility = View.GONE
                    vDetail.setBackgroundColor(ContextCompat.getColor(activity, R.color.highlight_red))
                    vDetail.setOnClickListener(null)
                    vThumnailIcon.loadFromWeb(product.thumbnailUrl)
                    vSearch.visibility = View.VISIBLE
                    vSearch.setOnClickListener {
                        // Sends requestedProductNumber as the argument, read from the holder's
                        // current summary when clicked.
                        listener?.onItemSearch(productListItemSummary?.requestedProductNumber!!)
                    }
                }
            }
        }

        override fun bindForUndoState(position: Int) {
            super.bindForUndoState(position)

            // The undo state hides the detail and shows vUndo; bindForNormalState switches them
            // back.
            vDetail.visibility = View.GONE
            vUndo.visibility = View.VISIBLE
        }
    }

    /**
     * Receives every action from the rows: deletes arrive by itemId, and searches by the unmatched
     * row's requestedProductNumber.
     */
    interface Listener {
        fun onItemDeleted(itemId: String)
        fun productListItemClick(productListItemSummary: ProductListItemSummary)
        fun onItemTitleClicked(productListItemSummary: ProductListItemSummary)
        fun onItemSearch(itemId: String)
    }
}
