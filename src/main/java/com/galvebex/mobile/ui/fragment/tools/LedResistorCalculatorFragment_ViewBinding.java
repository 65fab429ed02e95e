/*
 * Binds a LedResistorCalculatorFragment to its layout through ButterKnife, storing three EditText
 * inputs, each with a TextView hint, and two output TextViews in the fragment; unbind clears all
 * eight fields.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class LedResistorCalculatorFragment_ViewBinding implements Unbinder {
  private LedResistorCalculatorFragment target;

  public LedResistorCalculatorFragment_ViewBinding(LedResistorCalculatorFragment target,
      View source) {
    this.target = target;

    // Each optional lookup leaves its field null when the id is absent from source, but a view of
    // another type makes ButterKnife throw, naming the field in the message.
    target.vSVoltage = Utils.findOptionalViewAsType(source, R.id.svoltage_input, "field 'vSVoltage'", EditText.class);
    target.vSVoltageHint = Utils.findOptionalViewAsType(source, R.id.svoltage_hint, "field 'vSVoltageHint'", TextView.class);
    target.vFVoltage = Utils.findOptionalViewAsType(source, R.id.fvoltage_input, "field 'vFVoltage'", EditText.class);
    target.vFVoltageHint = Utils.findOptionalViewAsType(source, R.id.fvoltage_hint, "field 'vFVoltageHint'", TextView.class);
    target.vCurrent = Utils.findOptionalViewAsType(source, R.id.current_input, "field 'vCurrent'", EditText.class);
    target.vCurrentHint = Utils.findOptionalViewAsType(source, R.id.current_hint, "field 'vCurrentHint'", TextView.class);
    // Outputs are bound the same way as inputs; nothing in this class fills them.
    target.vResistorValue = Utils.findOptionalViewAsType(source, R.id.output_resistor_value, "field 'vResistorValue'", TextView.class);
    target.vPower = Utils.findOptionalViewAsType(source, R.id.output_power, "field 'vPower'", TextView.class);
  }

  @Override
  public void unbind() {
    LedResistorCalculatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fragment fields, so any later unbind call hits the check above
    // and throws.
    this.target = null;

    target.vSVoltage = null;
    target.vSVoltageHint = null;
    target.vFVoltage = null;
    target.vFVoltageHint = null;
    target.vCurrent = null;
    target.vCurrentHint = null;
    target.vResistorValue = null;
    target.vPower = null;
  }
}
