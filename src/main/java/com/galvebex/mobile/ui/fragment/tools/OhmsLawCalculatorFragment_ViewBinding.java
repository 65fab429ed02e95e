/*
 * Connects an OhmsLawCalculatorFragment to the views of an inflated layout and later disconnects
 * it. The constructor looks up fifteen views in three groups, whose ids start with v_, r_ and i_.
 * Each group holds two input EditTexts, a hint TextView for each, and one output TextView, and the
 * constructor stores them all in the fragment's fields. It then attaches a debounced click
 * listener to the info view that calls onInfoClick. unbind nulls the same fields and removes that
 * listener, and works only once per binding.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class OhmsLawCalculatorFragment_ViewBinding implements Unbinder {
  private OhmsLawCalculatorFragment target;

  /**
   * Kept only so unbind can clear the listener set on the info view.
   */
  private View view7f0a02c8;

  public OhmsLawCalculatorFragment_ViewBinding(final OhmsLawCalculatorFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null when source lacks the id, so these fields may be null for a
    // layout without that view; a view of another type makes the lookup throw.
    target.vVCurrentInput = Utils.findOptionalViewAsType(source, R.id.v_current_input, "field 'vVCurrentInput'", EditText.class);
    target.vVCurrentHint = Utils.findOptionalViewAsType(source, R.id.v_current_hint, "field 'vVCurrentHint'", TextView.class);
    target.vVResistanceInput = Utils.findOptionalViewAsType(source, R.id.v_resistance_input, "field 'vVResistanceInput'", EditText.class);
    target.vVResistanceHint = Utils.findOptionalViewAsType(source, R.id.v_resistance_hint, "field 'vVResistanceHint'", TextView.class);
    target.vVVoltageOutput = Utils.findOptionalViewAsType(source, R.id.v_voltage_output, "field 'vVVoltageOutput'", TextView.class);
    target.vRVoltageInput = Utils.findOptionalViewAsType(source, R.id.r_voltage_input, "field 'vRVoltageInput'", EditText.class);
    target.vRVoltageHint = Utils.findOptionalViewAsType(source, R.id.r_voltage_hint, "field 'vRVoltageHint'", TextView.class);
    target.vRCurrentInput = Utils.findOptionalViewAsType(source, R.id.r_current_input, "field 'vRCurrentInput'", EditText.class);
    target.vRCurrentHint = Utils.findOptionalViewAsType(source, R.id.r_current_hint, "field 'vRCurrentHint'", TextView.class);
    target.vRResistanceOutput = Utils.findOptionalViewAsType(source, R.id.r_resistance_output, "field 'vRResistanceOutput'", TextView.class);
    target.vIVoltageInput = Utils.findOptionalViewAsType(source, R.id.i_voltage_input, "field 'vIVoltageInput'", EditText.class);
    target.vIVoltageHint = Utils.findOptionalViewAsType(source, R.id.i_voltage_hint, "field 'vIVoltageHint'", TextView.class);
    target.vIResistanceInput = Utils.findOptionalViewAsType(source, R.id.i_resistance_input, "field 'vIResistanceInput'", EditText.class);
    target.vIResistanceHint = Utils.findOptionalViewAsType(source, R.id.i_resistance_hint, "field 'vIResistanceHint'", TextView.class);
    target.vICurrentOutput = Utils.findOptionalViewAsType(source, R.id.i_current_output, "field 'vICurrentOutput'", TextView.class);
    // The info view is required: findRequiredView throws if source has no R.id.info.
    view = Utils.findRequiredView(source, R.id.info, "method 'onInfoClick'");
    view7f0a02c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so a click would still reach the
        // fragment after unbind nulls the field if the listener were not removed.
        target.onInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    OhmsLawCalculatorFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vVCurrentInput = null;
    target.vVCurrentHint = null;
    target.vVResistanceInput = null;
    target.vVResistanceHint = null;
    target.vVVoltageOutput = null;
    target.vRVoltageInput = null;
    target.vRVoltageHint = null;
    target.vRCurrentInput = null;
    target.vRCurrentHint = null;
    target.vRResistanceOutput = null;
    target.vIVoltageInput = null;
    target.vIVoltageHint = null;
    target.vIResistanceInput = null;
    target.vIResistanceHint = null;
    target.vICurrentOutput = null;

    // Removing the listener cuts the info view's link back to the fragment.
    view7f0a02c8.setOnClickListener(null);
    view7f0a02c8 = null;
  }
}
