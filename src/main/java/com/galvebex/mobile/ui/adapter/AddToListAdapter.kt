/*
 * Holds a list of ProductListSummary entries and shows each row as its listName. populate replaces
 * the entries and addProduct appends one, each with the matching notification. Tapping a row
 * removes it and passes the removed entry to the listener set with onItemRemoved. removeItem drops
 * an entry by position without calling that listener.
 */
package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.ProductListSummary

class AddToListAdapter(val context: Context) : RecyclerView.Adapter<AddToListAdapter.ProductViewHolder>(),
    RemovableItemsAdapter<ProductListSummary> {

    private var existingLists : MutableList<ProductListSummary> = ArrayList()
    private var onProductRemoved : ((ProductListSummary) -> Unit)? = null

    /**
     * Gives out the backing list itself, so changes made through it bypass the adapter's
     * notifications.
     */
    fun products() = existingLists

    fun populate(products: List<ProductListSummary>) = apply {
        this.existingLists.clear()
        this.existingLists.addAll(products)
        notifyDataSetChanged()
    }

    fun addProduct(product: ProductListSummary) = apply{
        existingLists.add(product)
        // The appended entry sits at lastIndex, which is the position that gets announced.
        notifyItemInserted(existingLists.lastIndex)
    }

    override fun removeItem(position: Int) : AddToListAdapter {
        // Positions outside 0..lastIndex are ignored. With no entries, lastIndex is -1 and every
        // call returns here.
        if (position < 0 || position > existingLists.lastIndex) return this

        existingLists.removeAt(position)
        notifyItemRemoved(position)
        return this
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = existingLists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.add_to_list_item, parent, false)
        return ProductViewHolder(view)
    }

    override fun onItemRemoved(l: (ProductListSummary) -> Unit): RemovableItemsAdapter<ProductListSummary> =
        apply { onProductRemoved = l }

    inner class ProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val vText: TextView = getView(R.id.vText)

        init {
            // Tapping an item removes it from the list
            itemView.setOnClickListener {
                val position = adapterPosition
                // A holder with no bound row reports NO_POSITION, and removeAt(-1) would throw.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The listener receives the removed entry only after the list and the view have
                // been updated.
                existingLists.removeAt(position).also {
                    notifyItemRemoved(position)
                    onProductRemoved?.invoke(it)
                }
            }
        }

        fun bind() {
            // The row is looked up by adapterPosition at bind time.
            existingLists[adapterPosition].let { product ->
                vText.text = product.listName
            }
        }

    }
}
