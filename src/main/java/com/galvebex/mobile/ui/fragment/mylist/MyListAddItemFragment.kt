/*
 * Builds an item from the form fields (part number, quantity, customer reference, attrition,
 * reference designator and notes), posts it to a list through MyListService, and reports the
 * outcome. The list id and name travel through the argument bundle: setArgs stores them,
 * onActivityCreated copies them into fields, and the Add button passes those fields on. The button
 * is enabled or disabled whenever the part number text changes or loses focus. The request runs on
 * the IO dispatcher, then the Main dispatcher hides the loading view, shows a toast and, on
 * success, calls the activity's Listener.
 */
package com.galvebex.mobile.ui.fragment.mylist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.data.domain.mylist.AddItemToListPost
import com.galvebex.mobile.data.domain.mylist.ProductListItem
import com.galvebex.mobile.data.domain.mylist.RequestedQuantity
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.mylist.MyListService
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.LocaleHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@FragmentScope
class MyListAddItemFragment : DkFragment(), LoadComponent {

    // The activity implements this
    interface Listener {
        fun listAddItemBack()
    }

    /**
     * Assigned in onActivityCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    @Inject
    lateinit var myListService: MyListService

    @Inject
    lateinit var localeHelper: LocaleHelper

    /**
     * Stay empty until onActivityCreated copies them from the arguments, and stay empty if setArgs
     * was never called.
     */
    private var listId: String = ""
    private var listName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before myListService, localeHelper or analytics are used.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mylist_add_item_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        view!!.findViewById<TextView>(R.id.vAddButton).setOnClickListener {
            addToList(listId, listName)
        }

        // Only afterTextChanged does work, so the button state is rechecked after every edit.
        view!!.findViewById<EditText>(R.id.vPartNumberInput)?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                checkAndEnableAdd(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })


        // Rechecks on focus loss, reading the field again rather than a cached value.
        view!!.findViewById<EditText>(R.id.vPartNumberInput)?.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                checkAndEnableAdd(view!!.findViewById<EditText>(R.id.vPartNumberInput).text.toString())
            }
        }
    }

    private fun checkAndEnableAdd(value: String?) {
        // Trimming means whitespace does not count: "  " becomes "" with length 0, which disables
        // the button, while " A1 " becomes "A1" with length 2, which enables it.
        view!!.findViewById<TextView>(R.id.vAddButton)?.isEnabled = value?.trim().toString().length > 0
    }

    fun setArgs(listId: String, listName: String) {
        // Reuses an existing bundle so that other arguments are kept; the values are only read in
        // onActivityCreated.
        arguments = arguments ?: Bundle()
        arguments?.putString("listId", listId)
        arguments?.putString("listName", listName)
    }

    private fun addToList(listId: String, listName: String) {
        // The spinner is shown first and hidden later in addItemToList's Main block, whether the
        // request succeeds or fails.
        loading(true)
        addItemToList(listId, listName)
    }

    private fun addItemToList(listId: String, listName: String) {
        var response: ProductListItem? = null

        var responseError = false

        val partNumber = view!!.findViewById<EditText>(R.id.vPartNumberInput)?.text.toString()

        // Holds at most one entry. An empty field leaves the list empty, while non-numeric text
        // such as "3.5" adds an entry whose quantity is null from toIntOrNull.
        var quantity: MutableList<RequestedQuantity> = mutableListOf()
        val qty = view!!.findViewById<EditText>(R.id.vAddQuantity)?.text.toString().length
        if (qty > 0) {
            val rtnQuantity = RequestedQuantity(
                    quantity = (view!!.findViewById<EditText>(R.id.vAddQuantity)?.text.toString().toIntOrNull()))
            quantity.add(rtnQuantity)
        }

        val customerReference = view!!.findViewById<EditText>(R.id.vCustomerReferenceInput)?.text.toString()

        // Empty or unparsable text gives 0.0f; "2.5" gives 2.5f.
        val attrition = if(view!!.findViewById<EditText>(R.id.vAttritionInput)?.text.toString().isNotEmpty()) {
            view!!.findViewById<EditText>(R.id.vAttritionInput)?.text.toString().toFloatOrNull() ?: 0.0f
        } else {
            0.0f
        }

        val referenceDesignator = view!!.findViewById<EditText>(R.id.vReferenceDesignatorInput)?.text.toString()

        val notes = view!!.findViewById<EditText>(R.id.vNotesInput)?.text.toString()

        val addItemToListPost = AddItemToListPost(partNumber, customerReference, quantities = quantity,
                referenceDesignator = referenceDesignator, attrition = attrition, notes = notes)

        launch {
            withContext(Dispatchers.IO) {
                try {
                    // Only AppException is caught here; any other exception propagates out of
                    // launch.
                    response = myListService.addItemToList(listId, addItemToListPost).await()
                    responseError = false
                    analytics.eventAddToList(response, localeHelper.defaultCurrency.currencyCode)
                } catch (e: AppException) {
                    responseError = true
                }
            }
            // Recomputed after the IO block, so a null response counts as a failure even when no
            // exception was thrown.
            responseError = (response == null)

            withContext(Dispatchers.Main) {
                loading(false)
                if (responseError) {
                    // The failure message names the list, while the success message names both the
                    // part number and the list.
                    val string = resources.getString(R.string.add_to_list_failed, listName)
                    dkActivity.toastError(string)
                } else {
                    val itemId = response?.itemId
                    val string = resources.getString(R.string.added_to_list_successfully, partNumber, listName)
                    dkActivity.toastSuccess(string)
                    listener.listAddItemBack()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the hosting activity does not implement Listener.
        listener = dkActivity as Listener
        arguments?.getString("listId")?.let {
            listId = it
        }
        arguments?.getString("listName")?.let {
            listName = it
        }
        dkActivity.apply {
            // An unregistered session shows an error and closes the whole activity.
            if (!session.isRegistered()) {
                this.toastError(R.string.ErrorDefault)
                this.finish()
            }
        }
    }


    override fun trackPageView() {
        analytics.addPartInMyList()
    }

    override fun loading(loading: Boolean) {
        if (loading) {
            // GONE, rather than INVISIBLE, removes the loading view from the layout.
            view!!.findViewById<View>(R.id.vAddItemLoading)?.visibility = View.VISIBLE
        } else {
            view!!.findViewById<View>(R.id.vAddItemLoading)?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Returns a fragment with no arguments, so callers need setArgs to supply the list id and
         * name.
         */
        fun newInstance() = MyListAddItemFragment()
    }
}
