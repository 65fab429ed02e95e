/*
 * Binds the volume converter screen's views into a VolumeConverterFragment and releases them. The
 * constructor finds seven EditText inputs, each paired with a TextView hint, by id in the given
 * root view: mltrs, ltrs, ozs, pnts, cups, qts and gals. unbind nulls all fourteen fields and may
 * succeed only once, since it clears its own target first.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class VolumeConverterFragment_ViewBinding implements Unbinder {
  private VolumeConverterFragment target;

  public VolumeConverterFragment_ViewBinding(VolumeConverterFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is missing from the layout and throws
    // IllegalStateException when the view is not of the given class. The quoted name serves only
    // that message.
    target.vMltrs = Utils.findOptionalViewAsType(source, R.id.mltrs_input, "field 'vMltrs'", EditText.class);
    target.vMltrsHint = Utils.findOptionalViewAsType(source, R.id.mltrs_hint, "field 'vMltrsHint'", TextView.class);
    // vM and vMHint receive the views with ids ltrs_input and ltrs_hint, so this pair's field
    // names do not follow their ids the way the other pairs do; match on the ids when editing the
    // layout.
    target.vM = Utils.findOptionalViewAsType(source, R.id.ltrs_input, "field 'vM'", EditText.class);
    target.vMHint = Utils.findOptionalViewAsType(source, R.id.ltrs_hint, "field 'vMHint'", TextView.class);
    target.vOzs = Utils.findOptionalViewAsType(source, R.id.ozs_input, "field 'vOzs'", EditText.class);
    target.vOzsHint = Utils.findOptionalViewAsType(source, R.id.ozs_hint, "field 'vOzsHint'", TextView.class);
    target.vPnts = Utils.findOptionalViewAsType(source, R.id.pnts_input, "field 'vPnts'", EditText.class);
    target.vPntsHint = Utils.findOptionalViewAsType(source, R.id.pnts_hint, "field 'vPntsHint'", TextView.class);
    target.vCups = Utils.findOptionalViewAsType(source, R.id.cups_input, "field 'vCups'", EditText.class);
    target.vCupsHint = Utils.findOptionalViewAsType(source, R.id.cups_hint, "field 'vCupsHint'", TextView.class);
    target.vQts = Utils.findOptionalViewAsType(source, R.id.qts_input, "field 'vQts'", EditText.class);
    target.vQtsHint = Utils.findOptionalViewAsType(source, R.id.qts_hint, "field 'vQtsHint'", TextView.class);
    target.vGals = Utils.findOptionalViewAsType(source, R.id.gals_input, "field 'vGals'", EditText.class);
    target.vGalsHint = Utils.findOptionalViewAsType(source, R.id.gals_hint, "field 'vGalsHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared before the fields are nulled. A second unbind then
    // finds it null and throws instead of running again.
    VolumeConverterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor must be nulled here, fourteen in all. A field left out
    // would keep its view referenced after unbind.
    target.vMltrs = null;
    target.vMltrsHint = null;
    target.vM = null;
    target.vMHint = null;
    target.vOzs = null;
    target.vOzsHint = null;
    target.vPnts = null;
    target.vPntsHint = null;
    target.vCups = null;
    target.vCupsHint = null;
    target.vQts = null;
    target.vQtsHint = null;
    target.vGals = null;
    target.vGalsHint = null;
  }
}
