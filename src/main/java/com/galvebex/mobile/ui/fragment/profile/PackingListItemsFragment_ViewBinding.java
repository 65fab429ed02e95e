/*
 * The constructor finds the fragment's views in source and assigns them to the fragment. It
 * installs debounced click handlers on the two required buttons. The help view is kept only in
 * helpView and is never given to the fragment. The scan view is both assigned to
 * target.vScanButton and kept in scanButtonView, so unbind can still reach both listeners after
 * clearing the fragment's fields.
 */
package com.galvebex.mobile.ui.fragment.profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

/**
 * Binds the packing list's item list, scan button, message and title views and sends scan and help
 * clicks to onScanClick and onPackingListHelp. unbind may run only once; a second call throws.
 */
public final class PackingListItemsFragment_ViewBinding implements Unbinder {
    private PackingListItemsFragment target;

    /**
     * This holds the same view as target.vScanButton. It is kept here because unbind nulls the
     * fragment's copy before removing the listener.
     */
    private View scanButtonView;

    private View helpView;

    public PackingListItemsFragment_ViewBinding(final PackingListItemsFragment target, View source) {
        this.target = target;

        View view;
        target.vRecycler = Utils.findOptionalViewAsType(source, R.id.packing_list_item_recycler, "field 'vRecycler'", RecyclerView.class);
        // This uses a plain lookup, so the field stays null when complete_message is not in the
        // layout.
        target.vCompleteMessage = source.findViewById(R.id.complete_message);
        target.vScanButtonSection = source.findViewById(R.id.scan_button_section);
        // This lookup is required and throws when scan_button is missing. The message names
        // onScanClick so the failing binding is clear.
        view = Utils.findRequiredView(source, R.id.scan_button, "method 'onScanClick'");
        target.vScanButton = view;
        scanButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScanClick();
            }
        });
        target.vShipmentDate = Utils.findOptionalViewAsType(source, R.id.shipment_date, "field 'vShipmentDate'", TextView.class);
        target.vSecondaryTitle = Utils.findOptionalViewAsType(source, R.id.secondary_title, "field 'vSecondaryTitle'", TextView.class);
        // The help view must exist, or binding fails here. Only its click handler uses it.
        view = Utils.findRequiredView(source, R.id.packing_list_help, "method 'onPackingListHelp'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPackingListHelp();
            }
        });
    }

    @Override
    public void unbind() {
        PackingListItemsFragment target = this.target;
        // Clearing target first means a repeated unbind throws instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vRecycler = null;
        target.vCompleteMessage = null;
        target.vScanButtonSection = null;
        target.vScanButton = null;
        target.vShipmentDate = null;
        target.vSecondaryTitle = null;

        // Both listeners capture the fragment, so detaching them here is what releases it from
        // those views.
        scanButtonView.setOnClickListener(null);
        scanButtonView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
