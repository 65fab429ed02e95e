/*
 * Shows a filter's values as a searchable, collapsible dropdown list plus a row of removable tags
 * for the active values. populate fills the header, tags and adapter from a ParametricFilter.
 * Picks in the list and taps on a tag's close icon flip the active flag on the value objects
 * themselves and keep the adapter's selection in step by index. The collapsed property decides
 * which parts are visible, and typing in the search field narrows the adapter's items.
 */
package com.galvebex.mobile.ui.components.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.ParametricValue
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.adapter.MultiSelectAdapter
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.SimpleTextWatcher
import org.apmem.tools.layouts.FlowLayout

/**
 * Multiselect component allows selecting and removing tags
 */
class MultiTagSelect(root: ViewGroup, component: ActivityComponent)
    : UiComponent(R.layout.c_multi_tag_select, root, component) {

    private var filter: ParametricFilter? = null

    private val vDiv: View = getView(R.id.vDiv)
    private val vHeader: TextView = getView(R.id.vHeader) as TextView
    private val vDropdown: View = getView(R.id.vDropdown)
    private val vSearch: EditText = getView(R.id.vSearch) as EditText
    private val vCollapse: ImageView = getView(R.id.vCollapse) as ImageView
    private val vTags: FlowLayout = getView(R.id.vTags) as FlowLayout
    private val vRecycler: RecyclerView = getView(R.id.vRecycler) as RecyclerView

    private val adapter = MultiSelectAdapter<ParametricValue>(activity as Context)

    /**
     * The setter syncs the arrow icon and visibility: collapsed hides the list and divider, and
     * also hides the search field when at least one tag exists.
     */
    private var collapsed = true
        set(value) {
            field = value

            vCollapse.setImageResource(if (field)
                R.drawable.ic_baseline_expand_more_24
            else R.drawable.ic_baseline_expand_less_24)

            vSearch.visibility = if (collapsed && vTags.childCount > 0) View.GONE else View.VISIBLE
            vDiv.visibility = if (collapsed) View.GONE else View.VISIBLE
            vRecycler.visibility = if (!collapsed) View.VISIBLE else View.GONE
        }

    /**
     * Forwards each text change to the adapter's search; a null sequence becomes an empty query.
     */
    private val TEXT_WATCHER = object: SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            adapter.search(s?.toString() ?: "")
        }
    }

    /** method populates selector with given data */
    fun populate(filter: ParametricFilter) {
        this.filter = filter

        vHeader.text = filter.name
        // Old tags are removed first, so calling populate again does not stack duplicate tags.
        vTags.clearTags()
        adapter.populate(filter.values)

        // Indexes match adapter positions because the adapter was just filled from this same list;
        // e.g. an active value at index 2 gets a tag and adapter.select(true, 2).
        filter.values.forEachIndexed { index, parametricValue ->
            if (parametricValue.active) {
                vTags.addTag(parametricValue.name ?: "", R.drawable.ic_baseline_close_24)
                        .setOnClickListener { view ->
                            parametricValue.active = false
                            (view?.parent as ViewGroup?)?.removeView(view)
                            // Removing a tag also clears the value's active flag and the adapter
                            // selection at that same index.
                            adapter.select(false, index)

                            // With the last tag gone the search field is shown even while
                            // collapsed, matching the setter's rule.
                            if (vTags.childCount == 0) {
                                vSearch.visibility = View.VISIBLE
                            }
                        }

                adapter.select(true, index)
            }
        }

        // Reassigning runs the setter so visibility reflects the new tag count.
        collapsed = collapsed
    }

    private fun ViewGroup.addTag(text: String, icon: Int) : View {
        val view = inflater.inflate(R.layout.tag_gray_icon, this, false)
        view.findViewById<TextView>(R.id.vText).text = text
        view.findViewById<ImageView>(R.id.vIcon).setImageResource(icon)
        addView(view)
        return view
    }

    private fun ViewGroup.clearTags() {
        removeAllViews()
    }

    init {
        vRecycler.layoutManager = LinearLayoutManager(activity as Context)
        vRecycler.adapter = adapter

        vDropdown.setOnClickListener {
            collapsed = !collapsed
        }

        // TEXT_WATCHER is declared above this init block, so it is already set when it is
        // registered.
        vSearch.addTextChangedListener(TEXT_WATCHER)

        // Focusing the search field expands the list; losing focus collapses it.
        vSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            collapsed = !hasFocus
        }

        // Picking a list item marks the value active and appends a removable tag that works like
        // those made in populate.
        adapter.setListener { i, value ->
            value.active = true

            vTags.addTag(value.name ?: "", R.drawable.ic_baseline_close_24)
                    .setOnClickListener {
                        value.active = false
                        (it?.parent as ViewGroup?)?.removeView(it)
                        adapter.select(false, i)

                        if (vTags.childCount == 0) {
                            vSearch.visibility = View.VISIBLE
                        }
                    }
        }

        // A property initializer never runs the custom setter, so this assignment applies the
        // initial collapsed state to the views.
        collapsed = collapsed
    }
}
