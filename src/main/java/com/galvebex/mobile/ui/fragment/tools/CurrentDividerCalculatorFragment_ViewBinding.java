/*
 * Binds a CurrentDividerCalculatorFragment to its layout. The current-source input and the current
 * table are looked up as optional views. The add and remove buttons are required and are wired to
 * onAddClick and onRemoveClick. Each button view is kept in two places, on the fragment and in
 * this binding, so unbind can detach the listeners after the fragment's fields are cleared.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class CurrentDividerCalculatorFragment_ViewBinding implements Unbinder {
    private CurrentDividerCalculatorFragment target;

    private View addButtonView;
    private View removeButtonView;

    public CurrentDividerCalculatorFragment_ViewBinding(
            final CurrentDividerCalculatorFragment target, View source) {
        this.target = target;

        // view is reused for both buttons, and each button is stored into its fields before the
        // variable is reassigned to the next lookup.
        View view;
        target.vCurrentSource = Utils.findOptionalViewAsType(source, R.id.current_source, "field 'vCurrentSource'", EditText.class);
        target.vCurrentTable = Utils.findOptionalViewAsType(source, R.id.current_table, "field 'vCurrentTable'", TableLayout.class);
        view = Utils.findRequiredView(source, R.id.add_button, "method 'onAddClick'");
        target.vAdd = view;
        addButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.remove_button, "method 'onRemoveClick'");
        // vRemove is assigned the plain View with no cast, so the fragment sees it only as a View.
        target.vRemove = view;
        removeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemoveClick();
            }
        });
    }

    @Override
    public void unbind() {
        CurrentDividerCalculatorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vCurrentSource = null;
        target.vCurrentTable = null;
        // Clearing vAdd and vRemove on the fragment does not detach the listeners. That happens
        // below, through the views kept in this binding.
        target.vAdd = null;
        target.vRemove = null;

        addButtonView.setOnClickListener(null);
        addButtonView = null;
        removeButtonView.setOnClickListener(null);
        removeButtonView = null;
    }
}
