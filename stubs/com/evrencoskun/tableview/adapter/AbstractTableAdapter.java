// Stand-in for TableView's AbstractTableAdapter (com.github.evrencoskun:TableView 0.8.8): holds the column header,
// row header and cell items and feeds them to the TableView's RecyclerViews through the subclass's create/bind methods.
package com.evrencoskun.tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {
  private static final int COLUMN_HEADER = 0, ROW_HEADER = 1, CELL = 2, COLUMN_WIDTH_DP = 160;

  protected Context mContext;
  private TableView tableView;
  private List<CH> columnHeaderItems = Collections.emptyList();
  private List<RH> rowHeaderItems = Collections.emptyList();
  private List<List<C>> cellItems = Collections.emptyList();
  private final Part columnHeaderAdapter = new Part(COLUMN_HEADER, 0);
  private final Part rowHeaderAdapter = new Part(ROW_HEADER, 0);
  private final Rows cellAdapter = new Rows();

  public AbstractTableAdapter(Context context) {
    mContext = context;
  }

  public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

  public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

  public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

  public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int columnPosition);

  public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition);

  public abstract void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition);

  public abstract View onCreateCornerView();

  public abstract int getColumnHeaderItemViewType(int position);

  public abstract int getRowHeaderItemViewType(int position);

  public abstract int getCellItemViewType(int position);

  public void setTableView(TableView tableView) {
    this.tableView = tableView;
    tableView.getColumnHeaderRecyclerView().setAdapter(columnHeaderAdapter);
    tableView.getRowHeaderRecyclerView().setAdapter(rowHeaderAdapter);
    tableView.getCellRecyclerView().setAdapter(cellAdapter);
  }

  public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
    setColumnHeaderItems(columnHeaderItems);
    setRowHeaderItems(rowHeaderItems);
    setCellItems(cellItems);
  }

  public void setColumnHeaderItems(List<CH> columnHeaderItems) {
    this.columnHeaderItems = new ArrayList<>(columnHeaderItems);
    columnHeaderAdapter.notifyDataSetChanged();
  }

  public void setRowHeaderItems(List<RH> rowHeaderItems) {
    this.rowHeaderItems = new ArrayList<>(rowHeaderItems);
    rowHeaderAdapter.notifyDataSetChanged();
  }

  public void setCellItems(List<List<C>> cellItems) {
    this.cellItems = new ArrayList<>();
    for (List<C> row : cellItems) this.cellItems.add(new ArrayList<>(row));
    cellAdapter.notifyDataSetChanged();
  }

  public void removeColumn(int column) {
    columnHeaderItems.remove(column);
    for (List<C> row : cellItems) row.remove(column);
    columnHeaderAdapter.notifyItemRemoved(column);
    cellAdapter.notifyDataSetChanged();
  }

  /** Column headers, row headers, or the cells of one row, each created and bound by the subclass. */
  private class Part extends RecyclerView.Adapter<AbstractViewHolder> {
    private final int part;
    private int row;

    Part(int part, int row) {
      this.part = part;
      this.row = row;
    }

    @Override
    public int getItemCount() {
      return part == COLUMN_HEADER ? columnHeaderItems.size() : part == ROW_HEADER ? rowHeaderItems.size() : cellItems.get(row).size();
    }

    @Override
    public int getItemViewType(int position) {
      return part == COLUMN_HEADER ? getColumnHeaderItemViewType(position)
          : part == ROW_HEADER ? getRowHeaderItemViewType(position) : getCellItemViewType(position);
    }

    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AbstractViewHolder holder = part == COLUMN_HEADER ? onCreateColumnHeaderViewHolder(parent, viewType)
          : part == ROW_HEADER ? onCreateRowHeaderViewHolder(parent, viewType) : onCreateCellViewHolder(parent, viewType);
      // Column headers and cells get one width, so the columns line up.
      int columnWidth = (int) (COLUMN_WIDTH_DP * mContext.getResources().getDisplayMetrics().density);
      // Every column header and cell here gets a fixed 160 dp width, and any layout params the
      // subclass set on the view are replaced; the TableView library instead fits each column's
      // width to its widest header or cell.
      holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
          part == ROW_HEADER ? ViewGroup.LayoutParams.MATCH_PARENT : columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
      return holder;
    }

    @Override
    public void onBindViewHolder(AbstractViewHolder holder, int position) {
      if (part == COLUMN_HEADER) onBindColumnHeaderViewHolder(holder, columnHeaderItems.get(position), position);
      else if (part == ROW_HEADER) onBindRowHeaderViewHolder(holder, rowHeaderItems.get(position), position);
      else onBindCellViewHolder(holder, cellItems.get(row).get(position), position, row);
      holder.itemView.setMinimumHeight(0);
    }
  }

  /** The rows of the cell RecyclerView, each a horizontal CellRecyclerView of that row's cells. */
  private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
      return cellItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      CellRecyclerView rowView = new CellRecyclerView(mContext, LinearLayoutManager.HORIZONTAL);
      rowView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      rowView.setAdapter(new Part(CELL, 0));
      RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(rowView) {};
      rowView.setOnTap((cell, column, longPress) -> {
        ITableViewListener listener = tableView.getTableViewListener();
        if (listener == null) return;
        if (longPress) listener.onCellLongPressed(cell, column, holder.getAdapterPosition());
        else listener.onCellClicked(cell, column, holder.getAdapterPosition());
      });
      return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Part cells = (Part) ((RecyclerView) holder.itemView).getAdapter();
      cells.row = position;
      cells.notifyDataSetChanged();
      holder.itemView.setMinimumHeight(0);
    }
  }
}
