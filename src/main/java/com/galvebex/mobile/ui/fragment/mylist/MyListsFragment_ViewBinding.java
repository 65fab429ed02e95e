/*
 * Connects the back-arrow view in a MyListsFragment layout to the fragment's onBackClicked method,
 * and removes that link again in unbind, which may succeed only once.
 */
package com.galvebex.mobile.ui.fragment.mylist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.galvebex.mobile.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@SuppressWarnings("Convert2Diamond")
public final class MyListsFragment_ViewBinding implements Unbinder {
    private MyListsFragment target;

    private View view7f0a0086;

    @UiThread
    public MyListsFragment_ViewBinding(final MyListsFragment target, View source) {
        this.target = target;

        View view;
        // Throws if source holds no view with this id. The quoted text names the bound method in
        // that error.
        view = Utils.findRequiredView(source, R.id.btn_back_arrow, "method 'onBackClicked'");
        view7f0a0086 = view;
        // The debouncing listener ignores clicks arriving in quick succession, so a fast double
        // tap calls onBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyListsFragment target = this.target;
        // A second unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener captured target, so removing it is what releases the fragment from the view.
    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
  }
}
