/*
 * Shows paged results for one Search and lets the user narrow them with a filters drawer, a
 * category sheet, emphasized toggles and filter chips, and pick products to compare. The search
 * arrives as JSON in the arguments and is set on the view model once in onCreate. Each later
 * change takes the current search, usually as a deep copy, calls initAdapter so the list starts
 * empty, then calls setQuery. View model LiveData drives the adapter, drawer, chips and compare
 * viewer. compareProducts is the shared selection that the adapter callback, the compare viewer
 * and compare mode all edit.
 */
package com.galvebex.mobile.ui.fragment.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppCache
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.realm.toRealmList
import com.galvebex.mobile.repository.history.HistoryRepository
import com.galvebex.mobile.repository.search.SearchRepository
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.ui.adapter.PagedProductsAdapter
import com.galvebex.mobile.ui.components.search.CategoriesBottomSheet
import com.galvebex.mobile.ui.components.search.CompareProductsViewer
import com.galvebex.mobile.ui.components.search.FilterToggle
import com.galvebex.mobile.ui.components.search.HasFiltersDrawer
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.ProductListViewModel
import com.galvebex.mobile.ui.models.ShowCategoryState
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject

/**
 * Only toggle values with one of these ids get a chip in updateToggles; other toggle values are
 * skipped.
 */
val emphasizedToggleKeys = setOf("InStockOnly", "RohsCompliantOnly")

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val SEARCH_DATA_TAG = "PLIST_SEARCH_DATA"
private const val ARG_SHOW_CATEGORIES = "showCategories"
private const val ARG_SHOW_CATEGORY_SUBSET = "showCategorySubset"
private const val ARG_FROM_VISUAL_SEARCH = "isVisualSearch"

/**
 * Paged list of search results with the filters drawer, category sheet, emphasized toggles and
 * product compare. SearchResultActivity hosts it and is its Listener.
 */
class ProductListFragment : DkFragment(), PagedProductsAdapter.Listener, CategoryListener {
    /**
     * Must be implemented by the host context, because onAttach casts the context to it and throws
     * ClassCastException otherwise.
     */
    interface Listener {
        fun productListSelectedProduct(product: ProductBase)
        fun productListCompare(productIds: List<String>)
        /**
         * Called at the end of every onCreate, after the view model holds a search.
         */
        fun productListViewModelInit(viewModel: ProductListViewModel)
    }

    companion object {
        /**
         * Stores the search as Gson JSON and the category state by enum name, so onCreate can
         * rebuild both from the Bundle.
         */
        fun newInstance(context: Context, search: Search, showCategories: ShowCategoryState, enableCategorySubset: Boolean, fromVisualSearch: Boolean) =
            ProductListFragment().apply {
                arguments = Bundle().apply {
                    putString(SEARCH_DATA_TAG, GalveBexApp.appComponent.gson().toJson(search))
                    putString(ARG_SHOW_CATEGORIES, showCategories.name)
                    putBoolean(ARG_SHOW_CATEGORY_SUBSET, enableCategorySubset)
                    putBoolean(ARG_FROM_VISUAL_SEARCH, fromVisualSearch)
                }
            }
    }

    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var appCache: AppCache
    @Inject lateinit var tracker: GalveBexTracker
    @Inject lateinit var locale: Locale
    @Inject lateinit var args: Bundle
    @Inject lateinit var gson: Gson
    @Inject lateinit var searchRepository: SearchRepository
    @Inject lateinit var historyRepository: HistoryRepository

    /**
     * Set in onCreate; the helper classes in this package read it directly.
     */
    lateinit var viewModel: ProductListViewModel
    private var listener: Listener? = null
    /**
     * Replaced by every initAdapter call and null until onViewCreated first calls it.
     */
    private var adapter: PagedProductsAdapter? = null
    /**
     * When false, the category sheet's search clears the current categories before loading.
     */
    private var categorySubset = false
    private lateinit var compareViewer: CompareProductsViewer
    /**
     * Built on first use and needs the view, so it must not be touched before onCreateView. A
     * category update copies the current search, replaces its categories and reruns it.
     */
    private val categoriesSheet by lazy {
        registerComponent(CategoriesBottomSheet(requireView().findViewById(R.id.vCoordinator), dkActivity)).onCategoryUpdate { categories ->
            viewModel.searchData.value?.deepCopy()?.apply {
                this.categories = categories.toRealmList()
                initAdapter()
                viewModel.setQuery(this)
            }
        }.apply { attach() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before args and gson are read below.
        component.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProductListViewModel::class.java)
        categorySubset = args.getBoolean(ARG_SHOW_CATEGORY_SUBSET)
        // Only on a first start: a view model kept across recreation already holds a search and is
        // not reset from the arguments.
        if (viewModel.searchData.value == null) {
            // A missing value falls back to Hidden; an unknown name makes valueOf throw
            // IllegalArgumentException.
            viewModel.showCategories = ShowCategoryState.valueOf(args.getString(ARG_SHOW_CATEGORIES) ?: ShowCategoryState.Hidden.name)
            viewModel.fromVisualSearch = args.getBoolean(ARG_FROM_VISUAL_SEARCH)
            viewModel.setQuery(gson.fromJson(args.getString(SEARCH_DATA_TAG), Search::class.java))
        }
        listener?.productListViewModelInit(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frag_product_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.vRecycler).layoutManager = LinearLayoutManager(dkActivity)
        // initAdapter needs requireView, so it can run here but not in onCreate.
        initAdapter()
        compareViewer = registerComponent(CompareProductsViewer(view.findViewById(R.id.vCompareContainer), dkActivity.component))
        compareViewer.attach()
        // The host gets each selected product's primaryVariationId.
        compareViewer.onCompare { products -> listener?.productListCompare(products.map { it.primaryVariationId }) }
            .onCancel { viewModel.compareMode.postValue(false) }
            .onProductRemoved { product ->
                viewModel.compareProducts.filter(CompareProductsViewerMatcher(product)).forEach { adapter?.setItemSelected(it.adapterPosition, false) }
                viewModel.compareProducts.removeAll(CompareProductsViewerMatcher(product))
            }
        // The host activity must implement HasFiltersDrawer, or this cast throws.
        view.findViewById<View>(R.id.vFilters).setOnClickListener { (dkActivity as HasFiltersDrawer).filtersDrawer().show(true) }
        view.findViewById<View>(R.id.vCategories).setOnClickListener { onCategoryChecked(true) }
        setupFiltersDrawer()

        // Every observer is bound to viewLifecycleOwner, so it stops with the view and is added
        // again when a new view is built.
        viewModel.productData.observe(viewLifecycleOwner) { adapter?.submitList(it) }
        viewModel.networkState.observe(viewLifecycleOwner) { adapter?.setNetworkState(it) }
        viewModel.searchData.observe(viewLifecycleOwner) { (dkActivity as HasFiltersDrawer).filtersDrawer().setBaseSearch(it) }
        // Each result refreshes counts, exact matches, the drawer and the chips, then logs
        // analytics only if a search is held.
        viewModel.searchResultData.observe(viewLifecycleOwner) { result ->
            adapter?.setExactMatches(result.exactMatches)
            adapter?.setCount(result.resultCount, viewModel.searchData.value?.lowestLevelSubcategory?.name)
            (dkActivity as HasFiltersDrawer).filtersDrawer().setResultData(result)
            updateToggles(result)
            viewModel.searchData.value?.let {
                // A count of 0 is logged as a no-results view; any other count is logged as a
                // subcategory list view.
                if (result.resultCount == 0) analytics.viewNoResults(it, viewModel.fromVisualSearch)
                else analytics.viewSubCategoryList(it, result, viewModel.fromVisualSearch)
            }
        }
        viewModel.largeThumbnails.observe(viewLifecycleOwner) { adapter?.setBigPictureModeTo(it) }
        // Turning compare mode off empties both the shared selection and the viewer; turning it on
        // shows the current selection.
        viewModel.compareMode.observe(viewLifecycleOwner) { compare ->
            adapter?.setSelectable(compare)
            if (compare) compareViewer.setProducts(viewModel.compareProducts.map { it.data })
            else { viewModel.compareProducts.clear(); compareViewer.clear() }
        }
        // The query set in onCreate is posted, so the sheet opens once it has arrived.
        if (firstLoad && viewModel.showCategories == ShowCategoryState.Expanded) view.post { onCategoryChecked(true) }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun trackPageView() = analytics.viewProductList()

    /** Puts a fresh adapter on the list, so a new query starts from an empty list. */
    fun initAdapter() {
        // The new adapter takes compare mode, thumbnail size and any current paged list from the
        // view model, so it matches the old one until the next query's data arrives.
        adapter = PagedProductsAdapter(dkActivity.component).setListener(this).also { adapter ->
            adapter.setSelectable(viewModel.compareMode.value == true)
            adapter.itemSelected { select, item ->
                viewModel.compareProducts.removeAll(InitAdapterItemMatcher(item))
                if (select) viewModel.compareProducts.add(item)
                if (select) compareViewer.addProduct(item.data) else compareViewer.removeProduct(item.data)
            }
            adapter.setBigPictureModeTo(viewModel.largeThumbnails.value == true)
            viewModel.productData.value?.let { adapter.submitList(it) }
            requireView().findViewById<RecyclerView>(R.id.vRecycler).adapter = adapter
        }
    }

    private fun setupFiltersDrawer() {
        // Each filter change in the drawer runs a preview search for the drawer
        // (SetupFiltersDrawerSearchHandler); only applying the filters changes this list.
        val drawer = (dkActivity as HasFiltersDrawer).filtersDrawer()
        drawer.onFiltersUpdate(SetupFiltersDrawerSearchHandler(drawer, this))
            .onApplyFilters { search ->
                launch { SetupFiltersDrawerRecentSearch(this@ProductListFragment, search)() }
                initAdapter()
                // The view model gets a deep copy, so later edits in the drawer do not change the
                // search it holds.
                viewModel.setQuery(search.deepCopy())
            }
            .setCategoryListener(this)
    }

    /** Shows the in-stock and RoHS toggles and the active parametric filters as chips. */
    private fun updateToggles(result: SearchResult) {
        val vToggles = requireView().findViewById<ViewGroup>(R.id.vToggles)
        // Chips from the previous result are destroyed first, so each result gets one set of
        // chips.
        componentsArray.destroyComponentsWithParent(vToggles)
        result.toggleGroups.forEach { group ->
            group.values.filter { emphasizedToggleKeys.contains(it.id) }.forEach { option ->
                registerComponent(FilterToggle(vToggles, dkActivity.component, option.name ?: "")).setActive(option.active).onClick {
                    // An active chip turns off through the in-place edit; an inactive one sets the
                    // result's option active and swaps the result's group into a copy of the
                    // search.
                    if (option.active) ActiveTogglesDeselectAction(option, this, group)()
                    else viewModel.searchData.value?.deepCopy()?.apply {
                        option.active = true
                        toggleGroups.removeAll(UpdateFiltersOptionMatcher(option))
                        toggleGroups.add(group)
                        initAdapter()
                        viewModel.setQuery(this)
                    }
                }.attach()
            }
        }
        // Every parametric filter in the current search gets an active chip; a click removes all
        // filters with that id from a copy.
        viewModel.searchData.value?.parametricFilters?.forEach { filter ->
            registerComponent(FilterToggle(vToggles, dkActivity.component, filter.name ?: "")).setActive(true).onClick {
                viewModel.searchData.value?.deepCopy()?.apply {
                    parametricFilters.removeAll(ActiveFiltersIdMatcher(filter))
                    initAdapter()
                    viewModel.setQuery(this)
                }
            }.attach()
        }
    }

    /** Opens the category sheet, loaded with the categories of the current search. */
    override fun onCategoryChecked(isCheck: Boolean) {
        // With no search held, the method returns before the sheet is shown.
        val search = viewModel.searchData.value?.deepCopy() ?: return
        // Clearing the categories makes the search run without the current category restriction.
        if (!categorySubset) search.categories.clear()
        categoriesSheet.show(true)
        // The sheet is shown in its loading state before the search starts, so it is visible while
        // categories load.
        categoriesSheet.loading(true)
        launch {
            try {
                categoriesSheet.setCategories(UpdateCategoriesResultLoader(this@ProductListFragment, search)().categories)
            } catch (error: AppException) {
                // Only AppException is caught and shown as a toast; any other exception leaves
                // this coroutine.
                error.error.toast()
            }
            // Runs after a success or a caught AppException, so the sheet never stays loading in
            // those cases.
            categoriesSheet.loading(false)
        }
    }

    override fun productSelected(product: ProductBase) {
        listener?.productListSelectedProduct(product)
    }

    override fun onRetryClick() {
        // Retrying is left to the view model; the adapter's retry row only forwards the click.
        viewModel.retryFailedCall()
    }
}
