/*
 * Wires views from an inflated layout into a PackingListsFragment's fields and hooks up one click
 * handler, then undoes it all on unbind. The constructor looks up four optional views and one
 * required button. A debounced click on that button calls onBackClicked on the fragment. unbind
 * clears those fields and the listener, and a second call throws IllegalStateException.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class PackingListsFragment_ViewBinding implements Unbinder {
    private PackingListsFragment target;

    /**
     * Kept apart from the fragment's vAlertButton so that unbind still holds the button and can
     * detach its listener.
     */
    private View alertButtonView;

    public PackingListsFragment_ViewBinding(final PackingListsFragment target, View source) {
        this.target = target;

        // Optional lookups leave a field null when its id is absent from the layout.
        target.vSecondaryTitle = Utils.findOptionalViewAsType(source, R.id.secondary_title, "field 'vSecondaryTitle'", TextView.class);
        target.vRecycler = Utils.findOptionalViewAsType(source, R.id.packing_lists_recycler, "field 'vRecycler'", RecyclerView.class);
        target.vAlert = Utils.findOptionalViewAsType(source, R.id.overlay, "field 'vAlert'", ViewGroup.class);
        target.vAlertMessage = Utils.findOptionalViewAsType(source, R.id.overlay_error_message, "field 'vAlertMessage'", TextView.class);
        View view;
        // This lookup is required and throws if R.id.overlay_error_button is missing. The error message names
        // onBackClicked.
        view = Utils.findRequiredView(source, R.id.overlay_error_button, "method 'onBackClicked'");
        target.vAlertButton = view;
        alertButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PackingListsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind throw.
        this.target = null;

        target.vSecondaryTitle = null;
        target.vRecycler = null;
        target.vAlert = null;
        target.vAlertMessage = null;
        target.vAlertButton = null;

        alertButtonView.setOnClickListener(null);
        alertButtonView = null;
    }
}
