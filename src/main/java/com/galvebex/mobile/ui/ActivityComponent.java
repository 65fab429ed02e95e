/*
 * Dagger component for one activity that combines the bindings exported by AppComponent with those
 * of the activity, dialog, task and adapter modules. Provision methods hand out activity-level
 * objects, a lifecycle-named Realm and adapters. The inject overloads fill the @Inject members of
 * activities, adapters, keyboards, home cards and other UI helpers. Bindings marked with
 * ActivityScope are held once per component instance, so everything injected through the same
 * instance shares them.
 */
package com.galvebex.mobile.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.galvebex.mobile.AppComponent;
import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.dagger.ActivityScope;
import com.galvebex.mobile.data.contracts.AppStateCache;
import com.galvebex.mobile.data.storage.HashLoader;
import com.galvebex.mobile.repository.session.AppSessionRepository;
import com.galvebex.mobile.tasks.TaskModule;
import com.galvebex.mobile.ui.activity.AboutActivity;
import com.galvebex.mobile.ui.activity.AddressActivity;
import com.galvebex.mobile.ui.activity.AuthActivity;
import com.galvebex.mobile.ui.activity.CartActivity;
import com.galvebex.mobile.ui.activity.CartSyncMigrationActivity;
import com.galvebex.mobile.ui.activity.CheckoutActivity;
import com.galvebex.mobile.ui.activity.ConsentActivity;
import com.galvebex.mobile.ui.activity.ContactActivity;
import com.galvebex.mobile.ui.activity.DatasheetListActivity;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;
import com.galvebex.mobile.ui.activity.FavoritesActivity;
import com.galvebex.mobile.ui.activity.MainActivity;
import com.galvebex.mobile.ui.activity.MylistPartViewActivity;
import com.galvebex.mobile.ui.activity.OrderHistoryActivity;
import com.galvebex.mobile.ui.activity.PackingListsActivity;
import com.galvebex.mobile.ui.activity.PackingScannerActivity;
import com.galvebex.mobile.ui.activity.PartTracingActivity;
import com.galvebex.mobile.ui.activity.ProfileActivity;
import com.galvebex.mobile.ui.activity.ScannerActivity;
import com.galvebex.mobile.ui.activity.SearchActivity;
import com.galvebex.mobile.ui.activity.SearchResultActivity;
import com.galvebex.mobile.ui.activity.SettingsActivity;
import com.galvebex.mobile.ui.activity.StartupActivity;
import com.galvebex.mobile.ui.activity.ToolsActivity;
import com.galvebex.mobile.ui.activity.VisualSearchActivity;
import com.galvebex.mobile.ui.adapter.AlternateListItemOptionAdapter;
import com.galvebex.mobile.ui.adapter.CartItemsAdapter;
import com.galvebex.mobile.ui.adapter.CartSyncAdapter;
import com.galvebex.mobile.ui.adapter.CategoriesAdapter;
import com.galvebex.mobile.ui.adapter.CountriesAdapter;
import com.galvebex.mobile.ui.adapter.DatasheetListAdapter;
import com.galvebex.mobile.ui.adapter.FavoritesAdapter;
import com.galvebex.mobile.ui.adapter.FilterItemsAdapter;
import com.galvebex.mobile.ui.adapter.IconTitleAdapter;
import com.galvebex.mobile.ui.adapter.MyListCatalogAdapter;
import com.galvebex.mobile.ui.adapter.MyListDetailViewAdapter;
import com.galvebex.mobile.ui.adapter.MyListHomeAdapter;
import com.galvebex.mobile.ui.adapter.OrderProductsAdapter;
import com.galvebex.mobile.ui.adapter.PackingListAdapter;
import com.galvebex.mobile.ui.adapter.PackingListItemAdapter;
import com.galvebex.mobile.ui.adapter.PagedCartsAdapter;
import com.galvebex.mobile.ui.adapter.PagedOrdersAdapter;
import com.galvebex.mobile.ui.adapter.PagedProductsAdapter;
import com.galvebex.mobile.ui.adapter.PicturePagerAdapter;
import com.galvebex.mobile.ui.adapter.ProductCategoryAdapter;
import com.galvebex.mobile.ui.adapter.ProductPreviewAdapter;
import com.galvebex.mobile.ui.adapter.ProductSummariesAdapter;
import com.galvebex.mobile.ui.adapter.ScanPackingListItemAdapter;
import com.galvebex.mobile.ui.adapter.SearchFiltersAdapter;
import com.galvebex.mobile.ui.adapter.SearchHistoryAdapter;
import com.galvebex.mobile.ui.adapter.SearchSuggestionsAdapter;
import com.galvebex.mobile.ui.adapter.SimpleProductAdapter;
import com.galvebex.mobile.ui.adapter.SortByAdapter;
import com.galvebex.mobile.ui.adapter.VSCategoriesAdapter;
import com.galvebex.mobile.ui.components.KeyboardExtra;
import com.galvebex.mobile.ui.components.ToolsKeyboard;
import com.galvebex.mobile.ui.components.base.BaseComponent;
import com.galvebex.mobile.ui.components.base.UiComponent;
import com.galvebex.mobile.ui.components.home.CheckoutCard;
import com.galvebex.mobile.ui.components.home.CreateCartCard;
import com.galvebex.mobile.ui.components.home.FeedbackCard;
import com.galvebex.mobile.ui.components.home.LoginCard;
import com.galvebex.mobile.ui.components.home.MyListCard;
import com.galvebex.mobile.ui.components.home.OrderSection;
import com.galvebex.mobile.ui.components.home.SearchCard;
import com.galvebex.mobile.ui.components.home.ViewOrdersCard;
import com.galvebex.mobile.ui.components.search.AllFilters;
import com.galvebex.mobile.ui.util.NavDrawerUtil;
import com.galvebex.mobile.ui.util.SearchBottomSheet;
import com.galvebex.mobile.ui.util.Totems;

import dagger.Component;

import io.realm.Realm;

import javax.inject.Named;

/**
 * Only the provision methods declared on AppComponent are visible here, and an AppComponent
 * instance must be supplied when this component is created.
 */
@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = {ActivityModule.class, DialogModule.class, TaskModule.class, AdapterModule.class}
)
public interface ActivityComponent {

    // Each provision call resolves the binding for its return type, and whether the same object
    // comes back depends on that binding's scope.
    GalveBexApp app();
    FragmentActivity activity();
    LayoutInflater inflater();

    // Dagger matches provision methods by return type, so the method name has no effect on which
    // object is returned. A fresh object per call follows only if the binding is unscoped.
    AlertDialog.Builder newAlertDialogBuilder();
    SearchBottomSheet newSearchBottomSheet();
    AppStateCache appStateCache();

    // The Named qualifier is part of the binding key, so consumers must request Realm with the
    // same ACTIVITY_LIFECYCLE name. An unqualified Realm is a separate binding.
    @Named("ACTIVITY_LIFECYCLE") Realm getRealm();

    // Each inject overload fills the @Inject fields and methods of the passed instance from this
    // component's bindings. Until it is called, those members stay unset.
    void inject(AppSessionRepository appSessionRepository);
    // Overloads are chosen by the static type at the call site, so an activity must be passed as
    // its own class to get its own fields filled.
    void inject(AboutActivity aboutActivity);
    void inject(AddressActivity addressActivity);
    void inject(AuthActivity authActivity);
    void inject(CartActivity cartActivity);
    void inject(CartSyncMigrationActivity cartSyncMigrationActivity);
    void inject(CheckoutActivity checkoutActivity);
    void inject(ConsentActivity consentActivity);
    void inject(ContactActivity contactActivity);
    void inject(DatasheetListActivity datasheetListActivity);
    void inject(DkToolBarActivity dkToolBarActivity);
    void inject(FavoritesActivity favoritesActivity);
    void inject(MainActivity mainActivity);
    void inject(MylistPartViewActivity mylistPartViewActivity);
    void inject(OrderHistoryActivity orderHistoryActivity);
    void inject(PackingListsActivity packingListsActivity);
    void inject(PackingScannerActivity packingScannerActivity);
    void inject(PartTracingActivity partTracingActivity);
    void inject(ProfileActivity profileActivity);
    void inject(ScannerActivity scannerActivity);
    void inject(SearchActivity searchActivity);
    void inject(SearchResultActivity resultActivity);
    void inject(SettingsActivity settingsActivity);
    void inject(StartupActivity startupActivity);
    void inject(ToolsActivity toolsActivity);
    void inject(VisualSearchActivity visualSearchActivity);

    // Adapters here can be injected after construction. Five of them (CartItemsAdapter,
    // PagedCartsAdapter, PagedOrdersAdapter, PagedProductsAdapter, ProductCategoryAdapter) have no
    // provision method below, so this component can inject them but not hand them out.
    void inject(AlternateListItemOptionAdapter alternateListItemOptionAdapter);
    void inject(CartItemsAdapter cartItemsAdapter);
    void inject(CartSyncAdapter cartSyncAdapter);
    void inject(CategoriesAdapter categoriesAdapter);
    void inject(CountriesAdapter countriesAdapter);
    void inject(DatasheetListAdapter datasheetListAdapter);
    void inject(FavoritesAdapter favoritesAdapter);
    void inject(FilterItemsAdapter filterItemsAdapter);
    void inject(IconTitleAdapter iconTitleAdapter);
    void inject(MyListCatalogAdapter myListCatalogAdapter);
    void inject(MyListDetailViewAdapter myListDetailViewAdapter);
    void inject(MyListHomeAdapter myListHomeAdapter);
    void inject(OrderProductsAdapter orderProductsAdapter);
    void inject(PackingListAdapter packingListAdapter);
    void inject(PackingListItemAdapter packingListItemAdapter);
    void inject(PagedCartsAdapter pagedCartsAdapter);
    void inject(PagedOrdersAdapter pagedOrdersAdapter);
    void inject(PagedProductsAdapter pagedProductsAdapter);
    void inject(PicturePagerAdapter picturePagerAdapter);
    void inject(ProductCategoryAdapter productCategoryAdapter);
    void inject(ProductPreviewAdapter productPreviewAdapter);
    void inject(ProductSummariesAdapter productSummariesAdapter);
    void inject(ScanPackingListItemAdapter scanPackingListItemAdapter);
    void inject(SearchFiltersAdapter searchFiltersAdapter);
    void inject(SearchHistoryAdapter searchHistoryAdapter);
    void inject(SearchSuggestionsAdapter searchSuggestionsAdapter);
    void inject(SimpleProductAdapter simpleProductAdapter);
    void inject(SortByAdapter sortByAdapter);
    void inject(VSCategoriesAdapter vsCategoriesAdapter);

    // Keyboard classes get their members only through these calls, so their injected fields stay
    // unset until one is made.
    void inject(KeyboardExtra keyboardExtra);
    void inject(ToolsKeyboard toolsKeyboard);

    // These overloads fill only members declared on BaseComponent or UiComponent and their
    // supertypes. A card such as CheckoutCard passed through a BaseComponent reference would not
    // have its own fields filled.
    void inject(BaseComponent baseComponent);
    void inject(UiComponent uiComponent);
    void inject(CheckoutCard checkoutCard);
    void inject(CreateCartCard createCartCard);
    void inject(FeedbackCard feedbackCard);
    void inject(LoginCard loginCard);
    void inject(MyListCard myListCard);
    void inject(OrderSection orderSection);
    void inject(SearchCard searchCard);
    void inject(ViewOrdersCard viewOrdersCard);

    // These helpers get the same activity-scoped instances as the activity injected through the
    // same component.
    void inject(AllFilters allFilters);
    void inject(NavDrawerUtil navDrawerUtil);
    void inject(Totems totems);

    // Provision methods let callers obtain a new adapter with its dependencies resolved from
    // AdapterModule or an @Inject constructor, instead of filling an existing instance.
    CartSyncAdapter cartSyncAdapter();
    CategoriesAdapter categoriesAdapter();
    CountriesAdapter countriesAdapter();
    DatasheetListAdapter datasheetListAdapter();
    FavoritesAdapter favoritesAdapter();
    FilterItemsAdapter filterItemsAdapter();
    IconTitleAdapter iconTitleAdapter();
    MyListCatalogAdapter myListCatalogAdapter();
    MyListDetailViewAdapter myListDetailViewAdapter();
    MyListHomeAdapter myListHomeAdapter();
    OrderProductsAdapter orderProductsAdapter();
    PackingListAdapter packingListAdapter();
    PackingListItemAdapter packingListItemAdapter();
    PicturePagerAdapter picturePagerAdapter();
    ProductPreviewAdapter productPreviewAdapter();
    ProductSummariesAdapter productSummariesAdapter();
    // Method names here differ from their types, such as productFiltersAdapter returning
    // SearchFiltersAdapter. Callers get whatever is bound to the return type.
    ScanPackingListItemAdapter newScanPackingListAdapter();
    SearchFiltersAdapter productFiltersAdapter();
    AlternateListItemOptionAdapter productListItemOptionAdapter();
    SearchHistoryAdapter searchHistoryAdapter();
    SearchSuggestionsAdapter searchSuggestionsAdapter();
    SimpleProductAdapter simpleProductAdapter();
    SortByAdapter sortByAdapter();
    VSCategoriesAdapter vsCategoriesAdapter();

    // Resolved like the adapters, so a new HashLoader per call holds only if its binding is
    // unscoped.
    HashLoader newHashLoader();
}
