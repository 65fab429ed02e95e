/*
 * Supplies each adapter type by constructing it from the ActivityComponent that Dagger resolves in
 * the installing graph. None of the providers is scoped. Every injection point therefore gets a
 * fresh adapter, and two fields of the same adapter type in one class never share an instance. Any
 * component that installs this module must have a binding for ActivityComponent, or it fails to
 * compile. The adapters take the component itself rather than individual dependencies, so whatever
 * they need is reached through it.
 */
package com.galvebex.mobile.ui

import com.galvebex.mobile.ui.adapter.AlternateListItemOptionAdapter
import com.galvebex.mobile.ui.adapter.CartSyncAdapter
import com.galvebex.mobile.ui.adapter.CategoriesAdapter
import com.galvebex.mobile.ui.adapter.CountriesAdapter
import com.galvebex.mobile.ui.adapter.DatasheetListAdapter
import com.galvebex.mobile.ui.adapter.FavoritesAdapter
import com.galvebex.mobile.ui.adapter.FilterItemsAdapter
import com.galvebex.mobile.ui.adapter.IconTitleAdapter
import com.galvebex.mobile.ui.adapter.MyListCatalogAdapter
import com.galvebex.mobile.ui.adapter.MyListDetailViewAdapter
import com.galvebex.mobile.ui.adapter.MyListHomeAdapter
import com.galvebex.mobile.ui.adapter.OrderProductsAdapter
import com.galvebex.mobile.ui.adapter.PackingListAdapter
import com.galvebex.mobile.ui.adapter.PackingListItemAdapter
import com.galvebex.mobile.ui.adapter.PicturePagerAdapter
import com.galvebex.mobile.ui.adapter.ProductPreviewAdapter
import com.galvebex.mobile.ui.adapter.ProductSummariesAdapter
import com.galvebex.mobile.ui.adapter.ScanPackingListItemAdapter
import com.galvebex.mobile.ui.adapter.SearchFiltersAdapter
import com.galvebex.mobile.ui.adapter.SearchHistoryAdapter
import com.galvebex.mobile.ui.adapter.SearchSuggestionsAdapter
import com.galvebex.mobile.ui.adapter.SimpleProductAdapter
import com.galvebex.mobile.ui.adapter.SortByAdapter
import com.galvebex.mobile.ui.adapter.VSCategoriesAdapter

import dagger.Module
import dagger.Provides

@Module
class AdapterModule {
    /**
     * Every provider follows the same shape: it takes one ActivityComponent argument and makes a
     * direct constructor call with no qualifier and no scope.
     */
    @Provides
    fun iconTitleAdapter(component: ActivityComponent): IconTitleAdapter = IconTitleAdapter(component)

    @Provides
    fun sortByAdapter(component: ActivityComponent): SortByAdapter = SortByAdapter(component)

    @Provides
    fun countriesAdapter(component: ActivityComponent): CountriesAdapter = CountriesAdapter(component)

    @Provides
    fun scanPackingListItemAdapter(component: ActivityComponent): ScanPackingListItemAdapter = ScanPackingListItemAdapter(component)

    @Provides
    fun cartSyncAdapter(component: ActivityComponent): CartSyncAdapter = CartSyncAdapter(component)

    @Provides
    fun simpleProductAdapter(component: ActivityComponent): SimpleProductAdapter = SimpleProductAdapter(component)

    /**
     * Dagger binds by return type, so the method name plays no part in injection. A second
     * unqualified provider returning ProductPreviewAdapter would be a duplicate binding error.
     */
    @Provides
    fun cartItemPreviewAdapter(component: ActivityComponent): ProductPreviewAdapter = ProductPreviewAdapter(component)

    @Provides
    fun searchHistoryAdapter(component: ActivityComponent): SearchHistoryAdapter = SearchHistoryAdapter(component)

    @Provides
    fun categoryFamilyAdapter(component: ActivityComponent): CategoriesAdapter = CategoriesAdapter(component)

    @Provides
    fun vsCategoryFamilyAdapter(component: ActivityComponent): VSCategoriesAdapter = VSCategoriesAdapter(component)

    @Provides
    fun productSummariesAdapter(component: ActivityComponent): ProductSummariesAdapter = ProductSummariesAdapter(component)

    /**
     * This binding is keyed on PicturePagerAdapter, whatever the method is called, so requesting
     * that type reaches this provider.
     */
    @Provides
    fun priceBreakSliderAdapter(component: ActivityComponent): PicturePagerAdapter = PicturePagerAdapter(component)

    @Provides
    fun productFiltersAdapter(component: ActivityComponent): SearchFiltersAdapter = SearchFiltersAdapter(component)

    @Provides
    fun filterItemsAdapter(component: ActivityComponent): FilterItemsAdapter = FilterItemsAdapter(component)

    @Provides
    fun orderProductsAdapter(component: ActivityComponent): OrderProductsAdapter = OrderProductsAdapter(component)

    @Provides
    fun packingListAdapter(component: ActivityComponent): PackingListAdapter = PackingListAdapter(component)

    @Provides
    fun myListCatalogAdapter(component: ActivityComponent): MyListCatalogAdapter = MyListCatalogAdapter(component)

    @Provides
    fun myListHomeAdapter(component: ActivityComponent): MyListHomeAdapter = MyListHomeAdapter(component)

    @Provides
    fun myListDetailViewAdapter(component: ActivityComponent): MyListDetailViewAdapter = MyListDetailViewAdapter(component)

    @Provides
    fun packingListItemAdapter(component: ActivityComponent): PackingListItemAdapter = PackingListItemAdapter(component)

    @Provides
    fun datasheetListAdapter(component: ActivityComponent): DatasheetListAdapter = DatasheetListAdapter(component)

    @Provides
    fun favoritesAdapter(component: ActivityComponent): FavoritesAdapter = FavoritesAdapter(component)

    /**
     * Fields must request AlternateListItemOptionAdapter, the return type, because no binding
     * exists under the method's name.
     */
    @Provides
    fun productListItemOptionAdapter(component: ActivityComponent): AlternateListItemOptionAdapter = AlternateListItemOptionAdapter(component)

    @Provides
    fun searchSuggestionsAdapter(component: ActivityComponent): SearchSuggestionsAdapter = SearchSuggestionsAdapter(component)
}
