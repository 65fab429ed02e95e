package com.galvebex.mobile.ui;
import android.os.Bundle;

import com.galvebex.mobile.AppComponent;
import com.galvebex.mobile.ui.fragment.DatasheetDialogFragment;
import com.galvebex.mobile.ui.fragment.DatasheetDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.AddNewCartDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.AddNewCartDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.AddPartDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.CartFragment;
import com.galvebex.mobile.ui.fragment.ordering.CartFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.CartInfoDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.CartInfoDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.CartListFragment;
import com.galvebex.mobile.ui.fragment.ordering.CheckoutFragment;
import com.galvebex.mobile.ui.fragment.ordering.CheckoutFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.MPCheckoutFragment;
import com.galvebex.mobile.ui.fragment.ordering.MPCheckoutFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.OrderInfoDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment;
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.LeadTimeDialogFragment;
import com.galvebex.mobile.ui.fragment.product.LeadTimeDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.UpsellFragment;
import com.galvebex.mobile.ui.fragment.product.UpsellFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent {
  /**
   * Injects fragments with objects from the parent AppComponent and two providers held here. Every
   * AppComponent lookup happens when a fragment is injected, not when this class is built, so each
   * injection reflects what the app component returns at that moment.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final AppComponent appComponent;

    /**
     * Not final and read through get() on every injection of a DkFragment subclass. It must be
     * assigned before the first such call, or injection throws NullPointerException. Dialog
     * fragment injection never reads it.
     */
    private Provider<RuntimePermissions> runtimePermissionsProvider;

    /**
     * Same rule as runtimePermissionsProvider. Only the OrderSuccessDialogFragment,
     * CheckoutFragment and MPCheckoutFragment injections read it, each calling get() once per
     * injected instance.
     */
    private Provider<Bundle> argsProvider;

    /**
     * DkFragment's members are set first, then UpsellFragment's own. The same instance is returned
     * so a caller can inject and use it in one expression.
     */
    private UpsellFragment injectUpsellFragment(UpsellFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      // Each app component value passes through checkNotNullFromComponent, which throws
      // NullPointerException if the app component returned null. Fields assigned by earlier lines
      // stay assigned, so a failure midway leaves the fragment partly injected.
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      UpsellFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      UpsellFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      // tracker() is called a second time for UpsellFragment's own field. The base DkTracker field
      // and this one hold the same object only if the app component returns the same instance on
      // each call.
      UpsellFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      UpsellFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
      UpsellFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      UpsellFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      UpsellFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      return instance;
    }

    /**
     * Dialog fragments use DkDialogFragment's injector, which takes no RuntimePermissions. Unlike
     * the DkFragment path, this never touches runtimePermissionsProvider.
     */
    private DatasheetDialogFragment injectDatasheetDialogFragment(DatasheetDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DatasheetDialogFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      // tracker() is fetched again here, as in the other fragments that keep their own tracker
      // field alongside the base one.
      DatasheetDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DatasheetDialogFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    private FullscreenImageFragment injectFullscreenImageFragment(FullscreenImageFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      FullscreenImageFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      FullscreenImageFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * Needs a Locale and the product repository on top of the dialog base members. Both are
     * null-checked, so a null locale from the app component stops injection.
     */
    private LeadTimeDialogFragment injectLeadTimeDialogFragment(LeadTimeDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      LeadTimeDialogFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      LeadTimeDialogFragment_MembersInjector.injectProductRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.productRepository()));
      return instance;
    }

    private AddNewCartDialogFragment injectAddNewCartDialogFragment(AddNewCartDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      AddNewCartDialogFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      return instance;
    }

    /**
     * Receives only the DkDialogFragment base members; nothing specific to this fragment is
     * injected.
     */
    private AddPartDialogFragment injectAddPartDialogFragment(AddPartDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }

    private CartInfoDialogFragment injectCartInfoDialogFragment(CartInfoDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CartInfoDialogFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      return instance;
    }

    /**
     * Receives only the DkFragment base members, including RuntimePermissions from this
     * component's provider.
     */
    private CartListFragment injectCartListFragment(CartListFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }

    /**
     * Adds App, tracker, cart repository and locale helper, all from the app component and all
     * null-checked.
     */
    private CartFragment injectCartFragment(CartFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CartFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      CartFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      CartFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      CartFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      return instance;
    }

    private OrderSuccessDialogFragment injectOrderSuccessDialogFragment(
        OrderSuccessDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      // mResources comes from the app component and is null-checked like the base members.
      OrderSuccessDialogFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      // mDialog comes from this component's own namedDialog(), not from the app component, so it
      // skips the null check applied to the lines above.
      OrderSuccessDialogFragment_MembersInjector.injectMDialog(instance, namedDialog());
      // The Bundle from argsProvider is not null-checked, so whatever get() returns, null
      // included, is stored as is.
      OrderSuccessDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * The widest injection in this class: six base members plus eleven of its own. Any null among
     * the app component values aborts injection at that line.
     */
    private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CheckoutFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      CheckoutFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      CheckoutFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      CheckoutFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      CheckoutFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      CheckoutFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
      CheckoutFragment_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      CheckoutFragment_MembersInjector.injectOrderingService(instance, Preconditions.checkNotNullFromComponent(appComponent.orderingService()));
      CheckoutFragment_MembersInjector.injectCreditCardsService(instance, Preconditions.checkNotNullFromComponent(appComponent.creditCardsService()));
      // Args come from this component's provider rather than the app component. They are passed
      // through without a null check, unlike the neighbouring lines.
      CheckoutFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      CheckoutFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      CheckoutFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      return instance;
    }

    /**
     * Beyond the base members, only args are injected, taken unchecked from argsProvider.
     */
    private MPCheckoutFragment injectMPCheckoutFragment(MPCheckoutFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      MPCheckoutFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * Receives only the DkDialogFragment base members.
     */
    private OrderInfoDialogFragment injectOrderInfoDialogFragment(
        OrderInfoDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }
  }
}
