package com.galvebex.mobile.ui;

import android.os.Bundle;

import com.galvebex.mobile.AppComponent;
import com.galvebex.mobile.ui.fragment.AddressManagerFragment;
import com.galvebex.mobile.ui.fragment.AddressManagerFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.BaseAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.MemberAddressFragment;
import com.galvebex.mobile.ui.fragment.MemberAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.FilterOrdersDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessFragment;
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.InvoiceDetailFragment;
import com.galvebex.mobile.ui.fragment.profile.InvoiceDetailFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.NotificationsDialogFragment;
import com.galvebex.mobile.ui.fragment.profile.NotificationsDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.OrderDetailFragment;
import com.galvebex.mobile.ui.fragment.profile.OrderDetailFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.OrderHistoryFragment;
import com.galvebex.mobile.ui.fragment.profile.OrderHistoryFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.OrderProductsFragment;
import com.galvebex.mobile.ui.fragment.profile.OrderProductsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.ProfileFragment;
import com.galvebex.mobile.ui.fragment.profile.ProfileFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder for the fragment-level component; the fragment injection logic lives in the nested
 * implementation.
 */
public final class DaggerFragmentComponent {
  /**
   * Builds fragments by copying bindings out of the parent AppComponent, plus two bindings owned
   * here: the argument Bundle and RuntimePermissions. Each inject method fills one fragment type
   * in place and returns the same instance it was given.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Every value read from this parent goes through checkNotNullFromComponent, which throws a
     * NullPointerException if the accessor returns null. A missing parent binding therefore fails
     * at injection time, not later inside the fragment.
     */
    private final AppComponent appComponent;

    /**
     * The Bundle comes from this component's own provider rather than the parent. Its result is
     * handed to the fragment as is, with no null check, so whatever the provider yields is what
     * the fragment sees. It is only read for fragment types that declare an args field.
     */
    private Provider<Bundle> argsProvider;

    /**
     * Read only by the DkFragment base path. Dialog fragments in this component never receive a
     * RuntimePermissions instance.
     */
    private Provider<RuntimePermissions> runtimePermissionsProvider;

    /**
     * Members are set base-class first, then subclass. The DkFragment fields come before
     * OrderSuccessFragment's own fields. A subclass setter that depends on a base field keeps
     * working only while that order holds.
     */
    private OrderSuccessFragment injectOrderSuccessFragment(OrderSuccessFragment instance) {
      // The provider is asked once per injection. Whether fragments share one instance depends on
      // how the provider is bound, not on this call.
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      OrderSuccessFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      OrderSuccessFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      OrderSuccessFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
      return instance;
    }

    /**
     * The tracker is supplied twice: once as the DkFragment base field and once as
     * ProfileFragment's own field. Each comes from a separate appComponent.tracker() call. The two
     * fields hold the same object only if that accessor returns one.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      // ProfileFragment adds eight fields of its own on top of the base six. None of them come
      // from this component's providers.
      ProfileFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      ProfileFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      ProfileFragment_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      ProfileFragment_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      ProfileFragment_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      ProfileFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      ProfileFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      ProfileFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      return instance;
    }

    /**
     * Dialog fragments go through DkDialogFragment's injector, which has five base fields.
     * RuntimePermissions is absent compared with the DkFragment path.
     */
    private NotificationsDialogFragment injectNotificationsDialogFragment(
        NotificationsDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      NotificationsDialogFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      // Pulls the Bundle from this component's provider, the same source the other args-taking
      // fragments use.
      NotificationsDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      NotificationsDialogFragment_MembersInjector.injectPreferencesService(instance, Preconditions.checkNotNullFromComponent(appComponent.preferencesService()));
      return instance;
    }

    /**
     * Base DkFragment fields are set first, then AddressManagerFragment's own. Unlike
     * MemberAddressFragment, it is not filled through BaseAddressFragment's injector.
     */
    private AddressManagerFragment injectAddressManagerFragment(
        AddressManagerFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      AddressManagerFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      AddressManagerFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      AddressManagerFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      AddressManagerFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
      AddressManagerFragment_MembersInjector.injectAddressService(instance, Preconditions.checkNotNullFromComponent(appComponent.addressService()));
      return instance;
    }

    /**
     * Three levels are filled in order: DkFragment, then BaseAddressFragment, then
     * MemberAddressFragment. Only cartService is specific to the last level.
     */
    private MemberAddressFragment injectMemberAddressFragment(MemberAddressFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      // The locale helper, app cache, input method manager and Gson are set through
      // BaseAddressFragment's injector. Any subclass of it relies on this block running.
      BaseAddressFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      BaseAddressFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      BaseAddressFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      BaseAddressFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      MemberAddressFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
      return instance;
    }

    /**
     * Receives only the five DkDialogFragment base fields. It has no args, services or runtime
     * permissions.
     */
    private FilterOrdersDialogFragment injectFilterOrdersDialogFragment(
        FilterOrdersDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }

    /**
     * Base six fields, then four order-history fields. There is no Bundle, so this fragment gets
     * no arguments through injection.
     */
    private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      OrderHistoryFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      // A second tracker reference alongside the base DkTracker field. Each comes from its own
      // accessor call.
      OrderHistoryFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      OrderHistoryFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      OrderHistoryFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      return instance;
    }

    /**
     * Base six fields, then eight fields of its own, including the argument Bundle and the
     * ordering service.
     */
    private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      OrderDetailFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      OrderDetailFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      OrderDetailFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      // The Bundle is fetched from the provider during each injection, not cached on this
      // component by this method.
      OrderDetailFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      OrderDetailFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      OrderDetailFragment_MembersInjector.injectOrderingService(instance, Preconditions.checkNotNullFromComponent(appComponent.orderingService()));
      OrderDetailFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      return instance;
    }

    /**
     * Same base block as the other order fragments, then six fields of its own, including args and
     * the ordering service.
     */
    private OrderProductsFragment injectOrderProductsFragment(OrderProductsFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      OrderProductsFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      OrderProductsFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      OrderProductsFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      OrderProductsFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      OrderProductsFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      OrderProductsFragment_MembersInjector.injectOrderingService(instance, Preconditions.checkNotNullFromComponent(appComponent.orderingService()));
      return instance;
    }

    /**
     * Base six fields, then seven fields of its own. Args are set last here, while
     * OrderDetailFragment sets them mid-list. No setter shown reads another field, so this order
     * is not relied on within this method.
     */
    private InvoiceDetailFragment injectInvoiceDetailFragment(InvoiceDetailFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      InvoiceDetailFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      InvoiceDetailFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      InvoiceDetailFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      InvoiceDetailFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      InvoiceDetailFragment_MembersInjector.injectOrderingService(instance, Preconditions.checkNotNullFromComponent(appComponent.orderingService()));
      InvoiceDetailFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      InvoiceDetailFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }
  }
}
