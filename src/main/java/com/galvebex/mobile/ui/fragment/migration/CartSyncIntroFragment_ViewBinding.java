/*
 * Connects a CartSyncIntroFragment to views under a root view: the constructor looks up and casts
 * each view into a fragment field and attaches debounced click listeners, and unbind reverses
 * every step, once only.
 */
package com.galvebex.mobile.ui.fragment.migration;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

/**
 * ButterKnife's binding for CartSyncIntroFragment: its four views and the two button clicks.
 */
public final class CartSyncIntroFragment_ViewBinding implements Unbinder {
  private CartSyncIntroFragment target;

  /**
   * Button views are kept here so unbind can remove their listeners even after the fragment's
   * fields are nulled.
   */
  private View primaryButton;

  private View secondaryButton;

  public CartSyncIntroFragment_ViewBinding(final CartSyncIntroFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a ScrollView, so a
    // layout mismatch fails at bind time.
    target.vScrollView = Utils.findRequiredViewAsType(source, R.id.vScrollView, "field 'vScrollView'", ScrollView.class);
    target.vIntroText = Utils.findRequiredViewAsType(source, R.id.intro_text, "field 'vIntroText'", TextView.class);
    primaryButton = Utils.findRequiredView(source, R.id.primary_button, "field 'vPrimaryButton' and method 'onClickPrimaryButton'");
    // The view is looked up once and reused for both the field cast and the listener.
    target.vPrimaryButton = Utils.castView(primaryButton, R.id.primary_button, "field 'vPrimaryButton'", TextView.class);
    primaryButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrimaryButton();
      }
    });
    secondaryButton = Utils.findRequiredView(source, R.id.secondary_button, "field 'vSecondaryButton' and method 'onClickSecondaryButton'");
    target.vSecondaryButton = Utils.castView(secondaryButton, R.id.secondary_button, "field 'vSecondaryButton'", TextView.class);
    secondaryButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSecondaryButton();
      }
    });
  }

  @Override
  public void unbind() {
    CartSyncIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.vScrollView = null;
    target.vIntroText = null;
    target.vPrimaryButton = null;
    target.vSecondaryButton = null;

    primaryButton.setOnClickListener(null);
    primaryButton = null;
    secondaryButton.setOnClickListener(null);
    secondaryButton = null;
  }
}
