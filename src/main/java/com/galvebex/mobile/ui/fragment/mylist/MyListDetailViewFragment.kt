/*
 * Shows the items of one saved product list and lets the user change its settings, delete items,
 * add the whole list to the cart and open item details. onCreate takes the list id and name from
 * the injected args bundle or from saved state. onViewCreated fetches the list to set the
 * attrition switch, and onResume reloads the items through the view model; the observer then fills
 * the adapter and refreshes the header banners and menu. Each write runs as a coroutine, with the
 * service call on Dispatchers.IO and the UI work on Dispatchers.Main, and a successful write leads
 * to reload(). The host activity must implement Listener, because onActivityCreated casts it to
 * that type.
 */
package com.galvebex.mobile.ui.fragment.mylist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.ButterKnife
import butterknife.Unbinder
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.PatchList
import com.galvebex.mobile.data.domain.mylist.ProductList
import com.galvebex.mobile.data.domain.mylist.ProductListItemSummary
import com.galvebex.mobile.data.domain.mylist.RequestedListSettings
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.repository.mylist.MyListDetailQuery
import com.galvebex.mobile.services.mylist.MyListService
import com.galvebex.mobile.ui.Resource
import com.galvebex.mobile.ui.activity.MylistPartViewActivity
import com.galvebex.mobile.ui.adapter.MyListDetailViewAdapter
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.mylist.ListEditDialog
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.MyListDetailViewModel
import com.galvebex.mobile.ui.util.KeyboardDoneWatcher
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Detail screen of myList, view product items of a myList
 */
class MyListDetailViewFragment : DkFragment(), MyListDetailViewAdapter.Listener, LoadComponent {

    /**
     * Host activity, cast and assigned in onActivityCreated; until then it is null and the safe
     * calls below do nothing.
     */
    private var listener: Listener? = null
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private var unbinder: Unbinder? = null
    /**
     * Created in onActivityCreated; while it is null the menu handler and refreshHeaderItems fall
     * back to 0, an empty list or a null cost.
     */
    private var adapter: MyListDetailViewAdapter? = null

    @Inject lateinit var gson: Gson
    /**
     * Read in onCreate with the keys "listId" and "listName", the same keys setArgs writes into
     * arguments.
     */
    @Inject lateinit var args: Bundle
    @Inject lateinit var myListService: MyListService
    @Inject lateinit var locale: Locale
    private lateinit var viewModel: MyListDetailViewModel
    private lateinit var numberFormatter: NumberFormat
    /**
     * Empty until onCreate fills it from args or saved state; every service call, query and intent
     * in this fragment uses it.
     */
    var listId = ""
    var listName = ""

    companion object {
        /**
         * Shared by every instance and assigned only when onCreate runs without saved state, so
         * restoring a fragment does not update it.
         */
        var LIST_ID = ""
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.list_detail_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Add-to-cart forwards the adapter's counts and returns false, so the event is reported as not
     * consumed; the settings item returns true; any other id goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_to_cart -> {
                // The assemblies value comes from the text field, where empty or non-numeric input
                // counts as 1.
                listener?.addListToCart(
                    listId,
                    adapter?.getInvalidCount() ?: 0,
                    getAssembliesInput(),
                    adapter?.getEligibleCartItems() ?: arrayListOf()
                )
                return false
            }
            R.id.action_list_settings -> {
                startEditListPopup()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Refresh header items menu & messages
     */
    private fun refreshHeaderItems() {
        // Runs only once the adapter exists. The add-to-cart item is shown only when the adapter
        // holds at least one item, which undoes the hiding done by loading(true).
        adapter?.let { adapter ->
            // Update AddToCart button status
            dkActivity.toolbarComponent.showMenuItem(
                adapter.itemCount > 0,
                R.id.action_add_to_cart
            )

            // Each banner is shown only while its count is above zero. For example, an invalid
            // count of 2 shows the error banner, and the next refresh with a count of 0 hides it
            // again; the close icon only hides the banner until that next refresh.
            if (adapter.getInvalidCount() > 0) {
                requireView().findViewById<LinearLayout>(R.id.vErrorMessage).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.vErrorMessageText).text = resources.getString(R.string.qty_error_attention)
                requireView().findViewById<ImageView>(R.id.vCloseErrorMessage).setOnClickListener { requireView().findViewById<LinearLayout>(R.id.vErrorMessage).visibility = View.GONE }
            } else {
                requireView().findViewById<LinearLayout>(R.id.vErrorMessage).visibility = View.GONE
            }

            if (adapter.getWarningCount() > 0) {
                requireView().findViewById<LinearLayout>(R.id.vWarningMessage).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.vWarningMessageText).text = resources.getString(R.string.qty_warning_altered)
                requireView().findViewById<ImageView>(R.id.vCloseWarningMessage).setOnClickListener { requireView().findViewById<LinearLayout>(R.id.vWarningMessage).visibility = View.GONE }
            } else {
                requireView().findViewById<LinearLayout>(R.id.vWarningMessage).visibility = View.GONE
            }
        }
        // Outside the let block, so the host still gets a call with a null cost when the adapter
        // has not been created yet.
        listener?.updateListCostHeader(adapter?.getListCost())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Injects myListService, args, gson & locale
        component.inject(this)

        // First creation takes the values from the injected args; a recreated fragment takes them
        // from the bundle written in onSaveInstanceState, using the same keys.
        if (savedInstanceState == null) {
            listId = args.getString("listId", "")
            listName = args.getString("listName", "")
            LIST_ID = listId
        } else {
            listId = savedInstanceState.getString("listId", "")
            listName = savedInstanceState.getString("listName", "")
        }
        numberFormatter = NumberFormat.getInstance(locale)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps listName, which updates can change, so the renamed value survives recreation.
        outState.putString("listId", listId)
        outState.putString("listName", listName)
    }

    /**
     * Creates the arguments bundle if there is none, then stores the id and name under the keys
     * onCreate reads.
     */
    fun setArgs(listId: String, listName: String) {
        if (this.arguments == null) {
            this.arguments = Bundle()
        }
        this.arguments?.putString("listId", listId)
        this.arguments?.putString("listName", listName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ret = inflater.inflate(R.layout.frag_mylist_detail, container, false)
        // Binding happens before the view is returned, so any bound views are ready when
        // onViewCreated runs.
        unbinder = ButterKnife.bind(this, ret)
        return ret
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run here and not in onCreate, because initAddButton uses requireView().
        initAddButton()

        // Init swipe refresh
        requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh).setColorSchemeResources(
            R.color.dk_red,
            R.color.dk_yellow
        )

        // Set key listener for assemblies
        val assembliesField = requireView().findViewById<EditText>(R.id.vEditAssemblies)
        // The watcher handles the keyboard's done action; the focus listener below does the
        // reload.
        assembliesField.setOnEditorActionListener(KeyboardDoneWatcher())

        // Reload the list items when the assemblies field loses focus
        assembliesField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // When the field loses focus, the items are fetched again with the new assemblies
                // count.
                reload()
            }
        }

        // The spinner is not shown for this fetch. On success the callback sets the switch's
        // checked state and whether it can be clicked.
        getList(listId, false, this::setAttritionCheckedState)
        val attritionSwitch = requireView().findViewById<SwitchCompat>(R.id.vAttritionSwitch)
        // Set listener for the switch
        attritionSwitch.setOnCheckedChangeListener { switchButton, isChecked ->
            // Perform this check first or every time you re-select a switch it'll send a REST request
            if (switchButton.isPressed) {
                // Only the attrition flag is set in these settings; updateList then reloads the
                // items with the new switch state.
                val listSettings = RequestedListSettings(
                    attritionEnabled = attritionSwitch.isChecked
                )
                updateList(PatchList(listSettings))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val dkActivity = dkActivity
        // Throws ClassCastException if the host activity does not implement Listener.
        listener = dkActivity as Listener

        // Go back, user is not authorized on this page
        if (!dkActivity.session.isRegistered()) {
            dkActivity.toastError(R.string.ErrorDefault)
            dkActivity.finish()
        }

        // Configure view model
        val factory = dkActivity.viewModelFactory
        // Scoped to this fragment, so the same view model and its listItems survive configuration
        // changes for this fragment.
        viewModel = ViewModelProviders.of(this, factory).get(MyListDetailViewModel::class.java)

        // Observe list item changes
        viewModel.listItems.observe(viewLifecycleOwner, Observer {
            loading(it is Resource.Loading)
            if (it is Resource.Success) {
                adapter?.populateItemsOfList(it.data!!.results)
                refreshHeaderItems()
            } else if (it is Resource.Error) {
                dkActivity.toastError(R.string.failed_to_locate)
            }
        })

        // Configure recycle view
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.vMylist_detail_recycler)
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(dkActivity)
        // The adapter comes from the activity's component, and this fragment becomes its listener
        // for delete, search, click and title events.
        adapter = dkActivity.component.myListDetailViewAdapter().apply {
            this.setListener(this@MyListDetailViewFragment)
        }
        // The recycler view is looked up again here, which gives the same view as above.
        adapter!!.setUpAdapter(context, requireView().findViewById<RecyclerView>(R.id.vMylist_detail_recycler), R.color.dk_red)

        // Support pull down to refresh list
        requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh).setOnRefreshListener { reload() }
    }

    /**
     * Reload all the data to trigger view refresh
     */
    fun reload() {
        // The query passes the list id, two nulls, the assemblies count and the switch state. It
        // needs the view and the view model, so it works only after onActivityCreated, which runs
        // before onResume.
        viewModel.fetchListItems(
            MyListDetailQuery(listId, null, null, getAssembliesInput(), requireView().findViewById<SwitchCompat>(R.id.vAttritionSwitch).isChecked)
        )
    }

    /**
     * Handler for add_list_item FAB
     */
    private fun initAddButton() {
        // Opens the add-item page with the current name, which the update methods refresh after a
        // rename.
        requireView().findViewById<FloatingActionButton>(R.id.vAddListItemFab).setOnClickListener {
            if (listener != null) {
                listener!!.requestAddItemPage(listId, listName)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passes a null cost so the host does not keep showing this list's cost after the view is
        // gone.
        listener?.updateListCostHeader(null)
        if (unbinder != null) {
            unbinder!!.unbind()
        }
    }

    // region Analytics

    override fun trackPageView() {
        analytics.viewMyListDetail()
    }

    // endregion

    // region Handlers for delete item and edit details

    /********************************************************************************************************************************************************************
     * Item::Delete
     */
    override fun onItemDeleted(itemId: String) {
        // Always deletes from this fragment's list id, whichever list the adapter's item came
        // from.
        deleteListItem(listId, itemId)
    }

    /********************************************************************************************************************************************************************
     * List::Edit
     */
    private fun startEditListPopup() {
        // Fetches the latest list with the spinner on, so the dialog opens with current summary
        // values.
        getList(listId, true, this::showListEditDialog)
    }

    /**
     * A null list shows no dialog. The dialog's result goes to updateListFromDialog.
     */
    fun showListEditDialog(list: ProductList?) {
        list?.let {
            ListEditDialog(this, myListService).showListEditDialog(
                it.summary,
                this::updateListFromDialog
            )
        }
    }

    fun setAttritionCheckedState(productList: ProductList?) {
        productList?.let {
            val attritionSwitch = requireView().findViewById<SwitchCompat>(R.id.vAttritionSwitch)
            // A missing summary or settings means unchecked, and a list without canEdit turns the
            // switch off for user taps.
            attritionSwitch.isChecked = it.summary?.listSettings?.attritionEnabled ?: false
            attritionSwitch.isClickable = it.summary?.canEdit ?: false
        }
    }

    /********************************************************************************************************************************************************************
     * Item::Search
     */
    override fun onItemSearch(itemId: String) {
        listener?.searchItem(itemId)
    }

    // endregion

    /********************************************************************************************************************************************************************
     * REST Methods
     */
    /**
     * Deletes particular list item
     */
    private fun deleteListItem(listId: String?, itemId: String) {
        // The spinner starts before the null check. On success the toast and reload() happen
        // first, then the spinner is turned off; the observer then tracks the reload.
        loading(true)
        if (listId != null) {
            launch {
                // Run on IO
                try {
                    withContext(Dispatchers.IO) {
                        // Any failure of the request or of awaitResponse ends up in the catch
                        // block, which turns the spinner off and shows a toast.
                        myListService.deleteItem(listId, itemId).awaitResponse()
                    }

                    // Run on main
                    withContext(Dispatchers.Main) {
                        dkActivity.toastSuccess(resources.getString(R.string.item_deleted_successfully))

                        // Refresh List
                        reload()
                        loading(false)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        loading(false)
                        dkActivity.toastError(resources.getString(R.string.delete_failed))
                    }
                }
            }
        }
    }

    /**
     * Gets a list by id
     */
    private fun getList(listId: String?, showLoading: Boolean, callback: ((ProductList) -> Unit)? = null) {
        // showLoading controls only the spinner. Errors always show the default toast.
        if (showLoading) {
            loading(true)
        }
        if (listId != null) {
            launch {
                // Run on IO
                try {
                    val list = withContext(Dispatchers.IO) {
                        myListService.getList(listId).await()
                    }

                    // Run on main
                    withContext(Dispatchers.Main) {
                        // Update ui
                        if (showLoading) {
                            loading(false)
                        }
                        // On success the list goes to the optional callback on the main thread.
                        // Without a callback, the result is dropped.
                        callback?.invoke(list)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        dkActivity.toastError(resources.getString(R.string.ErrorDefault))
                        if (showLoading) {
                            loading(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Update an existing list with the values entered in the edit dialog.
     */
    fun updateListFromDialog(listName: String, listSettings: RequestedListSettings, tags: List<String>) {
        loading(true)

        launch {
            // Run on IO
            try {
                val updatedList = withContext(Dispatchers.IO) {
                    // The patch carries the dialog's settings and name. The new name is taken from
                    // the server's response, not from the dialog input.
                    myListService.updateList(listId, PatchList(listSettings, listName)).await()
                }

                // Run on main
                withContext(Dispatchers.Main) {
                    // Stored so that later calls, such as the add-item page, use the name the
                    // server returned.
                    this@MyListDetailViewFragment.listName = updatedList.listName

                    // Update ui
                    loading(false)
                    // The list is fetched again to sync the attrition switch; the items reload
                    // only if that fetch succeeds.
                    getList(listId, false) {
                        setAttritionCheckedState(it)
                        reload()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dkActivity.toastError(resources.getString(R.string.ErrorDefault))
                    loading(false)
                }
            }
        }
    }

    /**
     * Update an existing list with PATCH mode.
     */
    private fun updateList(patchList: PatchList) {
        loading(true)
        launch {
            // Run on IO
            try {
                val updatedList = withContext(Dispatchers.IO) {
                    myListService.updateList(listId, patchList).await()
                }

                // Run on main
                withContext(Dispatchers.Main) {
                    // On success the spinner is left to reload() and the observer; only the
                    // failure path turns it off here.
                    this@MyListDetailViewFragment.listName = updatedList.listName

                    // reload list items
                    reload()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dkActivity.toastError(resources.getString(R.string.ErrorDefault))
                    loading(false)
                }
            }
        }
    }

    /**
     * On start, the add-to-cart item is hidden unless a pull-to-refresh is already showing its
     * spinner; refreshHeaderItems shows the item again after a successful load.
     */
    override fun loading(loading: Boolean) {
        if (loading) {
            val refreshing = requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh).isRefreshing
            if (!refreshing) {
                dkActivity.toolbarComponent.showMenuItem(false, R.id.action_add_to_cart)
            }

            // The change to the spinner is posted to the view's message queue, so it runs after
            // the current work on the UI thread.
            requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)?.post {
                requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)?.isRefreshing = true
            }
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)?.post {
                requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)?.isRefreshing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen comes back, for example after the add-item page or the part
        // view, so those changes show up.
        reload()
    }

    /**
     * Open myListPartView
     */
    override fun productListItemClick(productListItemSummary: ProductListItemSummary) {
        // Open the detail (Part view) with gson
        val intent = Intent(requireActivity(), MylistPartViewActivity::class.java)
        // The summary is sent as JSON made with the injected Gson, alongside ids and the current
        // assemblies and attrition inputs, so the part view can work with the same quantities.
        intent.putExtra("extra_product_summary", gson.toJson(productListItemSummary))
        intent.putExtra("extra_listId", listId)
        intent.putExtra("extra_itemId", productListItemSummary.itemId)
        intent.putExtra("extra_item_dkpn", productListItemSummary.dkProductNumber)
        intent.putExtra("extra_assemblies_count", getAssembliesInput())
        intent.putExtra("extra_attrition_enabled", requireView().findViewById<SwitchCompat>(R.id.vAttritionSwitch).isChecked)
        requireActivity().startActivity(intent)
    }

    /**
     * gets the assemblies count input from the ui
     */
    private fun getAssembliesInput(): Int {
        // toIntOrNull turns empty or non-numeric text into 1: "3" gives 3, "" and "abc" give 1,
        // and "-2" gives -2.
        return requireView().findViewById<EditText>(R.id.vEditAssemblies).text.toString().toIntOrNull()
            ?: 1
    }

    /**
     * Listener for item title
     */
    override fun onItemTitleClicked(productListItemSummary: ProductListItemSummary) {
        analytics.partView()
        if (productListItemSummary != null) {
            // The manufacturer product number is passed as the productName argument of the host's
            // callback.
            listener?.requestProductDetailPage(productListItemSummary.productId, productListItemSummary.mfgProductNumber)
        }
    }

    /**
     * Implemented by the host activity, which handles navigation, the cart and the cost header for
     * this fragment.
     */
    interface Listener {
        /**
         * Requests product information
         */
        fun requestProductDetailPage(productId: Int?, productName: String)

        /**
         * Requests add item to this list page
         */
        fun requestAddItemPage(listId: String, listName: String)

        /**
         * update item count into cart icon
         */
        fun updateItemCount(count: Int = 0)

        /**
         * search mfg for the item
         */
        fun searchItem(itemId: String)

        /**
         * navigate back to myLists
         */
        fun myListsDetailBack()

        /**
         * add list to cart
         */
        fun addListToCart(listId: String, invalidCount: Int, assemblies: Int, cartItems: List<AddProductRequest>)

        /**
         * update the cost header once the adapter has refreshed the listCost information
         */
        fun updateListCostHeader(cost: String?)
    }
}
