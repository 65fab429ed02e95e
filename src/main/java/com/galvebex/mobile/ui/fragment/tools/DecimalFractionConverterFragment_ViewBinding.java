/*
 * Connects a DecimalFractionConverterFragment to its layout through ButterKnife: the constructor
 * finds the input, whole-number, fraction wrapper, numerator and denominator views in source and
 * stores them in the fragment, and unbind sets them back to null.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class DecimalFractionConverterFragment_ViewBinding implements Unbinder {
  private DecimalFractionConverterFragment target;

  public DecimalFractionConverterFragment_ViewBinding(DecimalFractionConverterFragment target,
      View source) {
    this.target = target;

    target.vInput = Utils.findOptionalViewAsType(source, R.id.decimal_input, "field 'vInput'", EditText.class);
    target.vWholeNumber = Utils.findOptionalViewAsType(source, R.id.whole_number, "field 'vWholeNumber'", TextView.class);
    // The wrapper is looked up with plain findViewById, so it gets no typed check and no field
    // name in any error; an absent id still leaves null.
    target.vFractionWrapper = source.findViewById(R.id.fraction_wrapper);
    target.vNumerator = Utils.findOptionalViewAsType(source, R.id.numerator, "field 'vNumerator'", TextView.class);
    target.vDenominator = Utils.findOptionalViewAsType(source, R.id.denominator, "field 'vDenominator'", TextView.class);
  }

  @Override
  public void unbind() {
    DecimalFractionConverterFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vInput = null;
    target.vWholeNumber = null;
    target.vFractionWrapper = null;
    target.vNumerator = null;
    target.vDenominator = null;
  }
}
