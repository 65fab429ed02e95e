/*
 * Lets the user add a list's items either to a new cart or to an existing cart picked from a
 * spinner. setArgs writes the list id, counts and JSON-encoded items into the fragment's
 * arguments, and onCreate reads the same keys back from the injected args bundle.
 * onActivityCreated fetches two view models and observes the cart list, which fills the spinner,
 * and the create and update results. A click disables the button and asks the view model to create
 * or update a cart; success opens CartActivity, and an error shows a toast and re-enables the
 * button so the user can retry.
 */
package com.galvebex.mobile.ui.fragment.product

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.services.mylist.MyListService
import com.galvebex.mobile.ui.Resource
import com.galvebex.mobile.ui.activity.CartActivity
import com.galvebex.mobile.ui.adapter.PagedCartsAdapter
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.AddListToCartViewModel
import com.galvebex.mobile.ui.models.CartListViewModel
import kotlinx.android.synthetic.main.mylist_add_list_to_cart.*
import javax.inject.Inject

class AddListToCartFragment : DkFragment(), LoadComponent, AdapterView.OnItemSelectedListener, PagedCartsAdapter.Listener {

    // region Dependencies
    @Inject
    lateinit var args: Bundle

    @Inject
    lateinit var myListService: MyListService

    @Inject
    lateinit var cartRepository: CartRepository

    /**
     * Rebuilt on every cart list emission; it is backed by cartNameList, so the spinner shows
     * whatever that list holds.
     */
    private var dataAdapter: ArrayAdapter<String>? = null

    private lateinit var viewModel: CartListViewModel
    private lateinit var cartViewModel: AddListToCartViewModel
    // endregion

    // region Properties
    private var listId = ""
    private var assemblies = 0
    /**
     * Decoded from JSON in onCreate and passed unchanged to both createNewCart and
     * updateExistingCart.
     */
    private var cartItems: List<AddProductRequest> = ArrayList()
    /**
     * When above zero, initViews shows a warning that includes this count.
     */
    private var invalidCount = 0
    /**
     * Holds one entry per cart in PagedList order, so a spinner position is also an index into
     * viewModel.carts.value in addToCart.
     */
    private val cartNameList: MutableList<String> = ArrayList()
    // endregion


    private val cartsObserver = Observer<PagedList<Cart>?> { cartList ->
        loading(cartList != null)

        if (cartList != null) {
            cartNameList.clear()
            for (cart in cartList) {
                // A cart whose name is null or "" is listed by its webId instead, so every cart
                // still gets a spinner row.
                if (!cart.name.isNullOrEmpty()) {
                    cartNameList.add(cart.name)
                } else {
                    cartNameList.add(cart.webId)
                }
            }
        }

        // Spinner Drop down elements
        dataAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, cartNameList)
        dataAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vExistingCartSpinner?.adapter = dataAdapter

        // The indicator is hidden once the spinner is rebuilt, whether or not a list arrived.
        loading(false)
    }

    /**
     * Shows the indicator only while the result is Resource.Loading; any state other than Loading,
     * Success or Error is ignored.
     */
    private val newCartObserver = Observer<Resource<Cart>?> { newCartResponse ->
        loading(newCartResponse is Resource.Loading)
        when (newCartResponse) {
            is Resource.Success -> {startCartActivity(newCartResponse.data) }
            is Resource.Error -> {
                dkActivity.toastError(R.string.update_failed)
                vAddToCartButton?.isClickable = true
            }
            else -> {}
        }
    }

    /**
     * Handles the same states as newCartObserver, but for the result of updating an existing cart.
     */
    private val updateCartObserver = Observer<Resource<Cart>?> { updatedCart ->
        loading(updatedCart is Resource.Loading)
        when (updatedCart) {
            is Resource.Success -> {startCartActivity(updatedCart.data) }
            is Resource.Error -> {
                dkActivity.toastError(R.string.update_failed)
                vAddToCartButton?.isClickable = true
            }
            else -> {}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because args is a lateinit injected field, and reading it
        // earlier would throw.
        component.inject(this)

        analytics.addMyListPartToCart()

        // Arguments are read on every creation, including when restoring saved state.
        run {
            listId = args.getString("listId", "")
            // Missing keys fall back to one assembly and zero invalid items.
            assemblies = args.getInt("assemblies", 1)
            invalidCount = args.getInt("invalidCount", 0)
            cartItems = GalveBexApp.appComponent.gson()
                    .fromJson(args.getString("cartItemsJson"), Array<AddProductRequest>::class.java)
                    .toList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the button when the fragment comes back into view, for example after
        // returning from CartActivity.
        vAddToCartButton.isClickable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.mylist_add_list_to_cart, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CartListViewModel::class.java)
        cartViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddListToCartViewModel::class.java)

        // Tying observers to viewLifecycleOwner stops their updates once the fragment's view is
        // destroyed.
        viewModel.carts.observe(viewLifecycleOwner, cartsObserver)
        cartViewModel.newCart.observe(viewLifecycleOwner, newCartObserver)
        cartViewModel.updatedCart.observe(viewLifecycleOwner, updateCartObserver)

        // Spinner Drop down elements
        dataAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, cartNameList)
        dataAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vExistingCartSpinner?.adapter = dataAdapter

        loading(true)
        viewModel.refreshCartList()
    }

    override fun trackPageView() {
    }


    private fun initViews() {
        // The assemblies value is only shown in this field.
        vEditAssemblies.setText(assemblies.toString())

        when {
            invalidCount > 0 -> {
                vWarningMessages.visibility = View.VISIBLE
                vAlertMessage.text = resources.getString(R.string.cannot_be_added_to_cart, invalidCount.toString())
            }
            else -> vWarningMessages.visibility = View.GONE
        }
    }

    private fun initViewListeners() {
        vAddToCartButton.setOnClickListener {
            // Disabling the button on click stops duplicate adds until the add fails or onResume runs.
            vAddToCartButton.isClickable = false
            addToCart()
        }

        // CompoundButton notifies only on a real state change, so the two listeners do not loop.
        // For example, checking new unchecks existing, and existing's listener then sets new to
        // true, which is already true.
        vNewCartOption.setOnCheckedChangeListener { buttonView, isChecked ->
            vExistingCartOption.isChecked = !isChecked
        }

        vExistingCartOption.setOnCheckedChangeListener { buttonView, isChecked ->
            vNewCartOption.isChecked = !isChecked
        }
    }

    private fun addToCart() {
        // If neither option is checked, the click only re-enables the button.
        if (vNewCartOption.isChecked) {
            cartViewModel.createNewCart(cartItems)
        } else if (vExistingCartOption.isChecked) {
            // getOrNull returns null both for an empty list and for the -1 position a spinner
            // reports when nothing is selected, which leads to the error branch.
            val selectedCart = viewModel.carts.value?.getOrNull(vExistingCartSpinner.selectedItemPosition)
            when {
                selectedCart != null -> cartViewModel.updateExistingCart(selectedCart.id, cartItems)
                else -> {
                    dkActivity.toastError(R.string.ErrorDefault)
                    vAddToCartButton.isClickable = true
                }
            }
        } else {
            vAddToCartButton.isClickable = true
        }
    }

    /**
     * Creates the arguments bundle if none exists, and stores the items as a Gson JSON string
     * because the bundle holds them as plain text.
     */
    fun setArgs(listId: String, assemblies: Int, invalidCount: Int, cartItems: List<AddProductRequest>) {
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putString("listId", listId)
        arguments?.putInt("assemblies", assemblies)
        arguments?.putInt("invalidCount", invalidCount)
        arguments?.putString("cartItemsJson", GalveBexApp.appComponent.gson().toJson(cartItems))
    }

    override fun loading(loading: Boolean) {
        // Safe calls make this do nothing when the view is not present.
        if (loading) vAddListLoading?.visibility = View.VISIBLE
        else vAddListLoading?.visibility = View.GONE
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = parent?.getItemAtPosition(position).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun startCartActivity(cartWithNewParts: Cart) {
        val intent = Intent(requireActivity(), CartActivity::class.java)
        val currentCart = viewModel.carts.value
        // The cart returned by the create or update call is wrapped in a CartQuery and passed
        // under EXTRA_CART_QUERY.
        intent.putExtra("EXTRA_CART_QUERY", CartQuery(cartWithNewParts))
        requireActivity().startActivity(intent)
    }

    override fun onPagedCartsAdapterEvent(event: PagedCartsAdapter.Event) {
        // not used
    }
}
