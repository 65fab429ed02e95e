/*
 * Hosts search browsing in two fragment stacks ("totems"): product lists and visual search results
 * on the left, and product detail, comparison, fullscreen image and upsell screens on the target
 * returned by rightTotemIfTablet. onResume reads one-shot intent extras or a cached visual search
 * category, pushes the matching screen, and falls back to an empty Search list when the left totem
 * is still empty. Fragment listener callbacks route into the private push helpers, and Totems
 * callbacks update the title, filter drawer lock, options menu and right pane width.
 * SearchResultViewModel holds the title, search, active cart and shareable search shared by
 * observers and the toolbar. The ProductListViewModel captured in productListViewModelInit drives
 * the thumbnail and compare menu items.
 */
package com.galvebex.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.galvebex.mobile.R
import com.galvebex.mobile.AppCache
import com.galvebex.mobile.data.contracts.AppStateKey
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.data.domain.product.ProductParameters
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.realm.toRealmList
import com.galvebex.mobile.data.realm.domain.history.ProductView
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.RealmSelectedCartManager
import com.galvebex.mobile.repository.cart.SelectedCartManager
import com.galvebex.mobile.repository.history.HistoryItemQuery
import com.galvebex.mobile.repository.history.HistoryRepository
import com.galvebex.mobile.repository.search.SearchRepository
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.upsell.UpsellOption
import com.galvebex.mobile.ui.components.ToolbarComponent
import com.galvebex.mobile.ui.components.search.FiltersDrawer
import com.galvebex.mobile.ui.components.search.HasFiltersDrawer
import com.galvebex.mobile.ui.fragment.VisualSearchResultFragment
import com.galvebex.mobile.ui.fragment.ordering.AddNewCartDialogFragment
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import com.galvebex.mobile.ui.fragment.product.ProductCompareFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.fragment.product.ProductListFragment
import com.galvebex.mobile.ui.fragment.product.UpsellFragment
import com.galvebex.mobile.ui.models.ProductListViewModel
import com.galvebex.mobile.ui.models.SearchResultViewModel
import com.galvebex.mobile.ui.models.ShowCategoryState
import com.galvebex.mobile.ui.util.ShareUtil
import com.galvebex.mobile.ui.util.Totems
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.tracking.AnalyticsConstants
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Shows search results in the left totem and product details, comparisons, images and
 * packaging options in the right totem (or the left one on phones).
 */
class SearchResultActivity : DkToolBarActivity(), Totems.Listener,
        ProductListFragment.Listener, ProductDetailFragment.Listener, ProductDetailFragment.UpsellListener,
        ProductDetailFragment.SearchListener, ProductDetailFragment.CartListener, FullscreenImageFragment.Listener,
        UpsellFragment.Listener, ProductCompareFragment.Listener, VisualSearchResultFragment.Listener,
        DrawerLayoutActivity, HasFiltersDrawer {

    /**
     * Keys read in onResume. The search JSON, product id and share id extras are removed after
     * reading, so each acts once and a later resume does not push the same screen again.
     */
    companion object {
        const val EXTRA_CATEGORY_SUBSET_ENABLED = "EXTRA_CATEGORY_SUBSET_ENABLED"
        const val EXTRA_SEARCH_REQUEST_JSON = "EXTRA_SEARCH_REQUEST_JSON"
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        const val EXTRA_PRODUCT_DETAIL_SHARE_ID = "EXTRA_PRODUCT_DETAIL_SHARE_ID"
    }

    /**
     * Used by reloadActiveCart to look up the active cart on the IO dispatcher.
     */
    val selectedCartManager: SelectedCartManager = RealmSelectedCartManager()
    /**
     * Kept so its onCartAdded callback can be attached again after the activity is recreated.
     * onCreate finds it by addNewCartDialogTag.
     */
    private var addNewCartDialog: AddNewCartDialogFragment? = null
    private val addNewCartDialogTag = "ADD_NEW_CART_DIALOG"

    @Inject lateinit var cartService: CartService
    @Inject lateinit var gson: Gson
    @Inject lateinit var historyRepository: HistoryRepository
    @Inject lateinit var searchRepository: SearchRepository
    @Inject lateinit var appCache: AppCache

    private lateinit var viewModel: SearchResultViewModel

    // Product List view model, needed for context menu item options..
    private var productListViewModel : ProductListViewModel ? = null

    override fun drawerLayout(): DrawerLayout = findViewById(R.id.vDrawerLayout)

    /**
     * Creates, registers and attaches the drawer on the first call only. Later calls find the
     * registered instance in componentsArray, so the frequent calls from onBackPressed and
     * totemNewFragment reuse one drawer.
     */
    override fun filtersDrawer(): FiltersDrawer {
        var drawer = componentsArray.find(FiltersDrawer::class.java)
        if (drawer == null) {
            drawer = registerComponent(FiltersDrawer(drawerLayout(), component))
            drawer.attach()
        }
        return drawer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_result)
        component.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchResultViewModel :: class.java)
        // Built with savedInstanceState so the fragment stacks restored by the fragment manager
        // are kept.
        totems = Totems.Builder.newTotems(this, fm, savedInstanceState, R.id.vLeftPane, R.id.vRightPane)
        // The right pane is shown only when totems exists and the right totem holds a fragment. A
        // null totems gives null == false, which hides the pane.
        setRightPaneVisibility(totems?.totemIsEmpty(RIGHT_TOTEM) == false)
        viewModel.title.observe(this) { findViewById<TextView>(R.id.vTitle).text = it }
        viewModel.search.observe(this) {
            findViewById<TextView>(R.id.vSubHeader).apply {
                visible(!it.keywords.isNullOrBlank())
                text = it.keywords
            }
        }
        // Tapping the title and keyword header opens SearchActivity, the same as the search menu
        // action.
        findViewById<LinearLayout>(R.id.vHeaderWrapper).setOnClickListener { startSearchActivity() }
        //find the newCartDialogFragment if it exists..
        addNewCartDialog = supportFragmentManager.findFragmentByTag(addNewCartDialogTag) as AddNewCartDialogFragment?
        addNewCartDialog?.onCartAdded(onCartAdded)
    }

    override fun onResume() {
        super.onResume()
        // A var, because the visual search branch turns the category subset off for the fallback
        // list push below.
        var showCategorySubsetExpanded = intent.getBooleanExtra(EXTRA_CATEGORY_SUBSET_ENABLED, false)
        var searchFilters: Search? = null

        // Precedence is search JSON, then product id, then share id, then cached visual search
        // category. Only the first one present is used, though all three extras are removed.
        intent.getStringExtra(EXTRA_SEARCH_REQUEST_JSON)?.let {
            //if you have Extra search request and load it and the remove it only once....
            intent.removeExtra(EXTRA_SEARCH_REQUEST_JSON)
            searchFilters = gson.fromJson(it, Search::class.java)
        }

        val productId: String? = intent.getStringExtra(EXTRA_PRODUCT_ID)
        if (productId != null) intent.removeExtra(EXTRA_PRODUCT_ID)

        val productShareId = intent.getStringExtra(EXTRA_PRODUCT_DETAIL_SHARE_ID)
        if (productShareId != null) intent.removeExtra(EXTRA_PRODUCT_DETAIL_SHARE_ID)

        val hasVisualSearchCacheData = appStateCache.has(AppStateKey.VisualSearchCategorySelected)

        //check if there are any filters that were passed in when activity started..
        if (searchFilters != null) {
            val state = ShowCategoryState.Peaking
            // The !! is needed because searchFilters is a local var assigned inside a lambda,
            // which Kotlin cannot smart cast.
            viewModel.search.postValue(searchFilters!!)
            // clearFragmentStack is false here, so the list is pushed on top of any stack restored
            // from savedInstanceState.
            totems?.let { pushProductList(it, searchFilters, state, showCategorySubsetExpanded, false) }
        } else if (productId != null) {
            totems?.let { pushProductDetail(it, productId, resources.getString(R.string.ViewProductDetails), false) }
        } else if (productShareId != null) {
            totems?.let { pushProductDetailUsingResourceId(it, productShareId, resources.getString(R.string.ViewProductDetails)) }
        } else if (hasVisualSearchCacheData) {
            // The cached value is cast to String, so the key must hold a String category id.
            // pushVisualSearchCategory then removes the key, so the next resume takes no branch
            // from it.
            val categoryID = appStateCache[AppStateKey.VisualSearchCategorySelected]
            totems?.let { pushVisualSearchCategory(it, categoryID as String) }
            showCategorySubsetExpanded = false
        }
        // Runs after the branches. If none of them filled the left totem (no extras, or a detail
        // went to another totem), an unfiltered list with expanded categories is pushed so the
        // left side is never blank.
        if (totems?.totemIsEmpty(LEFT_TOTEM) == true) {
            val search = Search()
            viewModel.search.postValue(search)
            totems?.let { pushProductList(it, search, ShowCategoryState.Expanded, showCategorySubsetExpanded, false) }
        }
        // Reloaded on every resume, so cart changes made in other screens are shown.
        reloadActiveCart()
    }

    /**
     * Menu titles come from the current ProductListViewModel values. Before a list has registered
     * its view model, the titles from the menu resource stay.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val toolbar = toolbarComponent
        toolbar.initToolbarMenu(menu, R.menu.menu_search_result)

        //set the context menu items options... here based on large thumbnail and compare mode values.. (or else default)
        productListViewModel?.largeThumbnails?.value?.let { setThumbnailSizeText(toolbar, if (it) R.string.SmallThumbnails else R.string.LargeThumbnails) }
        productListViewModel?.compareMode?.value?.let { setCompareModeText(toolbar, if (it) R.string.CancelCompare else R.string.Compare) }

        // Thumbnail size and compare apply only to product lists, so both are hidden while a
        // VisualSearchResultFragment is in the left totem. totemNewFragment calls
        // invalidateOptionsMenu so this is checked again after each push.
        val visualSearchResultVisible = totems?.isClassInTotem(LEFT_TOTEM, VisualSearchResultFragment::class.java) ?: false
        listOf(R.id.action_thumbnails, R.id.action_compare).forEach {
            toolbar.showMenuItem(show = !visualSearchResultVisible, menuId = it)
        }

        //hide the shared search job option for now...
        toolbar.showMenuItem(false, R.id.action_share_search)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home, R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_cart -> {
                // With an active cart, CartActivity opens for it. Without one, a dialog offers to
                // create a cart, and its onCartAdded callback posts the new cart as active.
                viewModel.activeCart.value?.let {
                    val intent = Intent(this, CartActivity::class.java)
                    intent.putExtra(CartActivity.EXTRA_CART_QUERY, viewModel.activeCart.value?.let {
                        CartQuery(
                            it
                        )
                    })
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
                } ?: let {
                    addNewCartDialog = AddNewCartDialogFragment.newInstance(
                        resources.getString(R.string.YouDontHaveAnyCartsWouldYouLikeToAddOne))
                        .onCartAdded(onCartAdded)
                    addNewCartDialog?.show(fm, addNewCartDialogTag)
                }
                return true
            }
            R.id.action_compare -> {
                // A null compareMode counts as false, so the first tap turns compare on. The
                // observer set in productListViewModelInit then updates the menu title.
                productListViewModel?.let { vm ->
                    //post the flipped value here...
                    vm.compareMode.postValue(!(vm.compareMode.value ?: false))
                }
                return true
            }
            R.id.action_search -> {
                startSearchActivity()
                return true
            }
            R.id.action_share_search -> {
                // shareableSearch stays null until a product list emits search data, and
                // totemNewFragment sets it to null when visual search results are shown.
                viewModel.shareableSearch?.let { shareSearch(it) }
                return true
            }
            R.id.action_thumbnails -> {
                productListViewModel?.let { vm -> vm.largeThumbnails.postValue(!(vm.largeThumbnails.value ?: false)) }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back closes the filter drawer step first. Otherwise it pops the right totem while it holds
     * fragments, then the left. super.onBackPressed is reached only through totemEmpty for the
     * left totem.
     */
    override fun onBackPressed() {
        if (filtersDrawer().isVisible()) {
            filtersDrawer().back()
        } else {
            totems?.let {
                if (!it.totemIsEmpty(RIGHT_TOTEM)) {
                    it.pop(RIGHT_TOTEM)
                } else {
                    it.pop(LEFT_TOTEM)
                }
            }
        }
    }

    /**
     * Filters apply only to product lists, so the drawer is locked whenever any other fragment
     * reaches the left totem. Visual results clear the shareable search because they have no
     * Search to share.
     */
    override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {
        title?.let { viewModel.title.postValue(it) }
        if (totem == LEFT_TOTEM) {
            filtersDrawer().lockDrawer(fragment !is ProductListFragment)
        }
        if (fragment is VisualSearchResultFragment){
            viewModel.shareableSearch = null
        }
        invalidateOptionsMenu()
    }

    /**
     * An emptied left totem leaves the activity. An emptied right totem collapses its pane.
     */
    override fun totemEmpty(totems: Totems, totem: Int) {
        if (totem == LEFT_TOTEM) {
            super.onBackPressed()
        } else if (totem == RIGHT_TOTEM) {
            setRightPaneVisibility(false)
        }
    }

    override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
        if (totem == RIGHT_TOTEM) {
            setRightPaneVisibility(true)
        }
    }

    /**
     * The right pane's visibility is stored as the left pane's width: a fixed tablet width means
     * visible, MATCH_PARENT means hidden. For example, with the pane visible and setVisible true,
     * true xor true is false, so the layout params are not reset.
     */
    private fun setRightPaneVisibility(setVisible: Boolean) {
        if (isRightPaneVisible() xor setVisible) {//if the right pane visibility doesn't match the new set visibility, update
            findViewById<FrameLayout?>(R.id.vLeftPane)?.let {
                it.layoutParams = if (setVisible) {
                    LinearLayout.LayoutParams(resources.getDimension(R.dimen.left_pane_tablet_size).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                } else {
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
    }

    private fun isRightPaneVisible(): Boolean {
        // A missing vLeftPane gives null, which is not MATCH_PARENT, so this reports the pane as
        // visible.
        return findViewById<FrameLayout?>(R.id.vLeftPane)?.layoutParams?.width != ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Only a ProductView history item opens a detail, using its mfgNumber as the title. Any other
     * item shows an error and finishes the activity if nothing remains on the left.
     */
    private fun pushProductDetailFromHistory(productId: String) {
        historyRepository.getHistoryItem(HistoryItemQuery(productId)).enqueueWith(lifecycle) {
            when (it) {
                is SuccessResponse -> {
                    val item = it.data

                    if (item is ProductView) {
                        totems?.let { totems -> pushProductDetail(totems, item.id, item.mfgNumber) }
                    } else {
                        toastError(R.string.ErrorDefault)
                        if (totems?.totemIsEmpty(LEFT_TOTEM) == true){
                            finish()
                        }
                    }
                }
                is ErrorResponse -> toastError(it.error.message)
            }
        }
    }

    /* ProductListFragment.Listener */

    override fun productListSelectedProduct(product: ProductBase) {
        // Opens the product's primary variation, not the base product id.
        totems?.let { pushProductDetail(it, product.primaryVariationId, product.mfgNumber) }
    }

    override fun productListCompare(productIds: List<String>) {
        totems?.let { pushProductCompare(it, productIds) }
    }

    /**
     * Captures the list's view model for the menu handlers and observes it for the lifetime of
     * this activity.
     */
    override fun productListViewModelInit(viewModel: ProductListViewModel) {
        viewModel.searchData.observe(this) {
            // count is set to 25 on the value returned by deepCopy, not on the observed search
            // data.
            this.viewModel.shareableSearch = it.deepCopy().apply { count = 25 }
            invalidateOptionsMenu()
        }
        viewModel.largeThumbnails.observe(this) {
            setThumbnailSizeText(toolbarComponent, if (it) R.string.SmallThumbnails else R.string.LargeThumbnails)
        }
        viewModel.compareMode.observe(this) {
            setCompareModeText(toolbarComponent, if (it) R.string.CancelCompare else R.string.Compare)
        }
        productListViewModel = viewModel
    }

    /* Product Detail Fragment Listener */
    override fun productDetailBack() {
        onBackPressed()
    }

    override fun requestProductDetail(product : BaseProduct) {
        totems?.let { pushProductDetail(it, product.id, product.mfgProductNumber) }
    }

    override fun requestProductVideo(videoId: String) {
        val intent = Intent(this, VideoActivity::class.java)
        intent.putExtra(VideoActivity.EXTRA_VIDEO_ID, videoId)
        startActivity(intent)
    }

    override fun requestFullscreenImage(title : String, photos : List<PhotoFile>){
        totems?.let { pushFullScreenImage(it, title, photos) }
    }

    override fun requestUpsell(options: List<UpsellOption>, original: AddProductRequest, requestPackage: String) {
        totems?.let { pushUpsell(it, options, original, requestPackage) }
    }

    override fun productAddedToCart() {
        reloadActiveCart()
    }

    override fun newCartAdded() {
        reloadActiveCart()
    }

    override fun requestReverseSearch(search: Search) {
        // The search is recorded in history on the IO dispatcher. The list push below does not
        // wait for it.
        launch { withContext(Dispatchers.IO) { historyRepository.addRecentSearch(search).await() }}

        viewModel.search.postValue(search)
        // Uses the default clearFragmentStack of true, so this search replaces the whole left
        // stack.
        totems?.let { pushProductList(it, search, ShowCategoryState.Hidden) }
    }

    override fun fullscreenImageBack() {
        onBackPressed()
    }

    /* Upsell Fragment */
    override fun upsellSelected(requests: List<AddProductRequest>) {
        // We want to pop UpsellFragment from the stack, then tell ProductDetailFragment to add
        // the part to the cart
        totems?.let { totems ->
            val pane = rightTotemIfTablet
            // The upsell screen is popped first so the product detail beneath it can be peeked.
            // rightTotemIfTablet is read again after the pop.
            totems.pop(pane)
            val productDetail = totems.peek(rightTotemIfTablet) as? ProductDetailFragment
            productDetail?.let {
                // Force the UI logic to complete
                totems.executePendingTotemMoves()
                productDetail.addPartToCart(requests)
            }
        }
    }

    /* Product Compare Fragment Listener */
    override fun compareProductsDone() {
        onBackPressed()
    }

    override fun compareProductsView(parameters: ProductParameters) {
        totems?.let { pushProductDetail(it, parameters.productId, parameters.mfgProductNumber) }
    }

    /* VISUAL SEARCH */
    override fun onVisualResultProductSelected(product: ProductSummary) {
        totems?.let { pushProductDetail(it, product.id, product.mfgProductNumber, true) }
    }

    override fun onVisualResultCategorySelected(category: Category) {
        // Called with enableCategorySubset false, fromVisualSearch true and clearFragmentStack
        // false. The list therefore stacks above the visual results, and back returns to them.
        val search = Search(categories = listOf(category).toRealmList())
        viewModel.search.postValue(search)
        totems?.let { pushProductList(it, search, ShowCategoryState.Hidden, false, true, false) }
    }

    override fun onVisualResultReadCategory(categoryID: String) {
        // Removes the cached category so a later onResume does not open the visual results again.
        appStateCache.remove(AppStateKey.VisualSearchCategorySelected)
    }

    override fun onVisualResultBack() {
        // Back and reset both pop the left totem. They differ only in the value given to
        // VisualSearchActivity.VS_WEBSOCKET_DISCONNECTED before the pop.
        VisualSearchActivity.VS_WEBSOCKET_DISCONNECTED = false
        totems?.pop(LEFT_TOTEM)
    }

    override fun onVisualResultReset() {
        VisualSearchActivity.VS_WEBSOCKET_DISCONNECTED = true
        totems?.pop(LEFT_TOTEM)
    }

    /**
     * A null search becomes an empty Search. With clearFragmentStack true, the left stack is
     * emptied before the new list is pushed.
     */
    private fun pushProductList(totems: Totems, search: Search?, showCategories : ShowCategoryState, enableCategorySubset: Boolean = false, fromVisualSearch: Boolean = false, clearFragmentStack: Boolean = true) {
        if (clearFragmentStack) {
            totems.clear(LEFT_TOTEM, false)
        }
        totems.push(LEFT_TOTEM, ProductListFragment.newInstance(this, search ?: Search(), showCategories, enableCategorySubset, fromVisualSearch), resources.getString(R.string.Products))
    }

    private fun pushVisualSearchCategory(totems: Totems, categoryID: String) {
        totems.clear(LEFT_TOTEM, false)
        totems.push(LEFT_TOTEM, VisualSearchResultFragment.newInstance(categoryID), resources.getString(R.string.Products))
        // Pending moves are applied before the cache key is removed, so the category is shown once
        // and not read again by onResume.
        totems.executePendingTotemMoves()
        appStateCache.remove(AppStateKey.VisualSearchCategorySelected)
    }

    /**
     * Both detail helpers cap the target stack. At a height of 5 the detail is pushed, giving 6.
     * At 6 or more, the top fragment is replaced, so chains of related products cannot grow the
     * stack past 6.
     */
    private fun pushProductDetail(totems: Totems, productId: String, title: String?, fromVisualSearch: Boolean = false) {
        val fragment = ProductDetailFragment.newInstance(productId,
                displayAddToCart = true,
                fromVisualSearch = fromVisualSearch,
                pageType = AnalyticsConstants.Category.Search.pageType,
                AnalyticsConstants.PageSubType.Family.toString())

        if (totems.totemHeight(rightTotemIfTablet) > 5) {
            totems.replace(rightTotemIfTablet, fragment, title)
        } else {
            totems.push(rightTotemIfTablet, fragment, title)
        }
    }

    private fun pushProductDetailUsingResourceId(totems: Totems, resourceId: String, title: String) {
        val fragment = ProductDetailFragment.newInstanceFromResourceId(
                resourceId,
                displayAddToCart = true,
                pageType = AnalyticsConstants.Category.Search.pageType,
                AnalyticsConstants.PageSubType.Family.toString()
        )

        if (totems.totemHeight(rightTotemIfTablet) > 5) {
            totems.replace(rightTotemIfTablet, fragment, title)
        } else {
            totems.push(rightTotemIfTablet, fragment, title)
        }
    }

    /**
     * On tablets the right totem is cleared first, so a comparison replaces any open details.
     * Otherwise it is pushed onto rightTotemIfTablet like the other screens.
     */
    private fun pushProductCompare(totems: Totems, productIds: List<String>) {
        val fragment = ProductCompareFragment.newInstance(productIds)
        val title = resources.getString(R.string.CompareProducts)
        if (app.isTablet) {//for tablet, clear right totem before pushing
            totems.clear(RIGHT_TOTEM)
        }
        totems.push(rightTotemIfTablet, fragment, title)
    }

    private fun pushFullScreenImage(totems: Totems, title: String, photos : List<PhotoFile>) {
        // Fullscreen images and upsell options are always pushed, never replaced, so back returns
        // to the detail that opened them.
        totems.push(rightTotemIfTablet, FullscreenImageFragment.newInstance(photos), title)
    }

    private fun pushUpsell(totems: Totems, options: List<UpsellOption>, original: AddProductRequest, requestPackage : String) {
        totems.push(rightTotemIfTablet, UpsellFragment.newInstance(options, original, requestPackage), resources.getString(R.string.PackagingOptions))
    }

    private fun startSearchActivity() {
        val intent = Intent(this, SearchActivity::class.java)
        // Keywords are forwarded only when non-blank, so SearchActivity gets EXTRA_QUERY only for
        // a keyword search.
        if (!viewModel.search.value?.keywords.isNullOrBlank()) intent.putExtra(SearchActivity.EXTRA_QUERY, viewModel.search.value?.keywords)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * The lookup runs on the IO dispatcher and the result is posted to activeCart, which the cart
     * menu action reads. An AppException becomes an error toast. The Job is returned but not used
     * by callers here.
     */
    private fun reloadActiveCart() : Job {
        return launch {
            try {
                val activeCart = withContext(Dispatchers.IO) { selectedCartManager.getActiveCart(cartRepository) }
                viewModel.activeCart.postValue(activeCart)
            } catch (e: AppException) {
                toastError(e.error.message)
            }
        }
    }

    private fun shareSearch(search: Search) : Job {
        return launch {
            try {
                // The system share sheet opens only when the created shared search has a URL. A
                // failure shows the error message instead.
                val sharedSearch = searchRepository.createSharedSearch(search).await()

                sharedSearch.url?.let {
                    ShareUtil.shareSearch(this@SearchResultActivity, it)
                }
            } catch(e: AppException) {
                toastError(e.error.message)
            }
        }
    }

    /**
     * Stored as one function value, so the same callback can be passed to a new dialog or to one
     * restored in onCreate.
     */
    private val onCartAdded: (Cart) -> Unit = { cart ->
        viewModel.activeCart.postValue(cart)
    }

    /**
     * getMenuItem can return null, for example when an observer fires before onCreateOptionsMenu
     * has built the menu. The title is then skipped, and onCreateOptionsMenu applies the current
     * value later.
     */
    private fun setThumbnailSizeText(toolbar: ToolbarComponent, @StringRes resId: Int) {
        toolbar.getMenuItem(R.id.action_thumbnails)?.title = toolbar.resources.getString(resId)
    }

    private fun setCompareModeText(toolbar: ToolbarComponent, @StringRes resId: Int) {
        toolbar.getMenuItem(R.id.action_compare)?.title = toolbar.resources.getString(resId)
    }
}
