package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R

/**
 * [RecyclerView.Adapter] that will generate radio buttons for a list of values (of type [T]).
 *
 * Only one of the buttons can be selected at a time.
 *
 * @param T
 * @param context The running [Context]. Used mainly to inflate views.
 * @constructor Creates an empty adapter; use the [setData] method to populate it with values and
 *              override some of the default generators and listeners as needed.
 *
 * @property selected Gets the currently selected value as of type [T], or null if no value is selected.
 */
class SingleSelectAdapter<T>(val context: Context) : RecyclerView.Adapter<SingleSelectAdapter<T>.SelectViewHolder>()
{
    /**
     * Gets the currently selected value as of type [T]
     */
    val selected get() = items.getOrNull(selectedPos)

    private val items = mutableListOf<T>()
    private var labelGen: (T) -> String = {it.toString()}
    private var onSelect: ((T?, Int) -> Unit)? = null

    /**
     * NO_POSITION is -1, so `selected` returns null through getOrNull until a row is picked.
     */
    private var selectedPos = RecyclerView.NO_POSITION

    /**
     * Use this method to set the values that populate the table.
     *
     * @param T
     * @param items The items as a [List] of [T] to set into the table.
     * @param selectedPos (optional) The initially selected index (default: no selected item)
     * @return this [SingleSelectAdapter]
     */
    fun setData(items: List<T>, selectedPos: Int = RecyclerView.NO_POSITION): SingleSelectAdapter<T> {
        // This index is not checked against the list. An index outside 0 until items.size leaves
        // every button unchecked and makes `selected` null.
        this.selectedPos = selectedPos

        this.items.apply {
            clear()
            addAll(items)
        }

        notifyDataSetChanged()
        return this
    }

    /**
     * Deselects the currently selected item.
     *
     * @return this [SingleSelectAdapter]
     */
    fun clear() = apply {
        val size = this.items.size
        // Skip the notification when nothing is selected (-1) or the index lies past the end of
        // the list.
        if (selectedPos >= 0 && selectedPos < size) {
            notifyItemChanged(selectedPos)
        }
        selectedPos = RecyclerView.NO_POSITION
    }

    /**
     * Provide an [labelGen] lambda to render a label ([String] value) for each entry of type [T].
     *
     * @param T
     * @param l An [T] to [String] lambda to convert each of the items to a label in the view.
     *          (default: [toString])
     * @return this [SingleSelectAdapter]
     */
    fun overrideLabel(l: (T) -> String) = apply {
        this.labelGen = l
        // Every visible label may change, so all rows are rebound.
        this.notifyDataSetChanged()
    }

    /**
     * Provide an [onSelect] lambda to be executed each time an item is selected / deselected.
     *
     * @param T
     * @param l An [T] to [Unit] (and [Int]) lambda for each item selection
     * @return this [SingleSelectAdapter]
     */
    fun onSelect(l: (T?, Int) -> Unit) = apply {
        onSelect = l
    }

    // RecyclerView.Adapter<> methods follow
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectViewHolder {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.radio_item, parent, false)

        return SelectViewHolder(v)
    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = items.size
    // End RecylerView.Adapter<> methods

    inner class SelectViewHolder(v: View) : RecyclerView.ViewHolder(v)
    {
        /**
         * The radio_item layout root must itself be a RadioButton, or this cast throws
         * ClassCastException.
         */
        private val vRadioButton = itemView as RadioButton

        private val item get() = items[adapterPosition]

        init {
            vRadioButton.setOnClickListener {
                // clicking the selected item deselects it
                val prevSelected = this@SingleSelectAdapter.selectedPos
                // A second click on the selected row goes back to NO_POSITION, so the list can end
                // up with nothing selected.
                this@SingleSelectAdapter.selectedPos = if (adapterPosition == prevSelected) {
                    RecyclerView.NO_POSITION
                } else {
                    adapterPosition
                }

                // update clicked + previous items
                if (prevSelected >= 0 && prevSelected < itemCount) {
                    notifyItemChanged(prevSelected)
                }
                // Rebinding the clicked row is needed even on deselect: a RadioButton's own click
                // only ever checks it, so bind() is what clears it. onSelect then receives null
                // for a deselect.
                notifyItemChanged(adapterPosition)

                // run lambda (if applicable)
                onSelect?.invoke(selected, adapterPosition)
            }
        }

        fun bind()
        {
            vRadioButton.text = labelGen(item)
            // The checked state comes from selectedPos, not the view, because recycled holders
            // still show the previous row's state.
            vRadioButton.isChecked = adapterPosition == selectedPos
        }
    }
}
