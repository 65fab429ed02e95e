/*
 * Connects a WeightConverterFragment to its layout. The constructor looks up six unit rows in the
 * given view tree, each an EditText input with a TextView hint, and stores them on the fragment;
 * unbind clears them again. Every lookup is optional, so a layout without one of these ids leaves
 * that field null instead of failing. unbind works once per binding, and a second call throws.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class WeightConverterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks a binding that is already
   * cleared.
   */
  private WeightConverterFragment target;

  public WeightConverterFragment_ViewBinding(WeightConverterFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when a view exists but is not an
    // EditText or TextView.
    target.vMtons = Utils.findOptionalViewAsType(source, R.id.mtons_input, "field 'vMtons'", EditText.class);
    target.vMtonsHint = Utils.findOptionalViewAsType(source, R.id.mtons_hint, "field 'vMtonsHint'", TextView.class);
    target.vKgs = Utils.findOptionalViewAsType(source, R.id.kgs_input, "field 'vKgs'", EditText.class);
    target.vKgsHint = Utils.findOptionalViewAsType(source, R.id.kgs_hint, "field 'vKgsHint'", TextView.class);
    target.vGms = Utils.findOptionalViewAsType(source, R.id.gms_input, "field 'vGms'", EditText.class);
    target.vGmsHint = Utils.findOptionalViewAsType(source, R.id.gms_hint, "field 'vGmsHint'", TextView.class);
    target.vTons = Utils.findOptionalViewAsType(source, R.id.tons_input, "field 'vTons'", EditText.class);
    target.vTonsHint = Utils.findOptionalViewAsType(source, R.id.tons_hint, "field 'vTonsHint'", TextView.class);
    target.vLbs = Utils.findOptionalViewAsType(source, R.id.lbs_input, "field 'vLbs'", EditText.class);
    target.vLbsHint = Utils.findOptionalViewAsType(source, R.id.lbs_hint, "field 'vLbsHint'", TextView.class);
    target.vOzs = Utils.findOptionalViewAsType(source, R.id.ozs_input, "field 'vOzs'", EditText.class);
    target.vOzsHint = Utils.findOptionalViewAsType(source, R.id.ozs_hint, "field 'vOzsHint'", TextView.class);
  }

  @Override
  public void unbind() {
    WeightConverterFragment target = this.target;
    // After the first unbind, target is null, so a repeated call stops here instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the twelve fields drops the fragment's references to the old views, so it keeps no
    // part of that hierarchy after unbind.
    target.vMtons = null;
    target.vMtonsHint = null;
    target.vKgs = null;
    target.vKgsHint = null;
    target.vGms = null;
    target.vGmsHint = null;
    target.vTons = null;
    target.vTonsHint = null;
    target.vLbs = null;
    target.vLbsHint = null;
    target.vOzs = null;
    target.vOzsHint = null;
  }
}
