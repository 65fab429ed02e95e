/*
 * Binds a PressureConverterFragment to six unit rows in an inflated layout, whose ids start with
 * panm2, bar, kgcm2, psi, mmh2o and inh2o. Each row is an input EditText paired with a hint
 * TextView, and the constructor stores the twelve views in the fragment's fields. unbind nulls all
 * twelve; no listeners are set, so there is nothing else to release.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class PressureConverterFragment_ViewBinding implements Unbinder {
  private PressureConverterFragment target;

  public PressureConverterFragment_ViewBinding(PressureConverterFragment target, View source) {
    this.target = target;

    // Optional lookups: a layout lacking an id leaves that field null rather than failing, while a
    // view of another type makes the lookup throw.
    target.vPanm2 = Utils.findOptionalViewAsType(source, R.id.panm2_input, "field 'vPanm2'", EditText.class);
    target.vPanm2Hint = Utils.findOptionalViewAsType(source, R.id.panm2_hint, "field 'vPanm2Hint'", TextView.class);
    target.vBar = Utils.findOptionalViewAsType(source, R.id.bar_input, "field 'vBar'", EditText.class);
    target.vBarHint = Utils.findOptionalViewAsType(source, R.id.bar_hint, "field 'vBarHint'", TextView.class);
    target.vKgcm2 = Utils.findOptionalViewAsType(source, R.id.kgcm2_input, "field 'vKgcm2'", EditText.class);
    target.vKgcm2Hint = Utils.findOptionalViewAsType(source, R.id.kgcm2_hint, "field 'vKgcm2Hint'", TextView.class);
    target.vPsi = Utils.findOptionalViewAsType(source, R.id.psi_input, "field 'vPsi'", EditText.class);
    target.vPsiHint = Utils.findOptionalViewAsType(source, R.id.psi_hint, "field 'vPsiHint'", TextView.class);
    target.vMmh2o = Utils.findOptionalViewAsType(source, R.id.mmh2o_input, "field 'vMmh2o'", EditText.class);
    target.vMmh2oHint = Utils.findOptionalViewAsType(source, R.id.mmh2o_hint, "field 'vMmh2oHint'", TextView.class);
    target.vInh2o = Utils.findOptionalViewAsType(source, R.id.inh2o_input, "field 'vInh2o'", EditText.class);
    target.vInh2oHint = Utils.findOptionalViewAsType(source, R.id.inh2o_hint, "field 'vInh2oHint'", TextView.class);
  }

  @Override
  public void unbind() {
    PressureConverterFragment target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so the next one throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPanm2 = null;
    target.vPanm2Hint = null;
    target.vBar = null;
    target.vBarHint = null;
    target.vKgcm2 = null;
    target.vKgcm2Hint = null;
    target.vPsi = null;
    target.vPsiHint = null;
    target.vMmh2o = null;
    target.vMmh2oHint = null;
    target.vInh2o = null;
    target.vInh2oHint = null;
  }
}
