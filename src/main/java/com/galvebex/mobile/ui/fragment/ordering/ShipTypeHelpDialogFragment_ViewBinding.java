/*
 * Binds the positive_button view of a ShipTypeHelpDialogFragment layout to its vOk field and onOk
 * handler, and clears both on unbind.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class ShipTypeHelpDialogFragment_ViewBinding implements Unbinder {
  private ShipTypeHelpDialogFragment target;

  private View view7f0a042f;

  public ShipTypeHelpDialogFragment_ViewBinding(final ShipTypeHelpDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.positive_button, "method 'onOk'");
    // castView throws if the view with that id is not a TextView, so the layout must use a
    // TextView or a subclass there.
    target.vOk = Utils.castView(view, R.id.positive_button, "field 'vOk'", TextView.class);
    view7f0a042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOk();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so vOk can still be cleared after this.target is nulled; a second unbind
    // throws.
    ShipTypeHelpDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vOk = null;

    view7f0a042f.setOnClickListener(null);
    view7f0a042f = null;
  }
}
