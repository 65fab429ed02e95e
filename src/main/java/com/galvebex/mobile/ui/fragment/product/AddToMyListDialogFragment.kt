/*
 * A dialog that adds one product, with the product number and quantity taken from its arguments,
 * to one of the user's product lists, either an existing list or a new one it creates first. When
 * the view is created, it loads all lists through MyListService off the main thread and fills a
 * spinner through AddToMyListViewModel. Two checkboxes set the selectedExistingList flag, and the
 * spinner can set it too. The Add button reads that flag and either posts the item to the view
 * model's selected list or creates a named list with the chosen visibility and then posts the item
 * to it. Both paths end in a toast, and the dialog is dismissed once an item post has finished.
 */
package com.galvebex.mobile.ui.fragment.product

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProviders
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.AddItemToListPost
import com.galvebex.mobile.data.domain.mylist.PostProductList
import com.galvebex.mobile.data.domain.mylist.ProductListItem
import com.galvebex.mobile.data.domain.mylist.ProductListSummary
import com.galvebex.mobile.data.domain.mylist.ProductListSummaryCollection
import com.galvebex.mobile.data.domain.mylist.RequestedListSettings
import com.galvebex.mobile.data.domain.mylist.RequestedQuantity
import com.galvebex.mobile.data.domain.mylist.Visibility
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.mylist.MyListService
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.models.AddToMyListViewModel
import com.galvebex.mobile.util.DeviceUtil
import com.galvebex.mobile.util.LocaleHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.add_to_list_layout.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToMyListDialogFragment : DkDialogFragment(), LoadComponent {

    /**
     * Filled from the arguments in onCreate and sent with every item post; it stays empty if the
     * argument is missing.
     */
    var productNumber: String = ""
    /**
     * Bundle.getInt gives 0 when the argument is absent, so a fragment made without newInstance
     * posts a quantity of 0.
     */
    private var quantity: Int = 0
    /**
     * Chooses the branch in addToList: true posts to the spinner's list, false creates a new list
     * first.
     */
    private var selectedExistingList = false

    override fun trackPageView() {}

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var myListService: MyListService

    lateinit var viewModel: AddToMyListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because localeHelper and myListService are used later in
        // the fragment's life.
        component.inject(this)
        arguments?.let {
            productNumber = it.getString(ARG_PRODUCT_NUMBER) ?: ""
            quantity = it.getInt(ARG_QUANTITY)
        }
        // The view model belongs to this fragment, so the selected list name and index survive
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AddToMyListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.let {
            // Removes the dialog's title bar; this is done before the inflated layout becomes the
            // dialog content.
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        return inflater.inflate(R.layout.add_to_list_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAllMyList()
        initViewsListeners()
    }

    private fun initViewsListeners() {
        // The name field accepts no focus until the new-list option turns it on through
        // enableNewListInput.
        requireView().vNewListInput.isFocusable = false
        requireView().vVisibilityOptions.visibility = View.GONE
        // The two checkboxes act as an exclusive pair. Each listener sets the other box to the
        // opposite state, and CompoundButton only calls a listener when the state really changes,
        // so this back-and-forth stops after one step.
        requireView().vAddExistingListOption.setOnCheckedChangeListener { _, isChecked ->
            requireView().vAddNewListOption.isChecked = !isChecked
            selectedExistingList = isChecked
            if (isChecked) {
                DeviceUtil.hideKeyboard(requireActivity())
                enableNewListInput(false)
                // This has to follow enableNewListInput, which always makes the visibility options
                // visible.
                requireView().vVisibilityOptions.visibility = View.GONE
            }
        }
        requireView().vAddNewListOption.setOnCheckedChangeListener { _, isChecked ->
            requireView().vAddExistingListOption.isChecked = !isChecked
            selectedExistingList = !isChecked
            if (isChecked) {
                enableNewListInput(true)
            }
        }
        requireView().vAddButton.setOnClickListener { addToList() }
        requireView().vCancelButton.setOnClickListener { dialog?.dismiss() }
        requireView().vNewListInput.addTextChangedListener(textWatcher)
    }

    /**
     * While the new-list option is unchecked, any typed text is cleared at once, so a stale name
     * cannot reach addToList.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!requireView().vAddNewListOption.isChecked) {
                requireView().vNewListInput.text.clear()
            }
        }

        override fun afterTextChanged(s: Editable) {
            if (!requireView().vAddNewListOption.isChecked) {
                requireView().vNewListInput.text.clear()
            }
        }
    }

    private fun enableNewListInput(enable: Boolean) {
        requireView().vNewListInput.isCursorVisible = enable
        requireView().vNewListInput.isFocusable = enable
        requireView().vNewListInput.isFocusableInTouchMode = enable
        // The options are shown even when enable is false; callers that disable the input hide
        // them again afterwards.
        requireView().vVisibilityOptions.visibility = View.VISIBLE
        // Clearing the field here also drops any name left from an earlier time the option was
        // checked.
        requireView().vNewListInput.setText("")
    }

    private fun getAllMyList() {
        var failure = false
        loading(true)
        launch {
            var allListResponse: ProductListSummaryCollection? = null
            withContext(Dispatchers.IO) {
                allListResponse = try {
                    myListService.getAllLists().await()
                } catch (e: AppException) {
                    failure = true
                    null
                }
            }
            // Elvis binds tighter than <=, so this reads (totalCount ?: 0) <= 0. For example, a
            // count of 3 gives false, while a null response or a count of 0 gives true. This also
            // replaces the flag set in the catch block.
            failure = allListResponse?.totalCount ?: 0 <= 0
            if (!failure) {
                loading(false)
                allListResponse?.results?.let { populateExistingLists(it) }
            }
            withContext(Dispatchers.Main) {
                if (failure) {
                    loading(false)
                }
            }
        }
    }

    /**
     * The view model builds the names shown in the spinner. Any name selected before is restored
     * by finding its index, and an index of -1 skips the restore.
     */
    fun populateExistingLists(exitingLists: List<ProductListSummary>) {
        viewModel.populateCatalogOfList(exitingLists)
        val adapter = ArrayAdapter(
                dkActivity,
                R.layout.menu_item_large_bld, viewModel.existingListName().toList())
        requireView().vExistingListSpinner.adapter = adapter
        val position = viewModel.existingListName().indexOf(viewModel.selectedListName)
        // Because of this range check, a missing name or an empty adapter leaves the spinner's
        // default selection unchanged.
        if (position in 0 until adapter.count) {
            requireView().vExistingListSpinner.setSelection(position)
            viewModel.setSelectedListIndex(position)
        }
        requireView().vExistingListSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedListName = parent?.getItemAtPosition(position) as? String
                selectedListName?.let {
                    viewModel.selectedListName = it
                    viewModel.setSelectedListIndex(position)
                    // Picking a spinner entry routes addToList to the existing-list path unless the
                    // new-list option is checked.
                    if (!requireView().vAddNewListOption.isChecked) {
                        selectedExistingList = true
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }


    override fun loading(loading: Boolean) {
        if (loading)
            this.view?.vLoading?.visibility = View.VISIBLE
        else
            this.view?.vLoading?.visibility = View.GONE
    }

    /**
     * The loading indicator turned on here is turned off by addItemToList, or by the failure
     * branch of createAndAddItemList.
     */
    private fun addToList() {
        loading(true)
        val selectedListName: String
        if (selectedExistingList) {
            // "NewList" is only a fallback label for the toast. The list id comes from
            // viewModel.selectedList and can be null.
            selectedListName = viewModel.selectedListName ?: "NewList"
            addItemToList(viewModel.selectedList?.id, selectedListName)
        } else {
            selectedListName = if (requireView().vNewListInput.text.isBlank()) "NewList"
            else requireView().vNewListInput.text.toString()
            var visibility = Visibility.ReadOnly
            // The first checked button in the order Private, ReadOnly, ReadWrite wins. With none
            // checked, the visibility stays ReadOnly.
            when {
                requireView().vVisibilityPrivateButton.isChecked -> visibility = Visibility.Private
                requireView().vVisibilityReadButton.isChecked -> visibility = Visibility.ReadOnly
                requireView().vVisibilityReadWriteButton.isChecked -> visibility = Visibility.ReadWrite
            }
            val listSetting = RequestedListSettings().apply { this.visibility = visibility }
            createAndAddItemList(selectedListName, listSetting)
        }

    }

    /**
     * Called directly for an existing list, and by createAndAddItemList after a list has been
     * created.
     */
    fun addItemToList(listId: String?, selectedListName: String) {
        var failure = false
        var itemAddedResponse: ProductListItem? = null
        val itemPost = AddItemToListPost(
                productNumber,
                quantities = mutableListOf(RequestedQuantity(quantity = quantity)))

        launch {
            withContext(Dispatchers.IO) {
                itemAddedResponse = try {
                    // A null list id is sent as an empty string. The analytics event fires only
                    // after the post returns a response.
                    myListService.addItemToList(listId ?: "", itemPost).await()
                            .also {
                                analytics.eventAddToList(it, localeHelper.defaultCurrency.currencyCode)
                            }
                } catch (e: AppException) {
                    failure = true
                    null
                }
            }

            // A null response counts as failure, whether or not an AppException was caught.
            failure = itemAddedResponse == null
            withContext(Dispatchers.Main) {
                loading(false)
                if (failure)
                    dkActivity.toastError(resources.getString(R.string.add_to_list_failed, selectedListName))
                else {
                    val addedItemId: String = itemAddedResponse?.itemId ?: ""
                    analytics.addPartInMyList()
                    dkActivity.toastSuccess(
                            resources.getString(R.string.added_to_list_successfully,
                                    productNumber, selectedListName)
                    )
                }
                // The dialog closes after both success and failure, once the toast has been shown.
                dialog?.dismiss()
            }
        }
    }

    /**
     * Creates the list on the IO dispatcher, then hands its id to addItemToList, which owns the
     * rest of the flow.
     */
    private fun createAndAddItemList(selectedListName: String, listSetting: RequestedListSettings) {
        var failure = false
        var addListPostResponse: ProductListSummary? = null
        var addedListID = ""
        val listPost = PostProductList(listSetting, selectedListName)

        launch {
            withContext(Dispatchers.IO) {
                addListPostResponse = try {
                    myListService.createList(listPost).await()
                } catch (e: AppException) {
                    failure = true
                    null
                }
                failure = addListPostResponse == null
            }
            // When creation fails, the id falls back to an empty string, but the failure branch
            // below never uses it.
            addedListID = addListPostResponse?.id ?: ""
            if (!failure) {
                analytics.addMyList()
                addItemToList(addedListID, selectedListName)
            } else
                withContext(Dispatchers.Main) {
                    loading(false)
                    dkActivity.toastError(resources.getString(R.string.list_creation_failed, selectedListName))
                }
        }
    }

    companion object {

        /**
         * The prefix namespaces the argument keys within the fragment's Bundle.
         */
        private const val PREFIX = "addToMyListDialog"
        private const val ARG_PRODUCT_NUMBER = "${PREFIX}_productNumber"
        private const val ARG_QUANTITY = "${PREFIX}_quantity"

        /**
         * The factory that stores the product number and quantity, which onCreate reads back under
         * the same keys.
         */
        fun newInstance(productNumber: String, quantity: Int): AddToMyListDialogFragment {
            val fragment = AddToMyListDialogFragment()
            with(Bundle()) {
                putString(ARG_PRODUCT_NUMBER, productNumber)
                putInt(ARG_QUANTITY, quantity)
                fragment.arguments = this
            }
            return fragment
        }
    }
}
