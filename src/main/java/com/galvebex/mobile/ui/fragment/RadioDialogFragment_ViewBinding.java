/*
 * Looks up RadioDialogFragment's radio group, cancel and ok views in a source view, stores them on
 * the fragment, and routes the two button clicks to its handlers. unbind undoes all of this once.
 */
package com.galvebex.mobile.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class RadioDialogFragment_ViewBinding implements Unbinder {
  private RadioDialogFragment target;

  private View view22methodonCancelClick;

  private View view23methodonOkClick;

  public RadioDialogFragment_ViewBinding(final RadioDialogFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookup: if radio_group is absent, vRadioGroup is set to null instead of failing, so
    // the fragment must handle a null group.
    target.vRadioGroup = Utils.findOptionalViewAsType(source, R.id.radio_group, "field 'vRadioGroup'", RadioGroup.class);
    // Required lookup: a missing cancel view throws here. The view is also kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    target.vCancel = view;
    view22methodonCancelClick = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap calls onCancelClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onOkClick'");
    target.vOk = view;
    view23methodonOkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    RadioDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRadioGroup = null;
    target.vCancel = null;
    target.vOk = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the fragment.
    view22methodonCancelClick.setOnClickListener(null);
    view22methodonCancelClick = null;
    view23methodonOkClick.setOnClickListener(null);
    view23methodonOkClick = null;
  }
}
