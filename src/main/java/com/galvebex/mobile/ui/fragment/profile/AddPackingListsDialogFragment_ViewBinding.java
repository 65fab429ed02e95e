/*
 * Binds an AddPackingListsDialogFragment to views found under a source view, and unbind undoes
 * that binding. Clicks on the positive and negative buttons call createClicked and cancelClicked,
 * and the two view fields keep those buttons so their listeners can be removed later.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class AddPackingListsDialogFragment_ViewBinding implements Unbinder {
  private AddPackingListsDialogFragment target;

  private View view7f0a042f;

  private View view7f0a0399;

  public AddPackingListsDialogFragment_ViewBinding(final AddPackingListsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // This lookup is optional, so a layout without checkboxes_wrapper leaves the field null
    // instead of failing.
    target.vCheckboxesWrapper = Utils.findOptionalViewAsType(source, R.id.checkboxes_wrapper, "field 'vCheckboxesWrapper'", ViewGroup.class);
    // This lookup is required and throws if positive_button is absent. The quoted text names the
    // member in that error.
    view = Utils.findRequiredView(source, R.id.positive_button, "method 'createClicked'");
    target.vPositiveButton = Utils.castView(view, R.id.positive_button, "field 'vPositiveButton'", TextView.class);
    view7f0a042f = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // createClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.negative_button, "method 'cancelClicked'");
    view7f0a0399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddPackingListsDialogFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vCheckboxesWrapper = null;
    target.vPositiveButton = null;

    // Removing the listeners drops the anonymous listeners that hold the fragment.
    view7f0a042f.setOnClickListener(null);
    view7f0a042f = null;
    view7f0a0399.setOnClickListener(null);
    view7f0a0399 = null;
  }
}
