/*
 * Connects a ResistorColorCalculatorFragment to the views of an inflated layout and later detaches
 * it. The constructor looks up eighteen views by id and stores them in the fragment's fields,
 * connects the search button to onSearchResistorClick, and copies five strings from resources into
 * the fragment. unbind nulls the same eighteen view fields and removes the click listener, and it
 * may run only once per binding. The string fields are left in place after unbinding.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class ResistorColorCalculatorFragment_ViewBinding implements Unbinder {
  private ResistorColorCalculatorFragment target;

  /**
   * A second reference to the search button, kept so unbind can still remove its listener after
   * target.vSearch has already been set to null.
   */
  private View searchResistorView;

  /**
   * Must run on the main thread. Views looked up with findOptionalViewAsType are left null when
   * the layout has no such id, so the fragment has to null-check them. Only the search button is
   * required, and if it is missing its lookup throws an exception whose message names
   * onSearchResistorClick.
   */
  @UiThread
  public ResistorColorCalculatorFragment_ViewBinding(final ResistorColorCalculatorFragment target,
      View source) {
    this.target = target;

    target.vResistorOutput1 = Utils.findOptionalViewAsType(source, R.id.resistor_output_1, "field 'vResistorOutput1'", TextView.class);
    target.vResistorOutput2 = Utils.findOptionalViewAsType(source, R.id.resistor_output_2, "field 'vResistorOutput2'", TextView.class);
    target.vBandNumberSpinner = Utils.findOptionalViewAsType(source, R.id.band_spinner, "field 'vBandNumberSpinner'", Spinner.class);
    View view = Utils.findRequiredView(source, R.id.search_resistor_button, "method 'onSearchResistorClick'");
    target.vSearch = view;
    searchResistorView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // calls onSearchResistorClick only once. The anonymous class holds the final target parameter,
    // which keeps the fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchResistorClick();
      }
    });
    target.vBand1Spinner = Utils.findOptionalViewAsType(source, R.id.band_1_spinner, "field 'vBand1Spinner'", Spinner.class);
    target.vBand1Value = Utils.findOptionalViewAsType(source, R.id.band_1_value, "field 'vBand1Value'", TextView.class);
    target.vBand2Spinner = Utils.findOptionalViewAsType(source, R.id.band_2_spinner, "field 'vBand2Spinner'", Spinner.class);
    target.vBand2Value = Utils.findOptionalViewAsType(source, R.id.band_2_value, "field 'vBand2Value'", TextView.class);
    target.vBand3Spinner = Utils.findOptionalViewAsType(source, R.id.band_3_spinner, "field 'vBand3Spinner'", Spinner.class);
    target.vBand3Value = Utils.findOptionalViewAsType(source, R.id.band_3_value, "field 'vBand3Value'", TextView.class);
    target.vBand3Label = Utils.findOptionalViewAsType(source, R.id.band_3_label, "field 'vBand3Label'", TextView.class);
    target.vMultSpinner = Utils.findOptionalViewAsType(source, R.id.multiplier_spinner, "field 'vMultSpinner'", Spinner.class);
    target.vMultValue = Utils.findOptionalViewAsType(source, R.id.mult_band_value, "field 'vMultValue'", TextView.class);
    target.vTolSpinner = Utils.findOptionalViewAsType(source, R.id.tolerance_spinner, "field 'vTolSpinner'", Spinner.class);
    target.vTolValue = Utils.findOptionalViewAsType(source, R.id.tol_band_value, "field 'vTolValue'", TextView.class);
    target.vPpmSpinner = Utils.findOptionalViewAsType(source, R.id.ppm_spinner, "field 'vPpmSpinner'", Spinner.class);
    target.vPpmValue = Utils.findOptionalViewAsType(source, R.id.ppm_band_value, "field 'vPpmValue'", TextView.class);
    target.vPpmLabel = Utils.findOptionalViewAsType(source, R.id.ppm_band_label, "field 'vPpmLabel'", TextView.class);

    // The strings are read from the source view's context, so they follow that context's
    // configuration, such as its locale. They are read once here and are not refreshed later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.sPlusMinusSym = res.getString(R.string.PlusMinusSymbol);
    target.sOhmsSym = res.getString(R.string.OhmsSymbol);
    target.sFourBand = res.getString(R.string.fourBand);
    target.sFiveBand = res.getString(R.string.fiveBand);
    target.sSixBand = res.getString(R.string.sixBand);
  }

  /**
   * Clears the binding's own target reference before doing anything else, so a second call hits
   * the null check and throws IllegalStateException instead of touching a detached fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResistorColorCalculatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vResistorOutput1 = null;
    target.vResistorOutput2 = null;
    target.vBandNumberSpinner = null;
    target.vSearch = null;
    target.vBand1Spinner = null;
    target.vBand1Value = null;
    target.vBand2Spinner = null;
    target.vBand2Value = null;
    target.vBand3Spinner = null;
    target.vBand3Value = null;
    target.vBand3Label = null;
    target.vMultSpinner = null;
    target.vMultValue = null;
    target.vTolSpinner = null;
    target.vTolValue = null;
    target.vPpmSpinner = null;
    target.vPpmValue = null;
    target.vPpmLabel = null;

    // Removing the listener drops the button's reference to the anonymous listener and, through
    // it, to the fragment.
    searchResistorView.setOnClickListener(null);
    searchResistorView = null;
  }
}
