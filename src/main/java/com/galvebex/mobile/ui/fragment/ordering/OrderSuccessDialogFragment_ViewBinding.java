/*
 * Connects the view with id vOk in an OrderSuccessDialogFragment layout to its onOk handler and
 * undoes that link on unbind.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

/**
 * Wires the vOk click to onOk. findRequiredView throws if the layout lacks that id.
 */
public final class OrderSuccessDialogFragment_ViewBinding implements Unbinder {
  private OrderSuccessDialogFragment target;

  private View view7f0a03ae;

  public OrderSuccessDialogFragment_ViewBinding(final OrderSuccessDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vOk, "method 'onOk'");
    view7f0a03ae = view;
    // DebouncingOnClickListener drops further clicks until a main-thread post re-enables it, so a
    // quick double tap calls onOk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOk();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference back to the fragment.
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
  }
}
