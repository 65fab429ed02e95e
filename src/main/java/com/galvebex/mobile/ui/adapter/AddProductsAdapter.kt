/*
 * Keeps an in-memory list of ProductBase items and shows each row as a web-loaded thumbnail plus
 * its mfgNumber. populate replaces the whole list and addProduct appends one item, and each sends
 * the matching RecyclerView notification. A tapped row is removed and then reported to the
 * listener set with onItemRemoved. removeItem drops a row by position but does not call that
 * listener.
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

class AddProductsAdapter(val context: Context) : RecyclerView.Adapter<AddProductsAdapter.ProductViewHolder>(),
    RemovableItemsAdapter<ProductBase> {

    private var products : MutableList<ProductBase> = ArrayList()
    private var onProductRemoved : ((ProductBase) -> Unit)? = null

    /**
     * Returns the adapter's own list object, so changing it directly skips every notify call.
     */
    fun products() = products

    fun populate(products: List<ProductBase>) = apply {
        this.products.clear()
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    fun addProduct(product: ProductBase) = apply{
        products.add(product)
        // After the add, lastIndex is the new item's position: a list of 3 becomes 4 and inserts
        // at 3.
        notifyItemInserted(products.lastIndex)
    }

    override fun onItemRemoved(l: (ProductBase) -> Unit) = apply { onProductRemoved = l }

    override fun removeItem(position: Int) : AddProductsAdapter {
        // Out-of-range positions leave the list unchanged. On an empty list lastIndex is -1, so
        // every position returns here.
        if (position < 0 || position > products.lastIndex) return this

        products.removeAt(position)
        notifyItemRemoved(position)
        return this
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.added_product_item, parent, false)
        return ProductViewHolder(view)
    }

    inner class ProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val vImage: ImageView = getView(R.id.vImage)
        private val vText: TextView = getView(R.id.vText)

        init {
            // Tapping an item removes it from the list
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION when the holder is no longer tied to a row, for
                // example during a pending removal, and indexing with it would fail.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is removed and notified before the listener runs, so the listener sees
                // the list without it.
                products.removeAt(position).also {
                    notifyItemRemoved(position)
                    onProductRemoved?.invoke(it)
                }
            }
        }

        fun bind() {
            // Reads adapterPosition instead of the position passed to onBindViewHolder.
            products[adapterPosition].let { product ->
                vImage.loadFromWeb(product.photo?.thumbnail)
                vText.text = product.mfgNumber
            }
        }

    }
}
