/*
 * Implements cart storage by turning domain requests into CartsApi calls and mapping the responses
 * back to Cart and CartItem objects. Each call is wrapped as a RepoRequest through asRequest with
 * the shared error handler. Guest status is read from the current session each time it is needed.
 * For guests, cart ids are kept in a local guest cart store and sent with list queries. Legacy
 * webId/accessId pairs are resolved through the legacy locators endpoint, and for old guest carts
 * the resulting locators are written back to the local records.
 */
package com.galvebex.mobile.repository.cart

import com.galvebex.mobile.api.CartsApi
import com.galvebex.mobile.api.model.ApiCartItem
import com.galvebex.mobile.api.model.ApiCartItemPost
import com.galvebex.mobile.api.model.ApiCartItemPut
import com.galvebex.mobile.api.model.ApiCartPost
import com.galvebex.mobile.api.model.ApiCartPostItemCreate
import com.galvebex.mobile.api.model.ApiCartPut
import com.galvebex.mobile.api.model.ApiCartPutItemCreate
import com.galvebex.mobile.api.model.ApiCartShareUrlPostRequest
import com.galvebex.mobile.data.domain.SharedUrl
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.domain.cart.LegacyCartIds
import com.galvebex.mobile.data.domain.cart.LegacyCartLocator
import com.galvebex.mobile.data.realm.domain.cart.CartSummary
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.repository.BasePagination
import com.galvebex.mobile.repository.BasicRepoRequest
import com.galvebex.mobile.repository.Paginated
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.asRequest
import com.galvebex.mobile.repository.session.NewSession
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.upsell.UpsellOption
import com.galvebex.mobile.services.upsell.UpsellOptions
import com.galvebex.mobile.services.upsell.UpsellService

import java.math.BigDecimal

import timber.log.Timber

class AppCartRepository(
    private val sessionRepository: SessionRepository,
    private val cartsApi: CartsApi,
    @Suppress("DEPRECATION")
    private val legacyCartsApi: CartService,
    private val upsellApi: UpsellService,
    private val errorHandler: ErrorHandler
) : CartRepository {

    /**
     * Both local stores are created here rather than passed in, so each repository instance builds
     * its own manager objects.
     */
    private val guestCartManager: GuestCartManager = RealmGuestCartManager()
    private val selectedCartManager: SelectedCartManager = RealmSelectedCartManager()

    /**
     * These are getters, not cached values, so a session replaced by newSession inside createCart
     * is seen by later checks in the same call.
     */
    private val session: AppSession get() = sessionRepository.session
    private val isGuestForCarts: Boolean get() = !session.isRegistered()

    override fun getCarts(query: CartsQuery): RepoRequest<Paginated<Cart>> {
        // Guests send the ids of their locally stored carts for the session currency, with an
        // empty string as the key when the currency is null. Registered users send an empty list.
        val guestCartIds = if (isGuestForCarts) guestCartManager.getCarts(session.currencyIso ?: "").map { it.id } else emptyList()

        // A page size below 1 returns an empty page without any network call, echoing the
        // requested offset with a total of 0.
        return if (query.pageSize < 1) {
            BasicRepoRequest(
                BasePagination(
                    items = emptyList(),
                    offset = query.offset,
                    total = 0
                )
            )
        } else {
            // The API takes BigDecimal paging values, so offset 20 and page size 10 are sent as 20
            // and 10.
            val offset = BigDecimal.valueOf(query.offset.toLong())
            val pageSize = BigDecimal.valueOf(query.pageSize.toLong())
            cartsApi.apiV1CartCartsGet(null, offset, pageSize, guestCartIds).asRequest(errorHandler) {
                BasePagination(
                    items = it.results.orEmpty().map { apiCart -> apiCart.toCart(isGuestForCarts) },
                    offset = query.offset,
                    total = it.resultCount!!
                )
            }
        }
    }

    override suspend fun createCart(request: CreateCartRequest): RepoRequest<Cart> {
        // A guest session is renewed with the same currency and country, and the call waits for
        // it, so the POST below runs under the new session.
        if (session.isGuest()) sessionRepository.newSession(NewSession.Guest(session.currencyIso, session.countryIso)).await()

        // All three request kinds use the same POST endpoint. They differ only in which
        // ApiCartPost field is set: a name with items, sharedListId, or cartId.
        val call = when (request) {
            is CreateCartRequest.New -> {
                cartsApi.apiV1CartCartsPost(
                    null,
                    ApiCartPost().apply {
                        name = request.name
                        items = request.addRequests.map { addRequest ->
                            ApiCartPostItemCreate().apply {
                                productId = addRequest.productId
                                offerId = addRequest.offerId
                                // The integer quantity is widened to BigDecimal, so 3 becomes 3.
                                quantity = BigDecimal.valueOf(addRequest.quantity.toLong())
                                customerReference = addRequest.reference
                            }
                        }
                    }
                )
            }
            is CreateCartRequest.FromShared -> {
                cartsApi.apiV1CartCartsPost(
                    null,
                    ApiCartPost().apply { sharedListId = request.shareId }
                )
            }
            is CreateCartRequest.FromCartId -> {
                cartsApi.apiV1CartCartsPost(
                    null,
                    ApiCartPost().apply { cartId = request.cartId }
                )
            }
        }

        // The after block runs with the mapped cart. For guests it records a local summary keyed
        // by the new id, storing modifiedOn as epoch milliseconds and leaving the last two fields
        // null.
        return call.asRequest(
            handler = errorHandler,
            mapper = { it.toCart(isGuestForCarts) },
        ) { newCart ->
            if (isGuestForCarts) guestCartManager.addCart(CartSummary(newCart.id, newCart.currencyIso, newCart.modifiedOn.toInstant().toEpochMilli(), null, null))
        }
    }

    override fun shareCart(cart: Cart): RepoRequest<SharedUrl> {
        val request = ApiCartShareUrlPostRequest().also {
            // webId and accessId are strings on Cart; a blank or non-numeric value is sent as 0.
            it.webId = cart.webId.toIntOrNull() ?: 0
            it.accessId = cart.accessId.toIntOrNull() ?: 0
        }
        return cartsApi.apiV1CartCartsCartShareUrlPost(request).asRequest(errorHandler) {
            SharedUrl(it.id, it.url)
        }
    }

    override fun getCart(query: CartQuery): RepoRequest<Cart> =
        cartsApi.apiV1CartCartsCartIdGet(query.id, null)
            .asRequest(errorHandler) { it.toCart(isGuestForCarts) }

    override fun updateCart(request: UpdateCartRequest): RepoRequest<Cart> {
        val call = cartsApi.apiV1CartCartsCartIdPut(
            request.query.id,
            null,
            ApiCartPut().apply {
                name = request.name
                // When the request has no new items this stays null instead of becoming an empty
                // list.
                newItems = request.newItems?.map { addRequest ->
                    ApiCartPutItemCreate().apply {
                        productId = addRequest.productId
                        offerId = addRequest.offerId
                        quantity = BigDecimal.valueOf(addRequest.quantity.toLong())
                        customerReference = addRequest.reference
                    }
                }
            }
        )
        return call.asRequest(errorHandler, mapper = { it.toCart(isGuestForCarts) })
    }

    override fun deleteCart(query: CartQuery): RepoRequest<Unit> {
        // Local cleanup happens before the server call is made, and the selected cart is cleared
        // whatever cart id is being deleted.
        if (isGuestForCarts) guestCartManager.deleteCart(query.id)
        selectedCartManager.deleteSelectedCart()
        return cartsApi.apiV1CartCartsCartIdDelete(query.id, null).asRequest(errorHandler) { }
    }

    override fun getCartItems(query: CartQuery): RepoRequest<List<CartItem>> =
        cartsApi.apiV1CartCartsCartIdItemsGet(query.id, null)
            .asRequest(errorHandler) { it.results.orEmpty().map(ApiCartItem::toCartItem) }

    override fun addCartItem(request: AddProductToCartRequest): RepoRequest<CartItem> {
        val itemCreate = ApiCartItemPost().apply {
            productId = request.productRequest.productId
            offerId = request.productRequest.offerId
            quantity = BigDecimal.valueOf(request.productRequest.quantity.toLong())
            customerReference = request.productRequest.reference
        }
        return cartsApi.apiV1CartCartsCartIdItemsPost(request.query.id, null, itemCreate)
            .asRequest(errorHandler, mapper = ApiCartItem::toCartItem)
    }

    override fun updateCartItem(request: UpdateCartItemRequest): RepoRequest<CartItem> {
        // Only quantity and reference are sent, so an update cannot change the product or offer of
        // an item.
        val apiCartItemPut = ApiCartItemPut().apply {
            quantity = BigDecimal.valueOf(request.quantity.toLong())
            customerReference = request.reference
        }
        return cartsApi.apiV1CartCartsCartIdItemsItemIdPut(
            request.query.cartId,
            request.query.itemId,
            null,
            apiCartItemPut
        ).asRequest(errorHandler, mapper = ApiCartItem::toCartItem)
    }

    override fun deleteCartItem(query: CartItemQuery): RepoRequest<Unit> =
        cartsApi.apiV1CartCartsCartIdItemsItemIdDelete(
            query.cartId,
            query.itemId,
            null
        ).asRequest(errorHandler) { }

    override fun checkForUpsell(upsellItemCheck: UpsellItemCheck): RepoRequest<List<UpsellOption>> =
        upsellApi.getUpsell(upsellItemCheck.productId, upsellItemCheck.quantity)
            .asRequest(errorHandler, mapper = UpsellOptions::results)

    override fun getGuestCarts(): RepoRequest<List<Cart>> {
        // This does not check whether the session is a guest; it reads whatever local guest carts
        // exist for the current currency.
        val cartIds =
            guestCartManager.getCarts(session.currencyIso ?: "").map { it.id }
        return if (cartIds.isEmpty()) {
            BasicRepoRequest(emptyList())
        } else {
            // Fetch all locally known guest carts in a single page
            val offset = BigDecimal.valueOf(0)
            // The page size equals the number of ids, so every id fits in one page. For example,
            // three ids give offset 0 and page size 3.
            val pageSize = BigDecimal.valueOf(cartIds.size.toLong())
            cartsApi.apiV1CartCartsGet(null, offset, pageSize, cartIds).asRequest(errorHandler) {
                // Every returned cart is mapped as a guest cart.
                it.results.orEmpty().map { apiCart -> apiCart.toCart(true) }
            }
        }
    }

    override fun getIdFromLegacyIds(ids: List<LegacyCartIds>): RepoRequest<List<LegacyCartLocator>> {
        // partition puts matching elements first, so pairs with a blank webId or a blank accessId
        // end up in invalidIds. Those pairs are logged and left out of the request.
        val (invalidIds, validIds) = ids.partition { it.webId.isBlank() || it.accessId.isBlank() }
        if (invalidIds.isNotEmpty()) {
            Timber.e(
                """
                |The following legacy cart ids cannot be used, both webId and accessId must be present:
                |  ${invalidIds.joinToString("\n") { "{ webId:${it.webId}, accessId:${it.accessId} }" }}
              """.trimMargin()
            )
        }
        // The two lists are joined in the same order, so pairs line up by position. For example,
        // pairs (11, 7) and (12, 9) become "11,12" and "7,9".
        val webIds = validIds.joinToString(separator = ",") { it.webId }
        val accessIds = validIds.joinToString(separator = ",") { it.accessId }

        return cartsApi.apiV1CartCartsLegacyLocatorsGet(
            webIds,
            accessIds,
            null
        ).asRequest(errorHandler) { apiResponse ->
            apiResponse.results.orEmpty().map { it.toLegacyCartLocator() }
        }
    }

    override fun checkForOldGuestCartMigration(): RepoRequest<List<LegacyCartLocator>> {
        // Keeps local guest records that have no new cart id yet but hold both legacy ids, which
        // are the carts still waiting for migration.
        val guestCartIds =
            guestCartManager.getCarts(session.currencyIso ?: "")
                .filter { it.id.isBlank() && !it.webId.isNullOrBlank() && !it.accessId.isNullOrBlank() }

        // Because of the filter above, mapNotNull drops nothing here, so both strings have the
        // same number of entries.
        val webIds = guestCartIds.mapNotNull { it.webId }.joinToString(separator = ",")
        val accessIds = guestCartIds.mapNotNull { it.accessId }.joinToString(separator = ",")

        // An empty webIds string means no candidates, so an empty list is returned without calling
        // the server.
        return if (webIds.isEmpty()) {
            BasicRepoRequest(emptyList())
        } else {
            cartsApi.apiV1CartCartsLegacyLocatorsGet(
                webIds,
                accessIds,
                null
            ).asRequest(
                handler = errorHandler,
                mapper = { apiResponse -> apiResponse.results.orEmpty().map { it.toLegacyCartLocator() } },
                after = { guestCartManager.updateLegacyIds(it) }
            )
        }
    }

}
