/*
 * Binds a WorkConverterFragment to its layout. Two optional input and hint pairs, BTU and joules,
 * are looked up and stored on the fragment. The view with id info gets a click listener that calls
 * onInfoClick. unbind reverses both steps and throws if called a second time.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class WorkConverterFragment_ViewBinding implements Unbinder {
  private WorkConverterFragment target;

  /**
   * Holds the clickable view, which the fragment has no field for, so that unbind can still reach
   * it and remove its listener.
   */
  private View infoView;

  public WorkConverterFragment_ViewBinding(final WorkConverterFragment target, View source) {
    this.target = target;

    View view;
    target.vBtu = Utils.findOptionalViewAsType(source, R.id.btu_input, "field 'vBtu'", EditText.class);
    target.vBtuHint = Utils.findOptionalViewAsType(source, R.id.btu_hint, "field 'vBtuHint'", TextView.class);
    target.vJoules = Utils.findOptionalViewAsType(source, R.id.joules_input, "field 'vJoules'", EditText.class);
    target.vJoulesHint = Utils.findOptionalViewAsType(source, R.id.joules_hint, "field 'vJoulesHint'", TextView.class);
    // This lookup is required, unlike the optional ones above, so a layout without R.id.info fails
    // here instead of leaving a null.
    view = Utils.findRequiredView(source, R.id.info, "method 'onInfoClick'");
    infoView = view;
    // DebouncingOnClickListener passes a click to doClick, which forwards it to the fragment's
    // onInfoClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkConverterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBtu = null;
    target.vBtuHint = null;
    target.vJoules = null;
    target.vJoulesHint = null;

    // Clearing the listener drops the anonymous class's hold on the fragment captured through
    // target.
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
