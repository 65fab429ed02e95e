/*
 * Builds a product parameter panel from three tables inserted into one container next to header
 * views: a plain property table, a checkable category table and a checkable parameter table. Each
 * table is backed by a list in the same row order, and onSearchClick maps the checked row indices
 * back to Category and ParametricFilter objects. Because of this, every setter clears and refills
 * a table and its list together. The check-all box and the parameter table update each other, and
 * the disableCheckAllListener flag stops a programmatic change to the box from echoing back. The
 * searchable flag decides whether the check-all box and the search button are shown.
 */
package com.galvebex.mobile.ui.components.product

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.ProductProperty
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.SelectableTable
import com.galvebex.mobile.ui.components.Table
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.addRow
import com.galvebex.mobile.ui.util.styleAsLink
import com.galvebex.mobile.ui.util.visible

class ParametersTable(viewGroup: ViewGroup, component: ActivityComponent, searchable: Boolean = false)
    : UiComponent(R.layout.c_parameters_table, viewGroup, component) {
    private val vHeaderText = getView(R.id.vHeaderText) as TextView
    private val vContainer = getView(R.id.vTableContainer) as ViewGroup
    private val vCategoriesHeader = getView(R.id.vCategoriesHeader) as TextView
    private val vAttributesHeader = getView(R.id.vAttributesHeader) as View
    private val vCheckAll = getView(R.id.vCheckAll) as CheckBox
    private val vSearchButton = getView(R.id.vSearchButton) as View
    private val propertiesTable: Table
    private val categoriesTable: SelectableTable
    private val searchTable: SelectableTable

    private val properties = mutableListOf<ProductProperty>()
    private val categories = mutableListOf<Category>()
    private val parameters = mutableListOf<ParametricFilter>()

    /**
     * While this is true the check-all listener ignores changes, so updating the box from the
     * table does not call checkAll in return.
     */
    private var disableCheckAllListener = false

    /**
     * The click handler is read when a row is clicked, so it can be registered before or after
     * setProperties.
     */
    private var onPropertyClick: ((ProductProperty) -> Unit)? = null

    init {
        propertiesTable = Table(vContainer, component)
        categoriesTable = SelectableTable(vContainer, component, true, !searchable, true)
        searchTable = SelectableTable(vContainer, component, false, !searchable, true, 1)
        // Both header positions are read once, before any table is attached, and serve as the
        // insertion points below.
        val headerIndex = vContainer.indexOfChild(vCategoriesHeader)
        val attributesIndex = vContainer.indexOfChild(vAttributesHeader)
        searchTable.onItemChecked {
                    // Sync the check-all box without triggering its own listener
                    if (searchTable.getAllAreChecked() xor vCheckAll.isChecked == true) {
                        disableCheckAllListener = true
                        vCheckAll.isChecked = searchTable.getAllAreChecked() == true
                        disableCheckAllListener = false
                    }
                }
                .attach(attributesIndex + 1)
        categoriesTable.attach(headerIndex + 1)
        propertiesTable.attach(headerIndex)

        vCheckAll.setOnCheckedChangeListener { _, isChecked ->
            if (!disableCheckAllListener) {
                // When the user toggles the box, every parameter row is checked or unchecked to
                // match.
                searchTable.checkAll(isChecked)
            }
        }
        vCheckAll.visible(searchable)
        vSearchButton.visible(searchable)
    }

    fun onSearchClick(l: (categories: List<Category>, parameters: List<ParametricFilter>) -> Unit): ParametersTable {
        vSearchButton.setOnClickListener {
            // A checked index is matched to the list entry at the same position, so the lists must
            // stay in the row order they were added in.
            val checkedCategories = categoriesTable.getCheckedIndices()
            val selectedCategories = categories.filterIndexed { index, _ ->
                checkedCategories.contains(index)
            }
            val checkedParams = searchTable.getCheckedIndices()
            val selectedParams = parameters.filterIndexed { index, _ ->
                checkedParams.contains(index)
            }
            l(selectedCategories, selectedParams)
        }
        return this
    }

    fun onPropertyClick(l: (property: ProductProperty) -> Unit): ParametersTable {
        onPropertyClick = l
        return this
    }

    fun setHeader(header: String): ParametersTable {
        vHeaderText.text = header
        return this
    }

    fun setHeader(headerId: Int): ParametersTable {
        vHeaderText.setText(headerId)
        return this
    }

    fun setProperties(properties: List<ProductProperty>): ParametersTable {
        propertiesTable.clearRows()
        this.properties.clear()
        this.properties.addAll(properties)
        this.properties.forEach { property ->
            propertiesTable.addRow {
                // The name is the first cell and the value the second; the child at index 1 below
                // is that value cell.
                val row = it.addRow(activity, cells = *arrayOf(property.name, property.value))
                row.setOnClickListener { onPropertyClick?.invoke(property) }
                // A property with extra data has its value styled as a link, and any other value
                // is made selectable so it can be copied.
                val hasExtra = property.extra != null
                (row.getChildAt(1) as? TextView)?.let {
                    if (hasExtra)
                        it.styleAsLink()
                    else
                        it.setTextIsSelectable(true)
                }
            }
        }

        return this
    }

    fun setCategories(categories: List<Category>): ParametersTable {
        categoriesTable.clearRows()
        this.categories.clear()
        // Categories are flattened before the rows are built, so indices refer to the flattened
        // order. Only the last entry starts checked: with three flattened categories, only index 2
        // is checked.
        this.categories.addAll(Category.flattenAllCategories(categories))
        this.categories.forEachIndexed { index, category ->
            val isChecked = index == this.categories.lastIndex
            this.categoriesTable.addRow(isChecked, category.name ?: "?")
        }
        return this
    }

    fun setParameters(parameters: List<ParametricFilter>): ParametersTable {
        searchTable.clearRows()
        this.parameters.clear()
        this.parameters.addAll(parameters)
        this.parameters.forEach {
            // Every parameter row starts unchecked and shows the name and the first value's name,
            // with "?" when there are no values.
            searchTable.addRow(false, it.name ?: "", it.values.firstOrNull()?.name ?: "?")
        }
        return this
    }

    /**
     * Categories and the check-all box are not reset here; only the properties and the parameters
     * are cleared.
     */
    fun clear(): ParametersTable {
        properties.clear()
        parameters.clear()
        propertiesTable.clearRows()
        searchTable.clearRows()
        return this
    }
}
