/*
 * Feeds a product comparison into a generic table adapter, with products as column headers,
 * parameter filters as row headers and parameter values as cells, each drawn from one of the four
 * layouts passed up.
 */
package com.galvebex.mobile.ui.adapter

import android.content.Context
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.ProductParameters
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.ParametricValue

class CompareProductsTableAdapter(context: Context)
  : SimpleTableAdapter<ProductParameters, ParametricFilter, ParametricValue>(
    context, R.layout.compare_table_column_header, R.layout.compare_table_row_header,
  R.layout.compare_table_cell, R.layout.compare_table_corner_cell) {

  fun setData(data: CompareTableData): CompareProductsTableAdapter {
    setAllItems(data.columnHeaders, data.rowHeaders, data.cells)
    return this
  }
}
