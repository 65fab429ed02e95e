/*
 * Binds a LengthConverterFragment to its layout through ButterKnife. For each of eight units (km,
 * m, cm, mm, miles, yards, feet and inches), the constructor finds an EditText input and a
 * TextView hint by id in source and stores them in the fragment. unbind clears all sixteen fields.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class LengthConverterFragment_ViewBinding implements Unbinder {
  private LengthConverterFragment target;

  /**
   * The binding holds target until unbind, so the fragment stays reachable from this object while
   * bound.
   */
  public LengthConverterFragment_ViewBinding(LengthConverterFragment target, View source) {
    this.target = target;

    // A lookup gives null when source has no view with that id, so any of these fields can end up
    // null; a view of the wrong class makes ButterKnife throw with the quoted field name.
    target.vKm = Utils.findOptionalViewAsType(source, R.id.km_input, "field 'vKm'", EditText.class);
    target.vKmHint = Utils.findOptionalViewAsType(source, R.id.km_hint, "field 'vKmHint'", TextView.class);
    target.vM = Utils.findOptionalViewAsType(source, R.id.m_input, "field 'vM'", EditText.class);
    target.vMHint = Utils.findOptionalViewAsType(source, R.id.m_hint, "field 'vMHint'", TextView.class);
    target.vCm = Utils.findOptionalViewAsType(source, R.id.cm_input, "field 'vCm'", EditText.class);
    target.vCmHint = Utils.findOptionalViewAsType(source, R.id.cm_hint, "field 'vCmHint'", TextView.class);
    target.vMm = Utils.findOptionalViewAsType(source, R.id.mm_input, "field 'vMm'", EditText.class);
    target.vMmHint = Utils.findOptionalViewAsType(source, R.id.mm_hint, "field 'vMmHint'", TextView.class);
    target.vMiles = Utils.findOptionalViewAsType(source, R.id.miles_input, "field 'vMiles'", EditText.class);
    target.vMilesHint = Utils.findOptionalViewAsType(source, R.id.miles_hint, "field 'vMilesHint'", TextView.class);
    target.vYards = Utils.findOptionalViewAsType(source, R.id.yards_input, "field 'vYards'", EditText.class);
    target.vYardsHint = Utils.findOptionalViewAsType(source, R.id.yards_hint, "field 'vYardsHint'", TextView.class);
    target.vFeet = Utils.findOptionalViewAsType(source, R.id.feet_input, "field 'vFeet'", EditText.class);
    target.vFeetHint = Utils.findOptionalViewAsType(source, R.id.feet_hint, "field 'vFeetHint'", TextView.class);
    target.vInches = Utils.findOptionalViewAsType(source, R.id.inches_input, "field 'vInches'", EditText.class);
    target.vInchesHint = Utils.findOptionalViewAsType(source, R.id.inches_hint, "field 'vInchesHint'", TextView.class);
  }

  @Override
  public void unbind() {
    LengthConverterFragment target = this.target;
    // Calling unbind twice throws here, and the second call changes no field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means only one unbind can succeed.
    this.target = null;

    // Nulling the fields releases the fragment's references to these views, so it no longer holds
    // them after unbind.
    target.vKm = null;
    target.vKmHint = null;
    target.vM = null;
    target.vMHint = null;
    target.vCm = null;
    target.vCmHint = null;
    target.vMm = null;
    target.vMmHint = null;
    target.vMiles = null;
    target.vMilesHint = null;
    target.vYards = null;
    target.vYardsHint = null;
    target.vFeet = null;
    target.vFeetHint = null;
    target.vInches = null;
    target.vInchesHint = null;
  }
}
