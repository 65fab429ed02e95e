/*
 * Declares the Dagger graph that fills the @Inject members of fragments and dialog fragments. It
 * draws bindings from the four listed modules plus whatever AppComponent exposes. Each listed
 * fragment class has its own inject overload, so Dagger generates a members injector per class and
 * checks at build time that every requested dependency has a binding. Injected fields are set only
 * when a fragment passes itself to its overload. Bindings marked @FragmentScope last as long as
 * one component instance, and unscoped ones are created again for every injected field.
 */
package com.galvebex.mobile.ui

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.tasks.TaskModule
import com.galvebex.mobile.ui.fragment.AddressManagerFragment
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.ContactFragment
import com.galvebex.mobile.ui.fragment.CopyToCartDialogFragment
import com.galvebex.mobile.ui.fragment.CountriesFragment
import com.galvebex.mobile.ui.fragment.DatasheetDialogFragment
import com.galvebex.mobile.ui.fragment.DatasheetListFragment
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.fragment.FavoritesFragment
import com.galvebex.mobile.ui.fragment.LogInFragment
import com.galvebex.mobile.ui.fragment.MainFragment
import com.galvebex.mobile.ui.fragment.MemberAddressFragment
import com.galvebex.mobile.ui.fragment.RadioDialogFragment
import com.galvebex.mobile.ui.fragment.SettingsFragment
import com.galvebex.mobile.ui.fragment.SortByDialogFragment
import com.galvebex.mobile.ui.fragment.VersionNoticeDialogFragment
import com.galvebex.mobile.ui.fragment.VisualSearchResultFragment
import com.galvebex.mobile.ui.fragment.migration.CartSyncInputFragment
import com.galvebex.mobile.ui.fragment.migration.CartSyncIntroFragment
import com.galvebex.mobile.ui.fragment.mylist.MyListAddItemFragment
import com.galvebex.mobile.ui.fragment.mylist.MyListDetailViewFragment
import com.galvebex.mobile.ui.fragment.mylist.MyListsFragment
import com.galvebex.mobile.ui.fragment.mylist.MylistPartViewFragment
import com.galvebex.mobile.ui.fragment.ordering.AddConsigneeFullDialog
import com.galvebex.mobile.ui.fragment.ordering.AddNewCartDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.AddPartDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.CartFragment
import com.galvebex.mobile.ui.fragment.ordering.CartInfoDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.CartListFragment
import com.galvebex.mobile.ui.fragment.ordering.CheckoutFragment
import com.galvebex.mobile.ui.fragment.ordering.ContactInfoDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.CreditCardFragment
import com.galvebex.mobile.ui.fragment.ordering.ExportsBaseAddressFragment
import com.galvebex.mobile.ui.fragment.ordering.ExportsFragment
import com.galvebex.mobile.ui.fragment.ordering.FilterOrdersDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.GuestAddressFragment
import com.galvebex.mobile.ui.fragment.ordering.MPCheckoutFragment
import com.galvebex.mobile.ui.fragment.ordering.NewShippingCostFragment
import com.galvebex.mobile.ui.fragment.ordering.OrderInfoDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.OrderSuccessFragment
import com.galvebex.mobile.ui.fragment.ordering.PaymentFragment
import com.galvebex.mobile.ui.fragment.ordering.ShipTypeHelpDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.ShippingCostFragment
import com.galvebex.mobile.ui.fragment.product.AddListToCartFragment
import com.galvebex.mobile.ui.fragment.product.AddToMyListDialogFragment
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import com.galvebex.mobile.ui.fragment.product.LeadTimeDialogFragment
import com.galvebex.mobile.ui.fragment.product.ProductCompareFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.fragment.product.ProductListFragment
import com.galvebex.mobile.ui.fragment.product.UpsellFragment
import com.galvebex.mobile.ui.fragment.profile.AddPackingListsDialogFragment
import com.galvebex.mobile.ui.fragment.profile.InvoiceDetailFragment
import com.galvebex.mobile.ui.fragment.profile.NotificationsDialogFragment
import com.galvebex.mobile.ui.fragment.profile.OrderDetailFragment
import com.galvebex.mobile.ui.fragment.profile.OrderHistoryFragment
import com.galvebex.mobile.ui.fragment.profile.OrderProductsFragment
import com.galvebex.mobile.ui.fragment.profile.PackingListItemsFragment
import com.galvebex.mobile.ui.fragment.profile.PackingListsFragment
import com.galvebex.mobile.ui.fragment.profile.PricingHelpDialogFragment
import com.galvebex.mobile.ui.fragment.profile.ProfileFragment
import com.galvebex.mobile.ui.fragment.profile.RecoveryFragment
import com.galvebex.mobile.ui.fragment.profile.TrackingDetailFragment
import com.galvebex.mobile.ui.fragment.tools.BatteryLifeCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.CapacitanceConverterFragment
import com.galvebex.mobile.ui.fragment.tools.CurrentDividerCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.DecimalFractionConverterFragment
import com.galvebex.mobile.ui.fragment.tools.LedResistorCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.LengthConverterFragment
import com.galvebex.mobile.ui.fragment.tools.OhmsLawCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.PowerCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.PressureConverterFragment
import com.galvebex.mobile.ui.fragment.tools.ResistorColorCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.TemperatureConverterFragment
import com.galvebex.mobile.ui.fragment.tools.TimeConstantCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.ToolListFragment
import com.galvebex.mobile.ui.fragment.tools.VoltageDividerCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.VolumeConverterFragment
import com.galvebex.mobile.ui.fragment.tools.WeightConverterFragment
import com.galvebex.mobile.ui.fragment.tools.WorkConverterFragment

import dagger.Component

@FragmentScope
@Component(
    modules = [FragmentModule::class, DialogModule::class, AdapterModule::class, TaskModule::class],
    dependencies = [AppComponent::class]
)
/**
 * DialogModule needs a FragmentActivity and AdapterModule needs an ActivityComponent, so both
 * types must be bound by FragmentModule, TaskModule or an AppComponent provision method, or the
 * build fails.
 */
interface FragmentComponent {

    //----------------------- custom base ui -------------------------
    fun inject(fragment: BaseAddressFragment)
    /**
     * Members injection follows the declared parameter type. Passing a subclass to this overload
     * sets only the fields declared in DkDialogFragment and its superclasses, not those the
     * subclass adds.
     */
    fun inject(fragment: DkDialogFragment)
    /**
     * The same rule holds for DkFragment. Kotlin picks the most specific overload for the
     * argument's static type at compile time, so a subclass listed below gets its own fields
     * injected.
     */
    fun inject(fragment: DkFragment)

    //----------------------- ui main prod-----------------------------
    fun inject(fragment: MainFragment)
    fun inject(fragment: ProfileFragment)
    fun inject(fragment: CartFragment)
    fun inject(fragment: ContactFragment)


    //----------------------- ui main import-----------------------------
    fun inject(fragment: CountriesFragment)
    /**
     * A dialog fragment that injects a Dialog from DialogModule must name one of its qualifiers.
     * Each injection creates a new Dialog, so two such fields hold separate dialogs.
     */
    fun inject(fragment: SortByDialogFragment)
    fun inject(fragment: LogInFragment)
    fun inject(fragment: SettingsFragment)
    fun inject(fragment: VisualSearchResultFragment)
    fun inject(fragment: VersionNoticeDialogFragment)
    fun inject(fragment: RadioDialogFragment)
    fun inject(fragment: DatasheetDialogFragment)

    fun inject(fragment: CartSyncIntroFragment)
    fun inject(fragment: CartSyncInputFragment)

    fun inject(fragment: AddressManagerFragment)
    fun inject(fragment: MemberAddressFragment)
    fun inject(fragment: GuestAddressFragment)

    // tools
    fun inject(fragment: ToolListFragment)
    fun inject(fragment: PowerCalculatorFragment)
    fun inject(fragment: BatteryLifeCalculatorFragment)
    fun inject(fragment: ResistorColorCalculatorFragment)
    fun inject(fragment: LedResistorCalculatorFragment)
    fun inject(fragment: VoltageDividerCalculatorFragment)
    fun inject(fragment: CurrentDividerCalculatorFragment)
    fun inject(fragment: DecimalFractionConverterFragment)
    fun inject(fragment: TimeConstantCalculatorFragment)
    fun inject(fragment: CapacitanceConverterFragment)
    fun inject(fragment: OhmsLawCalculatorFragment)
    fun inject(fragment: LengthConverterFragment)
    fun inject(fragment: VolumeConverterFragment)
    fun inject(fragment: TemperatureConverterFragment)
    fun inject(fragment: PressureConverterFragment)
    fun inject(fragment: WorkConverterFragment)
    fun inject(fragment: WeightConverterFragment)

    //----------------------- myList -------------------------------
    fun inject(fragment: MyListsFragment)
    /**
     * Injected values exist only after the inject call returns, so code that reads them, such as
     * view setup, has to run after that call.
     */
    fun inject(fragment: MyListAddItemFragment)
    fun inject(fragment: MylistPartViewFragment)
    fun inject(fragment: MyListDetailViewFragment)

    //----------------------- ui checkout export ordering-----------------------------
    fun inject(fragment: CartListFragment)
    /**
     * Dialog fragments and plain fragments share one interface, so both kinds draw on the same
     * scoped bindings of a given component instance.
     */
    fun inject(fragment: AddNewCartDialogFragment)
    fun inject(fragment: AddPartDialogFragment)
    fun inject(fragment: CopyToCartDialogFragment)
    fun inject(fragment: CartInfoDialogFragment)
    fun inject(fragment: FilterOrdersDialogFragment)
    fun inject(fragment: OrderInfoDialogFragment)
    fun inject(fragment: CheckoutFragment)
    fun inject(fragment: MPCheckoutFragment)
    fun inject(fragment: ContactInfoDialogFragment)
    fun inject(fragment: ShipTypeHelpDialogFragment)
    fun inject(fragment: OrderSuccessDialogFragment)
    fun inject(fragment: CreditCardFragment)
    fun inject(fragment: PaymentFragment)
    fun inject(fragment: ShippingCostFragment)
    fun inject(fragment: NewShippingCostFragment)
    fun inject(fragment: OrderSuccessFragment)

    //----------------------- ui export -----------------------------

    fun inject(fragment: ExportsFragment)
    /**
     * Each injected field is resolved independently. One that requests a type with no binding in
     * the graph breaks the whole component at compile time, not just that fragment.
     */
    fun inject(fragment: ExportsBaseAddressFragment)
    fun inject(fragment: AddConsigneeFullDialog)

    //----------------------- ui main prod-----------------------------
    fun inject(fragment: AddToMyListDialogFragment)
    fun inject(fragment: RecoveryFragment)
    fun inject(fragment: NotificationsDialogFragment)

    //----------------------- profile order -------------------------
    fun inject(fragment: OrderHistoryFragment)
    fun inject(fragment: OrderProductsFragment)
    fun inject(fragment: OrderDetailFragment)
    fun inject(fragment: TrackingDetailFragment)

    /**
     * All these methods can share the name inject because Dagger tells members-injection methods
     * apart by parameter type. Two overloads for the same type would be a compile error.
     */
    fun inject(fragment: PricingHelpDialogFragment)

    fun inject(fragment: InvoiceDetailFragment)

    //----------------------- packing list -------------------------
    fun inject(fragment: PackingListsFragment)
    fun inject(fragment: PackingListItemsFragment)
    fun inject(fragment: AddPackingListsDialogFragment)

    //----------------------- product prod -------------------------
    fun inject(fragment: ProductCompareFragment)
    fun inject(fragment: UpsellFragment)

    /**
     * The order of declarations and the grouping comments have no effect on the generated
     * injectors.
     */
    fun inject(fragment: DatasheetListFragment)
    fun inject(fragment: FavoritesFragment)

    fun inject(fragment: ProductDetailFragment)
    fun inject(fragment: AddListToCartFragment)
    fun inject(fragment: ProductListFragment)

    //------------------------ fullscreen-----------------------------------------
    fun inject(fragment: FullscreenImageFragment)
    /**
     * These methods return Unit, so a caller cannot chain on the result and must keep its own
     * reference to the fragment.
     */
    fun inject(fragment: LeadTimeDialogFragment)
}
