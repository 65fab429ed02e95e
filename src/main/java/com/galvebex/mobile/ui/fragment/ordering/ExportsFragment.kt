/*
 * Shows a cart's export answers and serves as the ExportsView for the ExportsPresenter built in
 * onCreate. Widget listeners pass user input into presenter setters, and the presenter drives the
 * screen back through the overrides below, which show, hide, fill and enable views. The
 * companyTypes, appTypes and appSubtypes lists are filled from AppCache callbacks and the
 * presenter, with indexes matching the spinner positions. Consignee rows and address radio buttons
 * are addressed by position, and dialogViewPos remembers which consignee row an open dialog acts
 * on. onCreate reads what setArgs stores, under the same keys, from the injected args bundle.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galvebex.mobile.AppCache
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.data.domain.cart.UltimateConsignee
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.cart.CompanyType
import com.galvebex.mobile.data.realm.domain.cart.ExportAppType
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.compliance.CustomerComplianceService
import com.galvebex.mobile.services.customer.CustomerService
import com.galvebex.mobile.ui.OnBackFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.util.addTextChangedListener
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The export questions of a cart. ExportsPresenter decides what shows; Save sends the answers to
 * the cart and hands them back to the activity.
 */
class ExportsFragment : DkFragment(), ExportsView, AddConsigneeFullDialog.Listener, OnBackFragment {

    @Inject lateinit var appCache: AppCache
    @Inject lateinit var tracker: GalveBexTracker
    @Inject lateinit var args: Bundle
    @Inject lateinit var gson: Gson
    @Inject lateinit var cartService: CartService
    @Inject lateinit var customerService: CustomerService
    @Inject lateinit var customerComplianceService: CustomerComplianceService
    @Inject lateinit var inflater: LayoutInflater

    /**
     * Cart identifiers sent with updateCartExports on save; webId also goes to the page-view
     * event.
     */
    var webId = 0
    var accessId = 0
    /**
     * When true, onViewCreated skips fetching the customer's saved profiles.
     */
    var guest = false
    var showCompanyType = false
    @JvmField var readOnly = false
    /**
     * JSON snapshots written in onSaveInstanceState. onCreate parses exportsJson and addressJson
     * for the presenter, and a non-null profilesJson replaces the customer fetch in onViewCreated.
     */
    var exportsJson: String? = null
    var profilesJson: String? = null
    /**
     * Company type key of the signed-in customer. It is null until userData returns, which is why
     * the company type preselection is computed a second time.
     */
    var userCompanyTypeId: String? = null
    var addressJson: String? = null
    /**
     * Row position the consignee dialog acts on: the current consignee count when adding, or the
     * clicked row's index when editing.
     */
    var dialogViewPos = 0

    /**
     * Assigned in onCreate; every listener and view callback assumes it already exists.
     */
    private lateinit var presenter: ExportsPresenter
    private var listener: Listener? = null
    /**
     * These mirror the spinner adapters item for item, so a spinner position indexes straight into
     * them. Each list is replaced together with its adapter.
     */
    private var companyTypes: List<CompanyType> = emptyList()
    private var appTypes: List<ExportAppType> = emptyList()
    private var appSubtypes: List<ExportAppType> = emptyList()

    /**
     * Merges the four values into the existing arguments, or into a new Bundle, with the exports
     * object turned into JSON by the app component's Gson. Fragment's usual rule applies: setting
     * arguments throws once the fragment is added and its state saved.
     */
    fun setArgs(webId: Int, accessId: Int, exports: ExportInformation, guest: Boolean) {
        arguments = (arguments ?: Bundle()).apply {
            putInt(ARG_WEB_ID, webId)
            putInt(ARG_ACCESS_ID, accessId)
            putString(ARG_EXPORTS_JSON, GalveBexApp.appComponent.gson().toJson(exports))
            putBoolean(ARG_GUEST, guest)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because args, gson and the other lateinit fields throw
        // UninitializedPropertyAccessException if read before it.
        component.inject(this)
        // choose lives in the companion object, so this sets the label on one object shared by
        // every instance. It is set before any app type list containing choose reaches a spinner.
        choose.name = getString(R.string.Choose)
        // Arguments are read only on first creation. On re-creation, the presenter is built from
        // whatever the fields hold at this point.
        if (savedInstanceState == null) {
            webId = args.getInt(ARG_WEB_ID)
            accessId = args.getInt(ARG_ACCESS_ID)
            guest = args.getBoolean(ARG_GUEST)
            exportsJson = args.getString(ARG_EXPORTS_JSON)
        }
        // Gson returns null for a null string. With no exportsJson the presenter starts from a
        // blank ExportInformation, and with no addressJson, as on first creation, it gets a null
        // address.
        presenter = ExportsPresenter(this, gson.fromJson(exportsJson, ExportInformation::class.java) ?: ExportInformation(),
            gson.fromJson(addressJson, Address::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frag_exports, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement Listener. The next
        // line reattaches this instance to a consignee dialog the fragment manager already holds
        // under CONSIGNEE_TAG, and does nothing when there is none.
        listener = activity as Listener
        (dkActivity.fm.findFragmentByTag(CONSIGNEE_TAG) as AddConsigneeFullDialog?)?.setListener(this)

        // Android fires OnCheckedChangeListener whenever the checked state changes, including
        // changes made in code. So when the presenter calls setExportOutsideCanada or setReseller
        // below, the value echoes back into these handlers.
        v<CompoundButton>(R.id.vExportOutsideCanada).setOnCheckedChangeListener { _, checked -> presenter.setExportOutsideCanada(checked) }
        v<CompoundButton>(R.id.vResold).setOnCheckedChangeListener { _, checked -> presenter.setWillBeResold(checked) }
        v<EditText>(R.id.vCompanyDo).addTextChangedListener { presenter.setCompanyInfo(it) }
        v<EditText>(R.id.vApplicationInfo).addTextChangedListener { presenter.setApplicationInfo(it) }
        // onItemSelected can also fire when the selection changes in code, so the key comparison
        // drops events that already match the model. For example, if setCompanyType selects
        // position 2, the callback for 2 carries the model's own key and the presenter is not
        // called again.
        v<Spinner>(R.id.vCompanyTypeSpinner).onSelected { pos ->
            if (companyTypes[pos].key != presenter.model?.companyType?.key) presenter.setCompanyType(companyTypes[pos])
        }
        v<Spinner>(R.id.vAppTypeSpinner).onSelected { pos ->
            if (appTypes[pos].key != presenter.model?.data?.applicationType?.key) presenter.setAppType(appTypes[pos])
        }
        // This spinner has no such comparison. Every selection event, including those caused by
        // setAppSubType, reaches setAppSubtype.
        v<Spinner>(R.id.vAppSubtypeSpinner).onSelected { presenter.setAppSubtype(appSubtypes[it]) }
        // A blank Address asks the host to enter a new one. Long-clicking an editable radio button
        // sends the existing address instead.
        v<View>(R.id.vAddCompanyInfo).setOnClickListener { listener?.requestExportsAddress(Address()) }
        v<View>(R.id.vAddConsignee).setOnClickListener {
            // Adding appends at the end. With two consignees the position is 2, so consigneeAdded
            // later inserts at index 2; with no model yet it is 0.
            dialogViewPos = presenter.model?.consignees?.size ?: 0
            presenter.presentConsigneeDialog(null)
        }
        // The network call happens in submitExports below, once the presenter calls it.
        v<View>(R.id.vSave).setOnClickListener { presenter.submitExports() }

        // The preselection uses userCompanyTypeId, which may still be null here, and the customer
        // fetch below repeats updateCompanyTypes. If types arrive first, the customer's type is
        // matched when the fetch returns; if the customer arrives first, it is matched here. Any
        // handle returned goes to monitor.
        appCache.getCompanyTypesCache { cache, _, error ->
            companyTypes = cache.companyTypes.toList()
            presenter.updateCompanyTypes(companyTypes, error, companyTypes.find { it.key == userCompanyTypeId })
        }?.let { monitor(it) }
        // choose is prepended so position 0 stands for no choice. A null application type list
        // leaves only that entry.
        appCache.getApplicationTypesCache { cache, _, error ->
            presenter.updateAppTypes(listOf<ExportAppType>(choose) + cache.applicationTypes.orEmpty(), error)
        }?.let { monitor(it) }
        // Guests have no saved profiles; a registered customer's are fetched once and kept.
        if (profilesJson != null) {
            // A restored snapshot is used as is, and no request is made.
            presenter.updateSavedExports(gson.fromJson(profilesJson, UserDataProfilesToken().type))
        } else if (!guest) dkActivity.session.customerId?.let { id ->
            launch {
                try {
                    // userData yields the customer and their saved profiles as a pair. The
                    // preselection is then recomputed against whatever company type list is loaded
                    // by now.
                    val (customer, profiles) = userData(id)
                    userCompanyTypeId = customer.customer?.companyTypeId
                    presenter.updateCompanyTypes(companyTypes, null, companyTypes.find { it.key == userCompanyTypeId })
                    presenter.updateSavedExports(profiles)
                } catch (e: AppException) {
                    toast(e.error)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Snapshots the presenter's model, unsaved address and profiles into the three fields that
        // onCreate and onViewCreated read, before the super call runs.
        exportsJson = gson.toJson(presenter.model)
        addressJson = gson.toJson(presenter.unsavedAddress)
        profilesJson = gson.toJson(presenter.profiles, SavedProfilesToken().type)
        super.onSaveInstanceState(outState)
    }

    override fun trackPageView() {
        analytics.viewExports(webId)
    }

    /**
     * Lets the host activity pass an address back to the presenter after it has been entered.
     */
    fun addAddressToCompliance(address: Address) = presenter.addNewExportAddress(address)

    /**
     * Back never leaves directly. It asks for confirmation, and only Yes calls
     * exportQuestionsBack.
     */
    override fun back() = popupOnBackCancelDialog()

    override fun consigneeAdded(consignee: UltimateConsignee) = presenter.addConsignee(dialogViewPos, consignee)

    /**
     * The consignee argument is not used. The row removed is the one at dialogViewPos, set when
     * the dialog was opened.
     */
    override fun deleteConsignee(consignee: UltimateConsignee) = presenter.removeConsignee(dialogViewPos)

    // ---- ExportsView
    override fun setExportOutsideCanada(yes: Boolean) { v<CompoundButton>(R.id.vExportOutsideCanada).isChecked = yes }

    /**
     * Spinners are not in this list; they have their own enable methods. The stored flag also
     * reaches any consignee dialog opened later.
     */
    override fun setReadOnly(readOnly: Boolean) {
        this.readOnly = readOnly
        listOf(R.id.vExportOutsideCanada, R.id.vResold, R.id.vCompanyDo, R.id.vApplicationInfo, R.id.vSaveExports)
            .forEach { v<View>(it).isEnabled = !readOnly }
        showSaveButton(!readOnly)
    }

    override fun setSaveExports(save: Boolean) { v<CompoundButton>(R.id.vSaveExports).isChecked = save }

    override fun setReseller(resold: Boolean) { v<CompoundButton>(R.id.vResold).isChecked = resold }

    /**
     * indexOfFirst gives -1 when no key matches, and coerceAtLeast(0) turns that into the first
     * item. For app types, that first item is choose.
     */
    override fun setCompanyType(companyType: CompanyType?) =
        v<Spinner>(R.id.vCompanyTypeSpinner).setSelection(companyTypes.indexOfFirst { it.key == companyType?.key }.coerceAtLeast(0))

    override fun setAppType(appType: ExportAppType) =
        v<Spinner>(R.id.vAppTypeSpinner).setSelection(appTypes.indexOfFirst { it.key == appType.key }.coerceAtLeast(0))

    override fun setAppSubType(appSubType: ExportAppType?) =
        v<Spinner>(R.id.vAppSubtypeSpinner).setSelection(appSubtypes.indexOfFirst { it.key == appSubType?.key }.coerceAtLeast(0))

    /**
     * List and adapter change together, so spinner positions keep matching the list indexes used
     * in the onSelected handlers.
     */
    override fun setCompanyTypes(companyTypes: List<CompanyType>) {
        this.companyTypes = companyTypes
        v<Spinner>(R.id.vCompanyTypeSpinner).adapter = adapter(companyTypes.map { it.name })
    }

    override fun setAppTypes(appTypes: List<ExportAppType>) {
        this.appTypes = appTypes
        v<Spinner>(R.id.vAppTypeSpinner).adapter = adapter(appTypes.map { it.name })
    }

    override fun setAppSubtypes(appSubtypes: List<ExportAppType>) {
        this.appSubtypes = appSubtypes
        v<Spinner>(R.id.vAppSubtypeSpinner).adapter = adapter(appSubtypes.map { it.name })
    }

    override fun setCompanyInfo(text: String) = v<EditText>(R.id.vCompanyDo).setText(text)

    override fun setApplicationInfo(text: String) = v<EditText>(R.id.vApplicationInfo).setText(text)

    override fun showCompanyDo(show: Boolean) = show(R.id.vCompanyDo, show)

    override fun showConsigneesSection(show: Boolean) = show(R.id.vConsigneesSection, show)

    override fun showCompanyTypeSection(show: Boolean) {
        showCompanyType = show
        show(R.id.vCompanyTypeSection, show)
    }

    override fun showAppTypeSection(show: Boolean) = show(R.id.vAppTypeSection, show)

    override fun showAppSubtype(show: Boolean) = show(R.id.vAppSubtypeSpinner, show)

    override fun showResoldSection(show: Boolean) = show(R.id.vResoldSection, show)

    override fun showAddConsigneeButton(show: Boolean) = show(R.id.vAddConsignee, show)

    override fun showCanadaQuestion(show: Boolean) = show(R.id.vCanadaSection, show)

    override fun showAddressesSection(show: Boolean) = show(R.id.vAddressesSection, show)

    override fun showAddCompanyInfoButton(show: Boolean) = show(R.id.vAddCompanyInfo, show)

    override fun showSaveExportsSection(show: Boolean) = show(R.id.vSaveExportsSection, show)

    override fun showSaveButton(show: Boolean) = show(R.id.vSave, show)

    /**
     * Sets or clears the error text on the field only; nothing here prevents a save.
     */
    override fun appTypeAdditionalRequired(required: Boolean) {
        v<EditText>(R.id.vApplicationInfo).error = if (required) getString(R.string.RequiredAdditionalInfo) else null
    }

    override fun toastWarning(id: Int) = dkActivity.toastWarning(id)

    override fun toastWarning(message: String?) = dkActivity.toastWarning(message)

    override fun clearConsignees() = v<LinearLayout>(R.id.vConsignees).removeAllViews()

    /**
     * A pos below the row count replaces that row, and a pos equal to the count appends; addView
     * throws for any larger pos. The click handler reads the row's index at click time, so it
     * stays correct after earlier rows are removed, while the consignee it opens is the one
     * captured here.
     */
    override fun addConsignee(pos: Int, consignee: UltimateConsignee) {
        val rows = v<LinearLayout>(R.id.vConsignees)
        if (pos < rows.childCount) rows.removeViewAt(pos)
        rows.addView(TextView(requireContext()).apply {
            text = consignee.name
            setOnClickListener {
                dialogViewPos = rows.indexOfChild(this)
                presenter.presentConsigneeDialog(consignee)
            }
        }, pos)
    }

    /**
     * pos must name an existing row.
     */
    override fun removeConsignee(pos: Int) = v<LinearLayout>(R.id.vConsignees).removeViewAt(pos)

    override fun clearExportAddresses() = v<RadioGroup>(R.id.vExportAddresses).removeAllViews()

    /**
     * Radio ids are ADDRESS_ID plus the position, so adding pos 3 twice first removes the button
     * with id ADDRESS_ID + 3. The new button is appended at the end of the group, not put back
     * where the old one was. Long click, set only when editable, sends the address to the host and
     * consumes the event.
     */
    override fun addSavedExportAddress(pos: Int, address: Address, editable: Boolean) {
        val group = v<RadioGroup>(R.id.vExportAddresses)
        group.findViewById<View>(ADDRESS_ID + pos)?.let { group.removeView(it) }
        group.addView(RadioButton(requireContext()).apply {
            id = ADDRESS_ID + pos
            text = address.formattedAddress()
            setOnClickListener { presenter.chooseExportAddress(pos) }
            if (editable) setOnLongClickListener { listener?.requestExportsAddress(address); true }
        })
    }

    /**
     * Uses the same id scheme, so pos must be one that was passed to addSavedExportAddress.
     */
    override fun checkExportAddress(pos: Int) = v<RadioGroup>(R.id.vExportAddresses).check(ADDRESS_ID + pos)

    override fun enableCompanyTypeSpinner(enable: Boolean) { v<Spinner>(R.id.vCompanyTypeSpinner).isEnabled = enable }

    override fun enableAppTypeSpinner(enable: Boolean) { v<Spinner>(R.id.vAppTypeSpinner).isEnabled = enable }

    override fun enableAppSubtypeSpinner(enable: Boolean) { v<Spinner>(R.id.vAppSubtypeSpinner).isEnabled = enable }

    /**
     * Shown under CONSIGNEE_TAG so onViewCreated can find it after re-creation and reattach this
     * fragment as its listener. The dialog gets the current readOnly flag.
     */
    override fun popupConsigneeDialog(consignee: UltimateConsignee?) = AddConsigneeFullDialog().run {
        setArgs(consignee, this@ExportsFragment.readOnly)
        setListener(this@ExportsFragment)
        show(this@ExportsFragment.dkActivity.fm, CONSIGNEE_TAG)
    }

    override fun popupSaveExportsDialog() {
        AlertDialog.Builder(requireActivity()).setMessage(R.string.ExportsSaveNotice).setPositiveButton(R.string.OK, null).show()
    }

    override fun popupOnBackCancelDialog() {
        AlertDialog.Builder(requireActivity()).setMessage(R.string.ExportsDiscardQ)
            .setPositiveButton(R.string.Yes) { _, _ -> listener?.exportQuestionsBack() }
            .setNegativeButton(R.string.No, null).show()
    }

    /**
     * The listener receives the ExportInformation returned by the cart service, not the one passed
     * in. On AppException the listener is not called and the error is toasted.
     */
    override fun submitExports(exports: ExportInformation) {
        launch {
            try {
                val saved = cartService.updateCartExports(webId, accessId, exports).await()
                listener?.exportQuestionsSubmitted(saved)
            } catch (e: AppException) {
                toast(e.error)
            }
        }
    }

    /**
     * requireView throws before onCreateView or after the view is destroyed, and requireViewById
     * throws for a missing id. A view callback outside the view's lifetime therefore raises an
     * exception instead of doing nothing.
     */
    private fun <T : View> v(id: Int): T = requireView().requireViewById(id)

    /**
     * GONE also frees the view's space in the layout.
     */
    private fun show(id: Int, show: Boolean) { v<View>(id).visibility = if (show) View.VISIBLE else View.GONE }

    private fun adapter(names: List<String?>) =
        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, names).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

    /**
     * Replaces any listener already on the spinner; a cleared selection is ignored.
     */
    private fun Spinner.onSelected(l: (Int) -> Unit) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = l(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * The host activity must implement this, because onViewCreated casts it.
     */
    interface Listener {
        fun exportQuestionsBack()
        fun exportQuestionsSubmitted(exports: ExportInformation)
        fun requestExportsAddress(address: Address)
    }

    companion object {
        // First entry of the application type list, standing for no choice.
        val choose = ExportAppType("UI_CHOOSE", "")
        /**
         * Keys written by setArgs and read back in onCreate.
         */
        private const val ARG_WEB_ID = "webId"
        private const val ARG_ACCESS_ID = "accessId"
        private const val ARG_EXPORTS_JSON = "exportsJson"
        private const val ARG_GUEST = "guest"
        /**
         * Tag used both to show the consignee dialog and to find it again in onViewCreated.
         */
        private const val CONSIGNEE_TAG = "CONSIGNEE_DIALOG"
        /**
         * Base added to an address position to form its radio button id.
         */
        private const val ADDRESS_ID = 0x7e0000
    }
}
