/*
 * Backs a cart-sync screen that loads the session's customers and the guest carts to migrate, then
 * copies the chosen carts into new ones. Each public action launches a coroutine with
 * networkHandler, sets Loading, runs repository calls on Dispatchers.IO, then publishes to the
 * LiveData fields and sets Success. Customers come first: guest carts load at once only when the
 * list is empty, otherwise after updateToCustomer picks one. The mutable LiveData stay private and
 * the screen observes their read-only views.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.AppExecutors.Dispatchers
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.MessageLevel
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.user.Customer
import com.galvebex.mobile.ktx.mapAsyncWith
import com.galvebex.mobile.ktx.splitResponses
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.CreateCartRequest
import com.galvebex.mobile.repository.session.UpdateSession
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.services.await
import com.galvebex.mobile.services.customer.CustomerService
import com.galvebex.mobile.ui.adapter.CartSyncItem
import com.galvebex.mobile.ui.adapter.StatusMessage
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartSyncViewModel(
    component: AppComponent
) : ScopedViewModel(component) {
    /**
     * These lateinit fields are set by the inject call in init, so reading them before
     * construction finishes throws.
     */
    @Inject protected lateinit var cartRepository: CartRepository
    @Inject protected lateinit var customerService: CustomerService
    @Inject protected lateinit var errorHandler: ErrorHandler

    private val _customers = MutableLiveData<List<Customer>>()
    private val _carts = MutableLiveData<List<CartSyncItem>>()
    private val _networkState = MutableLiveData<NetworkState>()

    val customers: LiveData<List<Customer>> = _customers.asImmutable()
    val carts: LiveData<List<CartSyncItem>> = _carts.asImmutable()
    val networkState: LiveData<NetworkState> = _networkState.asImmutable()

    /**
     * Built from _networkState and passed to each launch in this class.
     */
    private val networkHandler = newNetworkHandler(_networkState)

    init {
        component.inject(this)
    }

    /*
    * UI bindings
    */

    fun load() {
        launch(networkHandler) {
            _networkState.value = NetworkState.Loading

            // An unregistered session skips the customer request and gets an empty list.
            val customers = if (!session.isRegistered()) {
                emptyList<Customer>()
            } else withContext(Dispatchers.IO) { loadCustomers() }

            _customers.value = customers

            // Carts load here only when no customer is offered. An unregistered session also gets
            // an empty cart list, because loadCartsToMigrate returns none for it.
            if (customers.isEmpty()) {
                _carts.value =
                    withContext(Dispatchers.IO) { loadCartsToMigrate().toCartSyncSelectItems() }
            }
            _networkState.value = NetworkState.Success
        }
    }

    fun loadCarts() {
        launch(networkHandler) {
            _networkState.value = NetworkState.Loading

            val carts = withContext(Dispatchers.IO) { loadCartsToMigrate().toCartSyncSelectItems() }

            _carts.value = carts
            _networkState.value = NetworkState.Success
        }
    }

    fun updateToCustomer(customer: Customer) {
        launch(networkHandler) {
            _networkState.value = NetworkState.Loading

            // The session is updated only when a different customer is chosen, and a null id is
            // sent as an empty string.
            if (customer.id != session.customerId) {
                sessionRepository.updateSession(UpdateSession.User(customer.id ?: ""))
                    .awaitWithNetworkIO()
            }

            _carts.value =
                withContext(Dispatchers.IO) { loadCartsToMigrate().toCartSyncSelectItems() }

            _networkState.value = NetworkState.Success
        }
    }

    fun migrateCarts(carts: List<Cart>) {
        launch(networkHandler) {
            _networkState.value = NetworkState.Loading

            // Only carts with items are fetched again before creation; empty carts go straight to
            // creation. For 3 carts with 2 non-empty and 1 failing fetch, 2 carts are created and
            // 1 error entry is added.
            val (notEmptyCarts, emptyCarts) = carts.partition { it.items.isNotEmpty() }
            val (loaded, errors) = notEmptyCarts.map { cartRepository.getCart(CartQuery(it)) }
                .mapAsyncWith(Dispatchers.IO).splitResponses()
            // Fetched carts and empty carts each become a CreateCartRequest.New, sent to
            // createCart on Dispatchers.IO.
            val migratedCartResults = loaded.plus(emptyCarts)
                    .map { CreateCartRequest.New(it) }
                    .map { cartRepository.createCart(it) }
                    .mapAsyncWith(Dispatchers.IO)

            val results = migratedCartResults.map { cartResponse ->
                when (cartResponse) {
                    is SuccessResponse -> CartSyncItem.Migrated(
                        cartResponse.data,
                        cartResponse.data.items.flatMap { it.messages }.map {
                            // A message counts as an error at MessageLevel.Error or above.
                            StatusMessage(it.level >= MessageLevel.Error, it.name)
                        }
                    )
                    is ErrorResponse -> CartSyncItem.Migrated(null, listOf(
                        StatusMessage(true, cartResponse.error.message ?: resources.getString(R.string.ErrorDefault))
                    ))
                }
            }

            // Success is set before the results are published.
            _networkState.value = NetworkState.Success
            // Fetch failures go after the creation results, each as a Migrated item with a null
            // cart and one error message, falling back to R.string.ErrorDefault.
            _carts.value = results.plus(errors.map {
                CartSyncItem.Migrated(null, listOf(
                    StatusMessage(true, it.error.message ?: resources.getString(R.string.ErrorDefault))
                ))
            })
        }
    }

    /*
    * Data helpers
    */

    internal suspend fun loadCustomers(): List<Customer> {
        // Entries whose customer is null are dropped.
        return customerService.getCustomers().await(errorHandler)
            .results
            .mapNotNull { it.customer }
    }

    internal suspend fun loadCartsToMigrate(): List<Cart> {
        // Guest carts are requested only for a registered session.
        return if (session.isRegistered()) cartRepository.getGuestCarts().await()
        else listOf<Cart>()
    }

    internal fun List<Cart>.toCartSyncSelectItems(): List<CartSyncItem.Select> {
        // Each cart becomes a Select item with the flag false.
        return this.map { CartSyncItem.Select(false, it) }
    }
}
