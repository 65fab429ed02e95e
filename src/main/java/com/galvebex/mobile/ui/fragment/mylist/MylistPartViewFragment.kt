/*
 * Shows one My List item's detail screen. It reads the list and item ids, the assembly count, the
 * attrition flag and a JSON item summary from the injected args bundle, then renders them in a
 * PartViewItemSection. Horizontal lists of saved alternates and suggested substitutes are added
 * below. Loads, updates and alternate additions go through MyListItemViewModel, and three LiveData
 * observers refresh the screen from its results. Deleting an alternate or the whole item calls
 * MyListService directly in coroutines. Replacing the primary part chains an update, a delete of
 * the chosen alternate, and a re-add of the old primary as an alternate.
 */
package com.galvebex.mobile.ui.fragment.mylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.ProductListItem
import com.galvebex.mobile.data.domain.mylist.ProductListItemOption
import com.galvebex.mobile.data.domain.mylist.ProductListItemSummary
import com.galvebex.mobile.data.domain.mylist.PutListItem
import com.galvebex.mobile.data.domain.mylist.RequestedQuantity
import com.galvebex.mobile.services.mylist.MyListService
import com.galvebex.mobile.services.awaitResponse
import com.galvebex.mobile.ui.OnBackFragment
import com.galvebex.mobile.ui.Resource
import com.galvebex.mobile.ui.activity.MylistPartViewActivity
import com.galvebex.mobile.ui.components.mylist.HorizAlternateItemList
import com.galvebex.mobile.ui.components.mylist.PartViewItemSection
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.MyListItemViewModel
import com.galvebex.mobile.ui.util.visible
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.android.synthetic.main.frag_mylist_part_view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MylistPartViewFragment : DkFragment(), OnBackFragment, PartViewItemSection.Listener {
    /**
     * Callbacks to the host. The field holding them is nullable and set only through setListener,
     * so back navigation and detail requests do nothing until a listener is set.
     */
    interface Listener {
        fun onPartViewBack()

        fun requestProductDetailPage(productId: Int?, productName: String? = "")
    }

    @Inject
    lateinit var args: Bundle

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var myListService: MyListService

    private lateinit var partViewItemSection: PartViewItemSection
    /**
     * Defaults to empty and is filled in onCreate; every service and view-model call passes the
     * value as-is, so a missing argument sends an empty id.
     */
    var listId: String = ""
    var itemId: String = ""
    /**
     * Sent with every load and update request.
     */
    private var assemblies: Int = 1
    private var attritionEnabled: Boolean = false

    private var listener: Listener? = null

    private var productListItemSummary: ProductListItemSummary? = null
    /**
     * Used as the action bar title. It is replaced after a primary swap so that the old number can
     * be re-added as an alternate.
     */
    private var dkProductNumber: String? = null
    /**
     * Set only when an alternate is chosen to replace the primary. It is cleared by
     * updatedItemInfoObserver on success or error, which lets that shared observer tell a swap
     * apart from ordinary quantity or field updates.
     */
    private var isPrimaryReplaced: Boolean = false
    private lateinit var viewModel: MyListItemViewModel

    /**
     * Arguments are read on every creation, including after a state restore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        viewModel = ViewModelProviders.of(this, dkActivity.viewModelFactory).get(MyListItemViewModel::class.java)

        run {
            listId = args.getString("listId", "")
            itemId = args.getString("itemId", "")
            assemblies = args.getInt("assemblies", 1)
            attritionEnabled = args.getBoolean("attritionEnabled", false)
            // The summary is optional. Without it, productListItemSummary and dkProductNumber stay
            // null, and onActivityCreated neither populates the summary nor registers this
            // fragment as the section listener.
            args.getString("productListItemSummaryJson")?.let {
                productListItemSummary = gson.fromJson(it, ProductListItemSummary::class.java)
            }
            dkProductNumber = productListItemSummary?.dkProductNumber
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.frag_mylist_part_view, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Built here rather than in onCreate because the section wraps vColumn1, which exists only
        // once the layout is inflated.
        partViewItemSection = registerComponent(newPartViewItemComponent())

        productListItemSummary?.let {
            partViewItemSection.populateProductListItemSummary(it)
            partViewItemSection.listener = this
        }

        componentsArray.attachAll()

        // Observers are tied to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered.
        viewModel.itemInfo.observe(viewLifecycleOwner, itemInfoObserver)
        viewModel.updatedItemInfo.observe(viewLifecycleOwner, updatedItemInfoObserver)
        viewModel.updatedAlternateItemInfo.observe(viewLifecycleOwner, addToAlternateItemInfoObserver)
    }

    /**
     * Selecting an alternate flags a primary swap and sends that alternate as the new primary.
     * Deleting one removes it by productId, with toasts.
     */
    private fun attachAlternateHorizontalListTo(parent: ViewGroup, alternateParts: List<ProductListItemOption>) {
        registerComponent(HorizAlternateItemList(parent, dkActivity.component))
                .setHeader(requireContext().getString(R.string.my_alternates))
                .populate(alternateParts)
                .setButtonText(requireContext().getString(R.string.replace_primary))
                .onAlternateSelect { isPrimaryReplaced = true; replacePrimaryItem(it) }
                .onAlternateDelete { deleteAlternate(it.productId) }
                .onAlternateTitleClicked { requestDetail(it) }
                .setAlternateGrayColor(true)
                .attach()
    }

    /**
     * Substitutes come with the current alternates passed to setAlternateCheck. Selecting one adds
     * it as an alternate by its dk product number, and deletion is turned off.
     */
    private fun attachSubstituteHorizontalListTo(parent: ViewGroup, substituteParts: List<ProductListItemOption>, alternateParts: List<ProductListItemOption>) {
        registerComponent(HorizAlternateItemList(parent, dkActivity.component))
                .setHeader(requireContext().getString(R.string.suggested_alternates))
                .setAlternateCheck(true, alternateParts)
                .populate(substituteParts)
                .onSubstituteSelect { addAlternate(it.dkProductNumber) }
                .setButtonText(requireContext().getString(R.string.add_alternate))
                .setDelete(false)
                .onAlternateTitleClicked { requestDetail(it) }
                .setAlternateGrayColor(true)
                .attach()
    }

    private fun replacePrimaryItem(productListItemOption: ProductListItemOption) {
        loading(true)
        // Only product number, id and manufacturer are set; the rest of PutListItem keeps its
        // defaults. The result arrives in updatedItemInfoObserver.
        viewModel.updateItemInfo(listId, itemId, assemblies, attritionEnabled, PutListItem(
                productNumber = productListItemOption.dkProductNumber,
                productId = productListItemOption.productId,
                manufacturer = productListItemOption.manufacturer,
        ))
    }

    /**
     * The network call runs on IO and the UI work on Main. With toast = false both toasts are
     * suppressed, but a successful delete still reloads.
     */
    private fun deleteAlternate(productId: Int, toast: Boolean = true, oldPrimaryDkNumber: String? = null) {
        loading(true)
        launch {
            val deleteAlternateForItem = withContext(Dispatchers.IO) {
                myListService.deleteAlternateForItem(listId, itemId, productId).awaitResponse(
                        errorHandler
                )
            }
            withContext(Dispatchers.Main) {
                // In a primary swap the old primary is re-added before the delete result is
                // checked, so it is re-added even if the delete failed.
                if (!oldPrimaryDkNumber.isNullOrEmpty()) {
                    addAlternate(oldPrimaryDkNumber)
                }
                if (deleteAlternateForItem.isSuccessful) {
                    reload()
                    if (toast) dkActivity.toastSuccess(resources.getString(R.string.item_deleted_successfully))
                } else if (toast) {
                    dkActivity.toastError(getString(R.string.delete_failed), 0)
                }
                loading(false)
            }
        }
    }

    private fun requestDetail(productListItemOption: ProductListItemOption) {
        listener?.requestProductDetailPage(productListItemOption.productId, productListItemOption.mfgProductNumber)
    }

    /**
     * The title, delete action and delete listener are set on every resume, and the item is
     * reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        (activity as MylistPartViewActivity?)?.setActionBarTitle(dkProductNumber)
        (activity as MylistPartViewActivity?)?.showActionBarDelete(true)
        (activity as MylistPartViewActivity?)?.setDeleteListener(this)
        reload()
    }

    /**
     * Hides the delete action so it only shows while this screen is active.
     */
    override fun onPause() {
        super.onPause()
        (activity as MylistPartViewActivity?)?.showActionBarDelete(false)
    }

    private fun newPartViewItemComponent(): PartViewItemSection =
            PartViewItemSection(vColumn1, dkActivity.component)

    /**
     * Writes the same keys that onCreate reads, creating the arguments bundle if there is none.
     */
    fun setArgs(productListItemSummaryJson: String?, listId: String, itemId: String, assemblies: Int, attritionEnabled: Boolean) {
        if (arguments == null) arguments = Bundle()
        arguments?.putString("productListItemSummaryJson", productListItemSummaryJson)
        arguments?.putString("listId", listId)
        arguments?.putString("itemId", itemId)
        arguments?.putInt("assemblies", assemblies)
        arguments?.putBoolean("attritionEnabled", attritionEnabled)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The result is delivered to itemInfoObserver.
     */
    internal fun reload() {
        loading(true)
        viewModel.load(listId, itemId, assemblies, attritionEnabled)
    }

    /**
     * The spinner follows the Loading state. Success with no data shows the not-found message; any
     * other state shows the section first, and an Error then hides it again through error().
     */
    private val itemInfoObserver = Observer<Resource<ProductListItem>> {
        loading(it is Resource.Loading)

        if (it is Resource.Success && it.data == null) {
            error(getString(R.string.myList_resource_not_found))
        } else {
            partViewItemSection.show(true)
        }

        when (it) {
            is Resource.Success -> {
                partViewItemSection.populate(it.data)

                if (it.data.alternateParts.isNotEmpty())
                    attachAlternateHorizontalListTo(partViewItemSection.getContainer(), it.data.alternateParts)

                // Called after the alternates list is attached and before the substitutes list,
                // which fixes the order in which they are added to the container.
                partViewItemSection.addAlternatePartNo()

                if (it.data.substitutes.isNotEmpty())
                    attachSubstituteHorizontalListTo(partViewItemSection.getContainer(), it.data.substitutes, it.data.alternateParts)
            }
            is Resource.Error -> error(getString(R.string.myList_resource_not_found))
            else -> {}
        }
    }

    /**
     * Shared by updateItem, updateQuantities, setSelectedQuantity and replacePrimaryItem, and on
     * success only the quantity section is refreshed. Example: the primary is "X" and alternate B
     * is chosen. On success, dkProductNumber and the title become B's number, then deleteAlternate
     * runs with B's productId, toast off and old value "X". This removes B from the alternates and
     * re-adds X.
     */
    private val updatedItemInfoObserver = Observer<Resource<ProductListItem>> {
        loading(it is Resource.Loading)

        when (it) {
            is Resource.Success -> {
                partViewItemSection.populateQuantitySection((it.data), true)

                if (isPrimaryReplaced) {
                    isPrimaryReplaced = false
                    val old = dkProductNumber
                    dkProductNumber = it.data.dkProductNumber
                    (partViewItemSection.activity as MylistPartViewActivity?)?.setActionBarTitle(it.data.dkProductNumber)
                    deleteAlternate(it.data.productId, toast = false, oldPrimaryDkNumber = old)
                }
            }

            is Resource.Error -> {
                isPrimaryReplaced = false
                dkActivity.toastError(getString(R.string.update_failed), 0)
            }
            else -> {}
        }
    }

    /**
     * On success the whole item is reloaded so the alternates list shows the new entry.
     */
    private val addToAlternateItemInfoObserver = Observer<Resource<ProductListItemOption>> {
        loading(it is Resource.Loading)

        when (it) {
            is Resource.Success -> {
                reload()
                dkActivity.toastSuccess(getString(R.string.update_success), 0)
            }
            is Resource.Error -> dkActivity.toastError(getString(R.string.update_failed), 0)
            else -> {}
        }
    }

    override fun trackPageView() {
    }

    override fun back() {
        backPress()
    }

    internal fun backPress() {
        listener?.onPartViewBack()
    }

    override fun onItemDeleted(itemId: String) {
        deleteListItem(listId, itemId)
    }

    /**
     * On success a toast is shown and backPress hands control to the host; on failure an error
     * toast is shown and the screen stays.
     */
    private fun deleteListItem(listId: String?, itemId: String) {
        loading(true)
        listId?.let {
            launch {
                val deleteItem = withContext(Dispatchers.IO) {
                    myListService.deleteItem(it, itemId).awaitResponse(
                            errorHandler
                    )
                }
                withContext(Dispatchers.Main) {
                    if (deleteItem.isSuccessful) {
                        dkActivity.toastSuccess(resources.getString(R.string.item_deleted_successfully))
                        backPress()
                    } else dkActivity.toastError(getString(R.string.delete_failed), 0)
                    loading(false)
                }
            }
        }
    }

    /**
     * Passes the manufacturer part number as the product name for the detail page.
     */
    override fun onItemTitleClicked(productListItemSummary: ProductListItemSummary) {
        productListItemSummary?.let {
            listener?.requestProductDetailPage(it.productId, it.mfgProductNumber)
        }
    }

    override fun addAlternate(productNumber: String) {
        loading(true)
        viewModel.addAlternate(listId, itemId, productNumber)
    }

    override fun updateItem() {
        loading(true)
        // Sends whatever the section's text entry fields currently hold.
        viewModel.updateItemInfo(listId, itemId, assemblies, attritionEnabled, partViewItemSection.getTextEntryFields())
    }

    override fun updateQuantities(quantities: List<RequestedQuantity>) {
        loading(true)
        viewModel.updateItemInfo(listId, itemId, assemblies, attritionEnabled, PutListItem(quantities = quantities))
    }

    override fun setSelectedQuantity(index: Int) {
        loading(true)
        viewModel.updateItemInfo(listId, itemId, assemblies, attritionEnabled, PutListItem(selectedQuantityIndex = index))
    }

    /**
     * Shows the message in place of the content column and the spinner.
     */
    fun error(message: String?) {
        vErrorMsg.text = message
        vErrorMsg.visible(true)
        vColumn1.visible(false)
        vLoadingContainer.visible(false)
    }

    override fun loading(loading: Boolean) {
        // Every loading call, whether on or off, hides the error message.
        vErrorMsg.visibility = View.GONE
        vLoadingContainer.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
