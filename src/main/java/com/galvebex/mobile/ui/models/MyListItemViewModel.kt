/*
 * Loads, updates and deletes one product-list item and its alternate products through the injected
 * repository, and exposes the progress of each action as an observable resource. Each public
 * action launches a coroutine that posts Loading, suspends on the repository call through
 * awaitWithNetworkIO, then posts Success with the result. Each coroutine gets an error handler
 * built from the LiveData it feeds, so a failure is tied to that stream. Item deletion and
 * alternate deletion publish to the same stream. Injection in the init block must finish before
 * any action runs.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.domain.mylist.ProductListItem
import com.galvebex.mobile.data.domain.mylist.ProductListItemOption
import com.galvebex.mobile.data.domain.mylist.PutListItem
import com.galvebex.mobile.repository.mylist.MyListAlternateDeleteQuery
import com.galvebex.mobile.repository.mylist.MyListAlternateItemQuery
import com.galvebex.mobile.repository.mylist.MyListItemQuery
import com.galvebex.mobile.repository.mylist.MyListRepository
import com.galvebex.mobile.ui.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Takes the dependency graph both for the base class and to inject the repository below.
 */
class MyListItemViewModel(component: AppComponent) : ScopedViewModel(component) {
    @Inject
    lateinit var myListRepository: MyListRepository

    /**
     * Backing field for [itemInfo]
     */
    private val _itemInfo = MutableLiveData<Resource<ProductListItem>>()

    /**
     * State of loading the list item.
     */
    val itemInfo: LiveData<Resource<ProductListItem>> = _itemInfo.asImmutable()

    /**
     * Handler built from the item stream and passed to the load coroutine, so a failure while
     * loading belongs to that stream.
     */
    private val itemInfoErrorHandler = _itemInfo.newResourceHandler()

    /**
     * Backing field for [updatedItemInfo]
     */
    private val _updatedItemInfo = MutableLiveData<Resource<ProductListItem>>()

    /**
     * State of updating the list item.
     */
    val updatedItemInfo: LiveData<Resource<ProductListItem>> = _updatedItemInfo.asImmutable()

    private val updatedItemInfoErrorHandler = _updatedItemInfo.newResourceHandler()

    /**
     * Backing field for [updatedAlternateItemInfo]
     */
    private val _updatedAlternateItemInfo = MutableLiveData<Resource<ProductListItemOption>>()

    /**
     * State of adding an alternate product to the list item.
     */
    val updatedAlternateItemInfo: LiveData<Resource<ProductListItemOption>> = _updatedAlternateItemInfo.asImmutable()

    private val updatedAlternateItemInfoErrorHandler = _updatedAlternateItemInfo.newResourceHandler()

    /**
     * Backing field for [deleteAlternateItemInfo]
     */
    private val _deleteAlternateItemInfo = MutableLiveData<Resource<ResponseBody>>()

    /**
     * State of deleting an alternate product; also used when deleting the item itself.
     */
    val deleteAlternateItemInfo: LiveData<Resource<ResponseBody>> = _deleteAlternateItemInfo.asImmutable()

    private val deleteAlternateItemInfoErrorHandler = _deleteAlternateItemInfo.newResourceHandler()

    /**
     * Backing field for [deleteItemInfo]
     */
    private val _deleteItemInfo = MutableLiveData<Resource<ResponseBody>>()

    val deleteItemInfo: LiveData<Resource<ResponseBody>> = _deleteItemInfo.asImmutable()

    private val deleteItemInfoErrorHandler = _deleteItemInfo.newResourceHandler()

    /**
     * Fills the lateinit repository; the property initializers above run first, but none of them
     * reads it.
     */
    init {
        component.inject(this)
    }

    /**
     * Public entry point that only delegates; each call starts a new fetch and does not cancel any
     * earlier one.
     */
    fun load(listId: String, itemId: String, assemblies: Int, attritionEnabled: Boolean){
        fetchItemInfo(listId, itemId, assemblies, attritionEnabled)
    }

    /**
     * Loading is posted before the suspending call; if that call throws, Success is never posted
     * and the handler takes over. For example, load("a", "b", 2, true) builds MyListItemQuery("a",
     * "b", 2, true).
     */
    private fun fetchItemInfo(listId: String, itemId: String, assemblies: Int, attritionEnabled: Boolean) = launch(itemInfoErrorHandler) {
        _itemInfo.value = Resource.Loading()
        val list = myListRepository.getItem(MyListItemQuery(listId, itemId, assemblies, attritionEnabled)).awaitWithNetworkIO()
        _itemInfo.value = Resource.Success(list)
    }

    /**
     * Uses the same query shape as loading, plus the PutListItem body, and posts the returned item
     * to updatedItemInfo.
     */
    fun updateItemInfo(listId: String, itemId: String, assemblies: Int, attritionEnabled: Boolean, putListItem: PutListItem) = launch(updatedItemInfoErrorHandler) {
        _updatedItemInfo.value = Resource.Loading()
        val list = myListRepository.updateItem(MyListItemQuery(listId, itemId, assemblies, attritionEnabled, putListItem)).awaitWithNetworkIO()
        _updatedItemInfo.value = Resource.Success(list)
    }

    /**
     * Alternates are removed by an integer product id, while addAlternate takes a product number
     * string.
     */
    fun deleteAlternate(listId: String, itemId: String, productId: Int) = launch(deleteAlternateItemInfoErrorHandler) {
        _deleteAlternateItemInfo.value = Resource.Loading()
        val list = myListRepository.deleteAlternate(MyListAlternateDeleteQuery(listId, itemId, productId)).awaitWithNetworkIO()
        _deleteAlternateItemInfo.value = Resource.Success(list)
    }

    /**
     * Builds the query from only the list and item ids, and reuses the alternate-deletion handler
     * and stream, so observers see both kinds of deletion alike.
     */
    fun deleteItem(listId: String, itemId: String) = launch(deleteAlternateItemInfoErrorHandler) {
        _deleteAlternateItemInfo.value = Resource.Loading()
        val list = myListRepository.deleteItem(MyListItemQuery(listId, itemId)).awaitWithNetworkIO()
        _deleteAlternateItemInfo.value = Resource.Success(list)
    }

    /**
     * Posts the returned option rather than a refreshed item.
     */
    fun addAlternate(listId: String, itemId: String, productNumber: String) = launch(updatedAlternateItemInfoErrorHandler) {
        _updatedAlternateItemInfo.value = Resource.Loading()
        val list = myListRepository.addAlternate(MyListAlternateItemQuery(listId, itemId, productNumber)).awaitWithNetworkIO()
        _updatedAlternateItemInfo.value = Resource.Success(list)
    }
}
