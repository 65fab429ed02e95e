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

/**
 * Entry point for building the fragment-level injector. It holds no state; every component comes
 * from builder(), and each built component is independent of the others.
 */
public final class DaggerFragmentComponent {
  /**
   * Private so the class can't be instantiated; callers go through the static builder() instead.
   */
  private DaggerFragmentComponent() {
  }

  /**
   * Returns a new Builder on every call, so two callers never share partial configuration.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One injector for one fragment scope. It combines the fragment-local modules with bindings it
   * reads from AppComponent. The two DoubleCheck providers make RuntimePermissions and the args
   * Bundle scoped values. Every fragment injected through the same instance therefore receives the
   * same objects.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Memoized: the module is asked once, on the first get(), and later calls return that
     * instance.
     */
    private Provider<RuntimePermissions> runtimePermissionsProvider;

    /**
     * Memoized like runtimePermissionsProvider, so the Bundle is resolved at most once per
     * component, however many injections use it.
     */
    private Provider<Bundle> argsProvider;

    /**
     * Source of the app-wide bindings. These are fetched again on every injection and not cached
     * here, so sharing across fragments depends on how AppComponent scopes them.
     */
    private final AppComponent appComponent;

    private final DialogModule dialogModule;

    private final FragmentModule fragmentModule;

    /**
     * The three fields are assigned before initialize() runs. namedDialog() and namedDialog2()
     * read dialogModule and fragmentModule, so those fields must be set before any method that
     * builds a dialog.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        DialogModule dialogModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.dialogModule = dialogModuleParam;
      this.fragmentModule = fragmentModuleParam;
      initialize(fragmentModuleParam, dialogModuleParam, appComponentParam);
    }

    /**
     * Each call asks DialogModule for a new Dialog bound to the module's activity. Nothing is
     * cached, so two calls give two dialogs.
     */
    private Dialog namedDialog() {
      return DialogModule_DialogFactory.dialog(dialogModule,
          FragmentModule_ActivityFactory.activity(fragmentModule));
    }

    /**
     * Same as namedDialog(), but it uses the full-screen factory. It is also built fresh on each
     * call.
     */
    private Dialog namedDialog2() {
      return DialogModule_FullScreenDialogFactory.fullScreenDialog(dialogModule,
          FragmentModule_ActivityFactory.activity(fragmentModule));
    }

    /**
     * Wraps the module factories in DoubleCheck. This is what turns them into per-component
     * singletons, and it only wraps them: no module method runs here, and each first runs on the
     * first get().
     */
    private void initialize(final FragmentModule fragmentModuleParam,
        final DialogModule dialogModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck locks on its first get(), so two threads injecting at the same time still see
      // a single RuntimePermissions.
      this.runtimePermissionsProvider = DoubleCheck.provider(FragmentModule_RuntimePermissionsFactory.create(fragmentModuleParam));
      // A single Bundle is shared by every fragment injected through this component. A later
      // change to the module's source is not seen after the first get().
      this.argsProvider = DoubleCheck.provider(FragmentModule_ArgsFactory.create(fragmentModuleParam));
    }

    /**
     * Each inject(...) overload picks the member-injection routine for its static type. Overload
     * resolution uses the declared type, so pass a fragment as its most specific type to get that
     * type's members.
     */
    @Override
    public void inject(DkFragment fragment) {
      injectDkFragment(fragment);
    }

    /**
     * Dialog fragments take a separate path from DkFragment and receive a smaller set of members.
     */
    @Override
    public void inject(DkDialogFragment fragment) {
      injectDkDialogFragment(fragment);
    }

    @Override
    public void inject(BaseAddressFragment fragment) {
      injectBaseAddressFragment(fragment);
    }

    @Override
    public void inject(RadioDialogFragment fragment) {
      injectRadioDialogFragment(fragment);
    }

    @Override
    public void inject(LogInFragment fragment) {
      injectLogInFragment(fragment);
    }

    @Override
    public void inject(CartSyncIntroFragment fragment) {
      injectCartSyncIntroFragment(fragment);
    }

    @Override
    public void inject(CartSyncInputFragment fragment) {
      injectCartSyncInputFragment(fragment);
    }

    @Override
    public void inject(RecoveryFragment fragment) {
      injectRecoveryFragment(fragment);
    }

    @Override
    public void inject(CopyToCartDialogFragment fragment) {
      injectCopyToCartDialogFragment(fragment);
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    @Override
    public void inject(VersionNoticeDialogFragment fragment) {
      injectVersionNoticeDialogFragment(fragment);
    }

    @Override
    public void inject(ProductListFragment fragment) {
      injectProductListFragment(fragment);
    }

    @Override
    public void inject(VisualSearchResultFragment fragment) {
      injectVisualSearchResultFragment(fragment);
    }

    @Override
    public void inject(ProductCompareFragment fragment) {
      injectProductCompareFragment(fragment);
    }

    @Override
    public void inject(ProductDetailFragment fragment) {
      injectProductDetailFragment(fragment);
    }

    @Override
    public void inject(UpsellFragment fragment) {
      injectUpsellFragment(fragment);
    }

    @Override
    public void inject(DatasheetDialogFragment fragment) {
      injectDatasheetDialogFragment(fragment);
    }

    @Override
    public void inject(FullscreenImageFragment fragment) {
      injectFullscreenImageFragment(fragment);
    }

    @Override
    public void inject(LeadTimeDialogFragment fragment) {
      injectLeadTimeDialogFragment(fragment);
    }

    @Override
    public void inject(AddNewCartDialogFragment fragment) {
      injectAddNewCartDialogFragment(fragment);
    }

    @Override
    public void inject(AddPartDialogFragment fragment) {
      injectAddPartDialogFragment(fragment);
    }

    @Override
    public void inject(CartInfoDialogFragment fragment) {
      injectCartInfoDialogFragment(fragment);
    }

    @Override
    public void inject(CartListFragment fragment) {
      injectCartListFragment(fragment);
    }

    @Override
    public void inject(CartFragment fragment) {
      injectCartFragment(fragment);
    }

    @Override
    public void inject(OrderSuccessDialogFragment fragment) {
      injectOrderSuccessDialogFragment(fragment);
    }

    @Override
    public void inject(CheckoutFragment fragment) {
      injectCheckoutFragment(fragment);
    }

    @Override
    public void inject(MPCheckoutFragment fragment) {
      injectMPCheckoutFragment(fragment);
    }

    @Override
    public void inject(OrderInfoDialogFragment fragment) {
      injectOrderInfoDialogFragment(fragment);
    }

    @Override
    public void inject(ContactInfoDialogFragment fragment) {
      injectContactInfoDialogFragment(fragment);
    }

    @Override
    public void inject(ShippingCostFragment fragment) {
      injectShippingCostFragment(fragment);
    }

    @Override
    public void inject(NewShippingCostFragment fragment) {
      injectNewShippingCostFragment(fragment);
    }

    @Override
    public void inject(ShipTypeHelpDialogFragment fragment) {
      injectShipTypeHelpDialogFragment(fragment);
    }

    @Override
    public void inject(GuestAddressFragment fragment) {
      injectGuestAddressFragment(fragment);
    }

    @Override
    public void inject(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }

    @Override
    public void inject(CreditCardFragment fragment) {
      injectCreditCardFragment(fragment);
    }

    @Override
    public void inject(ExportsFragment fragment) {
      injectExportsFragment(fragment);
    }

    @Override
    public void inject(AddConsigneeFullDialog dialog) {
      injectAddConsigneeFullDialog(dialog);
    }

    @Override
    public void inject(ExportsBaseAddressFragment fragment) {
      injectExportsBaseAddressFragment(fragment);
    }

    @Override
    public void inject(OrderSuccessFragment fragment) {
      injectOrderSuccessFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void inject(NotificationsDialogFragment fragment) {
      injectNotificationsDialogFragment(fragment);
    }

    @Override
    public void inject(AddressManagerFragment fragment) {
      injectAddressManagerFragment(fragment);
    }

    @Override
    public void inject(MemberAddressFragment fragment) {
      injectMemberAddressFragment(fragment);
    }

    @Override
    public void inject(FilterOrdersDialogFragment fragment) {
      injectFilterOrdersDialogFragment(fragment);
    }

    @Override
    public void inject(OrderHistoryFragment fragment) {
      injectOrderHistoryFragment(fragment);
    }

    @Override
    public void inject(OrderDetailFragment fragment) {
      injectOrderDetailFragment(fragment);
    }

    @Override
    public void inject(OrderProductsFragment fragment) {
      injectOrderProductsFragment(fragment);
    }

    @Override
    public void inject(InvoiceDetailFragment fragment) {
      injectInvoiceDetailFragment(fragment);
    }

    @Override
    public void inject(TrackingDetailFragment fragment) {
      injectTrackingDetailFragment(fragment);
    }

    @Override
    public void inject(PricingHelpDialogFragment fragment) {
      injectPricingHelpDialogFragment(fragment);
    }

    @Override
    public void inject(AddPackingListsDialogFragment fragment) {
      injectAddPackingListsDialogFragment(fragment);
    }

    @Override
    public void inject(PackingListsFragment fragment) {
      injectPackingListsFragment(fragment);
    }

    @Override
    public void inject(PackingListItemsFragment fragment) {
      injectPackingListItemsFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(CountriesFragment fragment) {
      injectCountriesFragment(fragment);
    }

    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }

    @Override
    public void inject(DatasheetListFragment fragment) {
      injectDatasheetListFragment(fragment);
    }

    @Override
    public void inject(ToolListFragment fragment) {
      injectToolListFragment(fragment);
    }

    @Override
    public void inject(ResistorColorCalculatorFragment fragment) {
      injectResistorColorCalculatorFragment(fragment);
    }

    @Override
    public void inject(PressureConverterFragment fragment) {
      injectPressureConverterFragment(fragment);
    }

    @Override
    public void inject(BatteryLifeCalculatorFragment fragment) {
      injectBatteryLifeCalculatorFragment(fragment);
    }

    @Override
    public void inject(OhmsLawCalculatorFragment fragment) {
      injectOhmsLawCalculatorFragment(fragment);
    }

    @Override
    public void inject(LedResistorCalculatorFragment fragment) {
      injectLedResistorCalculatorFragment(fragment);
    }

    @Override
    public void inject(TemperatureConverterFragment fragment) {
      injectTemperatureConverterFragment(fragment);
    }

    @Override
    public void inject(LengthConverterFragment fragment) {
      injectLengthConverterFragment(fragment);
    }

    @Override
    public void inject(WeightConverterFragment fragment) {
      injectWeightConverterFragment(fragment);
    }

    @Override
    public void inject(TimeConstantCalculatorFragment fragment) {
      injectTimeConstantCalculatorFragment(fragment);
    }

    @Override
    public void inject(VolumeConverterFragment fragment) {
      injectVolumeConverterFragment(fragment);
    }

    @Override
    public void inject(WorkConverterFragment fragment) {
      injectWorkConverterFragment(fragment);
    }

    @Override
    public void inject(CapacitanceConverterFragment fragment) {
      injectCapacitanceConverterFragment(fragment);
    }

    @Override
    public void inject(PowerCalculatorFragment fragment) {
      injectPowerCalculatorFragment(fragment);
    }

    @Override
    public void inject(DecimalFractionConverterFragment fragment) {
      injectDecimalFractionConverterFragment(fragment);
    }

    @Override
    public void inject(CurrentDividerCalculatorFragment fragment) {
      injectCurrentDividerCalculatorFragment(fragment);
    }

    @Override
    public void inject(VoltageDividerCalculatorFragment fragment) {
      injectVoltageDividerCalculatorFragment(fragment);
    }

    @Override
    public void inject(SortByDialogFragment fragment) {
      injectSortByDialogFragment(fragment);
    }

    @Override
    public void inject(MyListsFragment fragment) {
      injectMyListsFragment(fragment);
    }

    @Override
    public void inject(AddToMyListDialogFragment fragment) {
      injectAddToMyListDialogFragment(fragment);
    }

    @Override
    public void inject(MyListDetailViewFragment fragment) {
      injectMyListDetailViewFragment(fragment);
    }

    @Override
    public void inject(MyListAddItemFragment fragment) {
      injectMyListAddItemFragment(fragment);
    }

    @Override
    public void inject(MylistPartViewFragment fragment) {
      injectMylistPartViewFragment(fragment);
    }

    @Override
    public void inject(AddListToCartFragment fragment) {
      injectAddListToCartFragment(fragment);
    }

    /**
     * Fills DkFragment's members in place and returns the same instance. Any null from
     * AppComponent stops injection at that member with a NullPointerException, and the fields set
     * before it stay assigned.
     */
    private DkFragment injectDkFragment(DkFragment instance) {
      // The first injection through this component triggers the module call. Every later fragment
      // gets the cached RuntimePermissions.
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      // checkNotNullFromComponent throws when AppComponent returns null, so a missing app binding
      // fails here rather than leaving a null field in the fragment.
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      // The last member set. If an earlier check throws, viewModelFactory is never assigned.
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }

    /**
     * Same members as injectDkFragment minus RuntimePermissions. Dialog fragments get no
     * permissions helper from this component.
     */
    private DkDialogFragment injectDkDialogFragment(DkDialogFragment instance) {
      // Null checks and fail-fast behaviour match injectDkFragment: a null app binding throws
      // before the remaining members are set.
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }
  }
}
