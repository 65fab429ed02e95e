/*
 * Wires a SortByDialogFragment's fields to views found under a root view, forwards debounced OK
 * clicks to onSort, and lets unbind clear it all once.
 */
package com.galvebex.mobile.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

/** Binds the sort dialog's OK button and list, and routes OK to onSort. */
public class SortByDialogFragment_ViewBinding implements Unbinder {
  private SortByDialogFragment target;
  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View okView;

  public SortByDialogFragment_ViewBinding(final SortByDialogFragment target, View source) {
    this.target = target;
    // findRequiredView throws if positive_button is absent; the text names the field and method
    // for the error message.
    okView = Utils.findRequiredView(source, R.id.positive_button, "field 'vOK' and method 'onSort'");
    target.vOK = Utils.castView(okView, R.id.positive_button, "field 'vOK'", TextView.class);
    okView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSort();
      }
    });
    target.vRecycler = Utils.findRequiredViewAsType(source, R.id.sort_by_recycler, "field 'vRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SortByDialogFragment target = this.target;
    // A second unbind call fails fast rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.vOK = null;
    target.vRecycler = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
