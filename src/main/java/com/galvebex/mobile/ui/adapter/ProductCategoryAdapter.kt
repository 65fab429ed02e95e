/*
 * Shows search results in a RecyclerView as one flat list: a product header and product rows, then
 * a category header and one row per subcategory, then an optional network status row at the end.
 * No positions are stored. They are computed from the current result by the cursor and range
 * properties, which getItemViewType, getItemCount and itemAt all share, so these must change
 * together. The view holders fetch their own data through itemAt, using their current adapter
 * position at bind and click time, and report clicks to the Listener. Dependencies are injected in
 * init before the locale-based formatter is built.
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
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Extra
import com.galvebex.mobile.data.domain.product.PricingAndAvailability
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.domain.product.TariffId
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.VSSearchResult
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.adapter.vh.EmptyViewHolder
import com.galvebex.mobile.ui.adapter.vh.NetworkStateViewHolder
import com.galvebex.mobile.ui.adapter.vh.ResultCountViewHolder
import com.galvebex.mobile.ui.util.firstWithClass
import com.galvebex.mobile.ui.util.loadFromWeb
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.startWebIntent
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class ProductCategoryAdapter(
    component: ActivityComponent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pairs each subcategory with its parent, so a row can show the full path while a click
     * reports only the subcategory.
     */
    private class CategoryBranch(
        val category: Category,
        val subcategory: Category
    )

    /**
     * The ordinals double as RecyclerView view type ints and are mapped back through
     * Type.values(). Unknown marks a position that matches no row and gets an empty holder.
     */
    enum class Type {
        ProductHeader,
        Product,
        CategoryHeader,
        Category,
        Network,
        Unknown
    }

    /**
     * Locale-aware formatter for available and minimum quantities and for subcategory product
     * counts. It is assigned in init, after injection.
     */
    private val formatter: NumberFormat

    @Inject lateinit var activity: DkToolBarActivity

    @Inject lateinit var locale: Locale

    @Inject lateinit var resources: Resources

    @Inject lateinit var errorHandler: ErrorHandler

    interface Listener {

        fun onRetryClick()

        fun productSelected(summary: ProductSummary)

        fun categorySelected(category: Category)
    }

    init {
        // Injection has to come first, because locale is lateinit and reading it before inject
        // would throw.
        component.inject(this)
        formatter = NumberFormat.getInstance(locale)
    }

    /**
     * Every state except Success, including the initial Loading, adds one status row after all
     * others.
     */
    private val networkStatusVisible
        get() = networkState !is NetworkState.Success

    /**
     * Inclusive range that starts right after the header. With 3 products the header is at 0 and
     * products take 1..3; with no products the range is 1..0, which is empty.
     */
    private val productsRange
        get() = (productHeaderCursor + 1)..result.products.size

    /**
     * With products, the category header follows the last product (position 4 for 3 products).
     * With none, it takes position 0, the slot the product header would use.
     */
    private val categoryHeaderCursor
        get() = if (result.products.isEmpty()) productHeaderCursor else productsRange.last + 1

    /**
     * Half-open range with one row per subcategory across all categories. With the header at 4 and
     * subcategory lists of sizes 2 and 1, it is 5 until 8.
     */
    private val categoriesRange
        get() = (categoryHeaderCursor + 1) until (
                categoryHeaderCursor + 1 +
                result.categories.sumBy { it.subcategories.size }
                )

    /**
     * Stays 0, so when there are products the product header is always the first row.
     */
    private var productHeaderCursor = 0

    private var listener: Listener? = null

    private var networkState: NetworkState = NetworkState.Loading
    private var result = VSSearchResult()

    /**
     * Returns the adapter so this call can be chained after construction.
     */
    fun setListener(listener: Listener) = this.also {
        this.listener = listener
    }

    /**
     * A new result can shift every position, so the whole list is redrawn rather than diffed.
     */
    fun setResult(result: VSSearchResult) {
        this.result = result
        notifyDataSetChanged()
    }

    /**
     * Compares status row visibility before and after the change, reading itemCount after the new
     * state is set. When the row appears, itemCount already counts it, so itemCount - 1 is the new
     * row. When it disappears, itemCount no longer counts it, so itemCount is the old last index.
     * Example: with 8 content rows, going from Success to Error gives itemCount 9 and inserts at
     * 8; going back gives itemCount 8 and removes at 8.
     */
    fun setNetworkState(state: NetworkState) {
        val wasVisible = networkStatusVisible
        networkState = state
        val isVisible = networkStatusVisible

        when {
            wasVisible && isVisible -> notifyItemChanged(itemCount - 1)
            !wasVisible && isVisible -> notifyItemInserted(itemCount - 1)
            wasVisible && !isVisible -> notifyItemRemoved(itemCount)
        }
    }

    /**
     * Each section adds a header only when it has rows. Example: 3 products, subcategory lists of
     * 2 and 1, and state Loading give 4 + 4 + 1 = 9.
     */
    override fun getItemCount(): Int {
        // total products + header
        val products = if (result.products.isNotEmpty()) result.products.size + 1 else 0

        // total categories + header
        val subCategories =
            result.categories.flatMap { it.subcategories }
                .let { if (it.isNotEmpty()) it.size + 1 else 0 }

        // total items + potential network item
        return products + subCategories +
                if (networkStatusVisible) 1 else 0
    }

    /**
     * Maps the int back to Type by ordinal. Products and categories use their own inflated
     * layouts, while both headers reuse ResultCountViewHolder with different header strings.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewTypeInt: Int) =
        Type.values().first { it.ordinal == viewTypeInt }.let { viewType ->
            when (viewType) {
                Type.ProductHeader ->
                    ResultCountViewHolder
                        .create(activity, parent, locale)
                        .overrideHeaderAndSubHeader { res, _, _ ->
                            res.getString(R.string.ProductResults) to null
                        }

                Type.Product -> {
                    LayoutInflater
                        .from(activity)
                        .inflate(R.layout.product_list_item, parent, false)
                        .let(::ProductItemViewHolder)
                }

                Type.CategoryHeader -> {
                    ResultCountViewHolder
                        .create(activity, parent, locale)
                        .overrideHeaderAndSubHeader { res, _, _ ->
                            res.getString(R.string.CategoryResults) to null
                        }
                }

                Type.Category -> {
                    LayoutInflater
                        .from(activity)
                        .inflate(R.layout.item_category, parent, false)
                        .let(::CategoryViewHolder)
                }

                // Retry is passed on only if a listener has been set.
                Type.Network -> {
                    NetworkStateViewHolder(parent)
                        .onRetry { listener?.onRetryClick() }
                }

                else -> {
                    Timber.e("View type $viewType unhandled in create view holder")
                    EmptyViewHolder(activity)
                }
            }
        }

    /**
     * Headers are bound with their section count and the status row with the current network
     * state. Product and category holders fetch their own data from itemAt.
     */
    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {

        (vh as? ResultCountViewHolder)?.bind(when (viewType(position)) {
            Type.ProductHeader -> result.products.size
            Type.CategoryHeader -> result.categories.sumBy { it.subcategories.size }
            else -> {
                Timber.e("View type ${viewType(position)} unhandled in bind view")
                0
            }
        })
        (vh as? ProductItemViewHolder)?.bind()
        (vh as? CategoryViewHolder)?.bind()
        (vh as? NetworkStateViewHolder)?.bind(networkState)
    }

    private fun viewType(position: Int) =
        getItemViewType(position).let { viewType ->
            Type.values().first { it.ordinal == viewType }
        }

    /**
     * The status row is checked first because it is always the last position. The rest follow the
     * cursor and range properties in list order, and a position outside all of them is logged and
     * marked Unknown.
     */
    override fun getItemViewType(position: Int) =
        when {
            networkStatusVisible && position == itemCount - 1 ->
                Type.Network.ordinal

            result.products.isNotEmpty() && position == productHeaderCursor ->
                Type.ProductHeader.ordinal

            position in productsRange ->
                Type.Product.ordinal

            position == categoryHeaderCursor ->
                Type.CategoryHeader.ordinal

            position in categoriesRange ->
                Type.Category.ordinal

            else -> {
                Timber.e("Unknown view type for position $position")
                Type.Unknown.ordinal
            }
        }

    /**
     * Returns the model for a position: a count for a header, a ProductSummary, a CategoryBranch,
     * the network state, or null when the position maps to no row.
     */
    private fun itemAt(adapterPosition: Int): Any? {
        val viewType = viewType(adapterPosition)
        return when (viewType) {
            Type.ProductHeader -> result.products.size
            Type.Product -> {
                // Product rows start at 1, so position 1 reads products[0].
                val modifiedPosition = adapterPosition - productsRange.first
                result.products[modifiedPosition]
            }
            Type.CategoryHeader ->
                result.categories.sumBy { it.subcategories.size }
            // Flattens all subcategories in order on each call and offsets into that list.
            // Example: with 2 products and categories A (a1, a2) and B (b1), the header is at 3
            // and rows start at 4, so position 6 gives index 2, the pair (B, b1).
            Type.Category ->
                result.categories
                    .flatMap { category ->
                        category.subcategories.map { subCategory ->
                            CategoryBranch(category, subCategory)
                        }
                    }
                    .let { it[adapterPosition - categoriesRange.first] }
            Type.Network -> networkState
            else -> null
        }
    }

    inner class ProductItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val vCheckboxHolder =
            getView(R.id.vCheckboxHolder) as ViewGroup

        private val vCheckbox =
            vCheckboxHolder.firstWithClass(CheckBox::class.java)

        private val vPicture =
            getView(R.id.vImageView) as ImageView

        private val vDescription =
            getView(R.id.vDescription) as TextView

        private val vPartNumber =
            getView(R.id.vPartNumber) as TextView

        private val vManufacturer =
            getView(R.id.vManufacturer) as TextView

        private val vMfgNumber =
            getView(R.id.vMfgNumber) as TextView

        private val vQuantity =
            getView(R.id.vQuantity) as TextView

        private val vMinimum =
            getView(R.id.vMinimum) as TextView

        private val vUnitPrice =
            getView(R.id.vUnitPrice) as TextView

        private val vTagContainer =
            getView(R.id.vTagContainer) as ViewGroup

        private val vSecondary =
            getView(R.id.vSecondary) as TextView

        /**
         * Looked up at every bind and click from the current position, so a moved holder still
         * reads the right product. An unmapped position yields null, and the click then does
         * nothing.
         */
        private val product
            get() = itemAt(adapterPosition) as? ProductSummary

        init {
            itemView.setOnClickListener {
                product?.let { product ->
                    listener?.productSelected(product)
                }
            }
        }

        fun bind() {
            product?.let { product ->

                vDescription.text = product.description
                vPartNumber.text = product.dkNumber
                vManufacturer.text = product.manufacturer?.name
                vMfgNumber.text = product.mfgNumber

                (product.pricingAndAvailability ?: PricingAndAvailability())
                    .let { (quantity, minimum, unitPrice) ->
                        vQuantity.text =
                            resources.getString(R.string.Available_s, formatter.format(quantity))
                        // When the product has no pricing, a default PricingAndAvailability is
                        // destructured instead, so quantity, minimum and price are set on every
                        // bind and replace values left by a recycled row.
                        vMinimum.text =
                            resources.getString(R.string.Minimum_s, formatter.format(minimum))
                        vUnitPrice.text = unitPrice
                    }

                // In this list the checkbox, and further down the tag container, are hidden and
                // reset on every bind.
                vCheckboxHolder.visible(false)
                vCheckbox?.isChecked = false

                product.photo?.let { photo ->
                    vPicture.loadFromWeb(photo.thumbnail)
                }
                // Called with null when there is no photo, so the image view is given a value on
                // every bind.
                if (product.photo == null) vPicture.loadFromWeb(null)

                // The secondary line shows the tariff name only for an Applied or Pending status.
                // Tapping it opens the status extra, if there is one, in a dialog.
                product.tariffStatus
                    ?.takeIf {
                        it.id == TariffId.Applied || it.id == TariffId.Pending
                    }
                    ?.let {

                        vSecondary.visible(true)
                        vSecondary.text = product.tariffStatus?.name
                        vSecondary.setOnClickListener {
                            product.tariffStatus?.extra?.let { extra ->
                                showExtraDialog(extra)
                            }
                        }
                    }
                    ?: run {
                        // Any other or missing status hides the line and drops its click listener,
                        // which a recycled holder may still carry from an earlier product.
                        vSecondary.visible(false)
                        vSecondary.setOnClickListener(null)
                    }

                vTagContainer.visible(false)
            }
        }

        /**
         * Joins the extra's text paragraphs with blank lines. Only the first link becomes a
         * neutral button, labeled with its display text or a default string. The OK button has an
         * empty handler, so it only closes the dialog.
         */
        private fun showExtraDialog(extra: Extra) {
            AlertDialog.Builder(activity)
                .setMessage(extra.text.joinToString("\n\n"))
                .setPositiveButton(R.string.OK) { _, _ -> }
                .also { builder ->
                    extra.links.firstOrNull()?.let { link ->
                        builder.setNeutralButton(
                            link.display ?: resources.getString(R.string.VisitSite)
                        ) { _, _ ->
                            activity.startWebIntent(link.uri ?: "")
                        }
                    }
                }
                .show()
        }
    }

    inner class CategoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val vCategoryName =
            getView(R.id.vCategoryName) as TextView

        private val vProductCount =
            getView(R.id.vProductCount) as TextView

        /**
         * Resolved from the current position in the same way as the product lookup. Clicks report
         * the subcategory, not its parent.
         */
        private val branch
            get() = itemAt(adapterPosition) as? CategoryBranch

        init {
            itemView.setOnClickListener {
                branch?.let { branch ->
                    listener?.categorySelected(branch.subcategory)
                }
            }
        }

        /**
         * Shows the path as "Category > Subcategory" and formats the subcategory's product count
         * with the locale formatter.
         */
        fun bind() {
            branch?.let {branch ->

                vCategoryName.text = "${branch.category.name} > ${branch.subcategory.name}"
                vProductCount.text = formatter.format(branch.subcategory.productCount)
            }
        }
    }
}
