/*
 * Shows products as a RecyclerView of thumbnail-and-quantity cells and reports taps on them.
 * setProducts replaces the whole list and triggers a full rebind. Each holder reads its item from
 * that list by its current adapter position, both when binding and when tapped.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.util.loadFromWeb

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

class ProductPreviewAdapter(component: ActivityComponent) :
        RecyclerView.Adapter<ProductPreviewAdapter.ProductHolder>() {
    @Inject lateinit var resources: Resources
    @Inject lateinit var inflater: LayoutInflater
    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var activity: DkToolBarActivity
    @Inject lateinit var locale: Locale

    /**
     * Must stay above numberFormat, since property initialisers and init blocks run in declaration
     * order and numberFormat needs the injected locale.
     */
    init {
        component.inject(this)
    }

    private val products = mutableListOf<Product>()
    private val numberFormat: NumberFormat = NumberFormat.getInstance(locale)

    private var onItemClick: ((Product) -> Unit)? = null

    /**
     * Provide a relatively minimal interface for displaying a preview.
     */
    interface Product {
        /**
         * @return quantity desired/requested
         */
        fun quantity(): Int

        /**
         * @return url of product's thumbnail
         */
        fun thumbnailUrl(): String?
    }

    /**
     * Copies the items into this adapter's own list, so later changes to the caller's list are not
     * seen until this is called again; returns this for chaining.
     */
    fun <T : Product> setProducts(products: List<T>) = apply {
        this.products.clear()
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    fun onItemClick(l: (Product) -> Unit) = apply {
        this.onItemClick = l
    }

    inner class ProductHolder(v: View) : RecyclerView.ViewHolder(v) {
        var vImage: ImageView = getView(R.id.image) as ImageView
        var vQuantity: TextView = getView(R.id.quantity) as TextView

        init {
            itemView.setOnClickListener {
                // A holder that is not bound to an item reports NO_POSITION, so the tap is dropped
                // instead of indexing the list.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(product)
            }
            vQuantity.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        }

        /**
         * Looked up on each access, so it follows the holder's current position rather than one
         * captured earlier.
         */
        private val product: Product
            get() = products[adapterPosition]

        fun bind() {
            product.let {
                vImage.loadFromWeb(it.thumbnailUrl(), 2160)
                // Formatted with the injected locale, so 1234 shows as "1,234" under Locale.US.
                vQuantity.text = numberFormat.format(it.quantity())
            }
        }
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductHolder = inflater.inflate(
            R.layout.preview_cart_item, parent, false
    ).let {
        ProductHolder(it)
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        holder.bind()
    }
}
