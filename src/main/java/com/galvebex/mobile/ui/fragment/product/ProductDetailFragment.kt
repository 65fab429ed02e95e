package com.galvebex.mobile.ui.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.galvebex.mobile.R
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.Link
import com.galvebex.mobile.data.domain.product.MarketplaceId
import com.galvebex.mobile.data.domain.product.MediaFile
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.data.domain.product.Product
import com.galvebex.mobile.data.domain.product.ProductAssociation
import com.galvebex.mobile.data.domain.product.ProductMessage
import com.galvebex.mobile.data.domain.product.ProductProperty
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.domain.product.ProductVariation
import com.galvebex.mobile.data.realm.toRealmList
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.repository.cart.toCartItem
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.services.upsell.UpsellOption
import com.galvebex.mobile.ui.FutureIntent
import com.galvebex.mobile.ui.ToastAction
import com.galvebex.mobile.ui.UiEventObserver
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.HeaderTable
import com.galvebex.mobile.ui.components.HorizProductList
import com.galvebex.mobile.ui.components.LoadingNotice
import com.galvebex.mobile.ui.components.product.AddToCartSection
import com.galvebex.mobile.ui.components.product.ParametersTable
import com.galvebex.mobile.ui.components.product.PriceAndProcurement
import com.galvebex.mobile.ui.components.product.PriceAndProcurementState
import com.galvebex.mobile.ui.components.product.PriceBreakTable
import com.galvebex.mobile.ui.components.product.PricingTableState
import com.galvebex.mobile.ui.components.product.ProductDetailHeader
import com.galvebex.mobile.ui.components.product.ProductDetailHeaderData
import com.galvebex.mobile.ui.components.product.TabSelector
import com.galvebex.mobile.ui.components.product.TabSelectorMode
import com.galvebex.mobile.ui.fragment.DatasheetDialogFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.AddToCartEvent
import com.galvebex.mobile.ui.models.AddedNewCart
import com.galvebex.mobile.ui.models.OpenWebpage
import com.galvebex.mobile.ui.models.PackageTypeLoading
import com.galvebex.mobile.ui.models.PackagingInfo
import com.galvebex.mobile.ui.models.PopupAddToMyListDialog
import com.galvebex.mobile.ui.models.PopupDatasheetDialog
import com.galvebex.mobile.ui.models.PopupExtraDialog
import com.galvebex.mobile.ui.models.PopupLeadTimeDialog
import com.galvebex.mobile.ui.models.PopupLogin
import com.galvebex.mobile.ui.models.PopupMessageDialog
import com.galvebex.mobile.ui.models.PricingHeading
import com.galvebex.mobile.ui.models.ProductDetailEvent
import com.galvebex.mobile.ui.models.ProductDetailMedia
import com.galvebex.mobile.ui.models.ProductDetailViewModel
import com.galvebex.mobile.ui.models.ProductHeading
import com.galvebex.mobile.ui.models.StartImagesViewer
import com.galvebex.mobile.ui.models.StartUpsell
import com.galvebex.mobile.ui.models.StartVideo
import com.galvebex.mobile.ui.util.addRowWithImage
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.startWebIntent

import javax.inject.Inject

import timber.log.Timber

/**
 * Fragment to display product details.
 */
class ProductDetailFragment : DkFragment() {

    @Inject
    lateinit var localeHelper: LocaleHelper

    // region Components

    private lateinit var loadingNotice: LoadingNotice
    private lateinit var headerSection: ProductDetailHeader
    private lateinit var addToCartSection: AddToCartSection
    private lateinit var packagingSelector: TabSelector<ProductVariation>
    private lateinit var pricingTable: PriceBreakTable
    private lateinit var priceAndProcurement: PriceAndProcurement
    private lateinit var datasheetsTable: HeaderTable
    private lateinit var parametersTable: ParametersTable

    // endregion

    // region Fields

    private var listener: Listener? = null
    private var cartListener: CartListener? = null
    private var upsellListener: UpsellListener? = null
    private var searchListener: SearchListener? = null

    private var leadTimeDialogFragment: LeadTimeDialogFragment? = null
    private var datasheetDialogFragment: DatasheetDialogFragment? = null
    private var addToMyListDialogFragment: AddToMyListDialogFragment? = null

    internal lateinit var viewModel: ProductDetailViewModel

    // endregion

    private val networkStateObserver = Observer<NetworkState> { state ->
        if (state is NetworkState.Error) {
            dkActivity.toastError(state.error.message)
            // An error before any product has loaded leaves nothing to show, so the screen
            // navigates back and skips the loading-notice update below.
            if (viewModel.needsUpdate) {
                listener?.productDetailBack()
                return@Observer
            }
        }
        // The notice is visible only while Loading; Success, and an Error after a product has
        // loaded, both hide it.
        loadingNotice.show(state is NetworkState.Loading)
    }

    private val eventsObserver = UiEventObserver<ProductDetailEvent> { event ->
        when (event) {
            is AddToCartEvent -> {
                // The button spinner follows the Loading state. Success and Error are handled
                // below, and both stop the spinner.
                addToCartSection.loading(event is AddToCartEvent.Loading)

                when (event) {
                    is AddToCartEvent.Success -> {
                        // An empty list clears errors left from an earlier failed attempt.
                        addToCartSection.setErrors(listOf())
                        cartListener?.productAddedToCart()
                    }

                    is AddToCartEvent.Error -> {
                        addToCartSection.setErrors(event.errors)
                    }
                    else -> {}
                }
            }

            is AddedNewCart -> {
                addToCartSection.addNewCart(event.cart)
            }

            is PackageTypeLoading -> {
                // One flag drives both, so the selector can't be changed while the pricing for a
                // package type is still loading.
                packagingSelector.disable(event.loading)
                pricingTable.loading(event.loading)
            }

            is StartImagesViewer -> {
                listener?.requestFullscreenImage(event.title, event.photos)
            }

            is StartVideo -> {
                // A video without an id is ignored.
                event.video.id?.let { videoId ->
                    listener?.requestProductVideo(videoId)
                }
            }

            is StartUpsell -> {
                upsellListener?.requestUpsell(event.options, event.original, event.requestPackage)
            }

            is OpenWebpage -> {
                dkActivity.startWebIntent(event.url)
            }

            is PopupDatasheetDialog -> {
                requestDatasheetDialog(event.datasheet, event.summary)
            }

            is PopupLeadTimeDialog -> {
                requestLeadTimeDialog(event.productId, event.quantity)
            }

            is PopupMessageDialog -> {
                createAlertDialog(event.message.info)
            }

            is PopupExtraDialog -> {
                createAlertDialog(event.extra.text, event.extra.links)
            }

            is PopupLogin -> {
                // After login the flow continues to My Lists.
                dkActivity.startLoginActivity(FutureIntent.MyLists)
            }

            is PopupAddToMyListDialog -> {
                requestAddToMyListDialog(event.productNumber, event.quantity)
            }
        }
    }

    private val productObserver = Observer<Product> { product ->
        addToCartSection.setMinimumQuantity(product?.summary?.minimumQuantity)

        // Runs on every product emission, not only the first.
        analytics.eventSelectItem(fromPageType, fromPageSubType, product, localeHelper)
    }

    private val productHeadingObserver = Observer<ProductHeading> { heading ->
        val extendedDescription = heading.extendedDescription
        val offer = heading.primaryOffer
        val mfgStdLeadWeeks = offer?.mfgStandardLeadTime
        val summary = heading.summary
        // Name of the first active value of the shared supplier parameter; null when the parameter
        // or its values are null.
        val supplierName = ProductDetailViewModel.supplierParam?.values?.filter { it.active }?.firstOrNull()?.name
        headerSection.setProductData(ProductDetailHeaderData(extendedDescription,
                mfgStdLeadWeeks,
                summary,
                supplierName))

        // With no primary offer there is nothing to buy, so the add-to-cart section is hidden.
        // This overrides the initial visibility taken from displayAddToCart.
        offer.also {
            if (it == null) {
                addToCartSection.show(false)
            } else {
                addToCartSection.show(true)
                addToCartSection.setOffer(it)
            }
        }

        // The marketplace badge shows unless the status id is DkOnly; a null status or id also
        // shows it. The packaging observer sets the same badge, and whichever fires last wins.
        priceAndProcurement.mpBadgeVisibility(MarketplaceId.DkOnly != heading.summary.marketplaceStatus?.id)
    }

    /**
     * Messages are cleared before re-adding, so each emission fully replaces the list.
     */
    private val messagesObserver = Observer<List<ProductMessage>> { messages ->
        headerSection.clearMessages()
        for (message in messages) {
            headerSection.addMessage(message) {
                viewModel.viewMessage(message)
            }
        }
    }

    /**
     * Photos, videos and datasheet rows are cleared and rebuilt on every emission.
     */
    private val mediaObserver = Observer<ProductDetailMedia> { media ->
        headerSection.clearMedia()

        for (photo in media.photos) {
            headerSection.addPhoto(photo) {
                // Tapping any photo opens the viewer with the whole photo list, not just the
                // tapped one.
                viewModel.viewImages(media.photos)
            }
        }

        for (video in media.videos) {
            headerSection.addVideo(video) {
                viewModel.startVideo(it)
            }
        }

        datasheetsTable.clearRows()
        // The datasheet table is hidden when there are no datasheets.
        datasheetsTable.show(media.datasheets.isNotEmpty())

        for (datasheet in media.datasheets) {
            // A saved datasheet shows a done icon; an unsaved one shows a download icon.
            val icon = if (datasheet.isSaved) {
                R.drawable.ic_done_green_700_24dp
            } else {
                R.drawable.ic_file_download_black_24dp
            }
            datasheetsTable.addRow {
                it.addRowWithImage(requireActivity(), icon, R.layout.cell, datasheet.file.name)
                        .apply {
                            setOnClickListener {
                                viewModel.viewDatasheet(datasheet.file)
                            }
                        }
            }
        }
    }

    /**
     * Null packaging info hides the selector, with an empty item list and index 0.
     */
    private val packagingInfoObserver = Observer<PackagingInfo?> { packagingInfo ->
        packagingSelector.setItems(packagingInfo?.packagingProducts ?: emptyList())
                .setSelected(packagingInfo?.selectedIndex ?: 0)
                .show(packagingInfo != null)

        // The header's DK number changes only when the selected variation has one. Otherwise the
        // previous number stays.
        packagingInfo?.selected?.dkNumber?.let { headerSection.updateDkNumber(it) }
        // Tracks the selected packaging variation; with no packaging info, the id is null and the
        // badge is shown.
        priceAndProcurement.mpBadgeVisibility(MarketplaceId.DkOnly != packagingInfo?.selected?.marketplaceStatus?.id)
    }

    private val pricingObserver = Observer<PricingHeading> { pricingHeading ->
        priceAndProcurement.set(
                PriceAndProcurementState(
                        inStock = pricingHeading.inStock,
                        sellerName = pricingHeading.sellerName,
                        inStockOtherSellers = pricingHeading.inStockOtherSellers,
                        orderByForSameDayDelivery = pricingHeading.orderByForSameDayDelivery,
                        shippingRatesUrl = pricingHeading.shippingRatesUrl,
                        returnPolicyUrl = pricingHeading.returnPolicyUrl,
                        shipMinDay = pricingHeading.shipMinDay,
                        shipMaxDay = pricingHeading.shipMaxDay,
                        leadTimeToShip = pricingHeading.leadTimeToShip,
                        shippingState = pricingHeading.shippingState,
                        shippingCountryIso = pricingHeading.shippingCountryIso
                ))

        pricingTable.set(
                PricingTableState(
                        currencyIso = pricingHeading.currencyIso,
                        catalog = pricingHeading.catalog,
                        discounted = pricingHeading.discounted,
                        tariff = pricingHeading.tariff
                ))

        addToCartSection.showCheckLeadTime(pricingHeading.showLeadTime)
    }

    private val categoriesObserver = Observer<List<Category>> { categories ->
        parametersTable.setCategories(categories)
    }

    private val parametersObserver = Observer<List<ParametricFilter>> { parameters ->
        parametersTable.setParameters(parameters)
    }

    private val propertiesObserver = Observer<List<ProductProperty>> { properties ->
        parametersTable.setProperties(properties)
                .onPropertyClick { property ->
                    property.extra?.let { extra ->
                        viewModel.viewExtra(extra)
                    }
                }
    }

    /**
     * Lists built for the previous emission are destroyed first, so a new emission replaces the
     * collections instead of stacking them under the old ones.
     */
    private val emphasizedAssociationsObserver = Observer<List<ProductAssociation>> { associations ->
        val layout = requireView().findViewById<LinearLayout>(R.id.vEmphasizedProductCollections)
        componentsArray.destroyComponentsWithParent(layout)
        attachAsHorizontalListTo(
                associations,
                requireView().findViewById(R.id.vEmphasizedProductCollections))
    }

    /**
     * Same replace-not-append rule as for the emphasized collections, applied to
     * vProductCollections.
     */
    private val productAssociationsObserver = Observer<List<ProductAssociation>> { associations ->
        val layout = requireView().findViewById<LinearLayout>(R.id.vProductCollections)
        componentsArray.destroyComponentsWithParent(layout)
        attachAsHorizontalListTo(
                associations,
                requireView().findViewById(R.id.vProductCollections))
    }

    /**
     * The getters read the arguments on every access; a missing key yields "" or false rather than
     * null.
     */
    private val productId: String
        get() = arguments?.getString(ARG_PRODUCT_ID) ?: ""

    private val productNumber: String
        get() = arguments?.getString(ARG_PRODUCT_NUMBER) ?: ""

    private val resourceId: String
        get() = arguments?.getString(ARG_PRODUCT_DETAIL_SHARE_ID) ?: ""

    private val displayAddToCart: Boolean
        get() = arguments?.getBoolean(ARG_DISPLAY_ADD_TO_CART) ?: false

    private val fromVisualSearch: Boolean
        get() = arguments?.getBoolean(ARG_FROM_VISUAL_SEARCH) ?: false

    private val fromPageType: String
        get() = arguments?.getString(ARG_FROM_PAGE_TYPE) ?: ""

    private val fromPageSubType: String
        get() = arguments?.getString(ARG_FROM_PAGE_SUBTYPE) ?: ""

    private val datasheetDialogTag = "DATASHEET_DIALOG"

    interface Listener {
        fun productDetailBack()

        fun requestProductDetail(product: BaseProduct)

        fun requestProductVideo(videoId: String)

        fun requestFullscreenImage(title: String, photos: List<PhotoFile>)
    }

    interface UpsellListener {
        fun requestUpsell(options: List<UpsellOption>, original: AddProductRequest, requestPackage: String)
    }

    interface SearchListener {
        fun requestReverseSearch(search: Search)
    }


    interface FavoritesListener {
        fun productFavoriteUpdated()
    }

    interface CartListener {

        /**
         * Callback when item is added to a cart
         */
        fun productAddedToCart()

        /**
         * Call when a new cart is created
         */
        fun newCartAdded()
    }

    /**
     * Injection runs before anything reads the injected fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        Timber.v("Product Detail Part # $productId")

        // The ViewModel is scoped to this fragment and outlives configuration changes; needsUpdate
        // relies on that.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ProductDetailViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_product_detail, container, false)
    }

    /**
     * Observers are registered before the components below are assigned. This works because
     * LiveData only dispatches once viewLifecycleOwner reaches STARTED, which is after this method
     * returns, so every lateinit component is set by the first delivery.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.product.observe(viewLifecycleOwner, productObserver)
        viewModel.productHeading.observe(viewLifecycleOwner, productHeadingObserver)
        viewModel.messages.observe(viewLifecycleOwner, messagesObserver)
        viewModel.media.observe(viewLifecycleOwner, mediaObserver)
        viewModel.packagingInfo.observe(viewLifecycleOwner, packagingInfoObserver)
        viewModel.pricing.observe(viewLifecycleOwner, pricingObserver)
        viewModel.categories.observe(viewLifecycleOwner, categoriesObserver)
        viewModel.properties.observe(viewLifecycleOwner, propertiesObserver)
        viewModel.parameters.observe(viewLifecycleOwner, parametersObserver)
        viewModel.emphasizedAssociations.observe(viewLifecycleOwner, emphasizedAssociationsObserver)
        viewModel.productAssociations.observe(viewLifecycleOwner, productAssociationsObserver)

        viewModel.events.observe(viewLifecycleOwner, eventsObserver)
        viewModel.networkState.observe(viewLifecycleOwner, networkStateObserver)
        viewModel.toastEvents.observe(viewLifecycleOwner, UiEventObserver<ToastAction> { action ->
            dkActivity.toastAction(action)
        })

        // Listener is required, so a host that doesn't implement it fails here with a
        // ClassCastException. The cart, upsell and search listeners are optional and stay null
        // when the host lacks them; a cart listener passed to newInstance is kept.
        listener = dkActivity as Listener
        cartListener = cartListener ?: dkActivity as? CartListener
        upsellListener = dkActivity as? UpsellListener
        searchListener = dkActivity as? SearchListener

        // All three identifiers default to "" when absent from the arguments, so this branch runs
        // when none was supplied.
        if (productId.isNullOrBlank() &&
                productNumber.isNullOrBlank() &&
                resourceId.isNullOrBlank()) {
            dkActivity.toastError(R.string.ErrorDefault)
            listener?.productDetailBack()
        }

        loadingNotice = registerComponent(newLoadingComponent(dkActivity))
        headerSection = registerComponent(newHeaderComponent(dkActivity))
        priceAndProcurement = registerComponent(newPriceAndProcurementComponent(dkActivity))
        // The add-to-cart section adapts to guest sessions, meaning the session is not registered.
        addToCartSection = registerComponent(newAddToCartComponent(dkActivity)).apply {
            setGuestSession(!dkActivity.session.isRegistered())
        }

        // The selector starts hidden and appears only once packaging info arrives.
        packagingSelector = registerComponent(newPackagingSelectorComponent(dkActivity).apply {
            show(false)
        })

        pricingTable = registerComponent(newPricingTableComponent(dkActivity))
        datasheetsTable = registerComponent(newDatasheetTableComponent(dkActivity))
        parametersTable = registerComponent(newParametersTable(dkActivity))
        componentsArray.attachAll()

        // Restore dialogs after activity recreation
        leadTimeDialogFragment = dkActivity.supportFragmentManager
                .findFragmentByTag(leadTimeDialogTag) as LeadTimeDialogFragment?

        datasheetDialogFragment = dkActivity.supportFragmentManager
                .findFragmentByTag(datasheetDialogTag) as DatasheetDialogFragment?

        addToMyListDialogFragment = dkActivity.supportFragmentManager
                .findFragmentByTag(addToMyListDialogTag) as AddToMyListDialogFragment?

        if (viewModel.needsUpdate) {
            // Identifier priority is product id, then resource id, then product number. When
            // needsUpdate is false, for example when the fragment-scoped ViewModel survived a
            // configuration change, no reload is made.
            when {
                productId.isNotBlank() ->
                    viewModel.getProductInfoById(productId, fromVisualSearch)

                resourceId.isNotBlank() ->
                    viewModel.getProductInfoByResourceId(resourceId)

                else ->
                    viewModel.getProductInfoByNumber(productNumber)
            }
        }
    }

    /**
     * Adds one HorizProductList per association, with the association's name as its header. Each
     * is registered, so destroyComponentsWithParent can remove it on the next emission.
     */
    private fun attachAsHorizontalListTo(list: List<ProductAssociation>, parent: ViewGroup) {
        list.forEach {
            registerComponent(HorizProductList(parent, dkActivity.component))
                    .setHeader(it.name)
                    .populate(it.products)
                    .onProductSelect { product -> listener?.requestProductDetail(product) }
                    .attach()
        }
    }

    private fun newLoadingComponent(activity: DkToolBarActivity): LoadingNotice {
        return LoadingNotice(requireView().findViewById(R.id.vForeground), activity.component)
    }

    private fun newHeaderComponent(activity: DkToolBarActivity): ProductDetailHeader {
        val viewId = R.id.vOverviewSection
        val overviewSection = requireView().findViewById<LinearLayout>(viewId)
        return ProductDetailHeader(overviewSection, activity.component)
    }

    private fun newPriceAndProcurementComponent(activity: DkToolBarActivity): PriceAndProcurement {
        val viewId = R.id.vOverviewSection
        val overviewSection = requireView().findViewById<LinearLayout>(viewId)
        return PriceAndProcurement(overviewSection, activity.component)
    }

    private fun newAddToCartComponent(activity: DkToolBarActivity): AddToCartSection {
        val viewId = R.id.vOverviewSection
        val overviewSection = requireView().findViewById<LinearLayout>(viewId)
        // Analytics are recorded only when a cart is chosen. The add request is sent either way,
        // with fromAddButton set to true.
        return AddToCartSection(overviewSection, activity.component)
                .onAddButtonClicked { cart, request ->
                    cart?.apply { analytics.viewAddProduct(request.toCartItem(), this) }
                    viewModel.addToCart(listOf(request), checkForUpsell = true, specifiedCart = cart)
                }
                .onCheckLeadTimeClicked { viewModel.viewLeadTimes(it) }
                .onAddToMyListClicked { viewModel.viewAddToMyList(it) }
                .apply { show(displayAddToCart) }
    }

    private fun newPackagingSelectorComponent(activity: DkToolBarActivity):
            TabSelector<ProductVariation> {
        val viewId = R.id.vOverviewSection
        val overviewSection = requireView().findViewById<LinearLayout>(viewId)
        return TabSelector<ProductVariation>(overviewSection,
                activity.component,
                TabSelectorMode.Scrollable)
                .overrideToString {
                    // Tab label falls back from the packaging name to the DK number, then to "?".
                    it.packaging?.name ?: it.dkNumber ?: "?"
                }
                .onTabSelected { i, variation ->
                    viewModel.updateOffers(variation)
                }
    }

    private fun newPricingTableComponent(activity: DkToolBarActivity): PriceBreakTable {
        val viewId = R.id.vOverviewSection
        val overviewSection = requireView().findViewById<LinearLayout>(viewId)
        return PriceBreakTable(overviewSection, activity.component)
    }

    private fun newDatasheetTableComponent(activity: DkToolBarActivity): HeaderTable {
        val viewId = R.id.vDetailsSection
        val detailsSection = requireView().findViewById<LinearLayout>(viewId)
        return HeaderTable(detailsSection, activity.component)
                .setHeader(R.string.Datasheets)
    }

    private fun newParametersTable(activity: DkToolBarActivity): ParametersTable {
        val viewId = R.id.vDetailsSection
        val detailsSection = requireView().findViewById<LinearLayout>(viewId)
        // The search action is enabled only when the host implements SearchListener.
        return ParametersTable(detailsSection, activity.component, searchListener != null)
                .setHeader(R.string.ProductSpecifications)
                .onSearchClick { categories, parameters ->

                    searchListener?.requestReverseSearch(
                            Search(
                                    categories = categories.toRealmList(),
                                    parametricFilters = parameters.toRealmList()
                            )
                    )
                }
    }

    /**
     * Paragraphs are joined by a blank line; for example, ["A", "B"] becomes "A\n\nB". The header
     * pair is (icon resource, title).
     */
    private fun createAlertDialog(
            paragraphs: List<String>,
            links: List<Link> = emptyList(),
            header: Pair<Int, String>? = null
    ) {
        val message = paragraphs.joinToString("\n\n")
        val builder = AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton(R.string.OK) { _, _ -> }

        if (header != null) {
            builder.setIcon(header.first).setTitle(header.second)
        }

        // Only the first link becomes a neutral button, labelled VisitSite when it has no display
        // text. A link without a uri just dismisses the dialog.
        links.firstOrNull()?.let { link ->
            builder.setNeutralButton(link.display ?: resources.getString(R.string.VisitSite)) { _, _ ->
                link.uri?.let { uri ->
                    viewModel.viewWebpage(uri)
                }
            }
        }

        builder.show()
    }

    /**
     * Shown on the activity's fragment manager under a fixed tag, so onActivityCreated can find it
     * again after recreation.
     */
    private fun requestLeadTimeDialog(productId: String, quantity: Int) {
        leadTimeDialogFragment = LeadTimeDialogFragment.newInstance(productId,
                quantity)
        leadTimeDialogFragment?.show(dkActivity.supportFragmentManager,
                leadTimeDialogTag)
    }

    /**
     * Tagged for restoration the same way as the lead-time dialog.
     */
    private fun requestAddToMyListDialog(productNumber: String, quantity: Int) {
        addToMyListDialogFragment = AddToMyListDialogFragment.newInstance(productNumber,
                quantity)
        addToMyListDialogFragment?.show(dkActivity.supportFragmentManager,
                addToMyListDialogTag)
    }

    /**
     * A missing datasheet name or url is passed as "".
     */
    private fun requestDatasheetDialog(datasheet: MediaFile, summary: ProductSummary) {
        datasheetDialogFragment = DatasheetDialogFragment.newInstance(
                datasheet.name ?: "",
                (datasheet.url ?: ""),
                summary)
        datasheetDialogFragment?.show(dkActivity.supportFragmentManager, datasheetDialogTag)
    }

    override fun trackPageView() {
        // No page view tracking for this screen.
    }

    private val leadTimeDialogTag = "LEAD_TIME_DIALOG"

    private val addToMyListDialogTag = "ADD_TO_MY_LIST_DIALOG"

    companion object {

        private const val PREFIX = "productDetail"

        /* fragment arguments */

        private const val ARG_PRODUCT_ID = "productDetail_productId"

        private const val ARG_PRODUCT_NUMBER = "productDetail_productNumber"

        private const val ARG_PRODUCT_DETAIL_SHARE_ID = "productDetail_productDetailShareId"

        private const val ARG_DISPLAY_ADD_TO_CART = "productDetail_displayAddToCart"

        private const val ARG_FROM_VISUAL_SEARCH = "productDetail_fromVisualSearch"

        private const val ARG_FROM_PAGE_TYPE = "productDetail_pageType"

        private const val ARG_FROM_PAGE_SUBTYPE = "productDetail_PageSubType"

        fun newInstance(productId: String,
                        displayAddToCart: Boolean,
                        fromVisualSearch: Boolean = false,
                        pageType: String = "",
                        pageSubType: String = ""): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            val args = Bundle()

            args.putString(ARG_PRODUCT_ID, productId)
            args.putBoolean(ARG_DISPLAY_ADD_TO_CART, displayAddToCart)
            args.putBoolean(ARG_FROM_VISUAL_SEARCH, fromVisualSearch)
            args.putString(ARG_FROM_PAGE_TYPE, pageType)
            args.putString(ARG_FROM_PAGE_SUBTYPE, pageSubType)

            fragment.arguments = args
            return fragment
        }

        /**
         * The listener is kept in a field only, not in the arguments Bundle.
         */
        fun newInstance(productId: String,
                        displayAddToCart: Boolean,
                        fromVisualSearch: Boolean = false,
                        cartListener: CartListener) : ProductDetailFragment {
            val fragment = newInstance(productId, displayAddToCart, fromVisualSearch)
            fragment.cartListener = cartListener
            return fragment
        }

        /**
         * No page type or subtype is stored, so analytics receive "" for both.
         */
        fun newInstanceFromNumber(productNumber: String,
                                  displayAddToCart: Boolean): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            val args = Bundle()

            args.putString(ARG_PRODUCT_NUMBER, productNumber)
            args.putBoolean(ARG_DISPLAY_ADD_TO_CART, displayAddToCart)

            fragment.arguments = args
            return fragment
        }

        /**
         * Loads by share resource id. fromVisualSearch is not stored and reads as false.
         */
        fun newInstanceFromResourceId(resourceId: String,
                                      displayAddToCart: Boolean,
                                      pageType: String = "",
                                      pageSubType: String = ""): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            val args = Bundle()

            args.putString(ARG_PRODUCT_DETAIL_SHARE_ID, resourceId)
            args.putBoolean(ARG_DISPLAY_ADD_TO_CART, displayAddToCart)
            args.putString(ARG_FROM_PAGE_TYPE, pageType)
            args.putString(ARG_FROM_PAGE_SUBTYPE, pageSubType)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Function to support adding the current part selection to cart.
     *
     * This function can only be called once resume() has been called on the fragment. Otherwise
     * the call is ignored and an error is logged.
     */
    fun addPartToCart(requests: List<AddProductRequest>) {
        // The add-to-cart section is the source of the selected cart, so calls before resume are
        // dropped.
        if (!isResumed) {
            Timber.e("Must call addPartToCart only when fragment is resumed")
            return
        }

        // Uses whichever cart is currently selected in the add-to-cart section, with fromAddButton
        // set to false.
        viewModel.addToCart(requests, checkForUpsell = false, specifiedCart = addToCartSection.getSelectedCart())
    }
}
