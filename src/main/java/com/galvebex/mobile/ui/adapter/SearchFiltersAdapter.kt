/*
 * Feeds a RecyclerView with search filter rows built from a SearchResult. setData flattens the
 * result into one mixed list: the toggle groups, the sorters and the categories each become a
 * single row when non-empty, followed by individual parametric filters. getItemViewType checks
 * each entry's runtime type to choose a toggle-group row or a checkbox row. Both holders read that
 * same list by adapter position when binding and when tapped. Taps reach the caller only through
 * the Listener set by setListener, and the category row's label follows the name passed to
 * updateSelectedSubcategory.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.realm.domain.search.Sorter
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.search.ToggleFilters
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject

/**
 * Recycler view adapter that wraps search filters, i.e.
 * 1. Toggle groups displayed as toggle buttons
 * 2. Sorting, categories, and parametric filters displayed as list of items
 */
class SearchFiltersAdapter(component: ActivityComponent) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var resources: Resources
    /**
     * Used as the inflation context for checkbox rows and as the source of the component handed to
     * each ToggleFilters.
     */
    @Inject lateinit var activity: DkToolBarActivity

    /**
     * Stays null until setListener is called; every callback goes through a safe call, so taps
     * made before then are silently dropped.
     */
    private var listener: Listener? = null

    interface Listener {
        fun categorySelected(categories: List<Category>)
        fun paramFilterSelected(filter: ParametricFilter)
        fun sortersSelected(sorters: List<Sorter>)
        fun toggleFiltersUpdated(toggles: List<ParametricFilter>)
    }

    companion object {
        private const val VIEW_TOGGLE = 0
        private const val VIEW_CHECKBOX = 1
    }

    private val sortingToken: Type = object : TypeToken<List<Sorter>>() {}.type
    // Name of the selected subcategory, updated by calling method
    private var selectedSubCategory = ""
    /**
     * A value of -1 means the category row has not been bound yet; CheckboxHolder.bindData records
     * the real position.
     */
    private var categoriesAdapterPosition = -1
    // Data set that includes toggle group filters, checkbox filters
    // List of toggles will always be pushed to 0, then sorting, categories, then params
    private val allFilters = ArrayList<Any>()

    init {
        // Fills the lateinit fields, so it must finish before any view holder is created or bound.
        component.inject(this)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Rebuilds the list in a fixed order: toggles, sorters, categories, then parametric filters.
     * Empty groups are skipped, so a list entry is never an empty list.
     */
    fun setData(result: SearchResult) {
        allFilters.clear()

        if (result.toggleGroups.isNotEmpty()) {
            allFilters.add(result.toggleGroups)
        }
        if (result.sorters.isNotEmpty()) {
            allFilters.add(result.sorters)
        }
        if (result.categories.isNotEmpty()) {
            allFilters.add(result.categories)
        }

        val filters = arrayListOf<ParametricFilter>()
        result.parametricFilters.forEach {
            // A filter is kept if it is active or offers a choice. An inactive filter with one
            // value is dropped, an inactive one with three values is kept, and an active one with
            // a single value is kept.
            if (it.isActive || it.values.count() > 1) {
                filters.add(it)
            }
        }

        // Puts active filters first, because true sorts above false in descending order; the
        // stable sort keeps the result's original order within each group.
        allFilters.addAll(filters.sortedByDescending { it.isActive })

        // The whole list was replaced, so a full refresh is needed rather than item-level
        // notifications.
        notifyDataSetChanged()
    }

    fun updateSelectedSubcategory(categoryName: String) {
        selectedSubCategory = categoryName

        // Redraws only the category row once its position is known; before it has been bound, the
        // whole list is refreshed instead.
        if (categoriesAdapterPosition >= 0) {
            notifyItemChanged(categoriesAdapterPosition)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TOGGLE -> {
                // ToggleFilters builds its own view hierarchy; the holder wraps its mainView.
                val toggle = ToggleFilters(parent, activity.component)
                ToggleHolder(toggle)
            }
            VIEW_CHECKBOX -> {
                // attachToRoot is false so the RecyclerView can attach the view itself; the cast
                // requires the layout's root to be a LinearLayout.
                val view = LayoutInflater.from(activity)
                        .inflate(R.layout.checkbox_item, parent, false) as LinearLayout
                CheckboxHolder(view)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type $viewType")
            }
        }
    }

    /**
     * Each holder's bindData reads its data from allFilters at its adapterPosition rather than
     * from the position parameter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ToggleHolder) {
            holder.bindData()
        }
        if (holder is CheckboxHolder) {
            holder.bindData()
        }
    }

    override fun getItemCount(): Int {
        return allFilters.size
    }

    /**
     * A lone ParametricFilter becomes a checkbox row. A list containing any Sorter or Category
     * also becomes a checkbox row; this check runs first, so a mixed list never becomes a toggle
     * row. Only a list holding ParametricFilter and neither of the other two types becomes a
     * toggle row.
     */
    override fun getItemViewType(position: Int): Int {
        val o = allFilters[position]
        return when (o) {
            is ParametricFilter -> VIEW_CHECKBOX
            is List<*> -> {
                if (o.filterIsInstance(Sorter::class.java).isNotEmpty() ||
                        o.filterIsInstance(Category::class.java).isNotEmpty()) {
                    VIEW_CHECKBOX
                } else if (o.filterIsInstance(ParametricFilter::class.java).isNotEmpty()) {
                    VIEW_TOGGLE
                } else {
                    throw IllegalStateException("Unhandled class ${o.javaClass.simpleName}")
                }
            }
            else -> {
                throw IllegalStateException("Unhandled class ${o.javaClass.simpleName}")
            }
        }
    }

    /**
     * View holder that reflects a toggle group; we currently support
     * only one toggle group
     */
    inner class ToggleHolder(private val toggleFilters: ToggleFilters)
            : RecyclerView.ViewHolder(toggleFilters.mainView) {

        /**
         * Unchecked cast, evaluated on every access, so it always reflects the holder's current
         * position.
         */
        val toggles: List<ParametricFilter>
            get() = allFilters[adapterPosition] as List<ParametricFilter>

        fun bindData() {
            // The callback re-reads toggles when a toggle changes, so the listener receives the
            // list at the holder's position at that moment.
            toggleFilters.setToggleGroups(toggles)
                    .onFilterToggled { listener?.toggleFiltersUpdated(toggles) }
        }
    }

    inner class CheckboxHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val vWrapper = getView<View>(R.id.checkbox_wrapper)
        private val vCheckBox = getView(R.id.checkbox) as CheckBox
        private val vText = getView(R.id.checkbox_text) as TextView

        init {
            // The checkbox only displays state; all taps are handled by the wrapper, which
            // prevents the box from toggling on its own.
            vCheckBox.isEnabled = false
            vCheckBox.isClickable = false

            vWrapper.setOnClickListener {
                val pos = adapterPosition
                // The holder can be detached from any position, for example while its row is being
                // removed; without this guard the list lookup would fail.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val o = allFilters[pos]
                when (o) {
                    is ParametricFilter -> listener?.paramFilterSelected(o)
                    is List<*> -> {
                        // A list holding both sorters and categories would fire both callbacks
                        // from a single tap.
                        val sorters = o.filterIsInstance(Sorter::class.java)
                        if (sorters.isNotEmpty()) {
                            listener?.sortersSelected(sorters)
                        }
                        val categories = o.filterIsInstance(Category::class.java)
                        if (categories.isNotEmpty()) {
                            listener?.categorySelected(categories)
                        }
                    }
                }
            }
        }

        fun bindData() {
            val o = allFilters[adapterPosition]
            when(o) {
                is ParametricFilter -> {
                    // Counts the selected values. With 2 active values, the row is checked and
                    // shows the name with "2" formatted through ValAndValInParens; with 0, it is
                    // unchecked and shows the plain name.
                    val active = o.values.count { it.active }
                    vCheckBox.isChecked = active > 0
                    vText.text = if (active > 0) {
                        vText.resources.getString(R.string.ValAndValInParens,
                                o.name, active.toString())
                    } else {
                        o.name
                    }
                }
                is List<*> -> {
                    val sorters = o.filterIsInstance(Sorter::class.java)
                    val categories = o.filterIsInstance(Category::class.java)
                    when {
                        sorters.isNotEmpty() -> {
                            // Only the first active sorter is shown; with none active, the row
                            // reads as plain Sort and is unchecked.
                            val active = sorters.find { it.active }
                            vCheckBox.isChecked = active != null
                            vText.text = if (active != null) {
                                vText.resources.getString(R.string.Sort_Colon_s, active.name)
                            } else {
                                vText.resources.getString(R.string.Sort)
                            }
                        }
                        categories.isNotEmpty() -> {
                            // Recorded here so updateSelectedSubcategory can refresh just this
                            // row.
                            categoriesAdapterPosition = adapterPosition
                            // An empty subcategory name means nothing is selected, and the row
                            // falls back to the generic categories prompt.
                            vCheckBox.isChecked = selectedSubCategory.isNotEmpty()
                            vText.text = if (selectedSubCategory.isNotEmpty()) {
                                vText.resources.getString(R.string.Category_Colon_s, selectedSubCategory)
                            } else {
                                val catName = vText.resources.getString(R.string.Categories)
                                val subcatName = vText.resources.getString(R.string.selectCategoryFilter)
                                "$catName ($subcatName)"
                            }
                        }
                        else -> {
                            throw IllegalStateException("Unhandled object ${o.javaClass.simpleName} for checkbox view holder")
                        }
                    }
                }
                else -> {
                    throw IllegalStateException("Unhandled object ${o.javaClass.simpleName} for checkbox view holder")
                }
            }
        }
    }
}
