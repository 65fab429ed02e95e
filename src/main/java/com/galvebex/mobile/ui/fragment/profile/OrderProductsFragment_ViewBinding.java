/*
 * The constructor looks up four views in source and assigns them to the fragment. It keeps the
 * header button view in a field of its own, so unbind can detach the click listener after the
 * fragment's reference to that view is cleared.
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
 * Binds the order products list, header button, spinner and count views and sends header button
 * clicks to copy. unbind may run only once; a second call throws.
 */
public final class OrderProductsFragment_ViewBinding implements Unbinder {
    private OrderProductsFragment target;

    private View headerButtonView;

    public OrderProductsFragment_ViewBinding(final OrderProductsFragment target, View source) {
        this.target = target;

        View view;
        // This view is optional: if it is missing from the layout, the field becomes null rather
        // than throwing.
        target.vRecycler = Utils.findOptionalViewAsType(source, R.id.order_detail_recycler, "field 'vRecycler'", RecyclerView.class);
        // This view is required: if it is missing, the lookup throws, and the message names the
        // copy method.
        view = Utils.findRequiredView(source, R.id.vHeaderButton, "method 'copy'");
        // vCopy and headerButtonView are the same view; castView throws if it is not a TextView.
        target.vCopy = Utils.castView(view, R.id.vHeaderButton, "field 'vCopy'", TextView.class);
        headerButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copy();
            }
        });
        // The plain findViewById call leaves vSpinner null when the view is absent.
        target.vSpinner = source.findViewById(R.id.vSpinner);
        target.vResultNumber = Utils.findOptionalViewAsType(source, R.id.vResultNumber, "field 'vResultNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderProductsFragment target = this.target;
        // this.target is cleared before the fields are, so a second unbind trips this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vRecycler = null;
        target.vCopy = null;
        target.vSpinner = null;
        target.vResultNumber = null;

        // Removing the listener drops the reference the click handler holds to the fragment.
        headerButtonView.setOnClickListener(null);
        headerButtonView = null;
    }
}
