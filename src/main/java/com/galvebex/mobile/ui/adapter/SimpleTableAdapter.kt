/*
 * Wraps the TableView library's table adapter so that each column header, row header and cell is
 * inflated from one fixed layout into a SimpleTableViewHolder. Each of these is then filled by a
 * lambda the caller registers. Every setter copies the incoming lists first and turns null into an
 * empty list. A bind with no lambda registered leaves the holder's views as they were, whether
 * just inflated or last bound.
 */
package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

open class SimpleTableAdapter<ColumnModel, RowModel, CellModel>(
    val context: Context,
    val columnHeaderLayoutId: Int,
    val rowHeaderLayoutId: Int,
    val cellLayoutId: Int,
    val cornerLayoutId: Int? = null
) : AbstractTableAdapter<ColumnModel, RowModel, CellModel>(context) {

    /**
     * Copies one level deep, so setCellItems(null) gives an empty table. For nested cells the
     * outer list and each row are copied, while the item objects themselves are shared.
     */
    private fun <T> copy(source: List<T>?) = source?.toList() ?: emptyList<T>()

    override fun setAllItems(
        columnHeaderItems: List<ColumnModel>?,
        rowHeaderItems: List<RowModel>?,
        cellItems: List<List<CellModel>>?
    ) = super.setAllItems(
        copy(columnHeaderItems),
        copy(rowHeaderItems),
        cellItems?.map(::copy) ?: emptyList<List<CellModel>>()
    )

    override fun setColumnHeaderItems(columnHeaderItems: List<ColumnModel>?) =
        super.setColumnHeaderItems(copy(columnHeaderItems))

    override fun setRowHeaderItems(rowHeaderItems: List<RowModel>?) =
        super.setRowHeaderItems(copy(rowHeaderItems))

    override fun setCellItems(cellItems: List<List<CellModel>>?) =
        super.setCellItems(cellItems?.map(::copy) ?: emptyList<List<CellModel>>())

    /**
     * Stored callbacks, where each onBind setter replaces any earlier one.
     */
    private var onBindColumnHeader: ((SimpleTableViewHolder, ColumnModel, Int) -> Unit)? = null
    private var onBindRowHeader: ((SimpleTableViewHolder, RowModel, Int) -> Unit)? = null
    private var onBindCell: ((SimpleTableViewHolder, CellModel, Int, Int) -> Unit)? = null

    fun onBindColumnHeader(l: (SimpleTableViewHolder, ColumnModel, Int) -> Unit) { onBindColumnHeader = l }
    fun onBindRowHeader(l: (SimpleTableViewHolder, RowModel, Int) -> Unit) { onBindRowHeader = l }
    fun onBindCell(l: (SimpleTableViewHolder, CellModel, Int, Int) -> Unit) { onBindCell = l }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: Any,
        columnPosition: Int
    ) {
        // The holder cast holds because every create method returns a SimpleTableViewHolder. The
        // model cast is unchecked under type erasure, so a wrong type fails only where the lambda
        // uses it.
        onBindColumnHeader?.invoke(
            holder as SimpleTableViewHolder,
            columnHeaderItemModel as ColumnModel,
            columnPosition
        )
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: Any,
        rowPosition: Int
    ) {
        onBindRowHeader?.invoke(
            holder as SimpleTableViewHolder,
            rowHeaderItemModel as RowModel,
            rowPosition
        )
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: Any,
        columnPosition: Int,
        rowPosition: Int
    ) {
        onBindCell?.invoke(
            holder as SimpleTableViewHolder,
            cellItemModel as CellModel,
            columnPosition,
            rowPosition
        )
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val view = LayoutInflater.from(context).inflate(columnHeaderLayoutId, parent, false)
        return SimpleTableViewHolder(view)
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val view = LayoutInflater.from(context).inflate(rowHeaderLayoutId, parent, false)
        return SimpleTableViewHolder(view)
    }

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val view = LayoutInflater.from(context).inflate(cellLayoutId, parent, false)
        return SimpleTableViewHolder(view)
    }

    override fun onCreateCornerView(): View =
        cornerLayoutId?.let { LayoutInflater.from(context).inflate(it, null, false) } ?: View(context)

    /**
     * A single view type per section lets all holders of a kind be reused for each other, and the
     * create methods ignore viewType.
     */
    override fun getColumnHeaderItemViewType(position: Int): Int = 0
    override fun getRowHeaderItemViewType(position: Int): Int = 0
    override fun getCellItemViewType(position: Int): Int = 0
}
