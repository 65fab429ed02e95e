/*
 * Loads one product and its offers, then splits the result into separate LiveData streams
 * (heading, messages, media, pricing, packaging, categories, properties, parameters and
 * associations) that observers bind to. Each public load entry point sets Loading, resolves a
 * Product, runs getProductInfo and only then sets Success; a thrown exception skips Success and is
 * handled by networkHandler, which writes an error into networkState. User actions become one-shot
 * UiEvents on events. updateOffers refreshes pricing and packaging for a chosen variation, and
 * addToCart may run an upsell check before adding items to the cart returned by getActiveCart.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.AppExecutors
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Extra
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.product.AssociationType
import com.galvebex.mobile.data.domain.product.MediaFile
import com.galvebex.mobile.data.domain.product.MessageId
import com.galvebex.mobile.data.domain.product.Offer
import com.galvebex.mobile.data.domain.product.OfferType
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.data.domain.product.Product
import com.galvebex.mobile.data.domain.product.ProductAssociation
import com.galvebex.mobile.data.domain.product.ProductMessage
import com.galvebex.mobile.data.domain.product.ProductProperty
import com.galvebex.mobile.data.domain.product.ProductVariation
import com.galvebex.mobile.data.domain.product.PropertyId
import com.galvebex.mobile.data.domain.product.TariffStatus
import com.galvebex.mobile.data.domain.product.VideoFile
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.data.realm.domain.cart.SelectedCart
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.DatasheetWrapper
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.ktx.mapAsyncWith
import com.galvebex.mobile.ktx.splitResponses
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.repository.cart.AddProductToCartRequest
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.CreateCartRequest
import com.galvebex.mobile.repository.cart.RealmSelectedCartManager
import com.galvebex.mobile.repository.cart.SelectedCartManager
import com.galvebex.mobile.repository.cart.UpsellItemCheck
import com.galvebex.mobile.repository.history.HistoryRepository
import com.galvebex.mobile.repository.offer.OfferRepository
import com.galvebex.mobile.repository.product.ProductQuery
import com.galvebex.mobile.repository.product.ProductRepository
import com.galvebex.mobile.repository.product.ProductsQuery
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.Resource
import com.galvebex.mobile.ui.ToastSuccess
import com.galvebex.mobile.repository.offer.OffersQuery
import com.galvebex.mobile.ui.UiEvent
import com.galvebex.mobile.ui.setUiEvent
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.AnalyticsHelper
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Observers only see the asImmutable views; every write goes through the private or internal
 * Mutable backing fields, and the injected lateinit dependencies are only usable after the init
 * block has run.
 */
class ProductDetailViewModel(component: AppComponent) : ScopedViewModel(component) {

    @Inject
    lateinit var analytics: AnalyticsHelper

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var historyRepository: HistoryRepository

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var offerRepository: OfferRepository

    @Inject
    lateinit var productRepository: ProductRepository

    /**
     * Created directly rather than injected; getActiveCart uses it to read and persist which cart
     * is selected.
     */
    private val selectedCartManager: SelectedCartManager = RealmSelectedCartManager()

    private var activeCart: Cart? = null // In-memory cache of the active cart so a new empty cart isn't created on each call

    /**
     * Read once from AppSettings when the view model is constructed, so a later change to the
     * setting is not picked up; viewMessage opens it for ChipOutpost messages.
     */
    private val chipOutpostUrl: String = realm.getInstance(AppSettings::class.java).chipOutpostTcUrl

    private val _product = MutableLiveData<Product>()
    val product = _product.asImmutable()

    private val _productHeading = MutableLiveData<ProductHeading>()
    val productHeading = _productHeading.asImmutable()

    private val _messages = MutableLiveData<List<ProductMessage>>()
    val messages = _messages.asImmutable()

    private val _media = MutableLiveData<ProductDetailMedia>()
    val media = _media.asImmutable()

    private val _pricing = MutableLiveData<PricingHeading>()
    val pricing = _pricing.asImmutable()

    private val _categories = MutableLiveData<List<Category>>()
    val categories = _categories.asImmutable()

    private val _properties = MutableLiveData<List<ProductProperty>>()
    val properties = _properties.asImmutable()

    private val _parameters = MutableLiveData<List<ParametricFilter>>()
    val parameters = _parameters.asImmutable()

    private val _alternatePackaging = MutableLiveData<PackagingInfo>()
    /**
     * Exposed as packagingInfo and only written by postPackaging, both on first load and after
     * updateOffers.
     */
    val packagingInfo = _alternatePackaging.asImmutable()

    /**
     * Holds substitute associations, and only while the product is out of stock; see
     * postAssociations.
     */
    private val _emphasizedAssociations = MutableLiveData<List<ProductAssociation>>()
    val emphasizedAssociations = _emphasizedAssociations.asImmutable()

    private val _productAssociations = MutableLiveData<List<ProductAssociation>>()
    val productAssociations = _productAssociations.asImmutable()

    /**
     * Internal rather than private, so code elsewhere in the module can emit events into it as
     * well.
     */
    internal val _events = MutableLiveData<UiEvent<ProductDetailEvent>>()
    val events = _events.asImmutable()

    private val _isFavorite = MutableLiveData<Resource<Boolean>>()
    val isFavorite = _isFavorite.asImmutable()

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState = _networkState.asImmutable()

    val toastEvents = _toastEvents.asImmutable()

    /**
     * Null until a product has been loaded and posted.
     */
    val productId: String? get() = _product.value?.summary?.id

    /**
     * True until the first successful getProductInfo; the same null check inside getProductInfo
     * decides whether analytics and history are recorded.
     */
    val needsUpdate: Boolean
        get() = _product.value == null

    // Coroutine exception handlers
    private val networkHandler = newNetworkHandler(_networkState)

    /**
     * Fills the lateinit fields above; touching any of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * fromVisualSearch is only passed on to the analytics call made on the first load.
     */
    fun getProductInfoById(productId: String, fromVisualSearch: Boolean = false) {
        launch(networkHandler) {
            _networkState.value = NetworkState.Loading

            getProductInfo(ProductQuery(productId), fromVisualSearch)

            _networkState.value = NetworkState.Success
        }
    }

    fun getProductInfoByNumber(productNumber: String) {
        launch(networkHandler) {
            _networkState.value = NetworkState.Loading

            // The product number is resolved through a list search, and only its first match is
            // used.
            val products = productRepository.getProducts(ProductsQuery(productNumber)).awaitWithNetworkIO()
            // An empty result becomes an AppException, which aborts the coroutine so
            // networkHandler reports the error and Success is never set.
            val product = products.firstOrNull()
                    ?: throw AppException(AppError.Codes.unknownError(resources))

            // Passing the already fetched product lets getProductInfo skip a second product
            // request and fetch only the offers.
            getProductInfo(ProductQuery(product.summary.id), fetchedProduct = product)

            _networkState.value = NetworkState.Success
        }
    }

    fun getProductInfoByResourceId(resourceId: String) {
        launch(networkHandler) {
            _networkState.value = NetworkState.Loading

            // Same flow as the number lookup, but the search is keyed by a single resource id.
            val products = productRepository.getProducts(ProductsQuery(resourceIds = listOf(resourceId))).awaitWithNetworkIO()
            val product = products.firstOrNull()
                    ?: throw AppException(AppError.Codes.unknownError(resources))

            getProductInfo(ProductQuery(product.summary.id), fetchedProduct = product)

            _networkState.value = NetworkState.Success
        }
    }

    /**
     * Runs both network calls inside one IO block, then posts every derived value; any failure in
     * the block propagates to the caller's handler before anything is posted.
     */
    private suspend fun getProductInfo(query: ProductQuery, fromVisualSearch: Boolean = false, fetchedProduct: Product? = null) {
        // Load the product and its offers off the main thread
        val (product, offers) = withContext(AppExecutors.Dispatchers.IO) {
            val loadedProduct = fetchedProduct ?: productRepository.getProduct(query).awaitWithNetworkIO()
            // Offers are keyed by the loaded product's own id, which is the resolved id when the
            // product came from a number or resource search.
            loadedProduct to offerRepository.getOffers(OffersQuery(loadedProduct.summary.id)).awaitWithNetworkIO()
        }
        // Stored in the companion object, so the value is shared by every instance and overwritten
        // by each load; it is null when no parameter has id "-9".
        supplierParam =  product.parameters.indexOfFirst { it.id == "-9" }
                .let { if (it >= 0) product.parameters[it] else null  }

        // Analytics and the history entry are recorded only on the first load in this instance, so
        // reloading the same screen does not count a second view.
        if (_product.value == null) {
            analytics.viewProductDetail(product.summary, fromVisualSearch)
            analytics.eventViewItem(product, localeHelper)
            historyRepository.addProductView(product.summary)
        }

        // Inform the UI of the product values
        _product.value = product
        // Messages are posted as-is; viewMessage later decides what each one opens.
        _messages.value = product.messages

        // Extract media info
        postMedia(product)

        // Select the variation matching the product, falling back to the first one
        product.variations.firstOrNull { it.id == product.summary.id }
                .let { it ?: product.variations.firstOrNull() }
                ?.also { postPackaging(it, product) }

        // Extract pricing info
        val primaryOffer = postPricingAndOtherOffers(product.summary.tariffStatus, offers)

        // A missing primary offer is only logged; the heading is still posted with a null primary
        // offer.
        if (primaryOffer == null) {
            Timber.e(IllegalStateException("No primary offer"), "Product #${product.summary.dkNumber}, ID:${product.summary.id}, returned a null primary offer. Given ${offers.size} offers")
        }

        // Finally send along the info through the heading information too
        _productHeading.postValue(ProductHeading(product.extendedDescription, primaryOffer, product.summary))

        // Keep track of categories and parameters
        _categories.value = product.categories
        // The "-9" parameter, already kept in supplierParam, is removed from what is displayed.
        val params = product.parameters.filterNot { it.id == "-9" }
        // Example: parameter ids ["-9", "1891", "5"] leave params ["1891", "5"], properties ["5"]
        // and lastUpdatedParameter ["1891"], so "1891" is shown as a property instead of a
        // parameter.
        val properties = params.filter { it.id != "1891" }
        val lastUpdatedParameter = params.filter { it.id == "1891" }
        // Must receive the "1891" entries split out above so they are merged into the property
        // list.
        postProperties(product.properties, lastUpdatedParameter)
        _parameters.value = properties

        // Map associations for each card to display
        postAssociations(product)
    }

    /**
     * Shows a loading indicator, fetches offers for the chosen variation, then reposts pricing and
     * packaging; on failure packagingHandler clears the indicator and sets the network error
     * state.
     */
    fun updateOffers(packagingProduct: ProductVariation): Job = launch(packagingHandler) {
        // Inform UI about loading
        _events.setUiEvent(PackageTypeLoading(true))

        // And then fetch the pricing for the selected packaging
        val newOffers = withContext(Dispatchers.IO) {
            // Offers are requested by the variation's id, not the product's.
            offerRepository.getOffers(OffersQuery(packagingProduct.id)).awaitWithNetworkIO()
        }

        // Signal the UI about loading complete
        _events.setUiEvent(PackageTypeLoading(false))

        // Update the UI with the new offer information for the selected packaging
        postPricingAndOtherOffers(packagingProduct.tariffStatus, newOffers)
        // Skipped when no product has been loaded, because postPackaging needs the full variation
        // list.
        _product.value?.let { postPackaging(packagingProduct, it) }
    }

    /**
     * Clears the packaging loading indicator so a failed request does not leave it showing.
     */
    private val packagingHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        _events.setUiEvent(PackageTypeLoading(false))
        _networkState.value = networkErrorState(e)
    }

    /**
     * A ChipOutpost message always opens the configured webpage; any other message opens a popup
     * only when it has info text, otherwise nothing is emitted.
     */
    fun viewMessage(message: ProductMessage) {
        when {
            message.id == MessageId.ChipOutpost -> OpenWebpage(chipOutpostUrl)
            message.info.isNotEmpty() -> PopupMessageDialog(message)
            else -> null
        }?.let {
            _events.setUiEvent(it)
        }
    }

    fun startVideo(video: VideoFile) {
        _events.setUiEvent(StartVideo(video))
    }

    fun viewImages(photos: List<PhotoFile>) {
        _events.setUiEvent(StartImagesViewer(photos, resources.getString(R.string.Pictures)))
    }

    /**
     * Ignored until a product is loaded, because the dialog needs the product summary.
     */
    fun viewDatasheet(datasheet: MediaFile) {
        product.value?.let {
            _events.setUiEvent(PopupDatasheetDialog(it.summary, datasheet))
        }
    }

    /**
     * The dialog is keyed by product id and emitted only when a product is loaded.
     */
    fun viewLeadTimes(quantity: Int) {
        product.value?.summary?.id?.let {
            _events.setUiEvent(PopupLeadTimeDialog(it, quantity))
        }
    }

    /**
     * Analytics is recorded even when no dialog is emitted for lack of a product number.
     */
    fun viewAddToMyList(quantity: Int) {
        product.value?.summary?.dkNumber?.let {
            _events.setUiEvent(PopupAddToMyListDialog(it, quantity))
        }
        analytics.viewAddToList()
    }

    fun viewWebpage(url: String) {
        _events.setUiEvent(OpenWebpage(url))
    }

    fun viewExtra(extra: Extra) {
        _events.setUiEvent(PopupExtraDialog(extra))
    }

    /**
     * Emits Loading, resolves the cart, optionally diverts to an upsell prompt, then adds every
     * request and reports Success or Error; exceptions outside the inner try go to cartsHandler.
     */
    fun addToCart(requests: List<AddProductRequest>, checkForUpsell: Boolean = false, specifiedCart: Cart? = null): Job = launch(cartsHandler) {
        _events.setUiEvent(AddToCartEvent.Loading)

        // The cart is resolved before the upsell check, so getActiveCart may create a cart even
        // when the upsell path returns early.
        val cart = specifiedCart ?: getActiveCart()

        if (checkForUpsell && requests.isNotEmpty()) {
            // Check for upsell
            try {
                // Only the first request's product and quantity are checked for upsell.
                val check = requests.firstOrNull()?.run { UpsellItemCheck(productId, quantity) }

                if (check != null) {
                    val shouldUpsell = cartRepository.checkForUpsell(check).awaitWithNetworkIO()

                    // A non-empty upsell result emits StartUpsell with the first request and
                    // returns, so none of the requests are added here.
                    if (shouldUpsell.isNotEmpty()) {
                        val productName = _product.value?.summary?.packaging?.name.orEmpty()
                        _events.setUiEvent(StartUpsell(shouldUpsell, requests.first(), productName))
                        return@launch
                    }
                }
            } catch (e: AppException) {
                // A failed upsell check is logged and the add continues normally; only
                // AppException is caught here.
                Timber.e(e, "Upsell request failed for $productId")
            }
        }

        // not upselling; add the original items to the cart
        val newItemRequests = requests.map { AddProductToCartRequest(CartQuery(cart), it) }
        // Each request becomes one addCartItem call against the resolved cart, resolved through
        // mapAsyncWith on the IO dispatcher.
        val responses = newItemRequests
                .map { cartRepository.addCartItem(it) }
                .mapAsyncWith(AppExecutors.Dispatchers.IO)

        // Responses are split into successful and failed ones.
        val (success, failure) = responses.splitResponses()

        // Failures without a message are dropped here, so Success is emitted whenever no failure
        // carries a message.
        val errorMessages = failure.mapNotNull { it.error.message }

        if (errorMessages.isEmpty()) {
            _events.setUiEvent(AddToCartEvent.Success)
        } else {
            _events.setUiEvent(AddToCartEvent.Error(errorMessages))
        }

        // The toast and the per-item analytics depend only on successes, so a partial success
        // emits both an Error event and the success toast.
        if (success.isNotEmpty()) {
            _toastEvents.setUiEvent(ToastSuccess(resources.getString(R.string.PartAdded)))

            for (item in success) {
                analytics.eventAddToCart(item, localeHelper)
            }
        }
    }

    /**
     * Checks the in-memory cache, then the persisted selection, and otherwise creates a new cart
     * and persists its id; only a newly created cart is stored in activeCart.
     */
    private suspend fun getActiveCart(): Cart {
        if (activeCart != null) {
            return activeCart!!
        }

        return selectedCartManager.getActiveCart(cartRepository) ?: cartRepository
                .createCart(CreateCartRequest.New())
                .awaitWithNetworkIO()
                .also { selectedCartManager.setSelectedCart(SelectedCart(it.id)) }
                .also { activeCart = it }
    }

    /**
     * Every failure emits an Error event (AddToCartErrorHandler).
     */
    private val cartsHandler: CoroutineExceptionHandler = AddToCartErrorHandler(CoroutineExceptionHandler, this)

    /**
     * Marks each datasheet as cached when its URL matches a stored DatasheetWrapper webUrl for the
     * same manufacturer part number; a datasheet without a URL is never marked cached.
     */
    private fun postMedia(product: Product) {
        val cachedDatasheets = realm.where(DatasheetWrapper::class.java)
                .equalTo("manPartNumber", product.summary.mfgNumber ?: "")
                .findAll()
                .map { it.webUrl }
                .toSet()

        val datasheets = product.media?.dataSheets.orEmpty().map { file ->
            Datasheet(file, file.url?.let { cachedDatasheets.contains(it) } ?: false)
        }

        _media.value = ProductDetailMedia(
                product.media?.photos.orEmpty(),
                product.media?.videos.orEmpty(),
                datasheets
        )
    }

    /**
     * Picks the primary offer by priority catalog, then discount, then the first remaining offer;
     * example: offers [marketplace A, discount D] give catalog null, primary D and otherOffers
     * [A].
     */
    private fun postPricingAndOtherOffers(tariff: TariffStatus?, offers: List<Offer>): Offer? {
        val catalogOffer = offers.firstOrNull { it.type == OfferType.GalveBexCatalog }
        val discountOffer = offers.firstOrNull { it.type == OfferType.GalveBexDiscount }
        val otherOffers = offers.filter { it != catalogOffer && it != discountOffer }
        val primaryOffer = catalogOffer ?: discountOffer ?: otherOffers.firstOrNull()

        // Without a catalog or discount offer, pricing comes entirely from the primary offer,
        // including seller name and shipping and return URLs, and tariff is not used.
        if (catalogOffer == null && discountOffer == null) {
            _pricing.value = PricingHeading(
                    primaryOffer?.currencyIso ?: "?",
                    primaryOffer?.availableQuantity ?: 0,
                    0,
                    primaryOffer?.hasLeadTime == true,
                    primaryOffer?.priceTiers ?: emptyList(),
                    emptyList(),
                    primaryOffer?.sellerName,
                    primaryOffer?.orderByForSameDayShipping,
                    primaryOffer?.shippingRatesUrl,
                    primaryOffer?.returnPolicyUrl,
                    null,
                    emptyList(),
                    primaryOffer?.minDaysToProcess ?: 0,
                    primaryOffer?.maxDaysToProcess ?: 0,
                    primaryOffer?.leadTimeToShip ?: 0,
                    primaryOffer?.shippingState,
                    primaryOffer?.shippingCountryIso
            )
        } else {
            // Catalog values win over discount ones, with both price-tier lists kept separately;
            // seller name and URLs are null and the tariff status is included.
            _pricing.value = PricingHeading(
                    catalogOffer?.currencyIso ?: discountOffer?.currencyIso ?: "?",
                    catalogOffer?.availableQuantity ?: discountOffer?.availableQuantity ?: 0,
                    0,
                    primaryOffer?.hasLeadTime == true,
                    catalogOffer?.priceTiers ?: emptyList(),
                    discountOffer?.priceTiers ?: emptyList(),
                    null,
                    catalogOffer?.orderByForSameDayShipping ?: discountOffer?.orderByForSameDayShipping,
                    null,
                    null,
                    tariff,
                    emptyList(),
                    primaryOffer?.minDaysToProcess ?: 0,
                    primaryOffer?.maxDaysToProcess ?: 0,
                    shippingState = primaryOffer?.shippingState,
                    shippingCountryIso = primaryOffer?.shippingCountryIso
            )
        }

        // Mutates the existing heading and reassigns it so observers are notified; on the first
        // load the heading is still null, so this is skipped and getProductInfo posts a new
        // heading afterwards.
        _productHeading.value?.let {
            it.primaryOffer = primaryOffer
            _productHeading.value = it
        }
        return primaryOffer
    }

    /**
     * selectedIndex is -1 when the selected package is not among the product's variations.
     */
    private fun postPackaging(selectedPackage: ProductVariation, product: Product) {
        val productPackages = product.variations
        val label = resources.getString(R.string.AlternatePackageTypes)
        val selectedIndex = productPackages.indexOfFirst { it.id == selectedPackage.id }

        _alternatePackaging.value = PackagingInfo(label, selectedPackage, selectedIndex, productPackages)
    }

    /**
     * A missing availability counts as zero, so the product is treated as out of stock.
     */
    private fun postAssociations(product: Product) {
        val inStock = (product.summary.pricingAndAvailability?.availableQuantity ?: 0) != 0

        // Associations with no products are dropped and the rest are ordered by type.
        val sorted = product.associations.filter {
            it.products.isNotEmpty()
        }.sortedBy { it.type }

        // The two filters are complementary, so each remaining association lands in exactly one
        // list, and substitutes are emphasized only when out of stock.
        val filtered = sorted.filter {
            inStock || it.type != AssociationType.Substitutes
        }

        val substitutes = sorted.filter {
            !inStock && it.type == AssociationType.Substitutes
        }

        // Separate into buckets
        _emphasizedAssociations.value = substitutes
        _productAssociations.value = filtered
    }

    /**
     * Appends the given parameters as properties with id Unknown and the name of their first
     * value, null when there are no values, then adjusts the CaProp65 property.
     */
    private fun postProperties(properties: List<ProductProperty>, additionalParams: List<ParametricFilter>) {
        val newProperties = properties.toMutableList()

        // Merge the additional parameters in as properties, using the first value's name
        for (param in additionalParams) {
            newProperties.add(ProductProperty(PropertyId.Unknown, param.name, param.values.firstOrNull()?.name))
        }

        // Append the emoji variation selector to the warning signs of the CA Prop 65 property
        val propCaIndex = newProperties.indexOfFirst { it.id == PropertyId.CaProp65 }
        // Only the first CaProp65 property is changed; appended parameters use id Unknown, so they
        // are never matched here.
        if (propCaIndex >= 0 && propCaIndex < newProperties.size) {
            val property = newProperties[propCaIndex]

            // The replacement is applied both to the name and to every text line of the extra.
            newProperties[propCaIndex] = property.copy(
                    name = property.name?.replace("\u26a0", "\u26a0\ufe0f"),
                    extra = property.extra?.let { extra ->
                        extra.copy(text = extra.text.map { it.replace("\u26a0", "\u26a0\ufe0f") })
                    }
            )
        }

        // Posted as a read-only copy of the working list.
        _properties.value = newProperties.toList()
    }

    companion object {
        /**
         * A single shared slot set by getProductInfo; it holds whatever the most recent load in
         * any instance found.
         */
        var supplierParam: ParametricFilter? = null
    }
}
