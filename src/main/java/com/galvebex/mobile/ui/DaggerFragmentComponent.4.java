package com.galvebex.mobile.ui;
import android.os.Bundle;

import com.galvebex.mobile.AppComponent;
import com.galvebex.mobile.ui.fragment.BaseAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.AddConsigneeFullDialog;
import com.galvebex.mobile.ui.fragment.ordering.AddConsigneeFullDialog_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.ContactInfoDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.ContactInfoDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.CreditCardFragment;
import com.galvebex.mobile.ui.fragment.ordering.CreditCardFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.ExportsBaseAddressFragment;
import com.galvebex.mobile.ui.fragment.ordering.ExportsBaseAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.ExportsFragment;
import com.galvebex.mobile.ui.fragment.ordering.ExportsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.GuestAddressFragment;
import com.galvebex.mobile.ui.fragment.ordering.GuestAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.NewShippingCostFragment;
import com.galvebex.mobile.ui.fragment.ordering.NewShippingCostFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.PaymentFragment;
import com.galvebex.mobile.ui.fragment.ordering.PaymentFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.ShipTypeHelpDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.ShipTypeHelpDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.ShippingCostFragment;
import com.galvebex.mobile.ui.fragment.ordering.ShippingCostFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds FragmentComponentImpl, which fills the injected fields of the ordering screens: the
 * fragments and the dialogs.
 */
public final class DaggerFragmentComponent {

  /**
   * Values come from two sources. Shared services come from appComponent, and per-component state
   * comes from the two providers. Each inject method takes the instance, sets its fields, and
   * returns that same instance.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Gives the arguments Bundle to the screens that take args. Its result is passed on without
     * checkNotNullFromComponent, so a null Bundle reaches the fragment unchanged.
     */
    private Provider<Bundle> argsProvider;

    /**
     * Only DkFragment subclasses ask for RuntimePermissions. The DkDialogFragment steps never call
     * this provider.
     */
    private Provider<RuntimePermissions> runtimePermissionsProvider;

    /**
     * Every value read from here goes through checkNotNullFromComponent, which throws
     * NullPointerException when the parent returns null. A missing service therefore fails at
     * injection time, not later inside the fragment.
     */
    private final AppComponent appComponent;

    /**
     * Base DkDialogFragment fields are set first, then the subclass's own fields. New fields
     * should keep this order so that base setters always run before subclass setters.
     */
    private ContactInfoDialogFragment injectContactInfoDialogFragment(
            ContactInfoDialogFragment instance) {
                DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
                DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
                DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
                DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
                ContactInfoDialogFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * Supertype fields go first: DkFragment, then ShippingCostFragment. The provider-backed values
     * are fetched by get() on every injection.
     */
    private ShippingCostFragment injectShippingCostFragment(
            ShippingCostFragment instance) {
                DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
                DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
                DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
                DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
                DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
                ShippingCostFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
                ShippingCostFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
                // tracker() is called a second time here. The fragment ends up holding a tracker
                // both in its DkFragment field and in this field, each set to whatever that call
                // returns.
                ShippingCostFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                ShippingCostFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
                ShippingCostFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
                // The args Bundle is set last and is not null-checked.
                ShippingCostFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * This has the same dependencies, in the same order, as injectShippingCostFragment. The only
     * difference is the target type.
     */
    private NewShippingCostFragment injectNewShippingCostFragment(
            NewShippingCostFragment instance) {
                DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
                DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
                DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
                DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
                DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
                NewShippingCostFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
                NewShippingCostFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
                // As in ShippingCostFragment, this is a second tracker() call that feeds a second
                // field.
                NewShippingCostFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                NewShippingCostFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
                NewShippingCostFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
                NewShippingCostFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * This dialog gets no RuntimePermissions, because only DkFragment steps set it.
     */
    private ShipTypeHelpDialogFragment injectShipTypeHelpDialogFragment(
            ShipTypeHelpDialogFragment instance) {
                DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
                DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
                DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
                DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
                ShipTypeHelpDialogFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
                // The dialog value comes from this component's own namedDialog(), not from
                // appComponent. It is not null-checked here.
                ShipTypeHelpDialogFragment_MembersInjector.injectMDialog(instance, namedDialog());
      return instance;
    }

    /**
     * The chain has three levels: DkFragment, then BaseAddressFragment, then GuestAddressFragment.
     * Each level's fields are set before the next level's.
     */
    private GuestAddressFragment injectGuestAddressFragment(
            GuestAddressFragment instance) {
                DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
                DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
                DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
                DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
                DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
                BaseAddressFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
                BaseAddressFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
                BaseAddressFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
                BaseAddressFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
                // Args are set here, before tracker and cart service. This differs from the
                // shipping screens, where args come last.
                GuestAddressFragment_MembersInjector.injectArgs(instance, argsProvider.get());
                GuestAddressFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                GuestAddressFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
                // errorHandler() is asked again. The same source fills both the DkFragment error
                // handler and this handler field.
                GuestAddressFragment_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      return instance;
    }

    /**
     * PaymentFragment takes no args Bundle. Besides the base fields, it only draws on
     * appComponent.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
                DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
                DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
                DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
                DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
                DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
                PaymentFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
                PaymentFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
                PaymentFragment_MembersInjector.injectCreditCardsService(instance, Preconditions.checkNotNullFromComponent(appComponent.creditCardsService()));
                PaymentFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      return instance;
    }

    /**
     * The fields set are the base DkFragment ones plus app, tracker and args.
     */
    private CreditCardFragment injectCreditCardFragment(
            CreditCardFragment instance) {
                DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
                DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
                DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
                DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
                DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
                CreditCardFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
                // This is the second tracker() call for this instance. It fills the subclass field
                // alongside the DkFragment one.
                CreditCardFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                CreditCardFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * This screen has the widest set of services in this component. It adds customer and
     * compliance services on top of cart and cache.
     */
    private ExportsFragment injectExportsFragment(ExportsFragment instance) {
                DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
                DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
                DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
                DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
                DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
                ExportsFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
                ExportsFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                // Args are set in the middle of the subclass steps, and the null checks on the
                // other values do not apply to them.
                ExportsFragment_MembersInjector.injectArgs(instance, argsProvider.get());
                ExportsFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
                ExportsFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
                ExportsFragment_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
                ExportsFragment_MembersInjector.injectCustomerComplianceService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerComplianceService()));
                ExportsFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      return instance;
    }

    /**
     * This dialog takes the args Bundle, unlike the other two dialogs here. A null from
     * argsProvider is passed through unchanged.
     */
    private AddConsigneeFullDialog injectAddConsigneeFullDialog(
            AddConsigneeFullDialog instance) {
                DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
                DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
                DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
                DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
                AddConsigneeFullDialog_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
                AddConsigneeFullDialog_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                AddConsigneeFullDialog_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
                // This uses namedDialog2(), a different method from the namedDialog() given to
                // ShipTypeHelpDialogFragment. Swapping the two changes which value each dialog's
                // mDialog field receives.
                AddConsigneeFullDialog_MembersInjector.injectMDialog(instance, namedDialog2());
                AddConsigneeFullDialog_MembersInjector.injectArgs(instance, argsProvider.get());
                AddConsigneeFullDialog_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
                AddConsigneeFullDialog_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
                AddConsigneeFullDialog_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * The order follows the chain DkFragment, then BaseAddressFragment, then
     * ExportsBaseAddressFragment. It repeats the BaseAddressFragment steps used for
     * GuestAddressFragment.
     */
    private ExportsBaseAddressFragment injectExportsBaseAddressFragment(
            ExportsBaseAddressFragment instance) {
                DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
                DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
                DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
                DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
                DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
                BaseAddressFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
                BaseAddressFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
                BaseAddressFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
                BaseAddressFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
                ExportsBaseAddressFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
                ExportsBaseAddressFragment_MembersInjector.injectArgs(instance, argsProvider.get());
                // orderingService is requested only here in this component.
                ExportsBaseAddressFragment_MembersInjector.injectOrderingService(instance, Preconditions.checkNotNullFromComponent(appComponent.orderingService()));
                // errorHandler() feeds a second field, mErrorHandler, next to the one set by
                // DkFragment.
                ExportsBaseAddressFragment_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      return instance;
    }
  }
}
