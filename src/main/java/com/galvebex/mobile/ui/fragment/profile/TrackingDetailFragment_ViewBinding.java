/*
 * Wires a TrackingDetailFragment to its inflated layout. The constructor finds the title, header
 * button and table views in source, stores them in the fragment's fields and hooks the header
 * button to onMoreClick. unbind undoes all of this, and can run only once per binding.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class TrackingDetailFragment_ViewBinding implements Unbinder {
    private TrackingDetailFragment target;

    private View headerButtonView;

    public TrackingDetailFragment_ViewBinding(final TrackingDetailFragment target, View source) {
        this.target = target;

        View view;
        target.vTitle = Utils.findOptionalViewAsType(source, R.id.vTitle, "field 'vTitle'", TextView.class);
        // The header button is required, so a layout without vHeaderButton fails here. The same
        // view also serves as the vLink field, cast to TextView.
        view = Utils.findRequiredView(source, R.id.vHeaderButton, "method 'onMoreClick'");
        target.vLink = Utils.castView(view, R.id.vHeaderButton, "field 'vLink'", TextView.class);
        // A reference to the button is kept here so unbind can still clear its click listener
        // after target has been set to null.
        headerButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreClick();
            }
        });
        target.vTable = Utils.findOptionalViewAsType(source, R.id.table, "field 'vTable'", TableLayout.class);
    }

    @Override
    public void unbind() {
        TrackingDetailFragment target = this.target;
        // A second unbind call throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTitle = null;
        target.vLink = null;
        target.vTable = null;

        headerButtonView.setOnClickListener(null);
        headerButtonView = null;
    }
}
