/*
 * Adds one product to a given cart and reports progress through a LiveData state. createCart is
 * launched with the shared exception handler and first marks Loading. On the IO dispatcher it
 * looks up the product by number, fetches that product's offers, picks a primary offer and sends
 * the add request. Back on the launching context it logs an analytics event and publishes Success.
 * Anything thrown along the way is turned into an AppError and published as Error, and init must
 * inject the repositories before createCart runs.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.AppExecutors
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.domain.product.Offer
import com.galvebex.mobile.data.domain.product.OfferType
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.repository.cart.AddProductToCartRequest
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.UserProductRequest
import com.galvebex.mobile.repository.offer.OfferRepository
import com.galvebex.mobile.repository.offer.OffersQuery
import com.galvebex.mobile.repository.product.ProductRepository
import com.galvebex.mobile.repository.product.ProductsQuery
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.toAppError
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.AnalyticsHelper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Add To Cart View Model
 */
class AddToCartViewModel(component: AppComponent) : ScopedViewModel(component) {

    @Inject
    protected lateinit var analytics: AnalyticsHelper

    @Inject
    protected lateinit var cartRepository: CartRepository

    @Inject
    protected lateinit var productRepository: ProductRepository

    @Inject
    protected lateinit var offerRepository: OfferRepository

    @Inject
    lateinit var localeHelper: LocaleHelper

    /**
     * createCart sets value directly, while the exception handler uses postValue, which can be
     * called from any thread.
     */
    internal val _cartItem = MutableLiveData<CartItemResource>()
    val cartItem: LiveData<CartItemResource> = _cartItem.asImmutable()

    private val handler =
        CoroutineExceptionHandler { _, ex ->
            val error = ex.toAppError(defaultError)
            _cartItem.postValue(CartItemResource.Error(error))
        }

    init {
        // Fills the lateinit repositories and helpers; reading any of them before this throws
        // UninitializedPropertyAccessException.
        component.inject(this)
        // Starts in Waiting so observers see a defined state before any request runs.
        _cartItem.value = CartItemResource.Waiting
    }

    fun createCart(cart: Cart, request: UserProductRequest) = launch(handler) {
        _cartItem.value = CartItemResource.Loading

        val item = withContext(AppExecutors.Dispatchers.IO) {

            // Get the product by its product number
            val product =
                productRepository.getProducts(ProductsQuery(request.productNumber)).await().firstOrNull()
            // A missing product or summary gives an empty id, and that empty id is still passed to
            // the offer query and the add request.
            val productId = product?.summary?.id ?: ""

            // Get the offers for the product id
            val offers = offerRepository.getOffers(OffersQuery(productId)).await()
            // When no offer is chosen, the request below carries an empty offer id.
            val offer = offers.getPrimaryOffer()

            // Create an item
            val addProductRequest = AddProductRequest(
                productId,
                offer?.id ?: "",
                request.quantity,
                request.reference ?: ""
            )

            // Add the item to the cart
            cartRepository.addCartItem(AddProductToCartRequest(CartQuery(cart), addProductRequest)).await()
        }

        // Runs only if every repository call succeeded; a failure goes to the handler instead, so
        // neither this event nor Success is issued.
        analytics.eventAddToCart(item, localeHelper)

        _cartItem.value = CartItemResource.Success(item)
    }

    /**
     * Get the primary offer from a collection of offers
     */
    internal fun List<Offer>.getPrimaryOffer(): Offer? {

        // Priority is catalogue, then discount, then the first remaining offer. For example,
        // [Discount d, Other x, Catalog c] gives c, [Other x, Discount d] gives d, [Other x, Other
        // y] gives x, and an empty list gives null.
        val cataloguePricing = firstOrNull() { it.type == OfferType.GalveBexCatalog }
        val discountPricing = firstOrNull() { it.type == OfferType.GalveBexDiscount }
        val part = filter { it != cataloguePricing && it != discountPricing }

        return when {
            cataloguePricing == null && discountPricing == null -> part.firstOrNull()
            cataloguePricing == null -> discountPricing
            else -> cataloguePricing
        }
    }

    /**
     * Waiting is the initial state, Loading covers the running request, Success holds the added
     * item, and Error holds the mapped AppError.
     */
    sealed class CartItemResource {
        object Waiting : CartItemResource()
        object Loading : CartItemResource()
        data class Success(val data: CartItem) : CartItemResource()
        data class Error(val error: AppError) : CartItemResource()
    }
}
