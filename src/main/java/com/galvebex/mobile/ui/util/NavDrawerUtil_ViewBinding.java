/*
 * Binds the navigation drawer's views to a NavDrawerUtil with ButterKnife and routes each menu
 * item's click to one of its handler methods. The constructor looks up every view in the given
 * source view and stores it on the target. For clickable items it also keeps the view in a private
 * field so that unbind can later detach its listener. unbind may be called only once; afterwards
 * the target holds no view references and no item forwards clicks.
 */
package com.galvebex.mobile.ui.util;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class NavDrawerUtil_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NavDrawerUtil target;

  /**
   * Each of these private fields holds one clickable menu view from binding until unbind, only so
   * that its click listener can be removed; they stay non-null in between.
   */
  private View view7f0a0380;

  private View view7f0a0389;

  private View view7f0a037a;

  private View view7f0a038a;

  private View view7f0a0386;

  private View view7f0a0387;

  private View view7f0a0384;

  private View view7f0a0385;

  private View view7f0a0391;

  private View view7f0a037c;

  private View view7f0a0388;

  private View view7f0a038d;

  private View view7f0a037f;

  private View view7f0a038c;

  private View view7f0a038e;

  private View view7f0a0379;

  public NavDrawerUtil_ViewBinding(final NavDrawerUtil target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, and the description string names the
    // field or method in that error message.
    target.vDrawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'vDrawer'", DrawerLayout.class);
    // The optional lookup leaves vNavDrawer null when the layout has no nav_drawer view, so code
    // using it must check for null.
    target.vNavDrawer = Utils.findOptionalViewAsType(source, R.id.nav_drawer, "field 'vNavDrawer'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.nav_home, "method 'onHomeClick'");
    target.vHome = view;
    view7f0a0380 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // step has run on the main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so each view keeps the NavDrawerUtil reachable
        // until unbind removes the listener.
        target.onHomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_products, "method 'onProductsClick'");
    target.vProducts = view;
    view7f0a0389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_cart, "method 'onCartsClick'");
    target.vCarts = view;
    view7f0a037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCartsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_profile, "method 'onClickProfile'");
    target.vProfile = view;
    view7f0a038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProfile();
      }
    });
    // A plain findViewById lookup attaches no listener and yields null when the logged-in profile
    // section is absent from the layout.
    target.vProfileSection = source.findViewById(R.id.nav_profile_logged_in);
    view = Utils.findRequiredView(source, R.id.nav_order_history, "method 'onOrderHistoryClick'");
    target.vOrderHistory = view;
    view7f0a0386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_packing_lists, "method 'onPackingListsClick'");
    target.vPackingLists = view;
    view7f0a0387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPackingListsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_log_out, "method 'onLogOutClick'");
    target.vLogOut = view;
    view7f0a0384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_mylist, "method 'onMyListClick'");
    target.vMyList = view;
    view7f0a0385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_tools, "method 'onToolsClick'");
    // The tools item is stored in vCalculators, while its clicks go to onToolsClick.
    target.vCalculators = view;
    view7f0a0391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_datasheets, "method 'onDatasheetsClick'");
    target.vDataSheets = view;
    view7f0a037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDatasheetsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_part_trace, "method 'onPartTracingClick'");
    target.vPartTracing = view;
    view7f0a0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPartTracingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_settings, "method 'onSettingsClick'");
    target.vSettings = view;
    view7f0a038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingsClick();
      }
    });
    // The feedback item is stored in vContact and its clicks call onContactClick.
    view = Utils.findRequiredView(source, R.id.nav_feedback, "method 'onContactClick'");
    target.vContact = view;
    view7f0a037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_rate_app, "method 'onRateAppClick'");
    target.vRateApp = view;
    view7f0a038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRateAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_terms_and_cond, "method 'onTermsAndCondClick'");
    target.vTerms = view;
    view7f0a038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsAndCondClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_about, "method 'onAboutClick'");
    target.vAbout = view;
    view7f0a0379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutClick();
      }
    });
    // The test label section and its text view are looked up independently and are both optional,
    // so either may be null.
    target.vTestLabelSection = source.findViewById(R.id.nav_test_label);
    target.vTestLabel = Utils.findOptionalViewAsType(source, R.id.nav_test_label_text, "field 'vTestLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    NavDrawerUtil target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the check above trips on every later call.
    this.target = null;

    // Nulling the target's view fields lets the view hierarchy be released when the layout goes
    // away, even if the NavDrawerUtil object lives longer.
    target.vDrawer = null;
    target.vNavDrawer = null;
    target.vHome = null;
    target.vProducts = null;
    target.vCarts = null;
    target.vProfile = null;
    target.vProfileSection = null;
    target.vOrderHistory = null;
    target.vPackingLists = null;
    target.vLogOut = null;
    target.vMyList = null;
    target.vCalculators = null;
    target.vDataSheets = null;
    target.vPartTracing = null;
    target.vSettings = null;
    target.vContact = null;
    target.vRateApp = null;
    target.vTerms = null;
    target.vAbout = null;
    target.vTestLabelSection = null;
    target.vTestLabel = null;

    // Removing each listener drops the captured target reference held by the view; these fields
    // are non-null here because the constructor assigned every one of them before returning.
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
    view7f0a0389.setOnClickListener(null);
    view7f0a0389 = null;
    view7f0a037a.setOnClickListener(null);
    view7f0a037a = null;
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
    view7f0a0386.setOnClickListener(null);
    view7f0a0386 = null;
    view7f0a0387.setOnClickListener(null);
    view7f0a0387 = null;
    view7f0a0384.setOnClickListener(null);
    view7f0a0384 = null;
    view7f0a0385.setOnClickListener(null);
    view7f0a0385 = null;
    view7f0a0391.setOnClickListener(null);
    view7f0a0391 = null;
    view7f0a037c.setOnClickListener(null);
    view7f0a037c = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a038d.setOnClickListener(null);
    view7f0a038d = null;
    view7f0a037f.setOnClickListener(null);
    view7f0a037f = null;
    view7f0a038c.setOnClickListener(null);
    view7f0a038c = null;
    view7f0a038e.setOnClickListener(null);
    view7f0a038e = null;
    view7f0a0379.setOnClickListener(null);
    view7f0a0379 = null;
  }
}
