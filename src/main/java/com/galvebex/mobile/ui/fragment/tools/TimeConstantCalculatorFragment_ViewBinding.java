/*
 * Attaches a TimeConstantCalculatorFragment to its layout by storing three inputs, three hint
 * labels and two output labels, and routing taps on the info view to onInfoClick. unbind nulls
 * those eight fields and detaches the listener.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class TimeConstantCalculatorFragment_ViewBinding implements Unbinder {
  private TimeConstantCalculatorFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment holds no field for this view.
   */
  private View infoView;

  /**
   * Runs on the main thread. All eight field lookups are optional, so any of them can be null if
   * the layout lacks that id. Only the info view is required, and its lookup throws naming
   * onInfoClick when it is absent.
   */
  @UiThread
  public TimeConstantCalculatorFragment_ViewBinding(final TimeConstantCalculatorFragment target,
      View source) {
    this.target = target;

    target.vVoltage = Utils.findOptionalViewAsType(source, R.id.voltage_input, "field 'vVoltage'", EditText.class);
    target.vVoltageHint = Utils.findOptionalViewAsType(source, R.id.voltage_hint, "field 'vVoltageHint'", TextView.class);
    target.vCapacitance = Utils.findOptionalViewAsType(source, R.id.capacitance_input, "field 'vCapacitance'", EditText.class);
    target.vCapacitanceHint = Utils.findOptionalViewAsType(source, R.id.capacitance_hint, "field 'vCapacitanceHint'", TextView.class);
    target.vResistance = Utils.findOptionalViewAsType(source, R.id.resistance_input, "field 'vResistance'", EditText.class);
    target.vResistanceHint = Utils.findOptionalViewAsType(source, R.id.resistance_hint, "field 'vResistanceHint'", TextView.class);
    target.vSeconds = Utils.findOptionalViewAsType(source, R.id.output_seconds, "field 'vSeconds'", TextView.class);
    target.vJoules = Utils.findOptionalViewAsType(source, R.id.output_joules, "field 'vJoules'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.info, "method 'onInfoClick'");
    infoView = view;
    // Debounced, so a quick double tap calls onInfoClick once. The listener keeps a reference to
    // the fragment until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInfoClick();
      }
    });
  }

  /**
   * Setting target to null first makes a repeated call fail at the null check with
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TimeConstantCalculatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vVoltage = null;
    target.vVoltageHint = null;
    target.vCapacitance = null;
    target.vCapacitanceHint = null;
    target.vResistance = null;
    target.vResistanceHint = null;
    target.vSeconds = null;
    target.vJoules = null;

    infoView.setOnClickListener(null);
    infoView = null;
  }
}
