/*
 * Shows an address form for a guest checkout and posts the entered address to the cart service as
 * the shipping address, the billing address, or both. The form setters build a lazily created
 * Address, and applyClicked starts the upload. For shipping, address suggestions are fetched
 * first; an empty list posts at once, otherwise a dialog picks one and suggestionClicked posts it.
 * One callback class handles every response: a shipping success is chained to a billing post when
 * updateBilling is set, and the final success notifies the host activity's Listener. Across
 * recreation the address travels as JSON in addressJson, and the other settings travel as @State
 * fields.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.appcompat.widget.AppCompatCheckBox
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Billing
import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.AddressSuggestion
import com.galvebex.mobile.data.realm.domain.AddressSuggestions
import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.services.ApiCallback
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.ui.fragment.AddressSuggestionDialog
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker
import icepick.State
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GuestAddressFragment : BaseAddressFragment(), AddressSuggestionDialog.Listener {
    @Inject lateinit var cartService: CartService
    @Inject lateinit var handler: ErrorHandler
    @Inject lateinit var tracker: GalveBexTracker

    @JvmField @State var webId = 0
    @JvmField @State var accessId = 0
    @JvmField @State var cartCurrency: String? = null
    @JvmField @State var updateShipping = false
    @JvmField @State var updateBilling = false
    @JvmField @State var companyOrderType = false
    @JvmField @State var newCCAddress = false
    @JvmField @State var addressJson: String? = null
    private var address: Address? = null
    var suggestedAddress: AddressSuggestion? = null

    @JvmField @Inject var args: Bundle? = null
    private var listener: Listener? = null
    private var newCCAddedListener: BaseAddressFragment.Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // Arguments are read only on a fresh start. On recreation the saved @State values are
        // kept.
        if (savedInstanceState == null && args != null) {
            webId = args!!.getInt(ARG_WEB_ID)
            accessId = args!!.getInt(ARG_ACCESS_ID)
            cartCurrency = args!!.getString(ARG_CART_CURRENCY)
            updateShipping = args!!.getBoolean(ARG_UPDATE_SHIPPING)
            updateBilling = args!!.getBoolean(ARG_UPDATE_BILLING)
            companyOrderType = args!!.getBoolean(ARG_COMPANY_TYPE, false)
            newCCAddress = args!!.getBoolean(ARG_NEW_CC_ADDRESS, false)
            addressJson = args!!.getString(ARG_ADDRESS_JSON)
        }
        // Runs on both paths. A null address passed to setArgs is serialized by Gson as "null",
        // which decodes back to null, so address stays null.
        if (addressJson != null) {
            address = gson.fromJson(addressJson, Address::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The form is prefilled only on a fresh view and only when billing is not being updated.
        if (savedInstanceState == null && !updateBilling && address != null) {
            fill(address!!)
        }
        showViews(true, firstNameView(), lastNameView())
        showViews(companyOrderType, companyView())
        if (newCCAddress) {
            // address?.isEmpty == false is false for a null address, so the same-as-billing box is
            // hidden unless there is a non-empty address.
            if (address?.isEmpty == false) {
                view.findViewById<AppCompatCheckBox>(R.id.vSameAsBilling).visibility = View.VISIBLE
            } else {
                view.findViewById<AppCompatCheckBox>(R.id.vSameAsBilling).visibility = View.GONE
            }
        } else {
            view.findViewById<AppCompatCheckBox>(R.id.vSameAsBilling).visibility = View.GONE
        }
        // The company field is required only for a company order that updates shipping.
        companyRequired(companyOrderType && updateShipping)
        nameRequired(isNameRequired)

        // isNameRequired depends on the name fields' text, so it is re-evaluated whenever either
        // name field loses focus.
        val nameFocusListener = OnFocusChangeListener { _, b ->
            if (!b && firstNameView() != null) {
                nameRequired(isNameRequired)
            }
        }
        firstNameView()!!.onFocusChangeListener = nameFocusListener
        lastNameView()!!.onFocusChangeListener = nameFocusListener
        countryFilter(cartCurrency)

        // Checking the box copies the stored address into the form, and unchecking clears it. The
        // form is revalidated in both cases.
        view.findViewById<AppCompatCheckBox>(R.id.vSameAsBilling).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (address != null) {
                    fill(address!!, false)
                }
            } else {
                reset()
            }
            validate()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host activity does not implement Listener.
        listener = dkActivity as Listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Encoded before super so the saved addressJson reflects the latest edits.
        if (address != null) {
            addressJson = gson.toJson(address)
        }
        super.onSaveInstanceState(outState)
    }

    override fun trackPageView() {
        if (updateShipping) {
            analytics.viewCheckoutShippingAddress(webId)
        } else {
            analytics.viewCheckoutBillingAddress(webId)
        }
    }

    private val isNameRequired: Boolean
        get() {
            // Names are optional only for a billing-only company order whose first and last names
            // are both blank. Example: updateShipping=false, companyOrderType=true, names "" and
            // "" gives false; a first name of "Ann" gives true.
            return (updateShipping || !companyOrderType
                    || !StringUtils.isNullOrEmpty(firstNameView()!!.text.toString())
                    || !StringUtils.isNullOrEmpty(lastNameView()!!.text.toString()))
        }

    private fun updateAddress() {
        showLoadingDialog(true)
        // Shipping wins when both flags are set; the billing post is then chained from
        // UpdateCallback.
        if (updateShipping) {
            val shipping = Shipping()
            shipping.address = address
            monitor(cartService.updateShipping(webId, accessId, shipping))
                    .enqueue(UpdateCallback<Shipping>())
        } else if (updateBilling) {
            val billing = CartBilling()
            billing.address = address
            monitor(cartService.updateBilling(webId, accessId, billing))
                    .enqueue(UpdateCallback<CartBilling>())
        }
    }

    override fun applyClicked() {
        showLoadingDialog(true)
        // For shipping, the address is first sent for suggestions, and an empty Address is sent if
        // nothing was entered.
        if (updateShipping) {
            cartService.getAddressSuggestions(webId, accessId, address ?: Address())
                    .enqueue(UpdateCallback<AddressSuggestions>())
        } else {
            updateAddress()
        }
    }

    private fun validateAddress(suggestions: Array<AddressSuggestion>) {
        // No suggestions means the address is posted as entered. Otherwise the dialog's choice
        // comes back through suggestionClicked.
        if (suggestions.isEmpty()) {
            updateAddress()
            return
        }
        address?.let {
            AddressSuggestionDialog(this, it).showAddressSuggestionDialog(suggestions)
        }
    }

    override fun countriesLoaded(countries: List<Country>) {
    }

    override fun suggestionClicked(address: Address) {
        // The chosen suggestion replaces the entered address before it is posted.
        this.address = address
        showLoadingDialog(true)
        updateAddress()
    }

    private fun editAddress(): Address {
        // Creates the address on first use and stores it, so later setters edit the same object.
        return address ?: Address().also { address = it }
    }

    /**
     * This and the setters below start a new address while address is null.
     */
    override fun countrySet(country: Country?) {
        editAddress().country = country
    }

    override fun firstNameSet(text: String) {
        editAddress().firstName = text
    }

    override fun lastNameSet(text: String) {
        editAddress().lastName = text
    }

    override fun companySet(text: String) {
        editAddress().company = text
    }

    override fun addressLine1Set(text: String) {
        editAddress().line1 = text
    }

    override fun addressLine2Set(text: String) {
        editAddress().line2 = text
    }

    override fun addressLine3Set(text: String) {
        editAddress().line3 = text
    }

    override fun citySet(text: String) {
        editAddress().city = text
    }

    override fun stateProvinceSet(text: String) {
        editAddress().state = text
    }

    override fun zipPostalSet(text: String) {
        editAddress().postalCode = text
    }

    override fun zipAdditionalSet(text: String) {
        editAddress().postalCodeAdditional = text
    }

    interface Listener {
        fun guestCartAddressApplied(address: Address?)
    }

    /**
     * Handles shipping, billing and suggestion responses, choosing what to do next by the runtime
     * type of the body.
     */
    private inner class UpdateCallback<T> : ApiCallback<T>() {
        override fun onResponseSuccess(call: Call<T>, response: Response<T>) {
            // When both flags are set, a successful shipping post is followed by a billing post of
            // the same address.
            if (response.body() is Shipping && updateBilling) {
                val billing = Billing()
                billing.address = address
                monitor(cartService.updateBilling(webId, accessId, billing))
                        .enqueue(UpdateCallback<CartBilling>())
            } else if (response.body() is AddressSuggestions) {
                val suggestions = (response.body() as AddressSuggestions?)!!.suggestions
                // validateAddress either posts at once, leaving the loading dialog up, or opens
                // the suggestion dialog, in which case loading is hidden here.
                showLoadingDialog(true)
                validateAddress(suggestions)
                if (suggestions.isNotEmpty()) {
                    showLoadingDialog(false)
                }
            } else {
                // Reached after a billing response, or after a shipping response when
                // updateBilling is false.
                if (listener != null) {
                    listener!!.guestCartAddressApplied(address)
                }
                showLoadingDialog(false)
                // This runs once, after the last post of an apply has succeeded.
                if (newCCAddress && newCCAddedListener != null) {
                    address?.let { newCCAddedListener!!.newCardAddressAdded(it) }
                }
            }
        }

        /**
         * An error or network failure hides the loading dialog; the user can apply again.
         */
        override fun onResponseError(call: Call<T>, response: Response<T>) {
            showLoadingDialog(false)
        }

        override fun onNetworkException(call: Call<T>, t: Throwable) {
            showLoadingDialog(false)
        }
    }

    /**
     * Fills the arguments read in onCreate and returns this fragment for chaining. It throws if
     * neither flag is set and reuses any existing arguments Bundle.
     */
    fun setArgs(address: Address?, summary: LegacyCartSummary, updateShipping: Boolean, updateBilling: Boolean,
                orderType: EnumValue, isNewCCAddress: Boolean): GuestAddressFragment {
        if (!updateBilling and !updateShipping) {
            throw IllegalArgumentException("updateBilling and/or updateShipping must be true")
        }

        val bundle = arguments ?: Bundle()
        bundle.run {
            putInt(ARG_WEB_ID, summary.webId)
            putInt(ARG_ACCESS_ID, summary.accessId)
            // With no currency the key is left out, so cartCurrency is null after onCreate.
            summary.currency?.let {
                putString(ARG_CART_CURRENCY, it.code)
            }
            putBoolean(ARG_UPDATE_SHIPPING, updateShipping)
            putBoolean(ARG_UPDATE_BILLING, updateBilling)
            putString(ARG_ADDRESS_JSON, GalveBexApp.appComponent.gson().toJson(address))
            // Any order-type key that differs, ignoring case, from PersonalOrder's key marks a
            // company order.
            putBoolean(ARG_COMPANY_TYPE, !orderType.key.equals(EnumValue.PersonalOrder.key, true))
            putBoolean(ARG_NEW_CC_ADDRESS, isNewCCAddress)
        }

        arguments = bundle
        return this
    }

    /**
     * Notified with the address after the final successful post, but only when newCCAddress is
     * set.
     */
    fun setListener(newCCAddedListener: BaseAddressFragment.Listener) {
        this.newCCAddedListener = newCCAddedListener
    }

    companion object {
        /**
         * Argument keys written by setArgs and read back in onCreate.
         */
        private const val ARG_WEB_ID = "ARG_WEB_ID"
        private const val ARG_ACCESS_ID = "ARG_ACCESS_ID"
        private const val ARG_CART_CURRENCY = "ARG_CART_CURRENCY"
        private const val ARG_UPDATE_SHIPPING = "ARG_UPDATE_SHIPPING"
        private const val ARG_UPDATE_BILLING = "ARG_UPDATE_BILLING"
        private const val ARG_COMPANY_TYPE = "ARG_COMPANY_TYPE"
        private const val ARG_NEW_CC_ADDRESS = "ARG_NEW_CC_ADDRESS"
        private const val ARG_ADDRESS_JSON = "ARG_ADDRESS_JSON"
        private const val ARG_SHIPPING_ADDRESS_JSON = "ARG_SHIPPING_ADDRESS_JSON"
    }
}
