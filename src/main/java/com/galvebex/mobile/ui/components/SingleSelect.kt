package com.galvebex.mobile.ui.components

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.adapter.ItemsAdapter
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.addTextChangedListener
import com.galvebex.mobile.ui.util.moveCursorToEnd
import com.galvebex.mobile.ui.util.visible

class SingleSelect<T : Any>(
        root: ViewGroup,
        component: ActivityComponent
): UiComponent(R.layout.c_single_select, root, component), LoadComponent {
    /**
     * The dropdown, search field, loading view and list all come from the c_single_select layout,
     * so each of these IDs must exist there.
     */
    private val vDiv = getView<View>(R.id.vDiv)
    private val vHeader = getView<TextView>(R.id.vHeader)
    private val vDropdown = getView<View>(R.id.vDropdown)
    private val vSearch = getView<EditText>(R.id.vSearch)
    private val vLoading = getView<View>(R.id.vLoading)
    private val vCollapse = getView<ImageView>(R.id.vCollapse)
    private val vRecycler = getView<RecyclerView>(R.id.vRecycler)

    private var activeVal: T? = null
    private val adapter = ItemsAdapter<T>(activity)
    private var collapsed = true
    private var onValueSelected: ((T) -> Unit)? = null
    private var overrideString: ((T) -> String)? = null

    init {
        vRecycler.layoutManager = LinearLayoutManager(activity)
        vRecycler.adapter = adapter
        // Tapping the dropdown area toggles between expanded and collapsed.
        vDropdown.run { setOnClickListener { collapse(!collapsed) } }

        // The active value is the first search result whose display string matches the typed text,
        // or null when nothing matches
        vSearch.addTextChangedListener { query ->
            val matchingItem = adapter.search(query)
                    .find{ displayString(it).equals(query, true) }
            activeVal = matchingItem
            // This runs on every text change, but the handler is only called when something
            // matches.
            matchingItem?.let { onValueSelected?.invoke(it) }
        }

        // Gaining focus expands the list and losing focus collapses it. The first tap on the field
        // therefore opens it.
        vSearch.onFocusChangeListener = View.OnFocusChangeListener { _, b -> collapse(!b) }
        // Once the field already has focus, further taps toggle the list, since focus no longer
        // changes.
        vSearch.setOnClickListener { if (vSearch.hasFocus()) collapse(!collapsed) }

        // Rows in the list use displayString too, so what is shown matches what the search
        // compares against.
        adapter.overrideToString(::displayString).onSelected{ _, selectedItem ->
            setActiveValue(selectedItem)
            // This runs after setActiveValue, so the full list comes back once the chosen text is
            // in the field.
            resetSearch()
            collapse(true)
        }

        // The views are brought in line with the starting collapsed flag, whatever state the
        // layout had.
        collapse(collapsed)
        loading(false)
    }

    /*-------------------------------------------------------------------------------------------*
     * Public API
     *-------------------------------------------------------------------------------------------*/
    /**
     * Supply a function used to represent the generic data's string value
     */
    fun overrideToString(l: ((T) -> String)) = this.also { overrideString = l }

    /**
     * Execute some handler when a value is selected from the dropdown
     */
    fun onValueSelected(l: ((T) -> Unit)) = this.also { onValueSelected = l }

    /**
     * Programmatically force the selection of a given value
     */
    fun select(index: Int = 0) = adapter.getItem(index)?.let {
        setActiveValue(it)
        resetSearch()
        collapse(true)
        this
    } ?: this

    /**
     * Set the header text
     */
    fun setHeader(@StringRes id: Int) = this.also { vHeader.setText(id) }
    fun setHeader(header: String?) = this.also {
        // A null header hides the header view instead of leaving an empty line.
        vHeader.visible(header != null)
        vHeader.text = header
    }

    /**
     * Set the hint text of the field
     */
    fun setHint(@StringRes id: Int) = this.also { vSearch.setHint(id) }
    fun setHint(header: String) = this.also { vSearch.setHint(header) }

    /**
     * Populate the dropdown's options with a list of options
     */
    fun populate(values: List<T>) = this.also {
        adapter.populate(values)
        // The current collapsed state is applied again so the list's visibility stays consistent
        // after repopulating.
        collapse(collapsed)
    }

    override fun loading(loading: Boolean) { vLoading.visible(loading) }

    /**
     * Expand or collapse the view
     */
    fun collapse(collapsed: Boolean) {
        this.collapsed = collapsed
        vCollapse.setImageResource(if (collapsed) R.drawable.ic_baseline_expand_more_24
                else R.drawable.ic_baseline_expand_less_24)
        vDiv.visibility = if (collapsed) View.GONE else View.VISIBLE
        vRecycler.visibility = if (!collapsed) View.VISIBLE else View.GONE
    }

    /*-------------------------------------------------------------------------------------------*
     * Util
     *-------------------------------------------------------------------------------------------*/
    private fun setActiveValue(value: T) {
        vSearch.setText(displayString(value))
        vSearch.moveCursorToEnd()
    }

    private fun resetSearch() { adapter.search("") }

    /**
     * The override is used when one is set, otherwise toString.
     */
    private fun displayString(value: T) = value.let {
        overrideString?.invoke(it) ?: it.toString()
    }
}
