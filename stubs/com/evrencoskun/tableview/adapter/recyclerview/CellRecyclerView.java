// Stand-in for TableView's CellRecyclerView (com.github.evrencoskun:TableView 0.8.8): a linear RecyclerView that
// reports taps and long presses on its items, watching touches the way TableView's item touch listeners do.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touches feed one GestureDetector without being intercepted, so scrolling still works; a tap
 * between items reports nothing, and the position can be RecyclerView.NO_POSITION during pending
 * updates.
 */
public class CellRecyclerView extends RecyclerView {
  public interface OnTap {
    void onTap(ViewHolder holder, int position, boolean longPress);
  }

  public CellRecyclerView(Context context, int orientation) {
    super(context);
    setLayoutManager(new LinearLayoutManager(context, orientation, false));
  }

  public void setOnTap(OnTap tap) {
    GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        return hit(e, false);
      }

      @Override
      public void onLongPress(MotionEvent e) {
        hit(e, true);
      }

      private boolean hit(MotionEvent e, boolean longPress) {
        View child = findChildViewUnder(e.getX(), e.getY());
        if (child == null) return false;
        ViewHolder holder = getChildViewHolder(child);
        tap.onTap(holder, holder.getAdapterPosition(), longPress);
        return true;
      }
    });
    addOnItemTouchListener(new SimpleOnItemTouchListener() {
      @Override
      public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
        return false;
      }
    });
  }
}
