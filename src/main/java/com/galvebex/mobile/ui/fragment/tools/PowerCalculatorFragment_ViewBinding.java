/*
 * Looks up the power calculator's four views in an inflated layout and stores them in the
 * fragment's fields: dBm and watts EditTexts, each with a hint TextView. unbind sets them back to
 * null. No listeners are attached, so unbinding only clears fields, and a second unbind throws
 * IllegalStateException.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class PowerCalculatorFragment_ViewBinding implements Unbinder {
  private PowerCalculatorFragment target;

  public PowerCalculatorFragment_ViewBinding(PowerCalculatorFragment target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout lacks its id.
    target.vDbm = Utils.findOptionalViewAsType(source, R.id.dbm_input, "field 'vDbm'", EditText.class);
    target.vDbmHint = Utils.findOptionalViewAsType(source, R.id.dbm_hint, "field 'vDbmHint'", TextView.class);
    target.vWatts = Utils.findOptionalViewAsType(source, R.id.watts_input, "field 'vWatts'", EditText.class);
    target.vWattsHint = Utils.findOptionalViewAsType(source, R.id.watts_hint, "field 'vWattsHint'", TextView.class);
  }

  @Override
  public void unbind() {
    PowerCalculatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDbm = null;
    target.vDbmHint = null;
    target.vWatts = null;
    target.vWattsHint = null;
  }
}
