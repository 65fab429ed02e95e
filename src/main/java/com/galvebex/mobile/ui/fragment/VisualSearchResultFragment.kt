/*
 * Shows the products and subcategories that a visual search returns for one category, fetched over
 * the shared WebSocket handler. In onActivityCreated the fragment settles on a category, sets up
 * the RecyclerView adapter and observes the ViewModel's result and network state. It sends a
 * request only if no result is held yet. The reply comes back through the WebSocket listener
 * callbacks and is written into the ViewModel, and the observers then refresh the list. Navigation
 * and selections are passed on to the host activity, which must implement Listener.
 */
package com.galvebex.mobile.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.contracts.AppStateKey
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.manager.VSWebSocketHandler
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.VSSearchResult
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.services.product.ProductService
import com.galvebex.mobile.ui.adapter.ProductCategoryAdapter
import com.galvebex.mobile.ui.models.VisualSearchResultViewModel
import com.galvebex.mobile.ui.util.visible

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class VisualSearchResultFragment : DkFragment(),
        ProductCategoryAdapter.Listener,
        VSWebSocketHandler.Listener {

    /**
     * Callbacks the host activity must provide; onAttach throws a RuntimeException for any context
     * that does not implement this.
     */
    interface Listener {
        fun onVisualResultBack()
        fun onVisualResultProductSelected(product: ProductSummary)
        fun onVisualResultCategorySelected(category: Category)
        fun onVisualResultReadCategory(categoryID: String)
        fun onVisualResultReset()
    }

    companion object {

        /**
         * Message type sent along with the category ID to ask the WebSocket for the product list.
         */
        private const val PRODUCT_LIST = "partlist"

        @JvmStatic
        fun newInstance(categoryID: String): VisualSearchResultFragment {

            val bundle = Bundle().apply {
                putString("category_id", categoryID)
            }

            return VisualSearchResultFragment().also {
                it.arguments = bundle
            }
        }
    }

    @Inject lateinit var productService: ProductService

    private var listener: Listener? = null
    private var adapter: ProductCategoryAdapter? = null
    private var categorySelected: String? = null

    private lateinit var model: VisualSearchResultViewModel

    /**
     * Turns any exception thrown in getResult's coroutine into an error state. A non-AppException,
     * or one whose error is null, becomes the generic unknown error. postValue lets this run from
     * any thread.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        model.networkState.postValue((exception as? AppException)?.error.let {
            NetworkState.Error(it ?: AppError.Codes.unknownError(resources))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // The argument is read only on a fresh start. After recreation the field stays null, so
        // onActivityCreated takes the category from the ViewModel or the app state cache.
        if (savedInstanceState == null) categorySelected = arguments?.getString("category_id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_visual_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttach(context: Context) {

        super.onAttach(context)
        when (context) {
            is Listener -> listener = context

            else -> throw  RuntimeException("$context must implement ${javaClass.simpleName}.${Listener::class.java.simpleName}")
        }
    }

    override fun trackPageView() { /* Page view is tracked when the WebSocket result arrives */
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        model = ViewModelProviders.of(this, dkActivity.viewModelFactory).get(VisualSearchResultViewModel::class.java).also {

            // The ViewModel category is empty on first use; the fragment argument and then the
            // app state cache are the fallbacks, and the host is told which cached category was read.
            if (it.categorySelected.isEmpty()) {
                categorySelected?.let { category -> it.categorySelected = category }
            }
            if (it.categorySelected.isEmpty()) {
                // Fall back to the category stored in the app state cache
                dkActivity.appStateCache[AppStateKey.VisualSearchCategorySelected]?.let { category ->
                    it.categorySelected = category
                    listener?.onVisualResultReadCategory(category)
                }
            }

            // No source gave a category, so the user sees a default error and the fragment
            // navigates back.
            if (it.categorySelected.isEmpty()) {
                Timber.e("No selected category was found for ${javaClass.simpleName} to use")
                dkActivity.toastError(R.string.ErrorDefault)
                backNavigation()
            }
        }

        adapter = ProductCategoryAdapter(dkActivity.component).also {
            it.setListener(this)
        }

        requireView().findViewById<RecyclerView>(R.id.vRecycler).apply {
            layoutManager = LinearLayoutManager(dkActivity)
            adapter = this@VisualSearchResultFragment.adapter
        }

        requireView().findViewById<TextView>(R.id.vGoBack).apply {
            setOnClickListener { backNavigation() }
        }

        // The notice shows only when both checks hold. A count of 0 with two categories keeps it
        // hidden, because those categories still fill the list.
        model.result.observe(viewLifecycleOwner) { result ->
            requireView().findViewById<CardView>(R.id.vNoResultsNotice).visible(result.resultCount == 0 && result.categories.isEmpty())
            adapter?.setResult(result)
        }

        model.networkState.observe(viewLifecycleOwner) { adapter?.setNetworkState(it) }

        // A retained ViewModel that already holds a result, for example after a configuration
        // change, is reused without sending a new request.
        if (model.result.value == null) getResult()
    }

    override fun onDetach() {
        super.onDetach()
        // The handler's listener is static, so it is cleared here to stop a late reply from
        // reaching this detached fragment.
        VSWebSocketHandler.setListener(null)
        listener = null
    }

    override fun productSelected(summary: ProductSummary) {
        listener?.onVisualResultProductSelected(summary)
    }

    override fun categorySelected(category: Category) {
        listener?.onVisualResultCategorySelected(category)
    }

    /**
     * The adapter's retry repeats the whole request, including the Loading state.
     */
    override fun onRetryClick() {
        getResult()
    }

    /**
     * Sets Loading first so the adapter shows progress. When the socket is open, this fragment
     * registers as the listener before sending, so the reply is routed here. When it is closed,
     * the toast and the host reset run on the UI thread.
     */
    private fun getResult() = launch(handler) {
        model.networkState.value = NetworkState.Loading

        if (VSWebSocketHandler.connectionOpen()) {
            VSWebSocketHandler.setListener(this@VisualSearchResultFragment)
            VSWebSocketHandler.send(PRODUCT_LIST, model.categorySelected)
        } else {
            dkActivity.runOnUiThread {
                dkActivity.toastError(getString(R.string.ErrorNoResultsFound))
                listener?.onVisualResultReset()
            }
        }
    }

    private fun backNavigation() {
        // Unregistering before leaving drops any reply still pending for this screen.
        VSWebSocketHandler.setListener(null)
        listener?.onVisualResultBack()
    }

    // region WebSocket

    override fun onWebSocketSuccess() {}

    override fun onWebSocketResult(result: VSSearchResult) {
        // The page view is recorded here, once a result exists, because trackPageView is empty.
        analytics.viewVisualSearchProductList(categorySelected, result)

        // The handler may call back off the main thread, so the LiveData values are set directly
        // only inside the Main context.
        launch {
            withContext(Dispatchers.Main) {

                // A single product goes straight to the host's product screen. The result is still
                // stored, so the list is filled if the user comes back.
                if (result.products.size == 1) {
                    listener?.onVisualResultProductSelected(result.products[0])
                }

                model.result.value = result
                model.networkState.value = NetworkState.Success
            }
        }
    }

    override fun onWebSocketFailure(t: Throwable) {
        Timber.e(t.message)
        // postValue is used because this callback's thread is not known. The adapter shows the
        // generic error, and its retry leads back to getResult.
        model.networkState.postValue(NetworkState.Error(AppError.Codes.unknownError(resources)))

    }
    override fun onWebSocketClosed() {

    }

    // endregion WebSocket

}
