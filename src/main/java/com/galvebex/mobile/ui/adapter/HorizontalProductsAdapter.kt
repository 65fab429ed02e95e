/*
 * Shows products as horizontal cards and reports a tapped card's product through an optional
 * callback. populate and onProductSelected both return the adapter, so they can be chained. Each
 * holder reads its product from the list by adapterPosition when it binds or is clicked.
 */
package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.ui.util.loadFromWeb

class HorizontalProductsAdapter(val context: Context) : RecyclerView.Adapter<HorizontalProductsAdapter.HorizontalProductVH>() {
    /**
     * Stays null until onProductSelected is called, and clicks do nothing until then.
     */
    private var onProductSelected: ((ProductBase) -> Unit)? = null
    private var products = mutableListOf<ProductBase>()

    fun onProductSelected(l: (ProductBase) -> Unit) = apply{
        this.onProductSelected = l
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    fun populate(products: List<ProductBase>) = apply {
        this.products.clear()
        this.products.addAll(products)
    }

    override fun onBindViewHolder(holder: HorizontalProductVH, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalProductVH {
        val view = LayoutInflater.from(context).inflate(R.layout.exact_match_item, parent, false)
        // With one or two products, each card gets an equal share of the parent's measured width,
        // e.g. 1000 px with two products gives 500 px each. With three or more, the layout's own
        // width is kept. The share depends on the parent being measured when the holder is
        // created.
        if (products.size in 1..2) {
            view.layoutParams.apply {
                width = parent.measuredWidth / products.size
            }.let {
                view.layoutParams = it
            }
        }
        return HorizontalProductVH(view)
    }

    inner class HorizontalProductVH(v: View) : RecyclerView.ViewHolder(v) {
        private val vImage = getView(R.id.exactMatchImage) as ImageView
        private val vHeader = getView(R.id.tTopLabel) as TextView
        private val vSubHeader = getView(R.id.tTopRightLabel) as TextView
        private val vLine1 = getView(R.id.vLine1) as TextView
        private val vUnitPrice = getView(R.id.vUnitPrice) as TextView

        init {
            // The product is looked up at click time, so it matches the holder's current position.
            itemView.setOnClickListener { onProductSelected?.invoke(products[adapterPosition])}
        }

        fun bind() {
            with (products[adapterPosition]) {
                // loadFromWeb is called with the photo's fullSize or with null, so every bind sets
                // the image.
                photo?.let {
                    vImage.loadFromWeb(it.fullSize)
                } ?: vImage.loadFromWeb(null)
                vHeader.text = this.description
                vSubHeader.text = this.manufacturer.name
                vLine1.text = this.mfgNumber
                vUnitPrice.text = this.pricingAndAvailability.unitPrice
            }
        }
    }
}
