/*
 * Connects a CapacitanceConverterFragment to its layout. It looks up four EditText inputs, vPf,
 * vNf, vUf and vF, each paired with a TextView hint, and clears those eight fields again in
 * unbind.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class CapacitanceConverterFragment_ViewBinding implements Unbinder {
    private CapacitanceConverterFragment target;

    /**
     * No listeners are set and no views are kept here, so target is the only state and unbind has
     * nothing to detach.
     */
    public CapacitanceConverterFragment_ViewBinding(CapacitanceConverterFragment target,
                                                    View source) {
        this.target = target;

        // Every lookup is optional, so any of the eight fields stays null if its id is missing
        // from source.
        target.vPf = Utils.findOptionalViewAsType(source, R.id.pf_input, "field 'vPf'", EditText.class);
        target.vPfHint = Utils.findOptionalViewAsType(source, R.id.pf_hint, "field 'vPfHint'", TextView.class);
        target.vNf = Utils.findOptionalViewAsType(source, R.id.nf_input, "field 'vNf'", EditText.class);
        target.vNfHint = Utils.findOptionalViewAsType(source, R.id.nf_hint, "field 'vNfHint'", TextView.class);
        target.vUf = Utils.findOptionalViewAsType(source, R.id.uf_input, "field 'vUf'", EditText.class);
        target.vUfHint = Utils.findOptionalViewAsType(source, R.id.uf_hint, "field 'vUfHint'", TextView.class);
        target.vF = Utils.findOptionalViewAsType(source, R.id.f_input, "field 'vF'", EditText.class);
        target.vFHint = Utils.findOptionalViewAsType(source, R.id.f_hint, "field 'vFHint'", TextView.class);
    }

    @Override
    public void unbind() {
        CapacitanceConverterFragment target = this.target;
        // Once the binding is cleared, a second unbind call throws an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vPf = null;
        target.vPfHint = null;
        target.vNf = null;
        target.vNfHint = null;
        target.vUf = null;
        target.vUfHint = null;
        target.vF = null;
        target.vFHint = null;
    }
}
