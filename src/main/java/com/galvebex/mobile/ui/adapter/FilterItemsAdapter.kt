/*
 * Shows a list of ParametricValue rows with checkboxes, optionally headed by one range-slider row.
 * allFilterValues holds every value given to setFilter, and cursorFilterValues holds the window of
 * it between the slider's two ends; only that window is listed as rows. Moving the slider rebuilds
 * the window and redraws everything. Tapping a row flips its active flag and redraws that row and
 * the slider row. setFilter should supply a non-empty list before the slider row is created, since
 * its holder reads the window's first and last names.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.ParametricValue
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.util.DkFilterRangeBar

import javax.inject.Inject

/**
 * Fields are injected from component during init, so they are usable only after construction.
 */
class FilterItemsAdapter(component: ActivityComponent) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject lateinit var activity: DkToolBarActivity
    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var resources: Resources

    /**
     * Holds the same ParametricValue objects as allFilterValues, so an active flag changed through
     * one list shows in the other.
     */
    private val cursorFilterValues = mutableListOf<ParametricValue>()
    private val allFilterValues = mutableListOf<ParametricValue>()
    /**
     * The min and max positions are inclusive indices into allFilterValues for the slider's two
     * ends.
     */
    private var minSelectionPos: Int = 0
    private var maxSelectionPos: Int = 0
    /**
     * When true, adapter position 0 is the range row and every item row is shifted down by one.
     */
    private var hasRange: Boolean = false

    init {
        component.inject(this)
        // initialize max position for full range selection
        minSelectionPos = 0
        maxSelectionPos = cursorFilterValues.size
    }

    fun getFilters() = allFilterValues

    /**
     * A null showRange keeps the current hasRange. The window resets to the whole list, e.g. five
     * values give positions 0 and 4.
     */
    fun setFilter(values: List<ParametricValue>, showRange: Boolean? = null) {
        showRange?.let {hasRange = it}
        allFilterValues.clear()
        allFilterValues.addAll(values)

        cursorFilterValues.clear()
        cursorFilterValues.addAll(allFilterValues)

        minSelectionPos = 0
        maxSelectionPos = cursorFilterValues.lastIndex

        notifyDataSetChanged()
    }

    /**
     * Only the current window changes, e.g. with the slider at indices 1 to 3 of five values,
     * three values become active.
     */
    fun selectAllActive() {
        if (cursorFilterValues.isNotEmpty()) {
            cursorFilterValues.forEach { it.active = true }
            notifyDataSetChanged()
        }
    }

    fun deselectAllActive() {
        if (cursorFilterValues.isNotEmpty()) {
            cursorFilterValues.forEach { it.active = false }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RANGE_VIEW_TYPE -> FilterRangeHolder(LayoutInflater.from(activity).inflate(R.layout.filter_range_item, parent, false))
            ITEM_VIEW_TYPE -> FilterItemHolder(LayoutInflater.from(activity).inflate(R.layout.checkbox_item, parent, false))
            else -> error("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterRangeHolder) {
            holder.bind()
        }
        if (holder is FilterItemHolder) {
            holder.bind()
        }
    }

    /**
     * With hasRange and four values, getItemCount is 5: position 0 is the range row and positions
     * 1 to 4 are item rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasRange && position == 0) RANGE_VIEW_TYPE else ITEM_VIEW_TYPE
    }

    override fun getItemCount(): Int {
        return cursorFilterValues.size + (if (hasRange) 1 else 0)
    }

    inner class FilterRangeHolder(v: View): RecyclerView.ViewHolder(v), DkFilterRangeBar.Listener {
        private val vSlider = getView(R.id.range_slider) as DkFilterRangeBar
        private val vStartLabel = getView(R.id.start_label) as TextView
        private val vEndLabel = getView(R.id.end_label) as TextView
        private val vAdd = getView(R.id.add_button) as TextView
        private val vRemove = getView(R.id.remove_button) as TextView
        init {
            // slider spans every index of the filter values
            vSlider.setRangeValues(0, allFilterValues.size - 1)
            // A null end keeps its old position, but the window is emptied unless both ends are
            // present. subList's end is exclusive, hence the +1: ends 1 and 3 give indices 1, 2
            // and 3.
            vSlider.setOnRangeSeekBarChangeListener { _, minPos, maxPos ->
                minPos?.let { minSelectionPos = it }
                maxPos?.let { maxSelectionPos = it }
                cursorFilterValues.clear()
                if (minPos != null && maxPos != null) {
                    cursorFilterValues.addAll(allFilterValues.subList(minPos, maxPos + 1))
                }
                notifyDataSetChanged()
            }
            vStartLabel.text = cursorFilterValues.first().name
            vEndLabel.text = cursorFilterValues.last().name
            // While the slider is dragged, onRangeSeekBarValuesChanging updates only the labels;
            // the window is rebuilt by the change listener.
            vSlider.setDkFilterRangeBarListener(this)
            vAdd.setOnClickListener { selectAllActive() }
            vRemove.setOnClickListener { deselectAllActive() }
        }

        fun bind() {
            // Collects the indices of active values in the full list, e.g. flags true, false, true
            // give 0 and 2, for the slider to mark.
            val selectedPositions = allFilterValues
                    .asSequence()
                    .mapIndexed { index, value -> index to value.active }
                    .toList()
                    .filter { it.second }
                    .map { it.first }

            // The range is set again on every bind because setFilter may have changed the list
            // size since the holder was created.
            vSlider.setRangeValues(0, allFilterValues.size - 1)
            vSlider.setSelectedMinValue(minSelectionPos)
            vSlider.setSelectedMaxValue(maxSelectionPos)
            vSlider.setSelectedValues(selectedPositions)
            vStartLabel.text = allFilterValues[minSelectionPos].name
            vEndLabel.text = allFilterValues[maxSelectionPos].name

            // Counts only the window. Add shows how many would be switched on and Remove how many
            // would be switched off, e.g. four values with one active give Add(3) and Remove(1).
            val inactive = cursorFilterValues.filter { it.active.not() }.count()
            val active = cursorFilterValues.size - inactive
            vAdd.text = vAdd.resources.getString(R.string.Add) + "($inactive)"
            vRemove.text = vRemove.resources.getString(R.string.Remove) + "($active)"
        }

        override fun onRangeSeekBarValuesChanging(minValue: Int, maxValue: Int) {
            vStartLabel.text = allFilterValues[minValue].name
            vEndLabel.text = allFilterValues[maxValue].name
        }
    }

    inner class FilterItemHolder(v: View): RecyclerView.ViewHolder(v) {
        private val vCheckBox = getView(R.id.checkbox) as CheckBox
        private val vText = getView(R.id.checkbox_text) as TextView
        init {
            // The checkbox ignores touches, so the whole row's click listener does the toggling.
            vCheckBox.isEnabled = false
            vCheckBox.isClickable = false
            itemView.setOnClickListener {
                value.active = value.active.not()
                if (hasRange) {
                    // The range row is redrawn so its Add and Remove counts and its marked
                    // positions follow the toggle.
                    notifyItemChanged(0)
                }
                notifyItemChanged(adapterPosition)
            }
        }

        // one issue with this is it is relying on the value
        // being in the list, which obviously for us it will be
        // but there could be other places where they want to
        // use getValue()
        private val value: ParametricValue get() {
            // Turns the adapter position into a window index, e.g. position 3 with the range row
            // present reads index 2.
            return cursorFilterValues[adapterPosition - if (hasRange) 1 else 0]
        }

        fun bind() {
            value.let { v ->
                vCheckBox.isChecked = v.active
                vText.text = v.name
            }
        }
    }

    companion object {
        private const val RANGE_VIEW_TYPE = 0
        private const val ITEM_VIEW_TYPE = 1
    }
}
