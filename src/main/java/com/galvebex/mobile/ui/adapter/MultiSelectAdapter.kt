/*
 * Shows a filterable list of items in a RecyclerView where tapping an item marks it selected and
 * reports its position in the populated list. The full list and its selection flags sit in items,
 * while filtered holds the visible rows, each paired with its original index. search rebuilds
 * filtered from items, and select updates a single flag and adds or removes that one row with
 * item-level notifications.
 */
package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R

class MultiSelectAdapter<T : MultiSelectAdapter.Item>(val context: Context) : RecyclerView.Adapter<MultiSelectAdapter<T>.ItemHolder>() {

    /**
     * Receives the item's index in the list given to populate, not its row position.
     */
    private var listener: ((Int, T) -> Unit)? = null
    /**
     * Kept so that populate and select reapply the same filter.
     */
    private var query = ""

    /**
     * Position here is the index used by select and passed to the listener.
     */
    private var items = ArrayList<Pair<Boolean, T>>()
    /**
     * Built in ascending original-index order, and select keeps that order when it inserts.
     */
    private val filtered = ArrayList<Pair<Int, T>>()

    fun setListener(l: (Int, T) -> Unit) { listener = l }

    /**
     * Every item starts unselected, so any previous selection is cleared.
     */
    fun populate(items: List<T>) {
        this.items.clear()
        this.items.addAll(items.map { Pair(false, it) })
        search(query)
    }

    fun search(query: String) {
        this.query = query

        filtered.clear()

        when {
            // A blank query lists every item, selected ones included. Otherwise selected items are
            // dropped and names are matched case-insensitively as substrings.
            query.isBlank() -> filtered.addAll(items.mapIndexed { index, item -> Pair(index, item.second) })

            else -> filtered
                    .addAll(
                        items.mapIndexed { index, item -> Triple(index, selected(item), item.second) }
                            .filterNot({ selected(it) })
                            .map { Pair(itemIndex(it), item(it)) }
                            .filter { item(it).dropdownName.contains(query, true) }
                    )
        }

        notifyDataSetChanged()
    }

    // Selected items are hidden from the list; deselected ones that match the query are put back
    // in index order.
    fun select(selected: Boolean, index: Int) {
        items[index] = Pair(selected, item(items[index]))
        item(items[index]).let { target ->
            when {
                selected -> {
                    // Matched by reference, because filtered holds the same instances as items.
                    filtered.indexOfFirst { item(it) === target }
                        .takeIf { it >= 0 }
                        ?.let {
                            filtered.removeAt(it)
                            notifyItemRemoved(it)
                        }
                }
                else -> {
                    if (query.isBlank() || target.dropdownName.contains(query, true)) {
                        (filtered.indexOfFirst { itemIndex(it) > index }.takeIf { it >= 0 } ?: filtered.size).let { ft ->
                            filtered.add(ft, Pair(index, target))
                            notifyItemInserted(ft)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = filtered.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.multi_select_item, parent, false))
    }

    inner class ItemHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val vText = getView(R.id.vText) as TextView

        fun bind() {
            val f = filtered[adapterPosition]
            val i = itemIndex(f)
            val item = item(f)

            vText.text = item.dropdownName
            // select runs first, so the row is already removed when the listener is called.
            itemView.setOnClickListener {
                select(true, i)
                listener?.invoke(i, item)
            }
        }
    }

    /**
     * These accessors name the Pair and Triple slots: original index, selection flag and item.
     */
    private fun <T> itemIndex(f: Pair<Int, T>) = f.first
    private fun <T> itemIndex(f: Triple<Int, Boolean, T>) = f.first
    private fun <T> item(f: Pair<*, T>) = f.second
    private fun <T> item(f: Triple<*, *, T>) = f.third
    private fun <T> selected(i: Triple<Int, Boolean, T>) = i.second
    private fun <T> selected(i: Pair<Boolean, T>) = i.first

    interface Item {
        val dropdownName: String
    }
}
