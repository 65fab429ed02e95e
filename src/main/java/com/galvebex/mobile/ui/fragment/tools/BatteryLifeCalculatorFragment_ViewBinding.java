/*
 * Binds a BatteryLifeCalculatorFragment to its layout. Five optional lookups fill the capacity and
 * consumption inputs, their hints and the estimated-life text, and the required info view is wired
 * to onInfoClick. unbind clears those fields and the listener, and may run only once per binding.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class BatteryLifeCalculatorFragment_ViewBinding implements Unbinder {
    private BatteryLifeCalculatorFragment target;

    private View infoView;

    public BatteryLifeCalculatorFragment_ViewBinding(final BatteryLifeCalculatorFragment target,
                                                     View source) {
        this.target = target;

        View view;
        // Optional lookups leave a field null when the layout lacks that id, so the fragment has
        // to check these five fields before using them.
        target.vCapacity = Utils.findOptionalViewAsType(source, R.id.capacity_input, "field 'vCapacity'", EditText.class);
        target.vCapacityHint = Utils.findOptionalViewAsType(source, R.id.capacity_hint, "field 'vCapacityHint'", TextView.class);
        target.vConsumption = Utils.findOptionalViewAsType(source, R.id.consumption_input, "field 'vConsumption'", EditText.class);
        target.vConsumptionHint = Utils.findOptionalViewAsType(source, R.id.consumption_hint, "field 'vConsumptionHint'", TextView.class);
        target.vEstimatedLife = Utils.findOptionalViewAsType(source, R.id.estimated_life, "field 'vEstimatedLife'", TextView.class);
        // Unlike the inputs, the info view is required and is not stored on the fragment. Only
        // infoView in this binding keeps it, for use in unbind.
        view = Utils.findRequiredView(source, R.id.info, "method 'onInfoClick'");
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInfoClick();
            }
        });
    }

    @Override
    public void unbind() {
        BatteryLifeCalculatorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vCapacity = null;
        target.vCapacityHint = null;
        target.vConsumption = null;
        target.vConsumptionHint = null;
        target.vEstimatedLife = null;

        // The listener is cleared through infoView because the fragment holds no reference to that
        // view.
        infoView.setOnClickListener(null);
        infoView = null;
    }
}
