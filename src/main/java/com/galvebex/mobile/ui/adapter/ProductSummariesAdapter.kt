/*
 * Lists products in a RecyclerView, filling each row with text fields and an optional thumbnail,
 * and passes the tapped product to a registered listener. The row layout is read from horizontal
 * only when a holder is created, so setHorizontal affects rows created after it. Each holder reads
 * its product by current adapter position, both when binding and when tapped. Only the product
 * list, the listener and the layout flag are stored; the injected Resources supplies the label
 * strings.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.util.loadFromWeb

import java.util.Locale

import javax.inject.Inject

/**
 * Shows a list of products.
 */
class ProductSummariesAdapter(
    component: ActivityComponent
) : RecyclerView.Adapter<ProductSummariesAdapter.ProductViewHolder>() {
    @Inject lateinit var resources: Resources
    @Inject lateinit var activity: DkToolBarActivity
    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var locale: Locale

    // DATA
    private val products = mutableListOf<BaseProduct>()

    // LAYOUT STYLE
    private var horizontal = false

    // LISTENERS
    private var onProductSelect: ((BaseProduct) -> Unit)? = null

    init {
        component.inject(this)
    }

    inner class ProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val vCheckboxHolder: ViewGroup = getView(R.id.vCheckboxHolder) as ViewGroup
        private val vPicture: ImageView = getView(R.id.vImageView) as ImageView
        private val vDescription: TextView = getView(R.id.vDescription) as TextView
        private val vPartNumber: TextView = getView(R.id.vPartNumber) as TextView
        private val vManufacturer: TextView = getView(R.id.vManufacturer) as TextView
        private val vMfgNumber: TextView = getView(R.id.vMfgNumber) as TextView
        private val vQuantity: TextView = getView(R.id.vQuantity) as TextView
        private val vMinimum: TextView = getView(R.id.vMinimum) as TextView
        private val vUnitPrice: TextView = getView(R.id.vUnitPrice) as TextView
        private val vTagContainer: ViewGroup = getView(R.id.vTagContainer) as ViewGroup
        private val vSecondary: TextView = getView(R.id.vSecondary) as TextView

        init {
            v.setOnClickListener {
                // Read at tap time so the listener gets the item now at that position; NO_POSITION
                // means the holder has no current item, and the tap is ignored.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onProductSelect?.invoke(products[pos])
                }
            }
        }

        fun bind() {
            val product = products[adapterPosition]
            vDescription.text = product.description
            vPartNumber.text = product.galvebexProductNumber
            vManufacturer.text = product.mfgName
            vMfgNumber.text = product.mfgProductNumber
            // Built by concatenation: the Available string, one space, then the number, so
            // availableQuantity 12 gives that label followed by " 12".
            vQuantity.text = resources.getString(R.string.Available) +
                    " " + product.availableQuantity
            vMinimum.text = resources.getString(R.string.Minimum) + " " +
                    product.minimumQuantity
            vUnitPrice.text = product.unitPrice
            // photo
            product.primaryPhoto?.thumbnailUrl?.let { vPicture.loadFromWeb(it) }
        }
    }

    /**
     * Keeps its own list, so later changes to the argument list do not reach the rows.
     */
    fun setProducts(products: List<BaseProduct>) {
        this.products.clear()
        this.products.addAll(products)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(l: (BaseProduct) -> Unit) {
        this.onProductSelect = l
    }

    fun setHorizontal(horizontal: Boolean) {
        this.horizontal = horizontal
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        // For example, after setHorizontal(true) new rows use product_list_item_horiz, otherwise
        // product_list_item.
        val i =
                if (horizontal) R.layout.product_list_item_horiz else R.layout.product_list_item

        // Inflates with the activity as context and without attaching to parent, because
        // RecyclerView attaches the row itself.
        return LayoutInflater.from(activity).inflate(i, parent, false)
            .let { ProductViewHolder(it) }
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int
    ) {
        holder.bind()
    }
}
