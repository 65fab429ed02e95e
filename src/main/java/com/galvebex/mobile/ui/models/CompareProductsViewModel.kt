/*
 * Builds a product comparison table from product ids and lets the view remove columns or pick a
 * product. Removal and selection act on the table already in tableData and report through one-shot
 * events, so they do nothing before a table loads.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.MutableLiveData

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.domain.product.ProductParameters
import com.galvebex.mobile.repository.product.ProductQuery
import com.galvebex.mobile.repository.product.ProductRepository
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.UiEvent
import com.galvebex.mobile.ui.setUiEvent
import com.galvebex.mobile.ui.adapter.CompareTableData

import javax.inject.Inject

import kotlinx.coroutines.launch

class CompareProductsViewModel(component: AppComponent) :
        ScopedViewModel(component) {

    sealed class Event  {
        data class ColumnRemoved(val index: Int): Event()
        data class ProductSelected(val parameters: ProductParameters): Event()
        object AllItemsDeleted: Event()
    }

    @Inject protected lateinit var productRepository: ProductRepository

    private val _tableData = MutableLiveData<CompareTableData>()
    private val _events = MutableLiveData<UiEvent<Event>>()
    private val _networkState = MutableLiveData<NetworkState>()

    val tableData = _tableData.asImmutable()
    val events = _events.asImmutable()
    val networkState = _networkState.asImmutable()

    private val networkHandler = newNetworkHandler(_networkState)

    /**
     * False when no table has loaded yet or it has no columns.
     */
    val tableHasData: Boolean
        get() = _tableData.value?.columnHeaders?.isNotEmpty() == true

    init {
        component.inject(this)
    }

    fun getProductParameters(productIds: List<String>) {
        launch(networkHandler) {
            _networkState.value = NetworkState.Loading
            // Each id becomes its own ProductQuery, and an exception here skips the Success update
            // and goes to networkHandler.
            val response = productRepository.getProductParameters(productIds.map { ProductQuery(it)}).awaitWithNetworkIO()
            _tableData.value = CompareTableData(response)
            _networkState.value = NetworkState.Success
        }
    }

    fun removeProductMatching(productId: String?): CompareProductsViewModel {
        _tableData.value?.let {
            // indexOfFirst gives -1 when no column matches, and the range check rejects that, so
            // an unknown id changes nothing.
            val index = it.columnHeaders.indexOfFirst { it.productId == productId }
            if (index in 0 until it.columnHeaders.size) {
                // Changes the table in place without setting _tableData again, so only the event
                // tells observers. Removing the single remaining column yields AllItemsDeleted,
                // not ColumnRemoved(0).
                it.removeProduct(index)
                _events.setUiEvent(
                        if (it.columnHeaders.isEmpty()) Event.AllItemsDeleted
                        else Event.ColumnRemoved(index)
                )
            }
            return this
        }
        return this
    }

    /**
     * A null id, or one with no matching column, emits nothing.
     */
    fun productSelected(productId: String?) {
        productId?.let {
            _tableData.value?.columnHeaders?.firstOrNull { it.productId == productId }?.let {
                _events.setUiEvent(Event.ProductSelected(it))
            }
        }
    }
}
