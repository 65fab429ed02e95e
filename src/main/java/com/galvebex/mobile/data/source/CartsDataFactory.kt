package com.galvebex.mobile.data.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.CartsQuery
import java.util.concurrent.Executor

class CartsDataFactory(
    private val repo: CartRepository,
    private val retryExecutor: Executor
) : DataSource.Factory<CartsQuery, Cart>() {

    private var query: CartsQuery = CartsQuery()
    val mutableLiveData = MutableLiveData<CartsDataSource>()

    /**
     * Read back from the LiveData, which postValue updates later on the main thread, so right
     * after create() this may still be the previous source or null.
     */
    private val source: CartsDataSource?
        get() = mutableLiveData.value

    override fun create(): DataSource<CartsQuery, Cart> {
        val newSource = CartsDataSource(repo, query, retryExecutor)
        mutableLiveData.postValue(newSource)
        return newSource
    }

    /**
     * The query is stored first so the create() that follows invalidation builds the new source
     * with it.
     */
    fun setQuery(query: CartsQuery) {
        this.query = query
        source?.invalidate()
    }

    fun retryFailedCall() = source?.retryFailedCall()
}
