/*
 * Ties AddConsigneeFullDialog's inputs to the views under a given root: three text fields report
 * each change to a dialog method, two buttons report debounced clicks, and four spinner and card
 * fields are optional. Each view that gets a listener is also kept in a field of this class,
 * beside its watcher where it has one, because unbind needs both to detach it after the dialog's
 * own fields are nulled. The constructor must run before unbind, and unbind may run once.
 */
package com.galvebex.mobile.ui.fragment.ordering;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

/**
 * Binds the consignee dialog's fields, its two button clicks and its three text-change handlers;
 * unbind undoes all of them.
 */
public final class AddConsigneeFullDialog_ViewBinding implements Unbinder {
  private AddConsigneeFullDialog target;

  /**
   * Holds the consignee_input view; its watcher is kept next to it for removal in unbind.
   */
  private View view7f0a00b8;

  private TextWatcher view7f0a00b8TextWatcher;

  private View view7f0a00b7;

  private TextWatcher view7f0a00b7TextWatcher;

  private View view7f0a005a;

  private View view7f0a00df;

  private View view7f0a006a;

  private TextWatcher view7f0a006aTextWatcher;

  public AddConsigneeFullDialog_ViewBinding(final AddConsigneeFullDialog target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each view must be copied to its field before the
    // next lookup overwrites it.
    View view;
    // Required lookup: a missing consignee_input throws here, and the cast below throws if it is
    // not an EditText.
    view = Utils.findRequiredView(source, R.id.consignee_input, "method 'onConsigneeText'");
    target.vConsignee = Utils.castView(view, R.id.consignee_input, "field 'vConsignee'", EditText.class);
    view7f0a00b8 = view;
    // Only onTextChanged forwards, passing the full current text; the before and after callbacks
    // do nothing.
    view7f0a00b8TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onConsigneeText(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00b8TextWatcher);
    view = Utils.findRequiredView(source, R.id.consignee_country, "method 'onCountryText'");
    // The view must be an AutoCompleteTextView, which is also a TextView, so the cast when adding
    // the watcher holds.
    target.vCountry = Utils.castView(view, R.id.consignee_country, "field 'vCountry'", AutoCompleteTextView.class);
    view7f0a00b7 = view;
    view7f0a00b7TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCountryText(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00b7TextWatcher);
    view = Utils.findRequiredView(source, R.id.add_save_consignee, "method 'onClickSaveAddConsignee'");
    // Stored as a plain View with no cast, so any view type may carry add_save_consignee.
    target.vPrimaryButton = view;
    view7f0a005a = view;
    // Debounced, so a rapid double tap does not run the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveAddConsignee();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "method 'onClickDelete'");
    target.vDeleteButton = view;
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    // Optional lookups: a missing spinner leaves the field null instead of throwing, so dialog
    // code must allow null here.
    target.vAppTypeSpinner = Utils.findOptionalViewAsType(source, R.id.app_type_spinner, "field 'vAppTypeSpinner'", Spinner.class);
    target.vAppSubtypeSpinner = Utils.findOptionalViewAsType(source, R.id.app_sub_type_spinner, "field 'vAppSubtypeSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.application_info, "method 'onAdditionalInfoText'");
    target.vApplicationInfo = Utils.castView(view, R.id.application_info, "field 'vApplicationInfo'", EditText.class);
    view7f0a006a = view;
    view7f0a006aTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAdditionalInfoText(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a006aTextWatcher);
    // The two cards are optional like the spinners and get no listeners, so unbind only nulls
    // them.
    target.vAppTypeCard = Utils.findOptionalViewAsType(source, R.id.app_type_card, "field 'vAppTypeCard'", CardView.class);
    target.vAppSubtypeCard = Utils.findOptionalViewAsType(source, R.id.app_type_subcard, "field 'vAppSubtypeCard'", CardView.class);
  }

  @Override
  public void unbind() {
    AddConsigneeFullDialog target = this.target;
    // target is nulled first, so a second unbind throws here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vConsignee = null;
    target.vCountry = null;
    target.vPrimaryButton = null;
    target.vDeleteButton = null;
    target.vAppTypeSpinner = null;
    target.vAppSubtypeSpinner = null;
    target.vApplicationInfo = null;
    target.vAppTypeCard = null;
    target.vAppSubtypeCard = null;

    ((TextView) view7f0a00b8).removeTextChangedListener(view7f0a00b8TextWatcher);
    // Removal uses the same watcher object that was added, so the listener is actually detached.
    view7f0a00b8TextWatcher = null;
    view7f0a00b8 = null;
    ((TextView) view7f0a00b7).removeTextChangedListener(view7f0a00b7TextWatcher);
    view7f0a00b7TextWatcher = null;
    view7f0a00b7 = null;
    // Click listeners are cleared by setting null, since each view holds only one.
    view7f0a005a.setOnClickListener(null);
    view7f0a005a = null;
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    ((TextView) view7f0a006a).removeTextChangedListener(view7f0a006aTextWatcher);
    view7f0a006aTextWatcher = null;
    view7f0a006a = null;
  }
}
