/*
 * Lets a member enter or edit one address and, when the address is for a new card, sends it to the
 * cart as its billing address before handing it to the host activity. Arguments built by
 * newInstance are read once in onCreate into the @State fields, and onActivityCreated fills the
 * form from address. Each field callback then writes trimmed text back into that same address
 * object. applyClicked may call updateBilling on the IO dispatcher, then passes address and the
 * two flags to the Listener. CartArguments carries the cart through the argument Bundle as a
 * Parcelable.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Billing
import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.ui.activity.CheckoutActivity

import icepick.State

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fragment for adding or editing a member's address.
 *
 * Use [newInstance] to create it.
 */
class MemberAddressFragment : BaseAddressFragment() {

    @Inject lateinit var cartService: CartService

    private var listener: Listener? = null
    /**
     * Null when the fragment was built without cart arguments; then the company rule, the currency
     * country filter and the billing call are all skipped.
     */
    private var cartArgs: CartArguments? = null

    @State @JvmField var addNew: Boolean = false
    @State @JvmField var address: Address = Address()
    @State @JvmField var shippingAddress: Address = Address()
    @State @JvmField var newCardAddress: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)

        cartArgs = arguments?.getParcelable(ARG_CART_ARGS)

        // Arguments are read only on first creation; on recreation the @State fields keep their
        // saved values, including edits already made to address.
        if (savedInstanceState == null) {
            // A missing flag means adding a new address, so a fragment built without this argument
            // starts in add mode.
            addNew = arguments?.getBoolean(ARG_NEW_ADDRESS, true) ?: true;

            newCardAddress = arguments?.getBoolean(ARG_NEW_CARD_ADDRESS, false) ?: false;

            // The address travels as JSON; with no JSON the form starts from an empty Address.
            address = arguments?.let {
                it.getString(ARG_ADDRESS_JSON)?.let {
                    gson.fromJson(it, Address::class.java)
                }
            } ?: Address()

            shippingAddress = arguments?.let {
                it.getString(ARG_SHIPPING_ADDRESS_JSON)?.let {
                    gson.fromJson(it, Address::class.java)
                }
            } ?: Address()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nameRequired(true)
        // The same-as-billing box is offered only when adding a new card address and there is a
        // non-empty shipping address to copy from.
        if (addNew && newCardAddress && !shippingAddress.isEmpty) {
            view.findViewById<AppCompatCheckBox>(R.id.vSameAsBilling).visibility = View.VISIBLE
        } else {
            view.findViewById<AppCompatCheckBox>(R.id.vSameAsBilling).visibility = View.GONE
        }

        view.findViewById<TextView>(R.id.vApplyButton).setText(if (addNew) R.string.SaveAndContinue else R.string.Apply)

        cartArgs?.let { cartArgs ->
            companyRequired(CheckoutActivity.companyRequired)

            countryFilter(cartArgs.cart.currency?.code)
        }

        // Checking copies shippingAddress into the form and unchecking clears it; validate runs
        // after both.
        view.findViewById<AppCompatCheckBox>(R.id.vSameAsBilling).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                fill(shippingAddress, false)
            } else {
                reset()
            }
            validate()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the host activity does not implement Listener, so only such
        // activities can host this fragment.
        listener = activity as Listener

        // On recreation the form is not refilled from address.
        if (savedInstanceState == null) {
            fill(address)
        }
    }

    override fun trackPageView() {
    }

    override fun countrySet(country: Country?) {
        address.country = country
    }

    /**
     * Like the other setters, this trims the text and writes it straight into address, which is
     * the object applyClicked later passes on.
     */
    override fun firstNameSet(text: String) {
        address.firstName = text.trim()
    }

    override fun lastNameSet(text: String) {
        address.lastName = text.trim()
    }

    override fun companySet(text: String) {
        address.company = text.trim()
    }

    override fun addressLine1Set(text: String) {
        address.line1 = text.trim()
    }

    override fun addressLine2Set(text: String) {
        address.line2 = text.trim()
    }

    override fun addressLine3Set(text: String) {
        address.line3 = text.trim()
    }

    override fun citySet(text: String) {
        address.city = text.trim()
    }

    override fun stateProvinceSet(text: String) {
        address.state = text.trim()
    }

    override fun zipPostalSet(text: String) {
        address.postalCode = text.trim()
    }

    override fun zipAdditionalSet(text: String) {
        address.postalCodeAdditional = text.trim()
    }

    /**
     * For a new card address the billing is sent to the cart first, with loading shown around the
     * IO call. If cartArgs is null the call is skipped, but the listener is still notified with
     * the same address instance the form edited.
     */
    override fun applyClicked() {
        launch {
            if (newCardAddress) {
                setLoading(true)
                withContext(Dispatchers.IO) {
                    cartArgs?.let {
                        async { updateBilling(it.cart.webId, it.cart.accessId) }.await()
                    }
                }
                setLoading(false)
            }

            listener?.onAddressUpdated(address, newCardAddress, addNew)
        }
    }

    override fun countriesLoaded(countries: List<Country>) {
    }

    /**
     * Wraps the current address in Billing, passes the cart call through monitor and suspends
     * until await yields the updated CartBilling.
     */
    suspend fun updateBilling(webId: Int, accessId: Int): CartBilling {
        return await(monitor(
                cartService.updateBilling(
                        webId,
                        accessId,
                        Billing(address)
                )
        ))
    }

    interface Listener {
        fun onAddressUpdated(address: Address, newCardAddress: Boolean, addNew:Boolean)
    }

    companion object {
        private const val PREFIX = "editAddressFragment"
        private const val ARG_NEW_ADDRESS = "${PREFIX}_isNewAddress"
        private const val ARG_ADDRESS_JSON = "${PREFIX}_addressJson"
        private const val ARG_CART_ARGS = "${PREFIX}_cartArgs"
        private const val ARG_SHIPPING_ADDRESS_JSON = "${PREFIX}_shippingAddressJson"
        private const val ARG_NEW_CARD_ADDRESS = "${PREFIX}newCardAddress"

        /**
         * The billing address is turned into JSON with the app-wide Gson, while shippingAddress
         * must already be JSON and is stored unchanged; onCreate parses both back.
         */
        fun newInstance(addNew: Boolean, existingBillingAddress: Address?, shippingAddress: String?, newCardAddress: Boolean, cartArgs: CartArguments? = null): MemberAddressFragment {
            val fragment = MemberAddressFragment()
            val args = Bundle()
            args.putBoolean(ARG_NEW_ADDRESS, addNew)
            existingBillingAddress?.let {
                args.putString(ARG_ADDRESS_JSON, GalveBexApp.appComponent.gson().toJson(it))
            }
            args.putParcelable(ARG_CART_ARGS, cartArgs)
            args.putBoolean(ARG_NEW_CARD_ADDRESS, newCardAddress)

            shippingAddress?.let {
                args.putString(ARG_SHIPPING_ADDRESS_JSON, it)
            }
            fragment.arguments = args

            return fragment
        }
    }

    data class CartArguments(val cart: LegacyCartSummary, val updateShipping: Boolean, val updateBilling: Boolean) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the cart first and then each flag as 1 or 0; createFromParcel must read them back
         * in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            cart.writeToParcel(parcel, flags)
            parcel.run {
                writeInt(if (updateShipping) 1 else 0)
                writeInt(if (updateBilling) 1 else 0)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CartArguments> = object : Parcelable.Creator<CartArguments> {
                override fun createFromParcel(source: Parcel): CartArguments {
                    return source.run {
                        // Arguments are evaluated left to right, so the cart is read before the
                        // two flags, matching writeToParcel; any non-zero int reads as true.
                        CartArguments(LegacyCartSummary.CREATOR.createFromParcel(this), readInt() != 0, readInt() != 0)
                    }
                }

                override fun newArray(size: Int): Array<CartArguments?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
