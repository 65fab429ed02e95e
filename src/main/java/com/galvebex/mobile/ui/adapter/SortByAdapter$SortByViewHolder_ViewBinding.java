/*
 * Looks up the row's views by id when a SortByViewHolder is built, and clears them again in
 * unbind.
 */
package com.galvebex.mobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;
import com.galvebex.mobile.ui.adapter.SortByAdapter.SortByViewHolder;

/** Binds a SortByViewHolder's label and icon and routes taps on its row to onClick. */
public class SortByAdapter$SortByViewHolder_ViewBinding implements Unbinder {
  private SortByViewHolder target;
  private View itemView;

  public SortByAdapter$SortByViewHolder_ViewBinding(final SortByViewHolder target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error message.
    target.vLabel = Utils.findRequiredViewAsType(source, R.id.sort_by_label, "field 'vLabel'", TextView.class);
    target.vIcon = Utils.findRequiredViewAsType(source, R.id.sort_by_icon, "field 'vIcon'", ImageView.class);
    itemView = Utils.findRequiredView(source, R.id.sort_by_item, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run its queued
    // reset, so a quick double tap calls onClick only once.
    itemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SortByViewHolder target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.vLabel = null;
    target.vIcon = null;
    // Removing the listener drops the anonymous class's reference to target, so the holder is no
    // longer reachable through the row view.
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
