/*
 * Lists values of any type as single-select text rows with a case-insensitive text filter.
 * populate replaces the full list and reapplies the last query, and search rebuilds the filtered
 * list of index and value pairs and redraws it. Rows show the filtered entries, while clicks
 * report each value's index in the full list, which is also the index getItem expects.
 */
package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R

class ItemsAdapter<T: Any>(val context: Context) : RecyclerView.Adapter<ItemsAdapter<T>.ValueHolder>() {
    private val values = mutableListOf<T>()
    private val filtered = mutableListOf<Pair<Int, T>>()
    private var query = ""
    private var onSelected: ((Int, T) -> Unit)? = null
    private var overrideString: ((T) -> String)? = null


    fun onSelected(l: (Int, T) -> Unit) = this.apply {
        this.onSelected = l
    }

    /**
     * Only sets the label function and redraws the rows. The filter keeps matching the old text
     * until populate or search runs again.
     */
    fun overrideToString(l: (T) -> String) = this.apply {
        this.overrideString = l
        notifyDataSetChanged()
    }

    fun populate(values: List<T>) {
        this.values.clear()
        this.values.addAll(values)
        search(query)
    }

    override fun onBindViewHolder(holder: ValueHolder, position: Int) {
        holder.bind()
    }

    fun search(query: String): List<T> {
        this.query = query
        filtered.clear()
        // Example: values [apple, Banana, cherry] with the query "an" keep only (1, Banana); a
        // blank query keeps all three with indexes 0 to 2.
        filtered.addAll(values.mapIndexed { i, value -> Pair(i, value) }
            .filter { (_, value) ->
                val s = overrideString?.invoke(value) ?: value.toString()
                query.isBlank() || s.contains(query, true)
        })
        notifyDataSetChanged()
        return filtered.map { it.second }
    }

    fun getItem(index: Int): T? {
        return values.getOrNull(index)
    }

    override fun getItemCount() = filtered.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.single_select_item, parent, false)
        return ValueHolder(view)
    }

    inner class ValueHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val vText = getView(R.id.vText) as TextView

        fun bind() {
            val (i, value) = filtered[adapterPosition]
            vText.text = overrideString?.invoke(value) ?: value.toString()
            itemView.setOnClickListener {
                onSelected?.invoke(i, value)
            }
        }
    }

}
