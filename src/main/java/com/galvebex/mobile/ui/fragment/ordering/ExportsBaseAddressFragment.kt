/*
 * Edits an export address in the shared address form and hands the result to the hosting activity.
 * The Address moves as JSON. setArgs stores it in the arguments, onCreate parses it back, and
 * onSaveInstanceState serializes the edited object into addressJson so saved state keeps the
 * edits. Each field setter writes form input straight into that Address. applyClicked passes the
 * Address to exportsAddressApplied, and back calls exportAddressBack.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.content.res.Resources
import android.os.Bundle
import android.view.View

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.ordering.OrderingService
import com.galvebex.mobile.ui.OnBackFragment
import com.galvebex.mobile.ui.fragment.BaseAddressFragment

import javax.inject.Inject

class ExportsBaseAddressFragment : BaseAddressFragment(), OnBackFragment {

    @Inject @JvmField var args: Bundle? = null
    @Inject lateinit var orderingService: OrderingService
    @Inject lateinit var mResources: Resources
    @Inject lateinit var mErrorHandler: ErrorHandler

    private var listener: Listener? = null

    private var address: Address? = null

    @JvmField var addressJson: String? = null

    /**
     * Reuses any existing arguments Bundle so other arguments are kept, and adds the address as
     * JSON under ARG_ADDRESS_JSON.
     */
    fun setArgs(address: Address) {
        var bundle = arguments
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle.putString(ARG_ADDRESS_JSON, GalveBexApp.appComponent.gson().toJson(address))
        setArguments(bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)

        // Only a fresh create reads the arguments; after recreation addressJson holds the value
        // restored from saved state.
        if (savedInstanceState == null) {
            addressJson = args?.getString(ARG_ADDRESS_JSON)
        }

        // Gson returns null for a null string, so with no argument and no saved state the form
        // starts from an empty Address().
        address = gson.fromJson<Address>(addressJson, Address::class.java)
                ?: Address()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped after recreation so the restored form is not overwritten from the object.
        if (savedInstanceState == null) {
            address?.let { fill(it) }
        }

        // Export addresses hide the name and do not require it, but show and require the company,
        // and also require the city.
        showViews(false, nameView())
        nameRequired(false)

        showViews(true, companyView())
        companyRequired(true)
        cityRequired(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        listener = dkActivity as Listener
    }


    /**
     * {inheritDoc}
     * overridden to keep Address object in sync with json
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Runs before super so the saved state holds the current edits rather than the JSON read
        // at creation.
        if (address != null) {
            addressJson = gson.toJson(address)
        }

        super.onSaveInstanceState(outState)
    }

    override fun back() {
        listener?.exportAddressBack()
    }

    override fun applyClicked() {
        address?.let { listener?.exportsAddressApplied(it) }
    }

    override fun trackPageView() {
    }


    ////////////// set the UI entries directly back into the object

    override fun countrySet(country: Country?) {
        // After onCreate address is never null, so this and the setters below always update it;
        // the safe calls matter only before then.
        address?.country = country
    }

    override fun countriesLoaded(countries: List<Country>) {
        // no need to track list of countries
    }

    override fun firstNameSet(text: String) {
        address?.firstName = text
    }

    override fun lastNameSet(text: String) {
        address?.lastName = text
    }

    override fun companySet(text: String) {
        address?.company = text
    }

    override fun addressLine1Set(text: String) {
        address?.line1 = text
    }

    override fun addressLine2Set(text: String) {
        address?.line2 = text
    }

    override fun addressLine3Set(text: String) {
        address?.line3 = text
    }

    override fun citySet(text: String) {
        address?.city = text
    }

    override fun stateProvinceSet(text: String) {
        address?.state = text
    }

    override fun zipPostalSet(text: String) {
        address?.postalCode = text
    }

    override fun zipAdditionalSet(text: String) {
        address?.postalCodeAdditional = text
    }



    interface Listener {
        fun exportsAddressApplied(address: Address)
        fun exportAddressBack()
    }

    companion object {
        private const val ARG_ADDRESS_JSON = "ARG_ADDRESS_JSON"
    }

}
