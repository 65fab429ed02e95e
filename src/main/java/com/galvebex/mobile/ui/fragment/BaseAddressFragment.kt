/*
 * Provides an address entry form that subclasses extend: it copies an Address into the form fields
 * and back, and passes every user edit to an abstract callback. It also applies country-specific
 * rules for required fields, state/province pickers and zip layout, and keeps the apply button
 * enabled only while no field shows an error. The shared listenersDisabled flag lets fill/reset
 * write text without triggering those callbacks. Order matters: onCreate loads the state/province
 * codes, and onViewCreated creates the required-field watchers that every *Required method uses.
 * onActivityCreated then fills the country adapter, which countryFromDropdown searches to work out
 * the selected country.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.galvebex.mobile.AppCache
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.copyIfManaged
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.ui.util.RequiredWatcher
import com.galvebex.mobile.ui.util.setMaxLength
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.LocaleHelper
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject

/**
 * Subclasses receive each field change through the abstract *Set callbacks and decide what to do
 * on apply; this class owns only the views, validation and country rules.
 */
abstract class BaseAddressFragment : DkFragment() {

    @Inject internal lateinit var appCache : AppCache
    @Inject internal lateinit var localeHelper: LocaleHelper

    @Inject internal lateinit var imm : InputMethodManager

    @Inject internal lateinit var gson : Gson

    /**
     * These callbacks are called from the field watchers with the full current text of the field,
     * and only while listenersDisabled is false, so programmatic fills through fill/reset never
     * reach them.
     */
    abstract fun firstNameSet(text: String)
    abstract fun lastNameSet(text: String)
    abstract fun companySet(text: String)
    abstract fun addressLine1Set(text: String)
    abstract fun addressLine2Set(text: String)
    abstract fun addressLine3Set(text: String)
    abstract fun citySet(text: String)
    abstract fun stateProvinceSet(text: String)
    abstract fun zipPostalSet(text: String)
    abstract fun zipAdditionalSet(text: String)
    abstract fun countrySet(country: Country?)
    abstract fun applyClicked()
    /**
     * Receives the country list after the currency filter, as a fresh mutable list; it is not
     * called when the response has no countries.
     */
    abstract fun countriesLoaded(countries: List<Country>)

    /**
     * Kept so that the country and state adapters attached later (after countries load, or when a
     * US/CA country is picked) get the same dropdown threshold.
     */
    private var autocompleteThreshold = 1
    /**
     * When non-null, only countries with at least one currency whose value equals this code,
     * ignoring case, reach the dropdown; null means no filtering.
     */
    private var currencyCode: String? = null
    /**
     * While true, the field watchers skip their callbacks and revalidation, and the apply button
     * ignores clicks.
     */
    private var listenersDisabled = false

    /**
     * Filled in onCreate with the part after the first comma of each resource entry; these arrays
     * are both the dropdown items and the accepted values for the US/CA validators.
     */
    private var stateCodes = arrayOf<String>()
    private var provinceCodes = arrayOf<String>()

    /**
     * These helpers call requireView, so they throw if used before onCreateView returns or after
     * the view is destroyed.
     */
    fun firstNameView() = requireView().findViewById<EditText>(R.id.vFirstName)
    fun lastNameView() = requireView().findViewById<EditText>(R.id.vLastName)
    fun companyView() = requireView().findViewById<LinearLayout>(R.id.vCompanySection)
    fun nameView() = requireView().findViewById<LinearLayout>(R.id.vNameSecton)

    private fun defaultSettings() {

        //shared settings
        setAutocompleteThreshold(1)
        countryFilter(null)

        //add address display values
        nameRequired(true)
        companyRequired(true)
        addressLine1Required(false)
        addressLine2Required(true)
        addressLine3Required(false)
        cityRequired(true)
        stateProvinceRequired(false)
        postalCodeRequired(false)
    }

    /**
     * Updates the stored value and any views that already exist; views created later read
     * autocompleteThreshold when they are set up.
     */
    private fun setAutocompleteThreshold(threshold: Int) { //min number of characters after which suggestion dropdown shows up

        autocompleteThreshold = threshold

        val vCountry = requireView().findViewById<AutoCompleteTextView?>(R.id.vCountry)
        if(vCountry != null){
            vCountry.threshold = threshold
        }

        val vStateProvince = requireView().findViewById<AutoCompleteTextView?>(R.id.vStateProvince)
        if(vStateProvince != null){
            vStateProvince.threshold = threshold
        }
    }

    @JvmOverloads
    fun fill(address: Address, lockListeners : Boolean = true) {

        if(lockListeners) {
            listenersDisabled = true
        }

        // refreshViewsForCountry reaches StateProvinceWatcher.isValid, which looks up the country
        // again through countryFromDropdown by reading this field's text, so the text must already
        // hold the new country.
        requireView().findViewById<AutoCompleteTextView?>(R.id.vCountry)?.setText(address.country?.toString()) //needs to be set before refreshing views for country below
        // With listeners locked, OnCountryChanged does not react to the setText above, so the
        // country rules are applied here explicitly.
        refreshViewsForCountry(address.country)

        requireView().findViewById<EditText?>(R.id.vFirstName)?.setText(address.firstName)
        requireView().findViewById<EditText?>(R.id.vLastName)?.setText(address.lastName)
        requireView().findViewById<EditText?>(R.id.vCompanyNm)?.setText(address.company)
        requireView().findViewById<EditText?>(R.id.vAddressLine1)?.setText(address.line1)
        requireView().findViewById<EditText?>(R.id.vAddressLine2)?.setText(address.line2)
        requireView().findViewById<EditText?>(R.id.vAddressLine3)?.setText(address.line3)
        requireView().findViewById<EditText?>(R.id.vCity)?.setText(address.city)
        requireView().findViewById<AutoCompleteTextView?>(R.id.vStateProvince)?.setText(address.state)
        requireView().findViewById<EditText?>(R.id.vZipPostal)?.setText(address.postalCode)
        requireView().findViewById<EditText?>(R.id.vZipAdditional)?.setText(address.postalCodeAdditional)

        listenersDisabled = false

    }

    /**
     * Passing null makes state/province and postal code optional and shows the zip-additional
     * field. The country field text itself is left unchanged.
     */
    fun reset() {

        listenersDisabled = true

        refreshViewsForCountry(null)
        requireView().findViewById<EditText?>(R.id.vFirstName)?.setText("")
        requireView().findViewById<EditText?>(R.id.vLastName)?.setText("")
        requireView().findViewById<EditText?>(R.id.vCompanyNm)?.setText("")
        requireView().findViewById<EditText?>(R.id.vAddressLine1)?.setText("")
        requireView().findViewById<EditText?>(R.id.vAddressLine2)?.setText("")
        requireView().findViewById<EditText?>(R.id.vAddressLine3)?.setText("")
        requireView().findViewById<EditText?>(R.id.vCity)?.setText("")
        requireView().findViewById<AutoCompleteTextView?>(R.id.vStateProvince)?.setText("")
        requireView().findViewById<EditText?>(R.id.vZipPostal)?.setText("")
        requireView().findViewById<EditText?>(R.id.vZipAdditional)?.setText("")

        listenersDisabled = false

    }

    /**
     * Null entries are skipped, so callers can pass views that a given layout may not contain.
     */
    fun showViews(show: Boolean, vararg views: View?) {
        for (view in views) {
            view?.let { it.visible(show) }
        }
    }

    /**
     * Text is read straight from the views. If a view is missing, the safe call yields null, and
     * toString turns that into the literal text "null".
     */
    fun addressFromViews(): Address {

        // This is null unless the country text matches the toString of an adapter item, ignoring
        // case.
        val country = countryFromDropdown()

        return Address(
                firstName = requireView().findViewById<EditText?>(R.id.vFirstName)?.text.toString(),
                lastName = requireView().findViewById<EditText?>(R.id.vLastName)?.text.toString(),
                company = requireView().findViewById<EditText?>(R.id.vCompanyNm)?.text.toString(),
                line1 = requireView().findViewById<EditText?>(R.id.vAddressLine1)?.text.toString(),
                line2 = requireView().findViewById<EditText?>(R.id.vAddressLine2)?.text.toString(),
                line3 = requireView().findViewById<EditText?>(R.id.vAddressLine3)?.text.toString(),
                city = requireView().findViewById<EditText?>(R.id.vCity)?.text.toString(),
                state = requireView().findViewById<AutoCompleteTextView?>(R.id.vStateProvince)?.text.toString(),
                postalCode = requireView().findViewById<EditText?>(R.id.vZipPostal)?.text.toString(),
                postalCodeAdditional = requireView().findViewById<EditText?>(R.id.vZipAdditional)?.text.toString(),
                country = country
        )
    }

    /**
     * Only stored. The filter is applied inside the country-load callback in onActivityCreated, so
     * it only takes effect if it is set before that callback runs.
     */
    fun countryFilter(currencyCode : String?){
        this.currencyCode = currencyCode
    }

    /**
     * Assigned in onViewCreated, so calling countryRequired before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countryRequired: TextWatcher
    /**
     * When required, a validator is installed that ignores its text argument and checks whether
     * the current text resolves to a country in the adapter, setting or clearing the error to
     * match. It is run once immediately so the error appears at once. When not required, the
     * watcher, validator and error are all removed.
     */
    fun countryRequired(required: Boolean) {
        val vCountry = requireView().findViewById<AutoCompleteTextView?>(R.id.vCountry)

        if(!required) {
            if(vCountry != null){
                vCountry.removeTextChangedListener(countryRequired)
                vCountry.validator = null
                vCountry.error = null
            }
        } else {
            if(vCountry != null){
                vCountry.validator = object : AutoCompleteTextView.Validator {
                    override fun isValid(text: CharSequence): Boolean {
                        val country = countryFromDropdown()
                        vCountry.error = if(country != null) null else vCountry.resources.getString(R.string.RequiredCountry)
                        return country != null
                    }
                    override fun fixText(invalidText: CharSequence): CharSequence? = null
                }
                vCountry.addTextChangedListener(countryRequired)
                vCountry.validator?.isValid(requireView().findViewById<AutoCompleteTextView?>(R.id.vCountry)?.text)
            }
        }
    }
    /**
     * First and last name are always switched together; there is no public way to require only one
     * of them.
     */
    fun nameRequired(required: Boolean) {
        firstNameRequired(required)
        lastNameRequired(required)
    }

    private lateinit var firstNameRequired: RequiredWatcher
    private fun firstNameRequired(required: Boolean) {
        val vFirstName = requireView().findViewById<EditText>(R.id.vFirstName)
        // vFirstNameRequired is the asterisk shown next to the field while it is required.
        refreshRequiredListener(vFirstName, firstNameRequired, required, requireView().findViewById<TextView>(R.id.vFirstNameRequired))
    }

    private lateinit var lastNameRequired: RequiredWatcher
    private fun lastNameRequired(required: Boolean) {
        val vLastName = requireView().findViewById<EditText>(R.id.vLastName)
        refreshRequiredListener(vLastName, lastNameRequired, required, requireView().findViewById<TextView>(R.id.vLastNameRequired))
    }

    private lateinit var companyRequired: RequiredWatcher
    fun companyRequired(required: Boolean) {
        val vCompanyNm = requireView().findViewById<EditText>(R.id.vCompanyNm)
        refreshRequiredListener(vCompanyNm, companyRequired, required, requireView().findViewById<TextView>(R.id.vCompanyNameRequired))
    }

    private lateinit var line1Required: RequiredWatcher
    private fun addressLine1Required(required: Boolean) {
        val vAddressLine1 = requireView().findViewById<EditText>(R.id.vAddressLine1)
        refreshRequiredListener(vAddressLine1, line1Required, required, null)
    }

    private lateinit var line2Required: RequiredWatcher
    private fun addressLine2Required(required: Boolean) {
        val vAddressLine2 = requireView().findViewById<EditText>(R.id.vAddressLine2)
        refreshRequiredListener(vAddressLine2, line2Required, required, requireView().findViewById<TextView>(R.id.vAddressRequired))
    }

    private lateinit var line3Required: RequiredWatcher
    private fun addressLine3Required(required: Boolean) {
        val vAddressLine3 = requireView().findViewById<EditText>(R.id.vAddressLine3)
        refreshRequiredListener(vAddressLine3, line3Required, required, null)
    }
    private lateinit var cityRequired: RequiredWatcher
    fun cityRequired(required: Boolean) {
        val vCity = requireView().findViewById<EditText>(R.id.vCity)
        refreshRequiredListener(vCity, cityRequired, required, requireView().findViewById<TextView>(R.id.vCityRequired))
    }

    private lateinit var stateProvinceRequired: StateProvinceWatcher
    /**
     * The watcher is removed first so that repeated calls never attach it twice. When required,
     * the asterisk is shown and validation runs at once; when not, the asterisk is hidden and any
     * error is cleared.
     */
    fun stateProvinceRequired(required: Boolean) {
        val vStateProvince = requireView().findViewById<AutoCompleteTextView?>(R.id.vStateProvince)
        if(vStateProvince != null) {
            vStateProvince.removeTextChangedListener(stateProvinceRequired)
            if (required) {
                requireView().findViewById<TextView>(R.id.vStateRequired).visible(true)
                vStateProvince.addTextChangedListener(stateProvinceRequired)
                stateProvinceRequired.validate()
            } else {
                requireView().findViewById<TextView>(R.id.vStateRequired).visible(false)
                vStateProvince.error = null
            }
        }
    }

    private lateinit var postalCodeRequired: RequiredWatcher
    fun postalCodeRequired(required: Boolean) {
        val vZipPostal = requireView().findViewById<EditText>(R.id.vZipPostal)
        refreshRequiredListener(vZipPostal, postalCodeRequired, required, requireView().findViewById<TextView>(R.id.vZipCodeRequired))
    }

    /**
     * Removing before adding keeps at most one copy of the watcher on the view. Calling validate
     * right away sets the error for text that is already present. The asterisk visibility is
     * updated even when the field view is null.
     */
    private fun refreshRequiredListener(view: TextView?, watcher: RequiredWatcher, required: Boolean, asteriskView: TextView?) {
        if(view != null) {
            view.removeTextChangedListener(watcher)
            if (required) {
                view.addTextChangedListener(watcher)
                watcher.validate()
            } else {
                view.error = null
            }
        }

        asteriskView?.let {
            if(required) it.visible(true) else it.visible(false)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before anything reads appCache, localeHelper, imm or gson.
        component.inject(this)

        // Each entry is split on commas and the second part is kept; for example an entry
        // "Texas,TX" gives "TX", and an entry without a comma gives "?".
        stateCodes = resources.getStringArray(R.array.us_states).map {
            it.split(',').getOrElse(1) { "?" }
        }.toTypedArray()

        provinceCodes = resources.getStringArray(R.array.ca_provinces).map {
            it.split(',').getOrElse(1) { "?" }
        }.toTypedArray()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view does not exist yet at this point, so validate returns true at its first guard
        // without touching any widget.
        validate()
        return inflater.inflate(R.layout.frag_edit_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Korean users: flip Last Name and First Name
        if (Locale.KOREAN.language == localeHelper.language) {
            // insert Last Name at the former position of First Name
            val index = nameView().indexOfChild(requireView().findViewById<LinearLayout>(R.id.vFirstNameSection))
            nameView().removeViewInLayout(requireView().findViewById<LinearLayout>(R.id.vLastNameSection))
            nameView().addView(requireView().findViewById<LinearLayout>(R.id.vLastNameSection), index)
        }

        // All required-field watchers share this single message string.
        val sRequired = resources.getString(R.string.Required)

        firstNameRequired = RequiredWatcher( requireView().findViewById<EditText>(R.id.vFirstName), sRequired)
        lastNameRequired = RequiredWatcher( requireView().findViewById<EditText>(R.id.vLastName), sRequired)
        companyRequired = RequiredWatcher( requireView().findViewById<EditText>(R.id.vCompanyNm), sRequired)
        line1Required = RequiredWatcher( requireView().findViewById<EditText>(R.id.vAddressLine1), sRequired)
        line2Required = RequiredWatcher( requireView().findViewById<EditText>(R.id.vAddressLine2), sRequired)
        line3Required = RequiredWatcher( requireView().findViewById<EditText>(R.id.vAddressLine3), sRequired)
        cityRequired = RequiredWatcher( requireView().findViewById<EditText>(R.id.vCity), sRequired)
        postalCodeRequired = RequiredWatcher( requireView().findViewById<EditText>(R.id.vZipPostal), sRequired)
        // Takes no view; it looks up the state field and the current country each time it
        // validates.
        stateProvinceRequired = StateProvinceWatcher()
        // Re-runs whatever validator the country field has on each keystroke, so the country error
        // updates while the user types.
        countryRequired = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                requireView().findViewById<AutoCompleteTextView?>(R.id.vCountry)?.validator?.isValid(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        }

        // These change watchers are attached once per view creation and stay on the views
        // permanently. The required watchers are separate and are attached or removed by the
        // *Required methods.
        requireView().findViewById<EditText>(R.id.vFirstName).addTextChangedListener(OnFirstNameChanged())
        requireView().findViewById<EditText>(R.id.vLastName).addTextChangedListener(OnLastNameChanged())
        requireView().findViewById<EditText>(R.id.vCompanyNm).addTextChangedListener(OnCompanyChanged())
        requireView().findViewById<EditText>(R.id.vAddressLine1).addTextChangedListener(OnLine1Changed())
        requireView().findViewById<EditText>(R.id.vAddressLine2).addTextChangedListener(OnLine2Changed())
        requireView().findViewById<EditText>(R.id.vAddressLine3).addTextChangedListener(OnLine3Changed())
        requireView().findViewById<EditText>(R.id.vCity).addTextChangedListener(OnCityChanged())
        requireView().findViewById<AutoCompleteTextView>(R.id.vStateProvince).addTextChangedListener(OnStateProvinceChanged())
        requireView().findViewById<EditText>(R.id.vZipPostal).addTextChangedListener(OnPostalChanged())
        requireView().findViewById<EditText>(R.id.vZipAdditional).addTextChangedListener(OnPostalAdditionalChanged())
        requireView().findViewById<AutoCompleteTextView>(R.id.vCountry).addTextChangedListener(OnCountryChanged())

        requireView().findViewById<AutoCompleteTextView>(R.id.vCountry).threshold = autocompleteThreshold

        // firstLoad is inherited. When it is false, the required watchers are created above but
        // stay unattached until some *Required call attaches them.
        if(firstLoad) {
            defaultSettings()
        }

        // Clicks are ignored while listenersDisabled is true, which includes during fill/reset and
        // after onDestroyView.
        requireView().findViewById<TextView>(R.id.vApplyButton).setOnClickListener {
            if(!listenersDisabled) {
                applyClicked()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The dropdown stays disabled until countries have loaded and its adapter is in place.
        requireView().findViewById<AutoCompleteTextView>(R.id.vCountry).isEnabled = false
        // The warning is shown only when no countries came back and an error message exists; a
        // cached list with an error still fills the dropdown.
        appCache.getCountriesCache { response, cached, errorMessage ->

            val data = response.countries
            if(data.isNullOrEmpty() && errorMessage != null) {
                dkActivity.toastWarning(errorMessage)
            }

            // Example: with currencyCode "usd", a country is kept if any of its currency values
            // equals "USD" ignoring case. A null response list leaves countries null.
            var countries = response.countries?.let {
                it.copyIfManaged(dkActivity.realm)
            }?.filter {
                currencyCode == null || it.currencies.any{ c ->currencyCode!!.equals(c.value, ignoreCase = true)}
            }
            requireView().findViewById<AutoCompleteTextView?>(R.id.vCountry)?.let {
                it.threshold = autocompleteThreshold
                // ArrayAdapter shows each Country by its toString, and countryFromDropdown
                // compares against that same string. A null list becomes an empty adapter.
                it.setAdapter(ArrayAdapter(dkActivity, R.layout.menu_item_large, countries ?: ArrayList<Country>()))
                it.isEnabled = true
                // Re-runs the country validator now that the adapter has items, so text entered or
                // filled before loading can resolve to a country.
                it.validator?.isValid(it.text)
                it.setOnClickListener { _ ->
                    it.showDropDown()
                }
            }

            countries?.let {
                countriesLoaded(it.toMutableList())
            }

            // Country resolution may have changed the errors, so the apply button state is
            // recomputed.
            validate()
        }?.let { monitor(it) }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the apply button state each time the fragment comes back to the foreground.
        validate()
    }

    /**
     * After each edit the whole form is revalidated to refresh the apply button, unless listeners
     * are disabled. Subclasses only implement onTextChanged to forward the new text.
     */
    private inner abstract class FieldWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            if (!listenersDisabled) {
                validate()
            }
        }
    }

    private inner class OnFirstNameChanged : FieldWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(listenersDisabled) return
            firstNameSet(s.toString())
        }
    }

    private inner class OnLastNameChanged : FieldWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(listenersDisabled) return
            lastNameSet(s.toString())
        }
    }

    private inner class OnCompanyChanged : FieldWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(listenersDisabled) return
            companySet(s.toString())
        }
    }

    private inner class OnLine1Changed : FieldWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(listenersDisabled) return
            addressLine1Set(s.toString())
        }
    }

    private inner class OnLine2Changed : FieldWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(listenersDisabled) return
            addressLine2Set(s.toString())
        }
    }

    private inner class OnLine3Changed : FieldWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(listenersDisabled) return
            addressLine3Set(s.toString())
        }
    }

    private inner class OnCityChanged : FieldWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(listenersDisabled) return
            citySet(s.toString())
        }
    }

    private inner class OnStateProvinceChanged : FieldWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(listenersDisabled) return
            // Runs the US/CA validator, if one is installed, on the new text before forwarding it,
            // so its error is updated before afterTextChanged revalidates the form.
            requireView().findViewById<AutoCompleteTextView?>(R.id.vStateProvince)?.validator?.isValid(s.toString())
            stateProvinceSet(s.toString())
        }
    }

    private inner class OnPostalChanged : FieldWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(listenersDisabled) return
            zipPostalSet(s.toString())
        }
    }

    private inner class OnPostalAdditionalChanged : FieldWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(listenersDisabled) return
            zipAdditionalSet(s.toString())
        }
    }

    private inner class OnCountryChanged : FieldWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(listenersDisabled) return
            // The country is resolved again from the typed text, so a partial entry gives null.
            // The layout then resets to the generic rules and the subclass receives null.
            val country = countryFromDropdown()
            refreshViewsForCountry(country)
            countrySet(country)
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard from whichever view of the activity still holds focus when the
        // fragment stops.
        val v: View? = dkActivity.currentFocus
        if (v != null) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the field callbacks and apply clicks. The flag stays true until fill or reset sets
        // it back to false.
        listenersDisabled = true
    }

    fun setLoading(loading: Boolean) {

        // Loading is only shown or hidden when the layout has a vLoading view.
        requireView().findViewById<View?>(R.id.vLoading)?.let {
            it.visible(loading)
        }

    }

    /**
     * Checks fields in form order and stops at the first one that shows an error. The result also
     * enables or disables the apply button.
     */
    fun validate(): Boolean {
        // this can get called before the data is loaded and the view is created.
        val firstName = view?.findViewById<EditText?>(R.id.vFirstName) ?: return true
        val valid = isFieldValid(requireView().findViewById<EditText>(R.id.vFirstName)) &&
                isFieldValid(requireView().findViewById<EditText>(R.id.vLastName)) &&
                isFieldValid(requireView().findViewById<EditText>(R.id.vCompanyNm)) &&
                isFieldValid(requireView().findViewById<EditText>(R.id.vAddressLine1)) &&
                isFieldValid(requireView().findViewById<EditText>(R.id.vAddressLine2)) &&
                isFieldValid(requireView().findViewById<EditText>(R.id.vAddressLine3)) &&
                isFieldValid(requireView().findViewById<EditText>(R.id.vCity)) &&
                isFieldValid(requireView().findViewById<AutoCompleteTextView>(R.id.vStateProvince)) &&
                isFieldValid(requireView().findViewById<EditText>(R.id.vZipPostal)) &&
                isFieldValid(requireView().findViewById<EditText>(R.id.vZipAdditional)) &&
                isFieldValid(requireView().findViewById<AutoCompleteTextView>(R.id.vCountry))
        requireView().findViewById<TextView?>(R.id.vApplyButton)?.setEnabled(valid)
        return valid
    }

    /**
     * A field counts as valid based only on its error text, not its content, so an empty field
     * passes unless a watcher or validator has set an error on it.
     */
    private fun isFieldValid(field: EditText): Boolean {
        val error = field.error
        return error == null || error.length == 0
    }

    private fun refreshViewsForCountry(country: Country?) {
        if (country != null) {

            // Zip Additional
            // NOTE: all domestic countries are allowed to have zip codes
            val isProvincial = !country.isUnitedStates && country.flags?.isDomestic == false
            showViews(!isProvincial, requireView().findViewById<TextView?>(R.id.vZipDash), requireView().findViewById<EditText?>(R.id.vZipAdditional))

            // State Province
            showViews(!country.isJapan, requireView().findViewById<AutoCompleteTextView?>(R.id.vStateProvince))
            // A country without flags makes the state/province and postal code fields optional.
            stateProvinceRequired(country.flags?.isStateOrProvinceRequired ?: false)

            // Zip Code
            postalCodeRequired(country.flags?.isPostalCodeRequired ?: false)

            // Removed AutoComplete from viewset if it is not US or CA
            setUpStateProvincePicker(country)
        } else {

            // Generic or Null Country

            // Zip Dash and Zip Addl visible
            showViews(true, requireView().findViewById<TextView?>(R.id.vZipDash), requireView().findViewById<EditText?>(R.id.vZipAdditional))

            // State Province visible
            showViews(true, requireView().findViewById<AutoCompleteTextView?>(R.id.vStateProvince))
            // The US/CA validator is removed so that StateProvinceWatcher falls back to its blank
            // check, which passes when no country resolves.
            requireView().findViewById<AutoCompleteTextView?>(R.id.vStateProvince)?.validator = null
            stateProvinceRequired(false) // since it depends on the country

            // Zip Code
            postalCodeRequired(false)
        }

        // Zip code max lengths
        (requireView().findViewById<EditText?>(R.id.vZipPostal))?.let {
            // Visibility is set above, so this follows the country. Example: an 8-character postal
            // code is cut to its first 6 characters when the additional field shows, and left as
            // is when it is hidden (limit 10).
            var maxLength = if (requireView().findViewById<EditText>(R.id.vZipAdditional).visibility == View.VISIBLE) 6 else 10
            it.setMaxLength(maxLength)

            // this handles the layout slash and max length
            if (it.text.length > maxLength) { it.setText(it.text.subSequence(0, maxLength).toString()) }
        }
    }

    /**
     * Does a linear scan of the adapter, comparing the whole field text with each item's toString,
     * ignoring case. With no adapter or no match it returns null. The cast assumes the adapter
     * holds only Country items, as set in onActivityCreated.
     */
    private fun countryFromDropdown(): Country? {
        val vCountry = requireView().findViewById<AutoCompleteTextView?>(R.id.vCountry)
        if(vCountry != null) {
            val adapter = vCountry.adapter
            val search = vCountry.text?.toString() ?: ""
            val countries = (0 until (adapter?.count ?: 0)).map {
                adapter?.getItem(it) as Country
            }
            return countries.find {
                search.toString().equals(it.toString(), true)
            }
        }
        else {
            return null
        }
    }

    /**
     * Looks up the adapter item whose iso equals input.iso, ignoring case, and writes its display
     * string into the field. With no adapter or a null input, only the required-country error is
     * set.
     */
    private fun setCountryDropdown(input: Country?) {
        val vCountry = requireView().findViewById<AutoCompleteTextView?>(R.id.vCountry)
        if(vCountry != null) {

            val adapter = vCountry.adapter
            if (adapter != null && input != null) {
                vCountry.setText(
                        (0 until adapter.count)
                                .map { adapter.getItem(it) as Country }
                                .find {
                                    it.iso?.equals(input.iso, true) == true
                                }
                                .toString()
                )
                return
            }

            vCountry.error = vCountry.resources.getString(R.string.RequiredCountry)
        }
    }

    /**
     * Clears the adapter and validator first, so countries other than the US and Canada get a
     * free-text field with no code check. For the US or Canada, the dropdown lists their codes and
     * the validator accepts only those codes.
     */
    private fun setUpStateProvincePicker(country: Country) {

        val vStateProvince = requireView().findViewById<AutoCompleteTextView?>(R.id.vStateProvince)
        if(vStateProvince != null) {
            //reset to defaults
            vStateProvince.setAdapter(null)
            vStateProvince.validator = null

            if (country.isUnitedStates || country.isCanada) {

                    // Autocompleteish
                    vStateProvince.threshold = autocompleteThreshold

                    val arrayAdapter = if(country.isUnitedStates) {
                        vStateProvince.validator = UsStateAutoCompleteValidator(stateCodes, requireView().findViewById<AutoCompleteTextView>(R.id.vStateProvince))
                        ArrayAdapter(dkActivity, R.layout.menu_item_small_bld, stateCodes)
                    } else {
                        vStateProvince.validator = CanadaProvinceAutoCompleteValidator(provinceCodes, requireView().findViewById<AutoCompleteTextView>(R.id.vStateProvince))
                        ArrayAdapter(dkActivity, R.layout.menu_item_small_bld, provinceCodes)
                    }

                vStateProvince.setAdapter(arrayAdapter)
                // Checks the text that is already there against the new code list, so an existing
                // value from another country gets an error at once.
                vStateProvince.validator?.isValid(vStateProvince.text)
                // Tapping the field opens the full list without typing, as the country field does.
                vStateProvince.setOnClickListener {
                    vStateProvince.showDropDown()
                }
            }
        }
    }

    /**
     * Accepts text only if it equals one of the codes ignoring case, and sets or clears the
     * field's Required error to match.
     */
    private inner class UsStateAutoCompleteValidator(private val stateCodes: Array<String>, private val vStateProvince: EditText) : AutoCompleteTextView.Validator {
        override fun isValid(stateCode: CharSequence?): Boolean {
            val result = stateCodes.any { it.equals(stateCode?.toString(), true) }
            vStateProvince.error = if(!result) vStateProvince.resources.getString(R.string.Required) else null
            return result
        }

        /**
         * AutoCompleteTextView calls fixText when it performs validation and isValid returns
         * false. This shows a warning toast and replaces the text with an empty string.
         */
        override fun fixText(charSequence: CharSequence): CharSequence? {
            dkActivity.toastWarning(R.string.InvalidStateRemoved)
            return ""
        }
    }

    /**
     * Works the same as the US validator, but checks the Canadian province codes and shows its own
     * toast message.
     */
    private inner class CanadaProvinceAutoCompleteValidator(private val provinceCodes: Array<String>, private val vStateProvince: EditText) : AutoCompleteTextView.Validator {
        override fun isValid(provinceCode: CharSequence?): Boolean {
            val result = provinceCodes.any { it.equals(provinceCode?.toString(), true) }
            vStateProvince.error = if(!result) vStateProvince.resources.getString(R.string.Required) else null
            return result
        }

        override fun fixText(charSequence: CharSequence): CharSequence? {
            dkActivity.toastWarning(R.string.InvalidProvinceRemoved)
            return ""
        }
    }

    /**
     * Attached only while state/province is required. onTextChanged calls the fragment's validate
     * to refresh the apply button; its own validate sets the field error.
     */
    private inner class StateProvinceWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            validate()
        }

        override fun afterTextChanged(s: Editable) {}

        /**
         * Returns true when no country resolves or the country does not require a state; otherwise
         * the field must contain non-blank text.
         */
        private fun isValid(): Boolean {
            return countryFromDropdown()?.let {
                it.flags?.isStateOrProvinceRequired != true || !requireView().findViewById<AutoCompleteTextView>(R.id.vStateProvince).text.isNullOrBlank()
            } ?: true
        }

        /**
         * If a US/CA validator is installed, it decides the error. Only when there is no validator
         * does the required-but-blank check set the error.
         */
        fun validate() {
            val vStateProvince = requireView().findViewById<AutoCompleteTextView?>(R.id.vStateProvince)
            if(vStateProvince != null){
                vStateProvince.validator?.isValid(vStateProvince.text)
                if(vStateProvince.validator == null) {
                    vStateProvince.error = if (isValid()) null else vStateProvince.resources.getString(R.string.Required)
                }
            }
        }
    }

    interface Listener {
        fun newCardAddressAdded(address: Address)
    }

}
