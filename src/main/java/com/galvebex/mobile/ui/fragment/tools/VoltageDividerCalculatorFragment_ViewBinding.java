/*
 * Binds the voltage divider screen's views into a VoltageDividerCalculatorFragment and releases
 * them again. The constructor looks up seven ids in the given root view: three EditText inputs
 * (vSVoltage, vResistor1, vResistor2), each paired with a TextView hint, and the TextView
 * vOutputVoltage. unbind nulls all seven and may succeed only once.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class VoltageDividerCalculatorFragment_ViewBinding implements Unbinder {
  private VoltageDividerCalculatorFragment target;

  public VoltageDividerCalculatorFragment_ViewBinding(VoltageDividerCalculatorFragment target,
      View source) {
    this.target = target;

    // findOptionalViewAsType leaves a field null when the layout lacks that id, and throws
    // IllegalStateException when the view found is not of the given class. The quoted field name
    // is used only in that error message.
    target.vSVoltage = Utils.findOptionalViewAsType(source, R.id.svoltage_input, "field 'vSVoltage'", EditText.class);
    target.vSVoltageHint = Utils.findOptionalViewAsType(source, R.id.svoltage_hint, "field 'vSVoltageHint'", TextView.class);
    target.vResistor1 = Utils.findOptionalViewAsType(source, R.id.resistor_1_input, "field 'vResistor1'", EditText.class);
    target.vResistor1Hint = Utils.findOptionalViewAsType(source, R.id.resistor_1_hint, "field 'vResistor1Hint'", TextView.class);
    target.vResistor2 = Utils.findOptionalViewAsType(source, R.id.resistor_2_input, "field 'vResistor2'", EditText.class);
    target.vResistor2Hint = Utils.findOptionalViewAsType(source, R.id.resistor_2_hint, "field 'vResistor2Hint'", TextView.class);
    target.vOutputVoltage = Utils.findOptionalViewAsType(source, R.id.output_voltage, "field 'vOutputVoltage'", TextView.class);
  }

  @Override
  public void unbind() {
    VoltageDividerCalculatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails at the check above rather
    // than silently nulling fields again.
    this.target = null;

    // From here on the fragment's view fields are null until a new binding is built, so fragment
    // code that runs after unbind must not dereference them.
    target.vSVoltage = null;
    target.vSVoltageHint = null;
    target.vResistor1 = null;
    target.vResistor1Hint = null;
    target.vResistor2 = null;
    target.vResistor2Hint = null;
    target.vOutputVoltage = null;
  }
}
