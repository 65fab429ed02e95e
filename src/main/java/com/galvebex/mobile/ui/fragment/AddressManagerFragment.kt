/*
 * Shows the user's saved addresses and applies a chosen, added or edited address to the cart and
 * the address book. The addresses from the service are merged with the cart and default ship
 * addresses passed in the arguments, and the list reloads on every resume. Picking a row, or a
 * form result passed to updateOrAddAddress, sets the shared address and modificationInfo. When
 * shipping is being updated, the address first goes to the suggestion service. An empty result or
 * a failed lookup saves the address as entered, and a chosen suggestion is saved through
 * suggestionClicked. saveAddress then updates cart shipping and billing concurrently, writes to
 * the address book when needed, and reports the result to the host activity.
 */
package com.galvebex.mobile.ui.fragment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Billing
import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.AddressSuggestion
import com.galvebex.mobile.data.realm.domain.AddressSuggestions
import com.galvebex.mobile.services.ApiCallback
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.Kallback
import com.galvebex.mobile.services.address.AddressService
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.ui.adapter.AddressAdapter
import com.galvebex.mobile.util.LocaleHelper
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.android.synthetic.main.frag_address_manager.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

class AddressManagerFragment : DkFragment(),
    AddressSuggestionDialog.Listener {
    /**
     * The host activity must implement this; onActivityCreated casts the activity to it and throws
     * ClassCastException if it does not.
     */
    interface Listener {
        fun onAddAddress()
        fun onEditAddress(address: Address)
        fun onSaveAddressFinish(address: Address)
    }


    @Inject lateinit var addressService: AddressService
    @Inject lateinit var cartService: CartService
    @Inject lateinit var gson: Gson
    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var app: GalveBexApp

    var cart: LegacyCartSummary? = null
    var updateShipping = false
    var updateBilling = false

    /**
     * Id of the row the adapter marks as selected. It starts as the cart ship address id, merge
     * can move it to a matching list entry, and each successful save sets it.
     */
    var selectAddressId: String? = null
    var cartShipAddress: Address? = null
    var defaultShipAddress: Address? = null
    /**
     * The working address that saveAddress sends; a selection, a form result or a chosen
     * suggestion replaces it.
     */
    var address = Address()
    /**
     * Must be set before saveAddress runs, or that method only shows an error toast.
     */
    var modificationInfo: AddressModificationInfo? = null

    private var listener: Listener? = null
    private lateinit var adapter: AddressAdapter

    /**
     * addingNewAddress picks add or update in the address book, existingRadioRowSelected skips the
     * address book write, and addressId is put back onto a chosen suggestion.
     */
    data class AddressModificationInfo(
        val addingNewAddress: Boolean,
        val existingRadioRowSelected: Boolean,
        val addressId: String
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)

        /**
         * The cart is read from the arguments on every creation, even after recreation.
         */
        cart = arguments?.getParcelable(ARG_CART)
        /**
         * Only on a fresh start; after recreation these fields come from the saved Bundle instead.
         */
        if (savedInstanceState == null) {
            updateShipping = arguments?.getBoolean(ARG_UPDATE_SHIPPING, false) ?: false
            updateBilling = arguments?.getBoolean(ARG_UPDATE_BILLING, false) ?: false

            arguments?.getString(ARG_DEFAULT_SHIP_ADDRESS_JSON)?.let {
                defaultShipAddress = gson.fromJson(it, Address::class.java)?.apply {
                   // Addresses passed in for checkout are marked not editable there.
                   isEditableInCheckout = false
                }
            }

            arguments?.getString(ARG_CART_SHIP_ADDRESS_JSON)?.let {
                cartShipAddress = gson.fromJson(it, Address::class.java)?.apply {
                    isEditableInCheckout = false
                    // The cart's current ship address starts out as the selected row.
                    selectAddressId = id

                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frag_address_manager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vSwipeRefresh.setColorSchemeResources(R.color.dk_red, R.color.dk_yellow)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Binding the listener here means the click handlers set up below can reach the host
        // activity.
        listener = activity as Listener
        adapter = initAdapter(dkActivity)

        vAdd.setOnClickListener { listener?.onAddAddress() }
        vSwipeRefresh.setOnRefreshListener { refreshAddresses(adapter, false) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the spinner each time the fragment resumes, which also picks up addresses
        // added while it was paused.
        refreshAddresses(adapter, true)
    }

    override fun trackPageView() = Unit

    private fun refreshAddresses(adapter: AddressAdapter, runAnim: Boolean) {
        // Posting waits until the layout is ready, so the refresh indicator actually appears.
        if (runAnim) vSwipeRefresh.post { vSwipeRefresh.isRefreshing = true }

        launch {
            try {
                // The fetch runs on the IO dispatcher; an AppException skips the merge and shows a
                // toast.
                var addresses = withContext(Dispatchers.IO) {
                    await(monitor(addressService.getAddresses())).results
                }

                cartShipAddress?.let {
                    addresses = merge(addresses, it)
                }

                // The default address is merged after the cart address, so it ends up first. For a
                // fetch [A, B] with two new addresses, the order becomes [default, cart, A, B].
                defaultShipAddress?.let {
                    addresses = merge(addresses, it)
                }

                adapter.setAddresses(addresses).setSelected(selectAddressId)
            }
            catch (e: AppException) { withContext(Dispatchers.Main) { dkActivity.toastError(e.error.message) } }
            // Runs after both success and AppException; the safe call allows for the view being
            // gone.
            vSwipeRefresh?.isRefreshing = false
        }
    }

    private fun initAdapter(context: Context): AddressAdapter {
        val adpt = AddressAdapter(dkActivity)
        adpt.setUpAdapter(context, vRecycler, R.color.dk_red)
        adpt.onEditAddress { address -> listener?.onEditAddress(address) }.onRemoveAddress { address, onDone ->
                if (address.id == null) {
                    return@onRemoveAddress
                }

                // onDone reports to the adapter whether the server removed the address.
                monitor(addressService.deleteAddress(address.id!!)).enqueue(Kallback<Void>(errorHandler)
                    .onSuccessResponse { onDone(true) }
                    .onError { error ->
                        dkActivity.toastError(error.message)
                        onDone(false)
                    }
                )
            }

        // Selecting a row only makes sense with a cart to apply it to, so without a cart rows
        // cannot be selected.
        if (cart != null) {
            adpt.onSelectAddress { address ->
                this.address = address
                // existingRadioRowSelected is true, so saveAddress updates only the cart and not
                // the address book.
                modificationInfo = AddressModificationInfo(false, true, address.id ?: "")

                if (updateShipping) {
                    getSuggestions(address)
                }
                else {
                    saveAddress()
                }
            }
        }

        return adpt
    }

    fun saveAddress() {
        if (modificationInfo == null) {
            dkActivity.toastError(resources.getString(R.string.ErrorSaveFailed))
            return
        }

        launch {
            withContext(Dispatchers.Main) { showLoadingDialog(true) }

            try {
                withContext(Dispatchers.IO) {
                    // Each update runs only when its flag is set and a cart exists. Both run in
                    // parallel, and an AppException from either reaches the catch below.
                    val updateShip = if (updateShipping) async{ cart?.let { updateShippingAddress(it, address) } } else null
                    val updateBill = if (updateBilling) async{ cart?.let { updateBillingAddress(it, address) } } else null

                    updateShip?.await()
                    updateBill?.await()

                    // Only addresses from the add or edit form are written to the address book.
                    if (!modificationInfo!!.existingRadioRowSelected) {
                        updateUserAddress(modificationInfo!!.addingNewAddress)
                    }
                }

                selectAddressId = address.id

                adapterUpdateOrAddAddress(address)
                listener?.onSaveAddressFinish(address)

                withContext(Dispatchers.Main) { showLoadingDialog(false) }
            }
            catch (e: AppException) {
                withContext(Dispatchers.Main) {
                    // HTTP 400 shows the server message in an alert dialog; any other error shows
                    // it as a toast.
                    when (e.httpCode) {
                        400 ->
                            AlertDialog.Builder(context, R.style.ErrorAlertDialog)
                                .setTitle(R.string.Error)
                                .setMessage(e.error.message)
                                .setPositiveButton(R.string.OK) { _, _ -> }
                                .show()
                        else -> dkActivity.toastError(e.error.message)
                    }

                    showLoadingDialog(false)
                }
            }
        }
    }

    fun updateOrAddAddress(address: Address, addNew: Boolean) {
        this.address = address

        // A new address has no id yet, so the empty string stands in for it.
        modificationInfo = AddressModificationInfo(addNew, false, address.id ?: "")
        if (updateShipping && cart != null) {
            getSuggestions(address)
        }
        else {
            saveAddress()
        }
    }

    fun adapterUpdateOrAddAddress(address: Address) {
        // The adapter is only changed while resumed; otherwise the next onResume reload shows the
        // change.
        if (isResumed) {
            adapter.updateOrAddAddress(address)
        }
        else {
            Timber.e("Attempt to updateWith AddressManagerFragment while not resumed!")
        }
    }

    // Prepends the additions whose location is not yet in the list; a selected addition
    // that is already present moves the selection to the matching list entry.
    private fun merge(thisMerge: List<Address>, vararg additions: Address): List<Address> {
        val collection: MutableCollection<Address> = ArrayList()
        for (add in additions) {
            var exists = false
            for (address in thisMerge) {
                if (add.locationEquals(address)) {
                    if (add.id == selectAddressId) selectAddressId = address.id
                    exists = true
                    break
                }
            }
            if (!exists) collection.add(add)
        }
        // Example: with the list [A, B], an addition C whose location equals B adds nothing, and
        // if C's id was selected the selection moves to B's id. A new addition D gives [D, A, B].
        return collection + thisMerge
    }

    /**
     * Handles the suggestion lookup. Any error response or network failure falls back to saving
     * the address as entered.
     */
    private inner class UpdateCallback<T> internal constructor() : ApiCallback<T>() {
        override fun onResponseSuccess(call: Call<T>, response: Response<T>) {
            if (response.body() is AddressSuggestions) {
                showLoadingDialog(true)
                val suggestions = (response.body() as AddressSuggestions).suggestions
                showSuggestionsDialog(suggestions)
                showLoadingDialog(false)
            }
        }

        override fun onResponseError(call: Call<T>, response: Response<T>) {
            saveAddress()
            showLoadingDialog(false)
        }

        override fun onNetworkException(call: Call<T>, t: Throwable) {
            saveAddress()
            showLoadingDialog(false)
        }
    }

    private fun getSuggestions(address: Address) {
        showLoadingDialog(true)
        // Both callers check that the cart exists, so the zero fallbacks are not reached from
        // them.
        monitor(cartService.getAddressSuggestions(cart?.webId?:0, cart?.accessId?:0, address))
            .enqueue(UpdateCallback<AddressSuggestions>())
    }

    private fun showSuggestionsDialog(suggestions: Array<AddressSuggestion>) {
        // Without suggestions there is nothing to choose, so the entered address is saved
        // directly.
        if (suggestions.isEmpty()) {
            saveAddress()
        }
        else {
            AddressSuggestionDialog(this, address).showAddressSuggestionDialog(suggestions)
        }
    }

    override fun suggestionClicked(address: Address) {
        this.address = address
        // Copies the id of the address being modified onto the suggestion, so that
        // updateUserAddress updates that entry.
        if (modificationInfo?.addressId != null) this.address.id = modificationInfo?.addressId

        saveAddress()
    }

    private suspend fun updateUserAddress(addNew: Boolean): Address {
        val call: Call<Address>

        // An update requires an id; if the id is null, the !! throws a NullPointerException.
        call = if (addNew) addressService.addAddress(address) else address.id?.let {
            addressService.updateAddress(it, address)
        }!!

        return await(monitor(call))
    }

    private suspend fun updateShippingAddress(cart: LegacyCartSummary, address: Address): Shipping {
        val shipping = Shipping(address)
        // Replaces the cart's shipping with this address, with the cart identified by its webId
        // and accessId.
        return await(monitor(cartService.updateShipping(cart.webId, cart.accessId, shipping)))
    }

    private suspend fun updateBillingAddress(cart: LegacyCartSummary, address: Address): CartBilling {
        val updated = Billing(address)
        return await(monitor(cartService.updateBilling(cart.webId, cart.accessId, updated)))
    }

    companion object {
        private const val PREFIX = "addressManager"
        private const val ARG_CART = PREFIX + "_cart"
        private const val ARG_UPDATE_SHIPPING = "${PREFIX}_updateShipping"
        private const val ARG_UPDATE_BILLING = "${PREFIX}_updateBilling"
        private const val ARG_DEFAULT_SHIP_ADDRESS_JSON = "${PREFIX}_defaultShipAddressJson"
        private const val ARG_CART_SHIP_ADDRESS_JSON = "${PREFIX}_cartShipAddressJson"

        /**
         * Addresses are stored as JSON made with the app's Gson, and the cart is stored as a
         * Parcelable; onCreate reads both back.
         */
        fun newInstance(cart: LegacyCartSummary?,
                                   updateShipping: Boolean,
                                   updateBilling: Boolean,
                                   cartShipAddress: Address? = null,
                                   defaultShipAddress: Address? = null): AddressManagerFragment = AddressManagerFragment().also {
            val args = Bundle()
            args.putParcelable(ARG_CART, cart)
            args.putBoolean(ARG_UPDATE_SHIPPING, updateShipping)
            args.putBoolean(ARG_UPDATE_BILLING, updateBilling)

            cartShipAddress?.let {
                args.putString(ARG_CART_SHIP_ADDRESS_JSON, GalveBexApp.appComponent.gson().toJson(it))
            }

            defaultShipAddress?.let {
                args.putString(ARG_DEFAULT_SHIP_ADDRESS_JSON, GalveBexApp.appComponent.gson().toJson(it))
            }

            it.arguments = args
        }
    }
}
