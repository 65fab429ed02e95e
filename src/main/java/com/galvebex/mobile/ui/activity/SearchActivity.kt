/*
 * Runs the search screen: typing in vSearchInput updates the SearchViewModel query, and the
 * activity observes the model's network state, history items, suggestions and history events to
 * fill three RecyclerViews and toggle their headers, "see more" buttons and the empty-state view.
 * Taps on history or suggestion rows come back through the two adapter listener interfaces and end
 * in startSearchResultIntent, which serializes the request into an Intent for
 * SearchResultActivity. A barcode menu action launches ScannerActivity, and its result goes either
 * to PartTracingActivity or to a barcode search. The flag disableListeners is shared state: it is
 * raised whenever code writes to vSearchInput, so the text watcher and the editor action ignore
 * those writes.
 */
package com.galvebex.mobile.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvebex.mobile.R
import com.galvebex.mobile.RequestCode
import com.galvebex.mobile.asRequestCode
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.domain.search.DkBarcodeData
import com.galvebex.mobile.data.realm.copyIfManaged
import com.galvebex.mobile.data.realm.domain.history.HistoryItem
import com.galvebex.mobile.data.realm.domain.history.ProductView
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.repository.history.HistoryType
import com.galvebex.mobile.repository.history.RecentSearchUpdate
import com.galvebex.mobile.repository.history.RecentViewUpdate
import com.galvebex.mobile.ui.adapter.SearchHistoryAdapter
import com.galvebex.mobile.ui.adapter.SearchSuggestionsAdapter
import com.galvebex.mobile.ui.models.AllItemsDeleted
import com.galvebex.mobile.ui.models.ItemError
import com.galvebex.mobile.ui.models.ItemNotFound
import com.galvebex.mobile.ui.models.SearchViewModel
import com.galvebex.mobile.ui.util.moveCursorToEnd
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat

import io.realm.RealmList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search.*

import timber.log.Timber

/**
 * The class implements both adapter listener interfaces, so each adapter created in onCreate calls
 * back into this activity for row taps and deletions.
 */
@ActivityScope
class SearchActivity : DkToolBarActivity(), SearchHistoryAdapter.Listener, SearchSuggestionsAdapter.Listener {

    companion object {
        /**
         * This intent extra carries the starting keywords. onResume reads it once and then removes
         * it, so later resumes fall back to the keywords held by the view model.
         */
        const val EXTRA_QUERY = "EXTRA_QUERY"
    }

    /**
     * Serializes Search objects into the JSON extra that startSearchResultIntent passes to the
     * results screen.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * The adapters are nullable because they are created near the end of onCreate, after the
     * observers that use them are registered; every use goes through a safe call.
     */
    private var recentSearchesAdapter: SearchHistoryAdapter? = null
    private var recentProductsAdapter: SearchHistoryAdapter? = null
    private var suggestedProductsAdapter: SearchSuggestionsAdapter? = null
    private lateinit var viewModel: SearchViewModel
    /**
     * This is how many recent searches are shown, and each See More tap adds 3. With 7 saved
     * searches it goes 3 → 6 → 9, and the button hides at 9 because 9 < 7 is false.
     */
    private var recentSearchesDisplayCount = 3
    private var recentProductsDisplayCount = 3
    /**
     * Set to true around programmatic setText calls, so SearchUpdateListener skips the query
     * update and DoSearchListener does not search.
     */
    private var disableListeners = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // Injection must finish before gson or any other injected field is read.
        component.inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)

        // Network state goes only to the two history adapters; the suggestions adapter never
        // receives it.
        viewModel.networkState.observe(this, Observer { networkState ->
            recentSearchesAdapter?.setNetworkState(networkState)
            recentProductsAdapter?.setNetworkState(networkState)
        })

        // The combined history list is split by runtime type; items that are neither Search nor
        // ProductView are dropped.
        viewModel.historyItems.observe(this, Observer { historyItems ->
            val searches = historyItems.filterIsInstance<Search>()
            val products = historyItems.filterIsInstance<ProductView>()

            recentSearchesAdapter?.setHistory(searches, recentSearchesDisplayCount)
            recentProductsAdapter?.setHistory(products, recentProductsDisplayCount)
            // This check runs after both setHistory calls, so the empty-state view reflects the
            // new item counts.
            vNoSuggestions.visible(areAllRecyclersEmpty())

            // The recent searches and recent products sections
            vSeeMoreRecentSearches.visible(recentSearchesDisplayCount < (recentSearchesAdapter?.getAllHistoryItemsCount() ?: 0))
            // The recycler and header visibility follow the filtered list, not the display count,
            // so a section with one item still shows.
            vRecentSearchesRecycler.visible(searches.isNotEmpty())
            vRecentSearchesHeader.visible(searches.isNotEmpty())
            vSeeMoreRecentProducts.visible(recentProductsDisplayCount < (recentProductsAdapter?.getAllHistoryItemsCount() ?: 0))
            vRecentProductsRecycler.visible(products.isNotEmpty())
            vRecentProductsHeader.visible(products.isNotEmpty())
        })

        // Show more of the recent searches, and potentially the Show More button
        vSeeMoreRecentSearches.setOnClickListener {
            // The count grows first; the button visibility and the adapter's visible slice are
            // then both derived from the new value.
            recentSearchesDisplayCount += 3

            vSeeMoreRecentSearches.visible(
                    recentSearchesDisplayCount <
                            (recentSearchesAdapter?.getAllHistoryItemsCount() ?: 0))

            // The adapter shows more rows only after the count has changed.
            recentSearchesAdapter?.setVisibleHistory(recentSearchesDisplayCount)
        }

        // Show more of the recently viewed products, and potentially the Show More button
        vSeeMoreRecentProducts.setOnClickListener {
            recentProductsDisplayCount += 3

            vSeeMoreRecentProducts.visible(
                    recentProductsDisplayCount <
                            (recentProductsAdapter?.getAllHistoryItemsCount() ?: 0))

            recentProductsAdapter?.setVisibleHistory(recentProductsDisplayCount)
        }

        vClearRecentSearches.setOnClickListener {
            // No deletion happens here; clearHistory first asks for confirmation.
            clearHistory(onlySearches = true)
        }

        vClearRecentProducts.setOnClickListener {
            clearHistory(onlyProducts = true)
        }

        // The initial selection is checked before the listener is attached, so it does not trigger
        // an updateQuery call.
        vRadioGroup.check(R.id.vSeeAllHistory)
        vRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // copy keeps the current keywords and changes only the history type filter, so
                // switching tabs does not clear the typed text.
                R.id.vSeeSearchHistory -> viewModel.updateQuery(viewModel.query.copy(type = HistoryType.RecentSearches))
                R.id.vSeeProductViewHistory -> viewModel.updateQuery(viewModel.query.copy(type = HistoryType.ProductViews))
                else -> viewModel.updateQuery(viewModel.query.copy(type = HistoryType.All))
            }
        }

        // The suggestions recycler and header show when at least one product or category is
        // suggested.
        viewModel.searchSuggestions.observe(this, Observer { suggestions ->
            suggestedProductsAdapter?.populateSuggestedProducts(suggestions)

            vSuggestionsRecycler.visible(suggestions.suggestedProducts.isNotEmpty()
                    || suggestions.suggestedCategories.isNotEmpty())

            vSuggestionsHeader.visible(suggestions.suggestedProducts.isNotEmpty()
                    || suggestions.suggestedCategories.isNotEmpty())

            vNoSuggestions.visible(areAllRecyclersEmpty())
        })

        // The block runs only when consume() returns a result; a null return leaves the UI
        // untouched.
        viewModel.historyEvent.observe(this, Observer { event ->
            event.consume()?.let { updateResult ->
                when (updateResult) {
                    is AllItemsDeleted -> {
                        toastSuccess(R.string.HistoryCleared)
                    }
                    is ItemNotFound -> {
                        // For a missing item, the id is logged and the user gets only the generic
                        // error text.
                        Timber.e("Unable to find item with id ${updateResult.id}")
                        toastError(R.string.ErrorDefault)
                    }
                    is ItemError -> {
                        Timber.e("Unable to change item: ${updateResult.error.message}")
                        // The toast shows the raw exception message.
                        toastError(updateResult.error.message)
                    }
                    else -> {}
                }

                // The empty-state view is refreshed after every consumed event, including result
                // types matched by the empty else branch.
                vNoSuggestions.visible(areAllRecyclersEmpty())
            }
        })

        // Because LiveData delivers values only once the activity is started, the adapters created
        // here exist before any observer above receives data.
        recentSearchesAdapter = SearchHistoryAdapter(component).apply { setListener(this@SearchActivity) }
        vRecentSearchesRecycler.apply {
            // Rows can change height as the history grows, so fixed size is turned off.
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = recentSearchesAdapter
        }
        recentProductsAdapter = SearchHistoryAdapter(component).apply { setListener(this@SearchActivity) }
        vRecentProductsRecycler.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = recentProductsAdapter
        }

        suggestedProductsAdapter = SearchSuggestionsAdapter(component).apply { setListener(this@SearchActivity) }
        vSuggestionsRecycler.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = suggestedProductsAdapter
        }

        // Both listeners consult disableListeners before acting.
        vSearchInput?.apply {
            addTextChangedListener(SearchUpdateListener())
            setOnEditorActionListener(DoSearchListener())
        }
    }

    override fun onResume() {
        super.onResume()

        // The listeners are disabled while the field is filled, so this setText does not push a
        // query; the query is updated once, explicitly, below.
        vSearchInput.requestFocus()
        disableListeners = true
        // The intent extra takes priority over keywords remembered by the view model.
        vSearchInput.setText(intent.getStringExtra(EXTRA_QUERY) ?: viewModel.query.keywords)
        vSearchInput.moveCursorToEnd()
        disableListeners = false

        // The barcode action's visibility is re-evaluated on every resume, not only when the menu
        // is created.
        toolbarComponent.showMenuItem(shouldShowBarcodeScanner(), R.id.action_barcode)

        // The extra is removed after it is read, so returning from the results screen reuses the
        // view model's keywords instead of the original extra.
        val keywords = intent.getStringExtra(EXTRA_QUERY)?.also {
            // Clears EXTRA_QUERY
            intent.removeExtra(EXTRA_QUERY)
        } ?: viewModel.query.keywords
        viewModel.updateQuery(viewModel.query.copy(keywords = keywords))

        // Analytics records the screen view only when firstLoad is true.
        if (firstLoad) {
            analytics.viewSearch()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The fade transition is applied after the back navigation has started.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_search)
        toolbarComponent.showMenuItem(shouldShowBarcodeScanner(), R.id.action_barcode)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_barcode -> {
                // When this check returns false, nothing starts here; onRequestPermissionsResult
                // later passes the same scanner intent and request code to
                // handleScanPermissionRequest.
                if (checkForCameraPermission(RequestCode.ScannerPermission)) {
                    startActivityForResult(Intent(this, ScannerActivity::class.java), RequestCode.Scanner.code)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
                return true
            }
            // Both the framework home id and the app's own home id act as back.
            android.R.id.home, R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result array goes straight to super, before grantResults[0] is read.
        if (grantResults.isEmpty()) {
            return super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

        // Only the first grant result is passed on; both requests are handled by reading a single
        // entry.
        when (requestCode.asRequestCode()) {
            RequestCode.ScannerPermission -> handleScanPermissionRequest(
                    grantResults[0], Intent(this, ScannerActivity::class.java), RequestCode.Scanner.code)
            RequestCode.VisualSearchPermission -> handleVisualSearchPermissionRequest(
                    grantResults[0], Intent(this, VisualSearchActivity::class.java))
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode.asRequestCode()) {
            RequestCode.Scanner -> {
                // A cancelled scan or a missing result Intent is ignored silently.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return
                }

                // Missing extras become empty strings, which then fail the token and format checks
                // instead of throwing.
                val scanResult = data.getStringExtra("SCAN_RESULT").orEmpty()
                val scanResultFormat = data.getStringExtra("SCAN_RESULT_FORMAT").orEmpty()

                // A valid part-tracing token takes priority over barcode parsing. This activity
                // finishes, so going back from part tracing skips the search screen.
                if (PartTracingActivity.isValidToken(scanResult, true)) {
                    val partTracingIntent = Intent(this, PartTracingActivity::class.java).apply {
                        val bundle = Bundle().apply {
                            putBoolean("arg_from_main_scan", true)
                            putString("arg_from_main_scan_token", scanResult)
                        }
                        putExtras(bundle)
                    }
                    startActivity(partTracingIntent)
                    finish()
                } else {
                    // The format string is matched against BarcodeFormat constant names. An
                    // unknown format, invalid barcode data or no match all lead to the barcode
                    // error toast.
                    BarcodeFormat.values().firstOrNull { it.name == scanResultFormat }?.let { DkBarcodeData(scanResult, it) }
                            ?.takeIf { it.isValid }?.let { startSearchResultIntent(barcodeData = it) }
                            ?: toastError(R.string.ErrorBarcodeScan)
                }
            }
            else -> Timber.e("Request code $requestCode was unhandled, enum = ${requestCode.asRequestCode()}")
        }
    }

    /**
     * Checks if all recyclers have no items, meaning all are not visible.
     *
     * @return True if none of the adapters has any items
     */
    private fun areAllRecyclersEmpty(): Boolean {
        // A null adapter counts as zero items, so before the adapters are created this reports
        // empty.
        return !((recentSearchesAdapter?.itemCount ?: 0) > 0
                || (recentProductsAdapter?.itemCount ?: 0) > 0
                || (suggestedProductsAdapter?.itemCount ?: 0) > 0)
    }

    /**
     * Saves the trimmed keywords as a recent search and opens its results.
     *
     * @return Always true
     */
    private fun doSearch(keywords: String): Boolean {
        // The keywords are trimmed before they are stored, and the Search below reads them back
        // from the query. So "  bolt " is saved and searched as "bolt".
        viewModel.updateQuery(viewModel.query.copy(keywords = keywords.trim()), false)
        val search =
                Search(count = 1, keywords = viewModel.query.keywords)

        // The search is added to history before the results screen opens.
        viewModel.addSearch(search)
        startSearchResultIntent(search = search)

        return true
    }

    /**
     * *************************
     * SearchSuggestionsAdapter.Listeners
     * *************************
     */

    /**
     * A product from Suggested Products was selected.
     * Begin a new search query to search for that product.
     *
     * @param productId the product's GalveBexPartNumber
     */
    override fun suggestedProductSelected(productId: String) {
        // A product id goes into the EXTRA_PRODUCT_ID branch of startSearchResultIntent.
        startSearchResultIntent(productId = productId)
    }

    /**
     * A category from Search Categories was selected.
     * Begin a new search query to search for that category.
     *
     * @param categoryId the ID of the selected category
     * @param categoryName the name of the selected category
     */
    override fun suggestedCategorySelected(categoryId: String, categoryName: String) {
        // A category search carries only the category and no keywords.
        startSearchResultIntent(
                search =
                Search(categories = RealmList(Category(categoryId, categoryName))))
    }

    /**
     * A category/product title suggestion was clicked.
     * Overwrite the existing text with the category/product title.
     *
     * @param queryText the text to search with
     */
    override fun populateSearchBar(queryText: String) {
        // This setText does not raise disableListeners, so the text watcher pushes the new text
        // into the query and the suggestions refresh.
        vSearchInput.setText(queryText)
        // The cursor is placed after the inserted text.
        vSearchInput.setSelection(queryText.length)
    }

    /**
     * *************************
     * SearchHistoryAdapter.Listeners
     * *************************
     */

    /**
     * A recent search was selected from History.
     * Redo that search.
     *
     * @param search the repeat search that is already saved to History
     */
    override fun recentSearchSelected(search: Search) {
        // A search with null keywords puts an empty string in the query.
        viewModel.updateQuery(viewModel.query.copy(keywords = search.keywords
                ?: ""), false)
        disableListeners = true
        vSearchInput.setText(viewModel.query.keywords)
        vSearchInput.moveCursorToEnd()
        disableListeners = false
        // A search without a uuid is redone without a last-modified update.
        search.uuid?.let {
            viewModel.updateSearch(RecentSearchUpdate.LastModified(id = it))
        }
        // The list scrolls to the top, where the updated item is expected to reappear.
        vRecentSearchesRecycler.scrollToPosition(0)
        startSearchResultIntent(search = search)
    }

    /**
     * A recently viewed product was selected from History.
     * Begin a new search query to redo that search.
     *
     * @param view the viewed state of a product that is already saved to History
     */
    override fun recentViewSelected(view: ProductView) {
        // Marks the product as viewed again before opening it.
        viewModel.updateProduct(RecentViewUpdate.LastModified(id = view.id))

        vRecentProductsRecycler.scrollToPosition(0)
        startSearchResultIntent(productId = view.id)
    }

    override fun deleteHistoryItem(item: HistoryItem) {
        // The outcome comes back asynchronously through historyEvent, which shows the toast and
        // refreshes the empty-state view.
        viewModel.delete(item)
    }

    /**
     * Begins the SearchResultActivity displaying the search that was just sent.
     *
     * @param search the search that is created fresh or from a recent search
     * @param productId the part ID if it was a product search
     * @param barcodeData only to be passed when not calling anything else
     */
    private fun startSearchResultIntent(
            search: Search? = null,
            productId: String? = null,
            barcodeData: DkBarcodeData? = null
    ) {
        // Only the first non-null argument is used, in the order search, then productId, then
        // barcodeData.
        val intent = Intent(this, SearchResultActivity::class.java)
        when {
            search != null -> {
                // The search goes through copyIfManaged with the activity's realm before Gson
                // serializes it.
                intent.putExtra("EXTRA_SEARCH_REQUEST_JSON", gson.toJson(search.copyIfManaged(realm)))
                tracker.trackSearch(search, GalveBexTracker.SearchType.Keyword)
            }
            productId != null -> {
                intent.putExtra("EXTRA_PRODUCT_ID", productId)
                // A product search is tracked as a keyword search, using the product id as its
                // keywords.
                tracker.trackSearch(Search(keywords = productId), GalveBexTracker.SearchType.Keyword)
            }
            barcodeData != null -> {
                // A blank partId falls back to a keyword search on mfPn; otherwise the part id
                // opens the product directly.
                if (barcodeData.partId.isNullOrBlank()) {
                    val barcodeSearch = Search(keywords = barcodeData.mfPn)
                    intent.putExtra("EXTRA_SEARCH_REQUEST_JSON", gson.toJson(barcodeSearch))
                } else {
                    intent.putExtra("EXTRA_PRODUCT_ID", barcodeData.partId)
                }
                // Both barcode branches record partId as the tracked keywords.
                tracker.trackSearch(Search(keywords = barcodeData.partId), GalveBexTracker.SearchType.Barcode)
            }
            else -> {
                Timber.e("No data was provided for search intent in ${this::class.java.simpleName}")
                // When no argument is given, nothing starts and only an error is logged.
                return
            }
        }

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Asks for confirmation, then clears history items from the database
     *
     * @param onlyProducts whether just the recently viewed products should be cleared
     * @param onlySearches whether just the recently searched terms should be cleared
     */
    private fun clearHistory(onlyProducts: Boolean = false, onlySearches: Boolean = false) {
        // onlyProducts is checked before onlySearches, both for the title and for the delete call.
        AlertDialog.Builder(this).apply {
            setTitle(when {
                onlyProducts -> resources.getString(R.string.ClearProductsQ)
                onlySearches -> resources.getString(R.string.ClearSearchesQ)
                else -> resources.getString(R.string.DeleteSearchHistoryQ)
            })

            // Only a full clear adds an extra confirmation message.
            if (!onlyProducts && !onlySearches) {
                setMessage(resources.getString(R.string.AreYouSureDeleteHistoryQ))
            }

            setPositiveButton(R.string.Yes) { _, _ ->
                when {
                    onlyProducts -> viewModel.deleteAllRecentProducts()
                    onlySearches -> viewModel.deleteAllRecentSearches()
                    else -> viewModel.deleteAllHistory()
                }
            }
            // The negative button does nothing beyond closing the dialog.
            setNegativeButton(R.string.No) { _, _ -> }
            setIcon(R.drawable.ic_alert_grey600_36dp)
            show()
        }
    }

    private inner class SearchUpdateListener : TextWatcher {

        /**
         * Every change, including clearing the field, sends the full current text to the view
         * model unless the listeners are disabled.
         */
        override fun onTextChanged(text: CharSequence?, startPosition: Int, lengthBefore: Int, lengthAfter: Int) {
            if (disableListeners) {
                return
            }
            // Null text becomes an empty keyword string.
            viewModel.updateQuery(viewModel.query.copy(keywords = (text ?: "").toString()))
        }

        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, lengthAfter: Int, lengthBefore: Int) {
        }
    }

    /**
     * Requests a search when the editor action of the search field is triggered
     */
    private inner class DoSearchListener : TextView.OnEditorActionListener {

        /**
         * Returning false leaves the editor action unconsumed while the listeners are disabled.
         */
        override fun onEditorAction(field: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (disableListeners) {
                return false
            }
            // A null field yields false. Otherwise doSearch always returns true, so the action is
            // consumed.
            return field?.run { doSearch(text.toString()) } != null
        }
    }
}
