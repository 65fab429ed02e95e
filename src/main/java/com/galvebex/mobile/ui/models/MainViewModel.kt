/*
 * Backs the main screen by loading the customer, the shipping cutoff, the active cart and category
 * data into LiveData, each wrapped in a Resource loading or success state. Construction injects
 * the dependencies and then calls load(), which launches one coroutine per fetch and records the
 * session and customer ids it loaded for. shouldReload() compares those ids with the current
 * session so the screen can decide when to call load() again. Cart creation moves _cartCreation
 * from Building to Loading, then to Hidden on success or back to an empty Building on failure.
 * Each fetch has its own exception handler that is tied to the LiveData it fills.
 */
package com.galvebex.mobile.ui.models

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.AppExecutors
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.mylist.ProductListSummaryCollection
import com.galvebex.mobile.data.domain.order.Order
import com.galvebex.mobile.data.domain.user.UserCustomer
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.appInfoIntPlus
import com.galvebex.mobile.data.realm.domain.getAppInfoInt
import com.galvebex.mobile.ktx.mapAsyncWith
import com.galvebex.mobile.ktx.splitResponses
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.CreateCartRequest
import com.galvebex.mobile.repository.cart.RealmSelectedCartManager
import com.galvebex.mobile.repository.cart.SelectedCartManager
import com.galvebex.mobile.repository.cart.UserProductRequest
import com.galvebex.mobile.repository.history.HistoryRepository
import com.galvebex.mobile.repository.mylist.MyListQuery
import com.galvebex.mobile.repository.mylist.MyListRepository
import com.galvebex.mobile.repository.offer.OfferRepository
import com.galvebex.mobile.repository.offer.OffersQuery
import com.galvebex.mobile.repository.orders.OrderRepository
import com.galvebex.mobile.repository.orders.OrdersQuery
import com.galvebex.mobile.repository.product.ProductRepository
import com.galvebex.mobile.repository.product.ProductsQuery
import com.galvebex.mobile.repository.search.SearchRepository
import com.galvebex.mobile.repository.shipping.ShippingRepository
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.await
import com.galvebex.mobile.services.customer.CustomerService
import com.galvebex.mobile.services.shipping.ShippingCutoff
import com.galvebex.mobile.services.toAppError
import com.galvebex.mobile.ui.Resource
import com.galvebex.mobile.ui.ToastAction
import com.galvebex.mobile.ui.UiEvent
import com.galvebex.mobile.ui.postUiEvent
import com.galvebex.mobile.ui.toToastAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Coroutines are started with this object's own launch, and session, realm, defaultError and
 * _toastEvents are used as they are reached from this class.
 */
class MainViewModel(component: AppComponent) : ScopedViewModel(component) {

    @Inject lateinit var cartRepository: CartRepository
    @Inject lateinit var customerService: CustomerService
    @Inject lateinit var handler: ErrorHandler
    @Inject lateinit var historyRepository: HistoryRepository
    @Inject lateinit var myListRepository: MyListRepository
    @Inject lateinit var offerRepository: OfferRepository
    @Inject lateinit var orderRepository: OrderRepository
    @Inject lateinit var productRepository: ProductRepository
    @Inject lateinit var searchRepository: SearchRepository
    @Inject lateinit var shippingRepository: ShippingRepository

    /**
     * An empty value means load() has not run, or the session had no id when it did, so
     * shouldReload() returns true.
     */
    private var dataLoadedForSessionId = ""
    private var dataLoadedForCustomerId = ""

    /**
     * Each fetch first sets Loading on its own LiveData and then sets Success, so observers see a
     * Loading state before every result.
     */
    private val _userCustomer = MutableLiveData<Resource<UserCustomer?>>()
    private val _showLogin = MutableLiveData<Boolean>()
    private val _showMyLists = MutableLiveData<Boolean>()
    private val _cartCreation = MutableLiveData<CartCreationResource>()
    private val _shippingNotification = MutableLiveData<Resource<ShippingCutoff?>>()
    private val _primaryCart = MutableLiveData<Resource<Cart?>>()
    private val _productInfo = MutableLiveData<Resource<ProductInformation>>()
    private val _recentOrders = MutableLiveData<Resource<List<Order>>>()
    private val _recentMyList = MutableLiveData<Resource<ProductListSummaryCollection>>()

    val userCustomer: LiveData<Resource<UserCustomer?>> = _userCustomer.asImmutable()
    val showLogin: LiveData<Boolean> = _showLogin.asImmutable()
    val showMyLists: LiveData<Boolean> = _showMyLists.asImmutable()
    val cartCreation: LiveData<CartCreationResource> = _cartCreation.asImmutable()
    val shippingNotification: LiveData<Resource<ShippingCutoff?>> = _shippingNotification.asImmutable()
    val primaryCart: LiveData<Resource<Cart?>> = _primaryCart.asImmutable()
    val productInfo: LiveData<Resource<ProductInformation>> = _productInfo.asImmutable()
    val recentOrders: LiveData<Resource<List<Order>>> = _recentOrders.asImmutable()
    val recentMyList: LiveData<Resource<ProductListSummaryCollection>> = _recentMyList.asImmutable()
    val toastEvents: LiveData<UiEvent<ToastAction>> = _toastEvents.asImmutable()

    /**
     * Each handler is made from the LiveData it serves, so a failed fetch reports only through
     * that one stream.
     */
    private val customerInfoErrorHandler = _userCustomer.newResourceHandler()
    private val shippingNotificationErrorHandler = _shippingNotification.newResourceHandler()
    private val primaryCartErrorHandler = _primaryCart.newResourceHandler()
    private val productInfoErrorHandler = _productInfo.newResourceHandler()
    private val recentOrdersErrorHandler = _recentOrders.newResourceHandler()
    private val recentMyListErrorHandler = _recentMyList.newResourceHandler()
    /**
     * A failure posts a toast and returns _cartCreation to an empty Building state. Posting allows
     * the handler to run off the main thread.
     */
    private val cartCreationErrorHandler = CoroutineExceptionHandler { _, throwable ->
        val ex = throwable.toAppError(defaultError)
        _toastEvents.postUiEvent(ex.toToastAction())
        _cartCreation.postValue(CartCreationResource.Building(ArrayList()))
    }

    /**
     * This is built here rather than injected, and only fetchPrimaryCart uses it.
     */
    private val selectedCartManager : SelectedCartManager = RealmSelectedCartManager()

    init {
        // Injection has to come before load(), because every fetch reads lateinit repositories
        // that would be uninitialized otherwise.
        component.inject(this)
        load()
    }

    /**
     * For example, a guest who signs in changes customerId from "" to a real id, which makes this
     * return true even when the session id is unchanged.
     */
    fun shouldReload(): Boolean {
        return dataLoadedForSessionId.isEmpty()
                || session.id != dataLoadedForSessionId
                || session.customerId != dataLoadedForCustomerId
    }

    fun load() {
        // The login card is shown only to guests. With maxTimesToNotifyToLogin at 3, a dismiss
        // count of 2 still shows it and a count of 3 hides it.
        _showLogin.value = session.isGuest() && getAppInfoInt(realm, AppInfoKey.LoginDismissCount) < maxTimesToNotifyToLogin
        _showMyLists.value = !session.isGuest()

        // The four fetches run concurrently and none is awaited, so the ids below are recorded
        // before any fetch finishes, even if a fetch later fails.
        fetchCustomerInfo()
        fetchShippingCutoff()
        fetchPrimaryCart()
        fetchProductInfo()

        // A null session id is stored as "", so shouldReload() keeps returning true for such a
        // session.
        dataLoadedForSessionId = session.id ?: ""
        dataLoadedForCustomerId = session.customerId ?: ""
    }

    fun loadActiveCart() {
        fetchPrimaryCart()
    }

    fun dismissLoginCard() {
        // The count is persisted, so the card stays hidden in later load() calls once it reaches
        // the limit.
        appInfoIntPlus(realm, AppInfoKey.LoginDismissCount, 1)
        _showLogin.value = false
    }

    fun dismissShippingCutoff() {
        // Posting a Success with null clears the notification without starting a new fetch.
        _shippingNotification.postValue(Resource.Success(null))
    }

    /**
     * The list is changed in place and no new value is set, so observers are not notified. The
     * call does nothing unless the state is Building.
     */
    fun saveCreateCartProgress(progress: List<UserProductRequest>) {
        (_cartCreation.value as? CartCreationResource.Building)?.products
            ?.apply {
                clear()
                addAll(progress)
            }
    }

    /**
     * Products are looked up, parts below their minimum are set aside and reported, a new cart is
     * created from the rest, and that cart becomes the primary cart.
     */
    fun createCart(context: Context, partsToAdd: List<UserProductRequest>): Job = launch(cartCreationErrorHandler) {
        _cartCreation.value = CartCreationResource.Loading

        val minQuantityUnmetList = ArrayList<String>()
        val validPartsToAdd = ArrayList<AddProductRequest>()

        val productQuery = ProductsQuery(
            productNumbers = partsToAdd.map { it.productNumber }
        )
        val foundProducts = productRepository.getProducts(productQuery).awaitWithNetworkIO()

        // Parts below their minimum order quantity are reported to the user instead of being added.
        foundProducts.forEach { logicalProduct ->
            val userProduct = partsToAdd.firstOrNull { part ->
                part.productNumber.equals(logicalProduct.summary.dkNumber, true)
            }
            userProduct?.apply {
                // A product with no minimum quantity is treated as having no minimum.
                val minQuantity = logicalProduct.summary.pricingAndAvailability?.minimumQuantity
                // For example, with a minimum of 10, a quantity of 5 is reported as unmet, while
                // 10 or more is added.
                if (minQuantity == null || quantity >= minQuantity) {
                    // Offers are fetched one product at a time inside the loop. The first offer's
                    // id is used, or "" when the product has none.
                    val offers = offerRepository.getOffers(OffersQuery(logicalProduct.summary.id)).await()
                    val offerId = offers.firstOrNull()?.id ?: ""
                    validPartsToAdd.add(AddProductRequest(
                        logicalProduct.summary.id,
                        offerId,
                        quantity,
                        reference ?: ""
                    ))
                } else {
                    // A product that has no dkNumber is left out of both lists.
                    logicalProduct.summary.dkNumber?.apply { minQuantityUnmetList.add(this) }
                }
            }
        }

        if (minQuantityUnmetList.size > 0) {
            val unmetProductsString = minQuantityUnmetList.joinToString()
            // The Toast is shown from inside the coroutine, and it is the only use of the passed
            // Context.
            Toast.makeText(
                context,
                context.getString(R.string.MinimumQuantityNotMet) + " - " + unmetProductsString,
                Toast.LENGTH_SHORT
            ).show()
            minQuantityUnmetList.clear()
        }

        // The cart is created even when every part was rejected, in which case the add list is
        // empty.
        val createCartRequest = CreateCartRequest.New(addRequests = validPartsToAdd)
        val newActiveCart = cartRepository.createCart(createCartRequest).awaitWithNetworkIO()
        // If any earlier step throws, these lines are skipped, and cartCreationErrorHandler resets
        // the state to an empty Building list, which discards saved progress.
        _primaryCart.value = Resource.Success(newActiveCart)
        _cartCreation.value = CartCreationResource.Hidden
    }

    /**
     * Guests and sessions without a customer id get Success(null). An AppException while fetching
     * is logged and also becomes Success(null), so the error handler only sees other failures.
     */
    private fun fetchCustomerInfo() = launch(customerInfoErrorHandler) {
        _userCustomer.value = Resource.Loading()
        var userCustomer : UserCustomer? = null

        if (!session.isGuest() && session.customerId != null) {
            userCustomer = withContext(AppExecutors.Dispatchers.IO) {
                try {
                    customerService.getCustomer(session.customerId!!).await(handler)
                } catch (ex: AppException) {
                    Timber.w(ex, "Unable to retrieve customer information")
                    null
                }
            }
        }
        _userCustomer.value = Resource.Success(userCustomer)
    }

    private fun fetchShippingCutoff() = launch(shippingNotificationErrorHandler) {
        _shippingNotification.value = Resource.Loading()

        val cutoff = shippingRepository.getShippingCutoff().awaitWithNetworkIO()
        _shippingNotification.value = Resource.Success(cutoff)
    }

    private fun fetchPrimaryCart() = launch(primaryCartErrorHandler) {
        _primaryCart.value = Resource.Loading()

        // A null cart resets creation to a new empty Building list, so progress saved earlier is
        // dropped whenever the primary cart reloads.
        val cart = selectedCartManager.getActiveCart(cartRepository)

        _primaryCart.value = Resource.Success(cart)
        _cartCreation.value = if(cart != null)
                { CartCreationResource.Hidden }
            else { CartCreationResource.Building(ArrayList()) }
    }

    private fun fetchProductInfo() = launch(productInfoErrorHandler) {
        _productInfo.value = Resource.Loading()

        val products = withContext(AppExecutors.Dispatchers.IO) {
            // Both requests run concurrently on IO. If either one throws, the whole withContext
            // block fails and productInfoErrorHandler receives the failure.
            val callLogicalCategoriesDeferred = async {
                searchRepository.getSuperCategories().await()
            }
            val callRecentCategoriesDeferred = async {
                historyRepository.getCategoryUsage().await()
            }

            val logicalCategories = callLogicalCategoriesDeferred.await()
            val recentCategories = callRecentCategoriesDeferred.await()
            // For example, 15 recent categories are sorted by viewCount, and only the 10 most
            // viewed are kept.
            val mostRecentCategories = recentCategories
                            .sortedByDescending { it.viewCount }
                            .take(maxRecentCategoriesToShow)
            ProductInformation(logicalCategories, mostRecentCategories)
        }

        _productInfo.value = Resource.Success(products)
    }

    private fun fetchRecentOrders() = launch(recentOrdersErrorHandler) {
        _recentOrders.value = Resource.Loading()

        val ordersQueryDto = OrdersQuery(
                count = maxRecentOrdersToFetch,
                daysBack = daysToGoBackForRecentOrders
        )

        // The first page is limited to 3 orders from the last 10 days, and each of those orders is
        // then fetched in full.
        val firstOrdersPage = orderRepository.getOrders(ordersQueryDto).awaitWithNetworkIO()
        val recentlyModifiedOrderNumbers = firstOrdersPage.items.map { it.orderNumber.toString() }
        val orderDeferredList = recentlyModifiedOrderNumbers.map { orderRepository.getOrder(it) }

        // Failed order fetches are only logged, so the result holds only the orders that loaded.
        val orderResponseResultList = orderDeferredList.mapAsyncWith(AppExecutors.Dispatchers.IO)
        val (completeOrderList, errors) = orderResponseResultList.splitResponses()

        errors.map { it.error }.forEach { Timber.e("Could not get order:\n${it}") }
        _recentOrders.value = Resource.Success(completeOrderList)
    }

    private fun fetchRecentMyList() = launch(recentMyListErrorHandler) {
        // Guests get an empty collection.
        if (session.isGuest()) {
            _recentMyList.value = Resource.Success(ProductListSummaryCollection(0, ArrayList()))
            return@launch
        }

        _recentMyList.value = Resource.Loading()

        val query = MyListQuery()
        val collection = myListRepository.getAllList(query).awaitWithNetworkIO()

        _recentMyList.value = Resource.Success(collection)
    }

    /**
     * These constants hold the login prompt limit, the category cap, the recent order count and
     * the recent order window in days.
     */
    private companion object Behavior {
        const val maxTimesToNotifyToLogin = 3
        const val maxRecentCategoriesToShow = 10
        const val maxRecentOrdersToFetch = 3
        const val daysToGoBackForRecentOrders = 10
    }

}
