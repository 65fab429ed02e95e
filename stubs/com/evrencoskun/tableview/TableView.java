// Stand-in for TableView (com.github.evrencoskun:TableView 0.8.8): a corner view and a row header column on the
// left; a column header row over the cells on the right, scrolling sideways together. Row headers and cell rows
// scroll up and down together and take the height of the taller of the two. Taps go to the ITableViewListener.
// It draws no separators and no selection colours, as the callers ask.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;
import com.evrencoskun.tableview.listener.ITableViewListener;

public class TableView extends FrameLayout {
  private static final int ROW_HEADER_WIDTH_DP = 120;
  private final CellRecyclerView columnHeaderRecyclerView;
  private final CellRecyclerView rowHeaderRecyclerView;
  private final CellRecyclerView cellRecyclerView;
  private final FrameLayout corner;
  private AbstractTableAdapter adapter;
  private ITableViewListener tableViewListener;
  private boolean syncing;

  public TableView(Context context) {
    this(context, null);
  }

  public TableView(Context context, AttributeSet attrs) {
    super(context, attrs);
    columnHeaderRecyclerView = new CellRecyclerView(context, LinearLayoutManager.HORIZONTAL);
    rowHeaderRecyclerView = new CellRecyclerView(context, LinearLayoutManager.VERTICAL);
    cellRecyclerView = new CellRecyclerView(context, LinearLayoutManager.VERTICAL);
    corner = new FrameLayout(context);
    int wrap = LayoutParams.WRAP_CONTENT, match = LayoutParams.MATCH_PARENT;

    LinearLayout left = new LinearLayout(context);
    left.setOrientation(LinearLayout.VERTICAL);
    left.addView(corner, match, wrap);
    left.addView(rowHeaderRecyclerView, new LinearLayout.LayoutParams(match, 0, 1));
    LinearLayout right = new LinearLayout(context);
    right.setOrientation(LinearLayout.VERTICAL);
    right.addView(columnHeaderRecyclerView, wrap, wrap);
    right.addView(cellRecyclerView, new LinearLayout.LayoutParams(wrap, 0, 1));
    HorizontalScrollView scroll = new HorizontalScrollView(context);
    scroll.setFillViewport(true);
    scroll.addView(right, wrap, match);
    LinearLayout root = new LinearLayout(context);
    root.addView(left, (int) (ROW_HEADER_WIDTH_DP * getResources().getDisplayMetrics().density), match);
    root.addView(scroll, new LinearLayout.LayoutParams(0, match, 1));
    addView(root, match, match);

    // The corner is as tall as the column header row.
    columnHeaderRecyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
      if (corner.getMinimumHeight() != v.getHeight()) post(() -> corner.setMinimumHeight(v.getHeight()));
    });
    RecyclerView.OnScrollListener together = new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView rv, int dx, int dy) {
        if (syncing) return;
        syncing = true;
        (rv == cellRecyclerView ? rowHeaderRecyclerView : cellRecyclerView).scrollBy(0, dy);
        syncing = false;
      }
    };
    rowHeaderRecyclerView.addOnScrollListener(together);
    cellRecyclerView.addOnScrollListener(together);
    View.OnLayoutChangeListener heights = (v, l, t, r, b, ol, ot, or, ob) -> post(this::syncRowHeights);
    rowHeaderRecyclerView.addOnLayoutChangeListener(heights);
    cellRecyclerView.addOnLayoutChangeListener(heights);

    columnHeaderRecyclerView.setOnTap((holder, column, longPress) -> {
      if (tableViewListener == null) return;
      if (longPress) tableViewListener.onColumnHeaderLongPressed(holder, column);
      else tableViewListener.onColumnHeaderClicked(holder, column);
    });
    rowHeaderRecyclerView.setOnTap((holder, row, longPress) -> {
      if (tableViewListener == null) return;
      if (longPress) tableViewListener.onRowHeaderLongPressed(holder, row);
      else tableViewListener.onRowHeaderClicked(holder, row);
    });
  }

  /** Gives each shown row header and its cell row the height of the taller one. */
  private void syncRowHeights() {
    for (int i = 0; i < cellRecyclerView.getChildCount(); i++) {
      View row = cellRecyclerView.getChildAt(i);
      RecyclerView.ViewHolder header = rowHeaderRecyclerView.findViewHolderForAdapterPosition(cellRecyclerView.getChildAdapterPosition(row));
      if (header == null || header.itemView.getHeight() == row.getHeight()) continue;
      int height = Math.max(header.itemView.getHeight(), row.getHeight());
      header.itemView.setMinimumHeight(height);
      row.setMinimumHeight(height);
    }
  }

  /**
   * The argument is ignored in this stub, so no lines are ever drawn; in the TableView library
   * this call shows or hides the lines between rows.
   */
  public void setShowHorizontalSeparators(boolean show) {
  }

  /**
   * The argument is ignored here too; in the library this call shows or hides the lines between
   * columns.
   */
  public void setShowVerticalSeparators(boolean show) {
  }

  /**
   * The argument is ignored, since this stub has no selection at all; in the library, true keeps
   * selected cells and headers from taking the selection colours.
   */
  public void setIgnoreSelectionColors(boolean ignore) {
  }

  public CellRecyclerView getColumnHeaderRecyclerView() {
    return columnHeaderRecyclerView;
  }

  public CellRecyclerView getRowHeaderRecyclerView() {
    return rowHeaderRecyclerView;
  }

  public CellRecyclerView getCellRecyclerView() {
    return cellRecyclerView;
  }

  public ITableViewListener getTableViewListener() {
    return tableViewListener;
  }

  public void setTableViewListener(ITableViewListener listener) {
    tableViewListener = listener;
  }

  public AbstractTableAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(AbstractTableAdapter adapter) {
    this.adapter = adapter;
    adapter.setTableView(this);
    corner.removeAllViews();
    corner.addView(adapter.onCreateCornerView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }
}
