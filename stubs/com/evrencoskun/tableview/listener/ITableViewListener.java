// Stand-in for TableView's ITableViewListener (com.github.evrencoskun:TableView 0.8.8).
package com.evrencoskun.tableview.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ITableViewListener {
  void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row);

  void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row);

  void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int column);

  void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int column);

  void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row);

  void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int row);
}
