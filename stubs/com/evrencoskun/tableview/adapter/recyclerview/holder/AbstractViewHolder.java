// Stand-in for TableView's AbstractViewHolder (com.github.evrencoskun:TableView 0.8.8).
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
  public enum SelectionState { SELECTED, UNSELECTED, SHADOWED }

  public AbstractViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * SHADOWED clears the selected flag here; TableView leaves it unchanged.
   */
  public void setSelected(SelectionState selectionState) {
    itemView.setSelected(selectionState == SelectionState.SELECTED);
  }
}
