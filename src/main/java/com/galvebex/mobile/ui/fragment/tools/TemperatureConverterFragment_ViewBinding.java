/*
 * Attaches a TemperatureConverterFragment to its layout by storing two input fields and routing
 * taps on the info view to onInfoClick. unbind later nulls both inputs and removes the listener.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class TemperatureConverterFragment_ViewBinding implements Unbinder {
  private TemperatureConverterFragment target;

  /**
   * Held separately so unbind can remove the listener; the fragment gets no field for this view.
   */
  private View infoView;

  /**
   * Both inputs are optional and stay null if the layout lacks them, while the info view is
   * required and its lookup throws if it is missing.
   */
  @UiThread
  public TemperatureConverterFragment_ViewBinding(final TemperatureConverterFragment target,
      View source) {
    this.target = target;

    target.vFahrenheit = Utils.findOptionalViewAsType(source, R.id.fahrenheit_input, "field 'vFahrenheit'", EditText.class);
    target.vCelsius = Utils.findOptionalViewAsType(source, R.id.celsius_input, "field 'vCelsius'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.info, "method 'onInfoClick'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInfoClick();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call has already set target to
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TemperatureConverterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFahrenheit = null;
    target.vCelsius = null;

    infoView.setOnClickListener(null);
    infoView = null;
  }
}
