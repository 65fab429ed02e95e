/*
 * Builds the grid for comparing products: one column per product, one row per parameter of the
 * first product, and cells holding each product's value for that row. removeProduct keeps the
 * headers and every cell row the same width.
 */
package com.galvebex.mobile.ui.adapter

import com.galvebex.mobile.data.domain.product.ProductParameters
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.ParametricValue
import io.realm.RealmList

class CompareTableData(productParameters: List<ProductParameters>) {
  val columnHeaders = productParameters.toMutableList()
  val rowHeaders: MutableList<ParametricFilter>
  val cells: MutableList<MutableList<ParametricValue>>

  init {
    // Rows come only from the first product, so parameters found only in later products get no
    // row. Row headers have their values emptied. An empty product list gives no rows.
    rowHeaders = columnHeaders.firstOrNull()?.parameters?.map { param ->
      param.deepCopy().apply {
        values = RealmList()
      }
    }?.toMutableList() ?: mutableListOf()
    // cells[row][column] is the first value of the product's parameter with the row's id, or a
    // blank ParametricValue when that product lacks it.
    cells = rowHeaders.map { param ->
      columnHeaders.map { productParam ->
        productParam.parameters.find { it.id == param.id }?.values?.firstOrNull() ?: ParametricValue()
      }.toMutableList()
    }.toMutableList()
  }

  /**
   * Removes a product's details from the comparison list
   * @param columnIndex The position of the product's column to remove
   */
  fun removeProduct(columnIndex: Int) {
    // Out-of-range indexes are ignored.
    if (columnIndex in 0..columnHeaders.lastIndex) {
      columnHeaders.removeAt(columnIndex)
      cells.forEach { row ->
        row.removeAt(columnIndex)
      }
    }
  }
}
