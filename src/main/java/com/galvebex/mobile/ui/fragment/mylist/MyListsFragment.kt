/*
 * Shows the user's product lists in a swipe-to-refresh recycler, with a coworker checkbox and a
 * search box that filter the lists, plus actions to add and delete lists. The fragment is injected
 * in onCreate and its views are bound in onCreateView. onActivityCreated then wires the views, and
 * setUpRecycler triggers the first getAllMyList. The adapter reports back through its Listener
 * callbacks: the list count drives the empty state, a delete runs deleteList, and a click is
 * forwarded to the hosting activity. Adding and deleting each run the service call off the main
 * thread and then reload through getAllMyList, while loading toggles the refresh spinner.
 */
package com.galvebex.mobile.ui.fragment.mylist

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.PostProductList
import com.galvebex.mobile.data.domain.mylist.ProductListSummary
import com.galvebex.mobile.data.domain.mylist.ProductListSummaryCollection
import com.galvebex.mobile.data.domain.mylist.RequestedListSettings
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.mylist.MyListService
import com.galvebex.mobile.ui.adapter.MyListCatalogAdapter
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.mylist.ListEditDialog
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.util.KeyboardDoneWatcher
import com.galvebex.mobile.ui.util.addTextChangedListener
import com.galvebex.mobile.ui.util.textString

import javax.inject.Inject

import kotlinx.android.synthetic.main.frag_mylist_catalog.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Acts as the adapter's listener and as a LoadComponent, so the adapter and this class share a
 * single loading indicator.
 */
class MyListsFragment : DkFragment(), MyListCatalogAdapter.Listener, LoadComponent {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private var unbinder: Unbinder? = null
    var adapter: MyListCatalogAdapter? = null
    @Inject
    lateinit var myListService: MyListService

    /**
     * Assigned in onActivityCreated by casting the hosting activity.
     */
    private var listener: Listener? = null

    interface Listener {
        fun myListsCatalogBack()
        fun requestListDetail(listId: String, listName: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_mylist_catalog, container, false).also { view ->
            unbinder = ButterKnife.bind(this, view)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup colors, recycler
        vSwipeRefresh.setColorSchemeResources(R.color.dk_red, R.color.dk_yellow)
        // The cast throws ClassCastException unless the hosting activity implements Listener.
        listener = dkActivity as Listener
        setUpRecycler()
        initAddButton()
        vSwipeRefresh.setOnRefreshListener { getAllMyList() }
        // Both filter triggers pass the checkbox state and the current search text, so changing
        // one filter keeps the other applied.
        vCoworkerCheckbox.setOnClickListener { adapter?.filterLists(vCoworkerCheckbox.isChecked, vSearchInput.textString()) }
        vSearchInput.setOnEditorActionListener(KeyboardDoneWatcher())
        vSearchInput.addTextChangedListener { adapter?.filterLists(vCoworkerCheckbox.isChecked, vSearchInput.textString()) }
    }

    private fun initAddButton() {
        vAddListFab.setOnClickListener {
            // The dialog callback hands the entered name, settings and tags to addNewList.
            ListEditDialog(this, myListService)
                .showListEditDialog(null) { listName, listSettings, tags -> addNewList(listName, listSettings, tags) }
        }
    }

    fun addNewList(listName: String, settings: RequestedListSettings, tags: List<String>) {
        // Written inside the IO block and read after it; a non-null value is what marks success.
        var productListSummary: ProductListSummary? = null
        loading(true)
        launch {
            var isError = false
            withContext(Dispatchers.IO) {
                try {
                    productListSummary =
                        await(
                            myListService.createList(
                                PostProductList(
                                    settings,
                                    listName,
                                    tags
                                )
                            )
                        )
                    isError = false
                } catch (e: AppException) {
                    isError = true
                }

            }
            // Success is judged only by a non-null summary, so the flag set in the catch is
            // overridden here. On success loading is cleared and the lists are reloaded. On
            // failure loading is cleared later, in the Main block.
            if (productListSummary != null) {
                isError = false
                loading(false)
                getAllMyList()
            } else{
                isError = true
            }
            withContext(Dispatchers.Main) {
                if (isError) {
                    loading(false)
                    showErrorDialog(getString(R.string.failed_to_add_list))
                } else {
                    // The analytics event and success toast run only when the create call returned
                    // a summary.
                    analytics.addMyList()
                    dkActivity.toastSuccess(resources.getString(R.string.list_added_successfully))
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are released here because the fragment can outlive its view hierarchy.
        unbinder?.unbind()
    }

    override fun trackPageView() {
        analytics.viewMyListHomepage()
    }

    override fun myListCatalogCount(numOfCatalogLists: Int) {
        // A count of 0 swaps the recycler for the empty-state alert; any other count shows the
        // recycler again.
        if (numOfCatalogLists == 0)
            showNoMyLists(true)
        else
            showNoMyLists(false)
    }

    override fun onListDeleted(listId: String) {
        deleteList(listId)
    }

    override fun onItemClicked(listId: String, listName: String) {
        listener?.requestListDetail(listId, listName)
    }

    private fun deleteList(listId: String?) {
        var isError = false
        loading(true)
        listId?.let {
            launch {
                // Unlike addNewList, this catches any Exception and treats it as a failed delete.
                try {
                    withContext(Dispatchers.IO) {
                        myListService.deleteList(listId).awaitResponse()
                    }
                } catch (e: Exception) {
                    isError = true
                }
                // Both outcomes clear loading and reload, so the recycler reflects the server
                // state even after a failed delete.
                withContext(Dispatchers.Main) {
                    if (!isError) {
                        dkActivity.toastSuccess(resources.getString(R.string.list_deleted_successfully))
                    } else {
                        dkActivity.toastError(R.string.delete_failed)
                    }
                    loading(false)
                    getAllMyList()
                }
            }
        }
    }


    fun showNoMyLists(show: Boolean) {
        // The alert texts are reset on every call, whether the alert is being shown or hidden.
        alert_message?.setText(R.string.NoMyListMessage)
        (alert_button?.findViewById<View>(R.id.raised_button_text) as TextView).setText(R.string.GoBack)
        // The alert is shown in place of both the recycler and its swipe container, so a refresh
        // swipe is unavailable while the empty state is shown.
        if (show) {
            alert?.visibility = View.VISIBLE
            vMylist_list_recycler?.visibility = View.GONE
            vSwipeRefresh?.visibility = View.GONE
        } else {
            alert?.visibility = View.GONE
            vMylist_list_recycler?.visibility = View.VISIBLE
            vSwipeRefresh?.visibility = View.VISIBLE
        }
    }

    @OnClick(R.id.alert_button)
    fun onBackClicked() {
        listener?.myListsCatalogBack()
    }

    private fun setUpRecycler() {
        vMylist_list_recycler?.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        vMylist_list_recycler?.layoutManager = layoutManager
        // The adapter comes from the activity's component, and it must receive its listener before
        // getAllMyList populates it.
        adapter = dkActivity.component.myListCatalogAdapter()
        adapter?.setUpAdapter(context, vMylist_list_recycler, R.color.dk_red)
        adapter?.setListener(this)
        getAllMyList()

    }

    fun getAllMyList() {
        var productListSummaryCollection: ProductListSummaryCollection? = null
        var isError = false
        loading(true)
        launch {
            // The fetch runs on the IO dispatcher; loading(false) in finally clears the spinner on
            // every outcome, because loading posts its change to the view.
            withContext(Dispatchers.IO) {
                try {
                    productListSummaryCollection = await(myListService.getAllLists())
                    isError = false
                } catch (e: AppException) {
                    isError = true
                } finally {
                    loading(false)
                }
            }
            if (!isError) {
                val collection = productListSummaryCollection
                // With totalCount 3 the results are populated using the current checkbox and
                // search filter. With totalCount 0 the empty state is shown and no dialog appears.
                // A null collection counts as an error. With a positive count but null results
                // nothing changes.
                if (collection != null && collection.totalCount > 0) {
                    isError = false
                    collection.results?.let {
                        adapter?.populateCatalogOfList(
                            it,
                            vCoworkerCheckbox.isChecked,
                            vSearchInput.textString()
                        )
                    }
                } else if (collection != null && collection.totalCount == 0) {
                    // Called here without switching to Main; this coroutine has already returned
                    // from the IO context at this point.
                    showNoMyLists(true)
                    isError = false
                } else {
                    isError = true
                }
            }
            withContext(Dispatchers.Main) {
                if (isError) {
                    // An error dialog is shown only for a failed or null fetch, never for an empty
                    // list.
                    showErrorDialog(getString(R.string.failed_to_locate))
                }
            }
        }
    }


    fun showErrorDialog(errorMsg: String) {
        val dialog = AlertDialog.Builder(dkActivity).setMessage(errorMsg).setTitle(R.string.Error)
            .setPositiveButton(R.string.OK) { dialog, _ ->
                dialog.dismiss()
            }.show()
        // The message view is looked up after show(), once the dialog's content exists, so it can
        // be centred and padded by 20 pixels at the top.
        val textView = dialog.findViewById<TextView>(android.R.id.message)
        textView?.gravity = Gravity.CENTER
        textView?.setPadding(0, 20, 0, 0)
        dialog.show()
    }

    override fun loading(loading: Boolean) {
        if (loading) {
            // Posting defers the change to the view's thread, which lets getAllMyList call loading
            // from the IO dispatcher.
            vSwipeRefresh?.post {
                // When a refresh is already showing, for example from a swipe, nothing changes.
                if (vSwipeRefresh?.isRefreshing == true) return@post
                vSwipeRefresh?.isRefreshing = true
            }
        } else {
            // The hide is also posted, so it stays in order after any pending show.
            vSwipeRefresh?.post {
                vSwipeRefresh?.isRefreshing = false
            }
        }
    }

}
