/*
 * Fills the fields of the app's fragments and dialog fragments from three sources: an AppComponent
 * for app-wide objects, a FragmentModule for the activity, runtime permissions and the argument
 * Bundle, and a DialogModule for Dialog instances. A caller gets a Builder, supplies the modules
 * and the AppComponent, and calls build(), which returns a FragmentComponentImpl. Each public
 * inject overload forwards to a private injectX method. That method first runs the shared
 * DkFragment or DkDialogFragment member steps and then the type's own injector steps. The
 * RuntimePermissions and Bundle are memoized per component instance, while Dialogs and
 * AppComponent values are requested again on every injection.
 */
package com.galvebex.mobile.ui;

import android.app.Dialog;
import android.os.Bundle;

import com.galvebex.mobile.AppComponent;
import com.galvebex.mobile.ui.fragment.AddressManagerFragment;
import com.galvebex.mobile.ui.fragment.BaseAddressFragment;
import com.galvebex.mobile.ui.fragment.ContactFragment;
import com.galvebex.mobile.ui.fragment.CopyToCartDialogFragment;
import com.galvebex.mobile.ui.fragment.CountriesFragment;
import com.galvebex.mobile.ui.fragment.DatasheetDialogFragment;
import com.galvebex.mobile.ui.fragment.DatasheetListFragment;
import com.galvebex.mobile.ui.fragment.DkDialogFragment;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkFragment;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.FavoritesFragment;
import com.galvebex.mobile.ui.fragment.LogInFragment;
import com.galvebex.mobile.ui.fragment.MainFragment;
import com.galvebex.mobile.ui.fragment.MemberAddressFragment;
import com.galvebex.mobile.ui.fragment.RadioDialogFragment;
import com.galvebex.mobile.ui.fragment.SettingsFragment;
import com.galvebex.mobile.ui.fragment.SortByDialogFragment;
import com.galvebex.mobile.ui.fragment.VersionNoticeDialogFragment;
import com.galvebex.mobile.ui.fragment.VisualSearchResultFragment;
import com.galvebex.mobile.ui.fragment.migration.CartSyncInputFragment;
import com.galvebex.mobile.ui.fragment.migration.CartSyncIntroFragment;
import com.galvebex.mobile.ui.fragment.mylist.MyListAddItemFragment;
import com.galvebex.mobile.ui.fragment.mylist.MyListDetailViewFragment;
import com.galvebex.mobile.ui.fragment.mylist.MyListsFragment;
import com.galvebex.mobile.ui.fragment.mylist.MylistPartViewFragment;
import com.galvebex.mobile.ui.fragment.ordering.AddConsigneeFullDialog;
import com.galvebex.mobile.ui.fragment.ordering.AddNewCartDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.AddPartDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.CartFragment;
import com.galvebex.mobile.ui.fragment.ordering.CartInfoDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.CartListFragment;
import com.galvebex.mobile.ui.fragment.ordering.CheckoutFragment;
import com.galvebex.mobile.ui.fragment.ordering.ContactInfoDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.CreditCardFragment;
import com.galvebex.mobile.ui.fragment.ordering.ExportsBaseAddressFragment;
import com.galvebex.mobile.ui.fragment.ordering.ExportsFragment;
import com.galvebex.mobile.ui.fragment.ordering.FilterOrdersDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.GuestAddressFragment;
import com.galvebex.mobile.ui.fragment.ordering.MPCheckoutFragment;
import com.galvebex.mobile.ui.fragment.ordering.NewShippingCostFragment;
import com.galvebex.mobile.ui.fragment.ordering.OrderInfoDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessFragment;
import com.galvebex.mobile.ui.fragment.ordering.PaymentFragment;
import com.galvebex.mobile.ui.fragment.ordering.ShipTypeHelpDialogFragment;
import com.galvebex.mobile.ui.fragment.ordering.ShippingCostFragment;
import com.galvebex.mobile.ui.fragment.product.AddListToCartFragment;
import com.galvebex.mobile.ui.fragment.product.AddToMyListDialogFragment;
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment;
import com.galvebex.mobile.ui.fragment.product.LeadTimeDialogFragment;
import com.galvebex.mobile.ui.fragment.product.ProductCompareFragment;
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment;
import com.galvebex.mobile.ui.fragment.product.ProductListFragment;
import com.galvebex.mobile.ui.fragment.product.UpsellFragment;
import com.galvebex.mobile.ui.fragment.profile.AddPackingListsDialogFragment;
import com.galvebex.mobile.ui.fragment.profile.InvoiceDetailFragment;
import com.galvebex.mobile.ui.fragment.profile.NotificationsDialogFragment;
import com.galvebex.mobile.ui.fragment.profile.OrderDetailFragment;
import com.galvebex.mobile.ui.fragment.profile.OrderHistoryFragment;
import com.galvebex.mobile.ui.fragment.profile.OrderProductsFragment;
import com.galvebex.mobile.ui.fragment.profile.PackingListItemsFragment;
import com.galvebex.mobile.ui.fragment.profile.PackingListsFragment;
import com.galvebex.mobile.ui.fragment.profile.PricingHelpDialogFragment;
import com.galvebex.mobile.ui.fragment.profile.ProfileFragment;
import com.galvebex.mobile.ui.fragment.profile.RecoveryFragment;
import com.galvebex.mobile.ui.fragment.profile.TrackingDetailFragment;
import com.galvebex.mobile.ui.fragment.tools.BatteryLifeCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.CapacitanceConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.CurrentDividerCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.DecimalFractionConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.LedResistorCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.LengthConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.OhmsLawCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.PowerCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.PressureConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.ResistorColorCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.TemperatureConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.TimeConstantCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.ToolListFragment;
import com.galvebex.mobile.ui.fragment.tools.VoltageDividerCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.VolumeConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.WeightConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.WorkConverterFragment;
import com.galvebex.mobile.util.RuntimePermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import com.galvebex.mobile.tasks.TaskModule;
import com.galvebex.mobile.ui.fragment.AddressManagerFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.BaseAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ContactFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.CopyToCartDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.CountriesFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DatasheetDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DatasheetListFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.FavoritesFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.LogInFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.MemberAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.RadioDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.SettingsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.SortByDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.VersionNoticeDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.VisualSearchResultFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.migration.CartSyncInputFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.migration.CartSyncIntroFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.mylist.MyListAddItemFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.mylist.MyListDetailViewFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.mylist.MyListsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.mylist.MylistPartViewFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.AddConsigneeFullDialog_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.AddNewCartDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.CartFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.CartInfoDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.CheckoutFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.ContactInfoDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.CreditCardFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.ExportsBaseAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.ExportsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.GuestAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.MPCheckoutFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.NewShippingCostFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.PaymentFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.ShipTypeHelpDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.ordering.ShippingCostFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.AddListToCartFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.AddToMyListDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.LeadTimeDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.ProductListFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.UpsellFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.AddPackingListsDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.InvoiceDetailFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.NotificationsDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.OrderDetailFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.OrderHistoryFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.OrderProductsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.PackingListItemsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.PackingListsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.PricingHelpDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.ProfileFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.RecoveryFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.TrackingDetailFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.BatteryLifeCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.CapacitanceConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.CurrentDividerCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.DecimalFractionConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.LedResistorCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.LengthConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.OhmsLawCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.PowerCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.PressureConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.ResistorColorCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.TemperatureConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.TimeConstantCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.ToolListFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.VoltageDividerCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.VolumeConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.WeightConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.WorkConverterFragment_MembersInjector;

/**
 * Holds only the builder entry point; the constructor is private, so builder() is the only way to
 * obtain a component from this class.
 */
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  /**
   * Each call returns a new Builder with no modules set, so two callers never share half-filled
   * builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implementation whose inputs are fixed at construction: the three module and component fields
   * are final, and the two memoized providers are assigned once in initialize(). Every inject path
   * reads these same fields. Two fragments injected through one instance therefore share the
   * RuntimePermissions and the Bundle, while AppComponent accessors and the Dialog helpers are
   * called afresh for each injection.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Wrapped by DoubleCheck in initialize(), so the FragmentModule factory runs at most once per
     * component. The first get() from any DkFragment path creates the RuntimePermissions, and
     * every later injection through this instance receives that same object. No DkDialogFragment
     * path reads it, so a component that only injects dialogs never creates one.
     */
    private Provider<RuntimePermissions> runtimePermissionsProvider;

    /**
     * Memoized like runtimePermissionsProvider, so the Bundle from FragmentModule is fetched once
     * and then handed to every fragment that injects args through this component. If one instance
     * injected two different fragments, the second would receive the Bundle cached for the first.
     * Unlike the AppComponent values, its result is passed on without a null check.
     */
    private Provider<Bundle> argsProvider;

    /**
     * Source of all app-wide objects. The injectX methods call its accessors at injection time
     * instead of caching results here, so whether two fragments get the same object is decided by
     * AppComponent, not by this class.
     */
    private final AppComponent appComponent;

    /**
     * Read only by namedDialog() and namedDialog2(). It is never null here because Builder.build()
     * substitutes a new DialogModule when none was set.
     */
    private final DialogModule dialogModule;

    /**
     * Kept for the activity lookup in the two Dialog helpers. The memoized providers received the
     * same module directly in initialize() and do not read this field.
     */
    private final FragmentModule fragmentModule;

    /**
     * Stores the three inputs, then builds the providers. Because the constructor finishes before
     * the instance escapes build(), both providers are set before any inject call can run.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        DialogModule dialogModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.dialogModule = dialogModuleParam;
      this.fragmentModule = fragmentModuleParam;
      // initialize() reads its parameters rather than the fields, but they are the same objects
      // just assigned, so the providers and the Dialog helpers work from one FragmentModule.
      initialize(fragmentModuleParam, dialogModuleParam, appComponentParam);
    }

    /**
     * Produces the standard Dialog by passing the FragmentModule's activity to DialogModule's
     * dialog factory. Nothing is cached. RadioDialogFragment, OrderSuccessDialogFragment,
     * ShipTypeHelpDialogFragment, PricingHelpDialogFragment, AddPackingListsDialogFragment and
     * SortByDialogFragment each call it during their own injection, so whether they share a Dialog
     * depends only on DialogModule. The activity is read at injection time, not when the component
     * is built.
     */
    private Dialog namedDialog() {
      return DialogModule_DialogFactory.dialog(dialogModule,
          FragmentModule_ActivityFactory.activity(fragmentModule));
    }

    /**
     * Same activity lookup as namedDialog(), routed to DialogModule's full-screen factory instead.
     * Only the AddConsigneeFullDialog path calls it; swapping the two helpers there would give
     * that dialog the standard Dialog.
     */
    private Dialog namedDialog2() {
      return DialogModule_FullScreenDialogFactory.fullScreenDialog(dialogModule,
          FragmentModule_ActivityFactory.activity(fragmentModule));
    }

    /**
     * Builds the two component-scoped providers. DoubleCheck.provider wraps each factory so that
     * the first get() computes the value under double-checked locking and later calls return the
     * stored value, making the RuntimePermissions and the Bundle single instances for this
     * component. The DialogModule and AppComponent parameters are not used here, because their
     * values are requested on demand by the inject paths.
     */
    private void initialize(final FragmentModule fragmentModuleParam,
        final DialogModule dialogModuleParam, final AppComponent appComponentParam) {
      this.runtimePermissionsProvider = DoubleCheck.provider(FragmentModule_RuntimePermissionsFactory.create(fragmentModuleParam));
      this.argsProvider = DoubleCheck.provider(FragmentModule_ArgsFactory.create(fragmentModuleParam));
    }

    /**
     * Java picks the overload from the argument's static type. A subclass held in a DkFragment
     * variable therefore lands here and gets only the six base members, none of its own extras,
     * even when a more specific overload exists.
     */
    @Override
    public void inject(DkFragment fragment) {
      injectDkFragment(fragment);
    }

    /**
     * Same static-type rule as the DkFragment overload: any dialog fragment passed as
     * DkDialogFragment receives only the five base dialog members, with no Dialog, Bundle or
     * RuntimePermissions.
     */
    @Override
    public void inject(DkDialogFragment fragment) {
      injectDkDialogFragment(fragment);
    }

    /**
     * Reached for address screens typed as BaseAddressFragment. It fills the six base members plus
     * locale helper, cache, input method manager and Gson, but none of the Guest, Member or
     * Exports extras.
     */
    @Override
    public void inject(BaseAddressFragment fragment) {
      injectBaseAddressFragment(fragment);
    }

    /**
     * Leads to the dialog path that, besides the base members, takes a standard Dialog from
     * namedDialog() and the component's Bundle.
     */
    @Override
    public void inject(RadioDialogFragment fragment) {
      injectRadioDialogFragment(fragment);
    }

    /**
     * Fills eleven members on the login screen, including the session repository and the memoized
     * Bundle.
     */
    @Override
    public void inject(LogInFragment fragment) {
      injectLogInFragment(fragment);
    }

    /**
     * Fills eight members: the base six plus a locale helper and Resources.
     */
    @Override
    public void inject(CartSyncIntroFragment fragment) {
      injectCartSyncIntroFragment(fragment);
    }

    /**
     * Fills nine members, adding three cart- and customer-related dependencies to the base six.
     */
    @Override
    public void inject(CartSyncInputFragment fragment) {
      injectCartSyncInputFragment(fragment);
    }

    /**
     * Fills ten members and is the only path that receives the cookie jar.
     */
    @Override
    public void inject(RecoveryFragment fragment) {
      injectRecoveryFragment(fragment);
    }

    /**
     * Dialog path with ten members and no Dialog; it is the only place the offer repository is
     * injected.
     */
    @Override
    public void inject(CopyToCartDialogFragment fragment) {
      injectCopyToCartDialogFragment(fragment);
    }

    /**
     * Runs only the six base steps, so for a MainFragment the result is the same as the DkFragment
     * overload would give.
     */
    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Dialog path of seven members; it reads the Bundle but gets no DialogModule Dialog.
     */
    @Override
    public void inject(VersionNoticeDialogFragment fragment) {
      injectVersionNoticeDialogFragment(fragment);
    }

    /**
     * Fills fourteen members, the most of any product screen, including the search and history
     * repositories.
     */
    @Override
    public void inject(ProductListFragment fragment) {
      injectProductListFragment(fragment);
    }

    /**
     * Fills seven members; the extra one is the product service.
     */
    @Override
    public void inject(VisualSearchResultFragment fragment) {
      injectVisualSearchResultFragment(fragment);
    }

    /**
     * Only the six base members are set.
     */
    @Override
    public void inject(ProductCompareFragment fragment) {
      injectProductCompareFragment(fragment);
    }

    /**
     * Seven members: the base six and a locale helper.
     */
    @Override
    public void inject(ProductDetailFragment fragment) {
      injectProductDetailFragment(fragment);
    }

    /**
     * Thirteen members, mixing cart service, inflater and input method manager with the base six.
     */
    @Override
    public void inject(UpsellFragment fragment) {
      injectUpsellFragment(fragment);
    }

    /**
     * Dialog path of eight members with neither a Dialog nor a Bundle.
     */
    @Override
    public void inject(DatasheetDialogFragment fragment) {
      injectDatasheetDialogFragment(fragment);
    }

    /**
     * Eight members: the base six, app and tracker.
     */
    @Override
    public void inject(FullscreenImageFragment fragment) {
      injectFullscreenImageFragment(fragment);
    }

    /**
     * Seven members on the dialog path, including the product repository.
     */
    @Override
    public void inject(LeadTimeDialogFragment fragment) {
      injectLeadTimeDialogFragment(fragment);
    }

    /**
     * Six members: the base five dialog members and a cart repository.
     */
    @Override
    public void inject(AddNewCartDialogFragment fragment) {
      injectAddNewCartDialogFragment(fragment);
    }

    /**
     * Only the five base dialog members are set.
     */
    @Override
    public void inject(AddPartDialogFragment fragment) {
      injectAddPartDialogFragment(fragment);
    }

    /**
     * Same six-member shape as the new-cart dialog.
     */
    @Override
    public void inject(CartInfoDialogFragment fragment) {
      injectCartInfoDialogFragment(fragment);
    }

    /**
     * Only the six base members, unlike the cart screen that takes four more.
     */
    @Override
    public void inject(CartListFragment fragment) {
      injectCartListFragment(fragment);
    }

    /**
     * Ten members: base six plus app, tracker, cart repository and locale helper.
     */
    @Override
    public void inject(CartFragment fragment) {
      injectCartFragment(fragment);
    }

    /**
     * Eight-member dialog path that takes a standard Dialog and the Bundle.
     */
    @Override
    public void inject(OrderSuccessDialogFragment fragment) {
      injectOrderSuccessDialogFragment(fragment);
    }

    /**
     * Eighteen members, the largest set in this component.
     */
    @Override
    public void inject(CheckoutFragment fragment) {
      injectCheckoutFragment(fragment);
    }

    /**
     * Seven members: the base six and the Bundle.
     */
    @Override
    public void inject(MPCheckoutFragment fragment) {
      injectMPCheckoutFragment(fragment);
    }

    /**
     * Only the five base dialog members are set.
     */
    @Override
    public void inject(OrderInfoDialogFragment fragment) {
      injectOrderInfoDialogFragment(fragment);
    }

    /**
     * Six members: the base dialog five and Gson.
     */
    @Override
    public void inject(ContactInfoDialogFragment fragment) {
      injectContactInfoDialogFragment(fragment);
    }

    /**
     * Twelve members, ending with the Bundle.
     */
    @Override
    public void inject(ShippingCostFragment fragment) {
      injectShippingCostFragment(fragment);
    }

    /**
     * Twelve members in the same order as the older shipping-cost screen.
     */
    @Override
    public void inject(NewShippingCostFragment fragment) {
      injectNewShippingCostFragment(fragment);
    }

    /**
     * Seven-member dialog path with a standard Dialog and Resources.
     */
    @Override
    public void inject(ShipTypeHelpDialogFragment fragment) {
      injectShipTypeHelpDialogFragment(fragment);
    }

    /**
     * Fourteen members: the ten address-base steps plus four guest-specific ones.
     */
    @Override
    public void inject(GuestAddressFragment fragment) {
      injectGuestAddressFragment(fragment);
    }

    /**
     * Ten members, including the credit cards service.
     */
    @Override
    public void inject(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }

    /**
     * Nine members: the base six, app, tracker and Bundle.
     */
    @Override
    public void inject(CreditCardFragment fragment) {
      injectCreditCardFragment(fragment);
    }

    /**
     * Fourteen members, including the customer compliance service.
     */
    @Override
    public void inject(ExportsFragment fragment) {
      injectExportsFragment(fragment);
    }

    /**
     * Thirteen members and the only full-screen Dialog in this component.
     */
    @Override
    public void inject(AddConsigneeFullDialog dialog) {
      injectAddConsigneeFullDialog(dialog);
    }

    /**
     * Fourteen members: the ten address-base steps plus four exports-specific ones.
     */
    @Override
    public void inject(ExportsBaseAddressFragment fragment) {
      injectExportsBaseAddressFragment(fragment);
    }

    /**
     * Nine members: the base six, Gson, Bundle and cart service.
     */
    @Override
    public void inject(OrderSuccessFragment fragment) {
      injectOrderSuccessFragment(fragment);
    }

    /**
     * Fourteen members spanning session, customer and user services.
     */
    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * Eight-member dialog path with the preferences service.
     */
    @Override
    public void inject(NotificationsDialogFragment fragment) {
      injectNotificationsDialogFragment(fragment);
    }

    /**
     * Eleven members; it does not run the address-base steps.
     */
    @Override
    public void inject(AddressManagerFragment fragment) {
      injectAddressManagerFragment(fragment);
    }

    /**
     * Eleven members: the ten address-base steps and the cart service.
     */
    @Override
    public void inject(MemberAddressFragment fragment) {
      injectMemberAddressFragment(fragment);
    }

    /**
     * Only the five base dialog members are set.
     */
    @Override
    public void inject(FilterOrdersDialogFragment fragment) {
      injectFilterOrdersDialogFragment(fragment);
    }

    /**
     * Ten members, without a Bundle.
     */
    @Override
    public void inject(OrderHistoryFragment fragment) {
      injectOrderHistoryFragment(fragment);
    }

    /**
     * Thirteen members, including the ordering service and the Bundle.
     */
    @Override
    public void inject(OrderDetailFragment fragment) {
      injectOrderDetailFragment(fragment);
    }

    /**
     * Twelve members, including the ordering service and the Bundle.
     */
    @Override
    public void inject(OrderProductsFragment fragment) {
      injectOrderProductsFragment(fragment);
    }

    /**
     * Thirteen members, the same set as order detail in a different order.
     */
    @Override
    public void inject(InvoiceDetailFragment fragment) {
      injectInvoiceDetailFragment(fragment);
    }

    /**
     * Twelve members, reading tracker() and errorHandler() twice each.
     */
    @Override
    public void inject(TrackingDetailFragment fragment) {
      injectTrackingDetailFragment(fragment);
    }

    /**
     * Ten-member dialog path with a standard Dialog and the Bundle.
     */
    @Override
    public void inject(PricingHelpDialogFragment fragment) {
      injectPricingHelpDialogFragment(fragment);
    }

    /**
     * Nine-member dialog path with a standard Dialog and an inflater.
     */
    @Override
    public void inject(AddPackingListsDialogFragment fragment) {
      injectAddPackingListsDialogFragment(fragment);
    }

    /**
     * Nine members: the base six, locale, app and tracker.
     */
    @Override
    public void inject(PackingListsFragment fragment) {
      injectPackingListsFragment(fragment);
    }

    /**
     * Ten members: the packing-list set plus the Bundle.
     */
    @Override
    public void inject(PackingListItemsFragment fragment) {
      injectPackingListItemsFragment(fragment);
    }

    /**
     * Eleven members, including the preferences and user services.
     */
    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Ten members, including the session and cart repositories.
     */
    @Override
    public void inject(CountriesFragment fragment) {
      injectCountriesFragment(fragment);
    }

    /**
     * Eight members; the only path given the support service.
     */
    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }

    /**
     * Nine members: the base six, app, tracker and locale.
     */
    @Override
    public void inject(DatasheetListFragment fragment) {
      injectDatasheetListFragment(fragment);
    }

    /**
     * Eight members; the only path given the favorites service.
     */
    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    /**
     * Nine members: the base six, app, tracker and Resources.
     */
    @Override
    public void inject(ToolListFragment fragment) {
      injectToolListFragment(fragment);
    }

    /**
     * Eleven members, the tool pattern plus Gson.
     */
    @Override
    public void inject(ResistorColorCalculatorFragment fragment) {
      injectResistorColorCalculatorFragment(fragment);
    }

    /**
     * Ten members following the common tool shape with a pressure converter.
     */
    @Override
    public void inject(PressureConverterFragment fragment) {
      injectPressureConverterFragment(fragment);
    }

    /**
     * Ten members following the common tool shape with a battery-life calculator.
     */
    @Override
    public void inject(BatteryLifeCalculatorFragment fragment) {
      injectBatteryLifeCalculatorFragment(fragment);
    }

    /**
     * Ten members, with Resources injected first among the extras.
     */
    @Override
    public void inject(OhmsLawCalculatorFragment fragment) {
      injectOhmsLawCalculatorFragment(fragment);
    }

    /**
     * Ten members with the LED series resistor calculator.
     */
    @Override
    public void inject(LedResistorCalculatorFragment fragment) {
      injectLedResistorCalculatorFragment(fragment);
    }

    /**
     * Ten members following the tool shape with a temperature converter.
     */
    @Override
    public void inject(TemperatureConverterFragment fragment) {
      injectTemperatureConverterFragment(fragment);
    }

    /**
     * Ten members following the tool shape with a length converter.
     */
    @Override
    public void inject(LengthConverterFragment fragment) {
      injectLengthConverterFragment(fragment);
    }

    /**
     * Ten members following the tool shape with a weight converter.
     */
    @Override
    public void inject(WeightConverterFragment fragment) {
      injectWeightConverterFragment(fragment);
    }

    /**
     * Ten members following the tool shape with a time-constant calculator.
     */
    @Override
    public void inject(TimeConstantCalculatorFragment fragment) {
      injectTimeConstantCalculatorFragment(fragment);
    }

    /**
     * Ten members following the tool shape with a volume converter.
     */
    @Override
    public void inject(VolumeConverterFragment fragment) {
      injectVolumeConverterFragment(fragment);
    }

    /**
     * Ten members following the tool shape with a work converter.
     */
    @Override
    public void inject(WorkConverterFragment fragment) {
      injectWorkConverterFragment(fragment);
    }

    /**
     * Ten members following the tool shape with a capacitance converter.
     */
    @Override
    public void inject(CapacitanceConverterFragment fragment) {
      injectCapacitanceConverterFragment(fragment);
    }

    /**
     * Ten members; the object it takes through injectConverter comes from newPowerConverter().
     */
    @Override
    public void inject(PowerCalculatorFragment fragment) {
      injectPowerCalculatorFragment(fragment);
    }

    /**
     * Ten members following the tool shape with a decimal-fraction converter.
     */
    @Override
    public void inject(DecimalFractionConverterFragment fragment) {
      injectDecimalFractionConverterFragment(fragment);
    }

    /**
     * Eleven members, the tool pattern plus an inflater.
     */
    @Override
    public void inject(CurrentDividerCalculatorFragment fragment) {
      injectCurrentDividerCalculatorFragment(fragment);
    }

    /**
     * Ten members following the tool shape with a voltage-divider calculator.
     */
    @Override
    public void inject(VoltageDividerCalculatorFragment fragment) {
      injectVoltageDividerCalculatorFragment(fragment);
    }

    /**
     * Eight-member dialog path with the Bundle, Resources and a standard Dialog.
     */
    @Override
    public void inject(SortByDialogFragment fragment) {
      injectSortByDialogFragment(fragment);
    }

    /**
     * Seven members: the base six and the my-list service.
     */
    @Override
    public void inject(MyListsFragment fragment) {
      injectMyListsFragment(fragment);
    }

    /**
     * Seven-member dialog path with the my-list service and locale helper.
     */
    @Override
    public void inject(AddToMyListDialogFragment fragment) {
      injectAddToMyListDialogFragment(fragment);
    }

    /**
     * Ten members, including the Bundle and Gson.
     */
    @Override
    public void inject(MyListDetailViewFragment fragment) {
      injectMyListDetailViewFragment(fragment);
    }

    /**
     * Eight members: the base six, my-list service and locale helper.
     */
    @Override
    public void inject(MyListAddItemFragment fragment) {
      injectMyListAddItemFragment(fragment);
    }

    /**
     * Nine members: the base six, Bundle, Gson and my-list service.
     */
    @Override
    public void inject(MylistPartViewFragment fragment) {
      injectMylistPartViewFragment(fragment);
    }

    /**
     * Nine members, combining the my-list service and the cart repository.
     */
    @Override
    public void inject(AddListToCartFragment fragment) {
      injectAddListToCartFragment(fragment);
    }

    /**
     * Applies the six members every DkFragment path starts with, in a fixed order: the memoized
     * RuntimePermissions, then five AppComponent values, with tracker() stored as dkTracker. Each
     * AppComponent value passes through checkNotNullFromComponent, which throws
     * NullPointerException if the accessor returned null. The throw stops injection part-way and
     * leaves later fields unset. The instance is returned, but the public overload discards it.
     */
    private DkFragment injectDkFragment(DkFragment instance) {
      // Not null-checked: the value comes from this component's own memoized provider, not from
      // AppComponent.
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }

    /**
     * Dialog counterpart of the DkFragment path: the same five AppComponent values in the same
     * order, but no RuntimePermissions, because DkDialogFragment_MembersInjector is never given
     * one here. Every dialog path in this class begins with these five calls. A member added to
     * the dialog base type therefore needs a new step in each dialog method, not only here.
     */
    private DkDialogFragment injectDkDialogFragment(DkDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }

    /**
     * Runs the six DkFragment steps, then the four BaseAddressFragment ones, ten calls in all.
     * GuestAddressFragment, MemberAddressFragment and ExportsBaseAddressFragment repeat exactly
     * these ten calls before their own. A new BaseAddressFragment member reaches only the address
     * screens whose methods gain the matching call.
     */
    private BaseAddressFragment injectBaseAddressFragment(BaseAddressFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      // From here the calls go through BaseAddressFragment_MembersInjector. They come after the
      // DkFragment steps, so a null from localeHelper() throws only once the six base members are
      // already set.
      BaseAddressFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      BaseAddressFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      BaseAddressFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      BaseAddressFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * Five base dialog steps, then app, a Dialog from namedDialog() and the memoized Bundle, eight
     * calls. The Dialog is built during this call from the activity FragmentModule holds at that
     * moment.
     */
    private RadioDialogFragment injectRadioDialogFragment(RadioDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      RadioDialogFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      // namedDialog() is called here rather than stored, so each RadioDialogFragment injection
      // asks DialogModule for a Dialog again.
      RadioDialogFragment_MembersInjector.injectDialog(instance, namedDialog());
      RadioDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * Base six plus five of its own, eleven calls. tracker() is requested twice, once for the
     * inherited dkTracker and once for LogInFragment's tracker field; whether both receive one
     * object depends on how AppComponent scopes it. The Bundle comes from the shared memoized
     * provider.
     */
    private LogInFragment injectLogInFragment(LogInFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      LogInFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      LogInFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      // Second tracker() call in this method; its value is checked for null separately from the
      // dkTracker one above.
      LogInFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      LogInFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      LogInFragment_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      return instance;
    }

    /**
     * Base six, then a locale helper and Resources stored through injectMResources, eight calls.
     * No Bundle or Dialog is requested on this path.
     */
    private CartSyncIntroFragment injectCartSyncIntroFragment(CartSyncIntroFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CartSyncIntroFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      CartSyncIntroFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * Base six plus the customer service, session repository and cart repository, nine calls. Each
     * extra is null-checked like the base values, so a null from any of them throws and leaves the
     * members after it unset.
     */
    private CartSyncInputFragment injectCartSyncInputFragment(CartSyncInputFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CartSyncInputFragment_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      CartSyncInputFragment_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      CartSyncInputFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      return instance;
    }

    /**
     * Base six plus app, cookie jar, locale helper and the memoized Bundle, ten calls. cookieJar()
     * is read nowhere else in this component, so RecoveryFragment is the only type it reaches
     * through here.
     */
    private RecoveryFragment injectRecoveryFragment(RecoveryFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      RecoveryFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      RecoveryFragment_MembersInjector.injectCookieJar(instance, Preconditions.checkNotNullFromComponent(appComponent.cookieJar()));
      RecoveryFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      RecoveryFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * Dialog path with no Dialog injected: the five base dialog members, then app, a second
     * tracker() value, Gson, cart repository and offer repository, ten calls. offerRepository() is
     * read only in this method.
     */
    private CopyToCartDialogFragment injectCopyToCartDialogFragment(
        CopyToCartDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CopyToCartDialogFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      CopyToCartDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      CopyToCartDialogFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      CopyToCartDialogFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      CopyToCartDialogFragment_MembersInjector.injectOfferRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.offerRepository()));
      return instance;
    }

    /**
     * Only the six base steps run for MainFragment. The dedicated overload therefore produces the
     * same state as passing it through the DkFragment overload.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }

    /**
     * Dialog path adding app and the memoized Bundle, seven calls. Unlike RadioDialogFragment it
     * takes no Dialog from DialogModule, so namedDialog() is not called.
     */
    private VersionNoticeDialogFragment injectVersionNoticeDialogFragment(
        VersionNoticeDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      VersionNoticeDialogFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      VersionNoticeDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * Base six plus eight extras, fourteen calls: app, cache, tracker, locale, Bundle, Gson and
     * the search and history repositories. searchRepository() and historyRepository() are read
     * nowhere else in this component. A null from the Bundle provider is not caught here, while
     * every other value is null-checked.
     */
    private ProductListFragment injectProductListFragment(ProductListFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      ProductListFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      ProductListFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      ProductListFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      ProductListFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      ProductListFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      ProductListFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      ProductListFragment_MembersInjector.injectSearchRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.searchRepository()));
      ProductListFragment_MembersInjector.injectHistoryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.historyRepository()));
      return instance;
    }

    /**
     * Base six plus the product service, seven calls. productService() is read only in this
     * method.
     */
    private VisualSearchResultFragment injectVisualSearchResultFragment(
        VisualSearchResultFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      VisualSearchResultFragment_MembersInjector.injectProductService(instance, Preconditions.checkNotNullFromComponent(appComponent.productService()));
      return instance;
    }

    /**
     * Only the six base steps; no Bundle, Gson or product service is injected for the comparison
     * screen.
     */
    private ProductCompareFragment injectProductCompareFragment(ProductCompareFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }

    /**
     * Base six plus the locale helper, seven calls. No Bundle is injected, in contrast to
     * ProductListFragment.
     */
    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      ProductDetailFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      return instance;
    }

    /**
     * Base six plus seven extras, thirteen calls: app, locale helper, tracker, cart service, Gson,
     * layout inflater and input method manager. The cart service and inflater are fetched per
     * injection, so AppComponent decides whether this screen shares them with checkout or
     * shipping.
     */
    private UpsellFragment injectUpsellFragment(UpsellFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      UpsellFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      UpsellFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      UpsellFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      UpsellFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
      UpsellFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      UpsellFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      UpsellFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      return instance;
    }

    /**
     * Dialog path adding app, tracker and Gson, eight calls, with neither a Dialog nor a Bundle.
     */
    private DatasheetDialogFragment injectDatasheetDialogFragment(DatasheetDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DatasheetDialogFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DatasheetDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DatasheetDialogFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * Base six plus app and tracker, eight calls; tracker() is therefore read twice.
     */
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
     * Dialog path adding locale and the product repository, seven calls. productRepository() is
     * read only in this method.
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

    /**
     * Dialog path plus the cart repository, six calls. The cart repository is fetched from
     * AppComponent on each injection, so sharing with the cart screens depends on AppComponent.
     */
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
     * Only the five base dialog members, the same result the DkDialogFragment overload would give.
     */
    private AddPartDialogFragment injectAddPartDialogFragment(AddPartDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }

    /**
     * Same shape as the new-cart dialog: five base dialog members then the cart repository, six
     * calls.
     */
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
     * Only the six base steps, although CartFragment, on the same cart flow, takes app, tracker,
     * cart repository and locale helper as well.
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
     * Base six plus app, tracker, cart repository and locale helper, ten calls. tracker() is read
     * twice: once for dkTracker and once for CartFragment's own field.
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

    /**
     * Dialog path adding Resources, a Dialog from namedDialog() and the Bundle, eight calls. The
     * Dialog lands in mDialog and the Resources in mResources.
     */
    private OrderSuccessDialogFragment injectOrderSuccessDialogFragment(
        OrderSuccessDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      OrderSuccessDialogFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      OrderSuccessDialogFragment_MembersInjector.injectMDialog(instance, namedDialog());
      OrderSuccessDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * Largest path in this component: base six plus twelve extras, eighteen calls. The cart,
     * customer, ordering and credit cards services are injected side by side with the cart
     * repository. A null from any accessor throws mid-way and leaves later members, such as the
     * inflater and cart repository, unset.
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
      // The Bundle is inserted between the service calls; because it comes from the memoized
      // provider, it is the same Bundle any earlier fragment injected by this component received.
      CheckoutFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      CheckoutFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      CheckoutFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      return instance;
    }

    /**
     * Base six plus only the Bundle, seven calls, in contrast to CheckoutFragment's twelve extras.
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
     * Only the five base dialog members; no Dialog, Bundle or service is injected.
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

    /**
     * Dialog path plus Gson, six calls; no Dialog is requested.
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
     * Base six plus app, locale helper, tracker, cart service, inflater and the Bundle, twelve
     * calls. tracker() is read twice on this path.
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
                ShippingCostFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                ShippingCostFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
                ShippingCostFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
                ShippingCostFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * Same six extras in the same order as ShippingCostFragment, twelve calls. The two methods
     * call different injector classes, so a member added to one shipping screen needs its own step
     * in the other method as well.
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
                NewShippingCostFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                NewShippingCostFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
                NewShippingCostFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
                NewShippingCostFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * Dialog path adding Resources and a standard Dialog from namedDialog(), seven calls. No
     * Bundle is injected.
     */
    private ShipTypeHelpDialogFragment injectShipTypeHelpDialogFragment(
            ShipTypeHelpDialogFragment instance) {
                DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
                DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
                DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
                DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
                ShipTypeHelpDialogFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
                ShipTypeHelpDialogFragment_MembersInjector.injectMDialog(instance, namedDialog());
      return instance;
    }

    /**
     * The ten address-base calls, then the Bundle, tracker, cart service and errorHandler again
     * into the handler field, fourteen calls. errorHandler() is read twice and tracker() twice,
     * each value null-checked on its own.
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
                GuestAddressFragment_MembersInjector.injectArgs(instance, argsProvider.get());
                GuestAddressFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                GuestAddressFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
                // errorHandler() is requested again for GuestAddressFragment's own handler field,
                // separate from the DkFragment errorHandler set earlier in this method.
                GuestAddressFragment_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      return instance;
    }

    /**
     * Base six plus locale, Gson, credit cards service and locale helper, ten calls. The credit
     * cards service also reaches CheckoutFragment, each through its own AppComponent call.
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
     * Base six plus app, tracker and the Bundle, nine calls.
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
                CreditCardFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                CreditCardFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * Base six plus eight extras, fourteen calls. customerComplianceService() is read only in this
     * method, and the cart and customer services are fetched here independently of
     * CheckoutFragment.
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
                ExportsFragment_MembersInjector.injectArgs(instance, argsProvider.get());
                ExportsFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
                ExportsFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
                ExportsFragment_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
                ExportsFragment_MembersInjector.injectCustomerComplianceService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerComplianceService()));
                ExportsFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      return instance;
    }

    /**
     * Only path using namedDialog2(), so it receives the full-screen Dialog rather than the
     * standard one. Five base dialog members, then locale helper, tracker, Resources, the Dialog,
     * the Bundle, input method manager, cache and Gson, thirteen calls.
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
                // namedDialog2(), not namedDialog(), gives this dialog DialogModule's full-screen
                // variant.
                AddConsigneeFullDialog_MembersInjector.injectMDialog(instance, namedDialog2());
                AddConsigneeFullDialog_MembersInjector.injectArgs(instance, argsProvider.get());
                AddConsigneeFullDialog_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
                AddConsigneeFullDialog_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
                AddConsigneeFullDialog_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * The ten address-base calls plus Resources, the Bundle, the ordering service and
     * errorHandler() again as mErrorHandler, fourteen calls.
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
                ExportsBaseAddressFragment_MembersInjector.injectOrderingService(instance, Preconditions.checkNotNullFromComponent(appComponent.orderingService()));
                // A second errorHandler() read, separate from the one stored by the DkFragment
                // step above.
                ExportsBaseAddressFragment_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      return instance;
    }

    /**
     * Base six plus Gson, the Bundle and the cart service, nine calls.
     */
    private OrderSuccessFragment injectOrderSuccessFragment(OrderSuccessFragment instance) {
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
     * Base six plus eight extras, fourteen calls. userService() is also injected into
     * SettingsFragment, and sessionRepository() also into LogInFragment, CartSyncInputFragment and
     * CountriesFragment, each through separate AppComponent calls.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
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
     * Dialog path adding app, the Bundle and the preferences service, eight calls.
     * SettingsFragment also receives a preferences service.
     */
    private NotificationsDialogFragment injectNotificationsDialogFragment(
        NotificationsDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      NotificationsDialogFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      NotificationsDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      NotificationsDialogFragment_MembersInjector.injectPreferencesService(instance, Preconditions.checkNotNullFromComponent(appComponent.preferencesService()));
      return instance;
    }

    /**
     * Base six plus app, Gson, locale helper, cart service and address service, eleven calls. This
     * path runs none of the BaseAddressFragment steps, and addressService() is read only in this
     * method.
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
     * The ten address-base calls plus the cart service, eleven calls.
     */
    private MemberAddressFragment injectMemberAddressFragment(MemberAddressFragment instance) {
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
      MemberAddressFragment_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
      return instance;
    }

    /**
     * Only the five base dialog members; filter state has to reach the dialog by some route other
     * than this component's Bundle.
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
     * Base six plus app, tracker, locale and input method manager, ten calls. No Bundle is
     * injected here, unlike the order detail and order products screens.
     */
    private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      OrderHistoryFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      OrderHistoryFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      OrderHistoryFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      OrderHistoryFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      return instance;
    }

    /**
     * Base six plus app, tracker, locale, the Bundle, Gson, ordering service and inflater,
     * thirteen calls.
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
      OrderDetailFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      OrderDetailFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      OrderDetailFragment_MembersInjector.injectOrderingService(instance, Preconditions.checkNotNullFromComponent(appComponent.orderingService()));
      OrderDetailFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      return instance;
    }

    /**
     * Base six plus app, tracker, locale, Gson, the Bundle and ordering service, twelve calls. It
     * is the order detail set without the inflater.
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
     * Base six plus seven extras, thirteen calls. It receives the same members as
     * OrderDetailFragment, but sets the Bundle last.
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

    /**
     * Base six plus tracker, Resources, errorHandler as mErrorHandler, inflater, the Bundle and
     * Gson, twelve calls. tracker() and errorHandler() are each read twice, once for the
     * DkFragment field and once for this fragment's own.
     */
    private TrackingDetailFragment injectTrackingDetailFragment(
        TrackingDetailFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      TrackingDetailFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      TrackingDetailFragment_MembersInjector.injectMResources(
          instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      TrackingDetailFragment_MembersInjector.injectMErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      TrackingDetailFragment_MembersInjector.injectInflater(
          instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      TrackingDetailFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      TrackingDetailFragment_MembersInjector.injectGson(
          instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * Dialog path adding app, the Bundle, tracker, a standard Dialog and Resources, ten calls.
     * tracker() is read twice.
     */
    private PricingHelpDialogFragment injectPricingHelpDialogFragment(
        PricingHelpDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      PricingHelpDialogFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      PricingHelpDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      PricingHelpDialogFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      PricingHelpDialogFragment_MembersInjector.injectMDialog(instance, namedDialog());
      PricingHelpDialogFragment_MembersInjector.injectMResources(
          instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * Dialog path adding app, locale, a standard Dialog and the inflater, nine calls; no Bundle is
     * injected.
     */
    private AddPackingListsDialogFragment injectAddPackingListsDialogFragment(
        AddPackingListsDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      AddPackingListsDialogFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      AddPackingListsDialogFragment_MembersInjector.injectLocale(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      AddPackingListsDialogFragment_MembersInjector.injectMDialog(instance, namedDialog());
      AddPackingListsDialogFragment_MembersInjector.injectInflater(
          instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      return instance;
    }

    /**
     * Base six plus locale, app and tracker, nine calls.
     */
    private PackingListsFragment injectPackingListsFragment(PackingListsFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      PackingListsFragment_MembersInjector.injectLocale(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      PackingListsFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      PackingListsFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * Same three extras in the same order as PackingListsFragment, plus the Bundle, ten calls.
     */
    private PackingListItemsFragment injectPackingListItemsFragment(
        PackingListItemsFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      PackingListItemsFragment_MembersInjector.injectLocale(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      PackingListItemsFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      PackingListItemsFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      PackingListItemsFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * Base six plus tracker, cache, cart repository, preferences service and user service, eleven
     * calls. Each is null-checked as it is set, in this order.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      SettingsFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      SettingsFragment_MembersInjector.injectAppCache(
          instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      SettingsFragment_MembersInjector.injectCartRepository(
          instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      SettingsFragment_MembersInjector.injectPreferencesService(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferencesService()));
      SettingsFragment_MembersInjector.injectUserService(
          instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      return instance;
    }

    /**
     * Base six plus app, cache, session repository and cart repository, ten calls.
     */
    private CountriesFragment injectCountriesFragment(CountriesFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CountriesFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      CountriesFragment_MembersInjector.injectAppCache(
          instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      CountriesFragment_MembersInjector.injectSessionRepository(
          instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      CountriesFragment_MembersInjector.injectCartRepository(
          instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      return instance;
    }

    /**
     * Base six plus the locale helper and the support service, eight calls. supportService() is
     * read only in this method.
     */
    private ContactFragment injectContactFragment(ContactFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      ContactFragment_MembersInjector.injectLocaleHelper(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      ContactFragment_MembersInjector.injectSupportService(
          instance, Preconditions.checkNotNullFromComponent(appComponent.supportService()));
      return instance;
    }

    /**
     * Base six plus app, tracker and locale, nine calls.
     */
    private DatasheetListFragment injectDatasheetListFragment(DatasheetListFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DatasheetListFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DatasheetListFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DatasheetListFragment_MembersInjector.injectLocale(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * Base six plus the favorites service and locale, eight calls. favoritesService() is read only
     * in this method.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      FavoritesFragment_MembersInjector.injectFavoritesService(
          instance, Preconditions.checkNotNullFromComponent(appComponent.favoritesService()));
      FavoritesFragment_MembersInjector.injectLocale(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * Base six plus app, tracker and Resources, nine calls.
     */
    private ToolListFragment injectToolListFragment(ToolListFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      ToolListFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      ToolListFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      ToolListFragment_MembersInjector.injectMResources(
          instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * Base six plus Resources, locale, tracker, a calculator and Gson, eleven calls. It is the
     * only tool path that takes Gson.
     */
    private ResistorColorCalculatorFragment injectResistorColorCalculatorFragment(
        ResistorColorCalculatorFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      ResistorColorCalculatorFragment_MembersInjector.injectMResources(
          instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      ResistorColorCalculatorFragment_MembersInjector.injectLocale(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      ResistorColorCalculatorFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      // The calculator comes from newResistorCalculator(), called once for each injection of this
      // fragment.
      ResistorColorCalculatorFragment_MembersInjector.injectCalculator(
          instance, Preconditions.checkNotNullFromComponent(
              appComponent.newResistorCalculator()));
      ResistorColorCalculatorFragment_MembersInjector.injectGson(
          instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

        /**
         * Common tool shape, ten calls: the base six, then locale, tracker, the tool object from
         * AppComponent, and Resources. Here the tool object comes from newPressureConverter().
         */
        private PressureConverterFragment injectPressureConverterFragment(PressureConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            PressureConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            PressureConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            PressureConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newPressureConverter()));
            PressureConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Common tool shape, ten calls, with the calculator taken from newBatteryLifeCalculator().
         */
        private BatteryLifeCalculatorFragment injectBatteryLifeCalculatorFragment(BatteryLifeCalculatorFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            BatteryLifeCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            BatteryLifeCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                BatteryLifeCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newBatteryLifeCalculator()));
            BatteryLifeCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Same four extras as the other calculators, but Resources is set first, before locale,
         * tracker and the calculator from newOhmsLawCalculator(), ten calls.
         */
        private OhmsLawCalculatorFragment injectOhmsLawCalculatorFragment(OhmsLawCalculatorFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            OhmsLawCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            OhmsLawCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            OhmsLawCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                OhmsLawCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newOhmsLawCalculator()));
            return instance;
        }

        /**
         * Common tool shape, ten calls; the calculator comes from
         * newLedSeriesResistorCalculator().
         */
        private LedResistorCalculatorFragment injectLedResistorCalculatorFragment(LedResistorCalculatorFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            LedResistorCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            LedResistorCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
                LedResistorCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newLedSeriesResistorCalculator()));
            LedResistorCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Common tool shape, ten calls; the converter comes from newTemperatureConverter().
         */
        private TemperatureConverterFragment injectTemperatureConverterFragment(TemperatureConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            TemperatureConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            TemperatureConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            TemperatureConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newTemperatureConverter()));
            TemperatureConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Common tool shape, ten calls; the converter comes from newLengthConverter().
         */
        private LengthConverterFragment injectLengthConverterFragment(LengthConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            LengthConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            LengthConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            LengthConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newLengthConverter()));
            LengthConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Common tool shape, ten calls; the converter comes from newWeightConverter().
         */
        private WeightConverterFragment injectWeightConverterFragment(WeightConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            WeightConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            WeightConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            WeightConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newWeightConverter()));
            WeightConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Common tool shape, ten calls; the calculator comes from newTimeConstantCalculator().
         */
        private TimeConstantCalculatorFragment injectTimeConstantCalculatorFragment(TimeConstantCalculatorFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            TimeConstantCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            TimeConstantCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            TimeConstantCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newTimeConstantCalculator()));
            TimeConstantCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Common tool shape, ten calls; the converter comes from newVolumeConverter().
         */
        private VolumeConverterFragment injectVolumeConverterFragment(VolumeConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            VolumeConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            VolumeConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            VolumeConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newVolumeConverter()));
            VolumeConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Common tool shape, ten calls; the converter comes from newWorkConverter().
         */
        private WorkConverterFragment injectWorkConverterFragment(WorkConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            WorkConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            WorkConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            WorkConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newWorkConverter()));
            WorkConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }

        /**
         * Common tool shape, ten calls; the converter comes from newCapacitanceConverter().
         */
        private CapacitanceConverterFragment injectCapacitanceConverterFragment(CapacitanceConverterFragment instance) {
            DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
            DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
            DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
            DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
            CapacitanceConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
            CapacitanceConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
            CapacitanceConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newCapacitanceConverter()));
            CapacitanceConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
            return instance;
        }


    /**
     * Common tool shape, ten calls. The tool object is stored through injectConverter and comes
     * from newPowerConverter().
     */
    private PowerCalculatorFragment injectPowerCalculatorFragment(
        PowerCalculatorFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      PowerCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      PowerCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      PowerCalculatorFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newPowerConverter()));
      PowerCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * Common tool shape, ten calls; the converter comes from newDecimalFractionConverter().
     */
    private DecimalFractionConverterFragment injectDecimalFractionConverterFragment(
        DecimalFractionConverterFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DecimalFractionConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DecimalFractionConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DecimalFractionConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newDecimalFractionConverter()));
      DecimalFractionConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * Base six plus locale, inflater, tracker, Resources and a calculator, eleven calls. It is the
     * only tool path that takes a layout inflater, and its calculator is set last.
     */
    private CurrentDividerCalculatorFragment injectCurrentDividerCalculatorFragment(
        CurrentDividerCalculatorFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CurrentDividerCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      CurrentDividerCalculatorFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      CurrentDividerCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      CurrentDividerCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      CurrentDividerCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newCurrentDividerCalculator()));
      return instance;
    }

    /**
     * Common tool shape, ten calls; the calculator comes from newVoltageDividerCalculator().
     */
    private VoltageDividerCalculatorFragment injectVoltageDividerCalculatorFragment(
        VoltageDividerCalculatorFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      VoltageDividerCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      VoltageDividerCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      VoltageDividerCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newVoltageDividerCalculator()));
      VoltageDividerCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * Dialog path adding the Bundle, Resources and a standard Dialog from namedDialog(), eight
     * calls.
     */
    private SortByDialogFragment injectSortByDialogFragment(SortByDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      SortByDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      SortByDialogFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      SortByDialogFragment_MembersInjector.injectMDialog(instance, namedDialog());
      return instance;
    }

    /**
     * Base six plus the my-list service, seven calls.
     */
    private MyListsFragment injectMyListsFragment(MyListsFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      MyListsFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      return instance;
    }

    /**
     * Dialog path adding the my-list service and locale helper, seven calls.
     */
    private AddToMyListDialogFragment injectAddToMyListDialogFragment(
        AddToMyListDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      AddToMyListDialogFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      AddToMyListDialogFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      return instance;
    }

    /**
     * Base six plus the my-list service, the Bundle, locale and Gson, ten calls.
     */
    private MyListDetailViewFragment injectMyListDetailViewFragment(
        MyListDetailViewFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      MyListDetailViewFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      MyListDetailViewFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      MyListDetailViewFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      MyListDetailViewFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * Base six plus the my-list service and locale helper, eight calls; no Bundle is injected.
     */
    private MyListAddItemFragment injectMyListAddItemFragment(MyListAddItemFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      MyListAddItemFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      MyListAddItemFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      return instance;
    }

    /**
     * Base six plus the Bundle, Gson and my-list service, nine calls.
     */
    private MylistPartViewFragment injectMylistPartViewFragment(MylistPartViewFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      MylistPartViewFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      MylistPartViewFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      MylistPartViewFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      return instance;
    }

    /**
     * Base six plus the Bundle, my-list service and cart repository, nine calls. It is the only
     * path here that takes both the my-list service and the cart repository.
     */
    private AddListToCartFragment injectAddListToCartFragment(AddListToCartFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      AddListToCartFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      AddListToCartFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      AddListToCartFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      return instance;
    }
  }

  /**
   * Collects the three inputs before build(). Setters null-check at once, so a null module fails
   * at the call that passed it rather than at build(). FragmentModule and AppComponent are
   * required; DialogModule is optional.
   */
  public static final class Builder {
    /**
     * Stays null until fragmentModule() is called; build() throws IllegalStateException if it is
     * still null.
     */
    private FragmentModule fragmentModule;

    /**
     * May stay null. build() then creates a default DialogModule and stores it in this field, so a
     * second build() reuses that same default.
     */
    private DialogModule dialogModule;

    /**
     * Required like fragmentModule; build() checks it after the DialogModule default has been
     * filled in.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Calling it twice keeps the last module; a null argument throws NullPointerException here.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Optional; if it is never called, build() substitutes a default DialogModule.
     */
    public Builder dialogModule(DialogModule dialogModule) {
      this.dialogModule = Preconditions.checkNotNull(dialogModule);
      return this;
    }

    /**
     * Only null-checks its argument and returns the builder without storing anything. Nothing in
     * the built component reads an AdapterModule, so calling it changes the result only in that
     * null throws.
     */
    @Deprecated
    public Builder adapterModule(AdapterModule adapterModule) {
      Preconditions.checkNotNull(adapterModule);
      return this;
    }

    /**
     * Only null-checks its argument, like adapterModule(); the TaskModule is not stored and has no
     * effect on the built component.
     */
    @Deprecated
    public Builder taskModule(TaskModule taskModule) {
      Preconditions.checkNotNull(taskModule);
      return this;
    }

    /**
     * Supplies every app-wide value the injectX methods read; a null argument throws here instead
     * of at build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks FragmentModule first, then fills in a default DialogModule, then checks AppComponent;
     * a missing required input throws IllegalStateException naming its class. Each call creates a
     * new FragmentComponentImpl. Two builds from one Builder share the modules but each keeps its
     * own memoized RuntimePermissions and Bundle.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // The default is created before the AppComponent check, so a build that fails for a missing
      // AppComponent still leaves the default DialogModule stored in this builder.
      if (dialogModule == null) {
        this.dialogModule = new DialogModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FragmentComponentImpl(fragmentModule, dialogModule, appComponent);
    }
  }
}
