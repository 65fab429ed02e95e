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

    @Volatile
    private var query: CartsQuery = CartsQuery()
    val mutableLiveData = MutableLiveData<CartsDataSource>()

    @Volatile
    private var latestSource: CartsDataSource? = null

    /**
     * The source most recently built by create(), recorded there directly rather than read back
     * from the LiveData, which postValue updates later on the main thread.
     */
    private val source: CartsDataSource?
        get() = latestSource

    override fun create(): DataSource<CartsQuery, Cart> {
        val newSource = CartsDataSource(repo, query, retryExecutor)
        latestSource = newSource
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
