/*
 * The constructor looks up each required view in the row, fills the holder's fields and attaches
 * two debounced click listeners; unbind() undoes all of it once. A binding is therefore good for a
 * single construct–unbind cycle, and the holder's view fields are valid only between the two.
 */
package com.galvebex.mobile.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;
import com.galvebex.mobile.ui.adapter.DatasheetListAdapter.DatasheetViewHolder;

/** Binds a DatasheetViewHolder's fields to its row and routes clicks on the row and "more" to it. */
public class DatasheetListAdapter$DatasheetViewHolder_ViewBinding implements Unbinder {
  private DatasheetViewHolder target;
  /**
   * Kept so unbind can detach its listener.
   */
  private View mainView;
  private View moreView;

  public DatasheetListAdapter$DatasheetViewHolder_ViewBinding(final DatasheetViewHolder target, View source) {
    this.target = target;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // source.
    target.vDatasheetItem = Utils.findRequiredView(source, R.id.datasheet_item, "field 'vDatasheetItem'");
    // The AsType form also casts, so a view that is not a TextView fails here.
    target.vName = Utils.findRequiredViewAsType(source, R.id.datasheet_name, "field 'vName'", TextView.class);
    target.vSubtext1 = Utils.findRequiredViewAsType(source, R.id.datasheet_subtext_1, "field 'vSubtext1'", TextView.class);
    target.vSubtext2 = Utils.findRequiredViewAsType(source, R.id.datasheet_subtext_2, "field 'vSubtext2'", TextView.class);
    target.vSubtext3 = Utils.findRequiredViewAsType(source, R.id.datasheet_subtext_3, "field 'vSubtext3'", TextView.class);
    mainView = Utils.findRequiredView(source, R.id.datasheet_item_main, "method 'onClickMain'");
    // Debounced, so rapid repeated taps do not reach onClickMain back to back.
    mainView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMain();
      }
    });
    // One view serves both as the vMore field and as the trigger for onClickMore.
    moreView = Utils.findRequiredView(source, R.id.datasheet_more, "field 'vMore' and method 'onClickMore'");
    target.vMore = moreView;
    moreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  public void unbind() {
    DatasheetViewHolder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.vDatasheetItem = null;
    target.vName = null;
    target.vSubtext1 = null;
    target.vSubtext2 = null;
    target.vSubtext3 = null;
    target.vMore = null;
    // Removing the listeners drops the views' references to the holder.
    mainView.setOnClickListener(null);
    mainView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
