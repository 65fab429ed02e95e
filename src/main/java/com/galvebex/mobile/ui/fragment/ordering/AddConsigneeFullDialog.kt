/*
 * Shows a fullscreen dialog for adding, editing or viewing an ultimate consignee: its name,
 * country, export application type and subtype, and additional application info. The consignee
 * arrives as JSON in the fragment arguments and is parsed in onCreateDialog. Text-change and
 * spinner-selection callbacks then write each edit straight into that one consignee object.
 * onActivityCreated fills the country autocomplete and the type spinner from AppCache callbacks; a
 * type with subtypes builds the subtype spinner, and a subtype marked as other makes additional
 * info required. setArgs must run before the dialog is created, and setListener before either
 * button is pressed, because both buttons dereference the listener.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder

import com.galvebex.mobile.AppCache
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.UltimateConsignee
import com.galvebex.mobile.data.realm.copyIfManaged
import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.data.realm.domain.cart.ExportAppType
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.util.RequiredWatcher
import com.galvebex.mobile.util.CollectionUtils
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson

import icepick.State

import io.realm.RealmList

import javax.inject.Inject
import javax.inject.Named

/**
 * Dialog fragment for consignee screen
 */
class AddConsigneeFullDialog : DkDialogFragment() {

    /**
     * Bound by ButterKnife in onCreateDialog from the dialog's content view; they are null before
     * that and are cleared by the unbinder in onDestroyView.
     */
    @JvmField @BindView(R.id.consignee_input) var vConsignee: EditText? = null
    @JvmField @BindView(R.id.consignee_country) var vCountry: AutoCompleteTextView? = null
    @JvmField @BindView(R.id.add_save_consignee) var vPrimaryButton: View? = null
    @JvmField @BindView(R.id.delete_button) var vDeleteButton: View? = null
    @JvmField @BindView(R.id.app_type_spinner) var vAppTypeSpinner: Spinner? = null
    @JvmField @BindView(R.id.app_sub_type_spinner) var vAppSubtypeSpinner: Spinner? = null
    @JvmField @BindView(R.id.application_info) var vApplicationInfo: EditText? = null
    @JvmField @BindView(R.id.app_type_card) var vAppTypeCard: CardView? = null
    @JvmField @BindView(R.id.app_type_subcard) var vAppSubtypeCard: CardView? = null

    /**
     * Read from ARG_READ_ONLY only on first creation, defaulting to true when the argument is
     * missing; it disables all inputs and reduces the primary button to Done.
     */
    @State
    @JvmField
    var readOnly = false

    /**
     * True when a consignee JSON was passed in, which shows Delete and the Save label; like
     * readOnly, it is taken from arguments only when there is no saved state.
     */
    @State
    @JvmField
    var editMode = false

    @Inject lateinit var appCache: AppCache
    @Inject lateinit var tracker: GalveBexTracker
    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var gson: Gson
    @Inject lateinit var args: Bundle
    /**
     * Returned from onCreateDialog after its content view is set to the consignee layout.
     */
    @Inject @Named("Fullscreen") lateinit var mDialog: Dialog
    @Inject lateinit var mResources: Resources
    @Inject lateinit var imm: InputMethodManager

    private var listener: Listener? = null

    /**
     * The working copy that every input callback edits in place; consigneeJson is its serialized
     * form, rebuilt in onSaveInstanceState so unsaved edits survive recreation.
     */
    private lateinit var consignee: UltimateConsignee
    private lateinit var consigneeJson: String

    /**
     * Kept as one instance so additionalInfoRequired can add and later remove the same watcher as
     * the chosen subtype changes.
     */
    private lateinit var additionalInfoReqWatcher: TextWatcher

    private var unbinder: Unbinder? = null

    /**
     * Reuses an existing arguments bundle so its other keys are kept; a null consignee writes no
     * ARG_CONSIGNEE key.
     */
    fun setArgs(consignee: UltimateConsignee?, readOnly: Boolean) {

        val args = if (arguments == null) Bundle() else requireArguments()
        if (consignee != null) {
            args.putString(ARG_CONSIGNEE, GalveBexApp.appComponent.gson().toJson(consignee))
        }
        args.putBoolean(ARG_READ_ONLY, readOnly)

        arguments = args
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        component.inject(this)

        // Converts 6dp to pixels for the screen density, e.g. 18 px at density 3.0; the value is
        // stored in the companion for enableAppTypeSpinner and enableAppSubtypeSpinner.
        CardElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, mResources.displayMetrics)

        mDialog.setContentView(R.layout.frag_consignee_full_dialog)
        // Binding must follow setContentView, because the views are looked up in the dialog's
        // content.
        unbinder = ButterKnife.bind(this, mDialog)

        // Labels the shared placeholder that is put at index 0 of the type spinner.
        choose.name = mResources.getString(R.string.Choose)

        // First creation reads the arguments; on recreation only the JSON comes from the saved
        // bundle, and readOnly and editMode keep their @State values.
        if (savedInstanceState == null) {
            consigneeJson = args.getString(ARG_CONSIGNEE) ?: ""
            readOnly = args.getBoolean(ARG_READ_ONLY, true)
            editMode = !StringUtils.isNullOrEmpty(consigneeJson)
        } else {
            consigneeJson = savedInstanceState.getString(ARG_CONSIGNEE) ?: ""
        }
        // An empty JSON string means add mode, so the dialog starts from a blank consignee.
        consignee = if (StringUtils.isNullOrEmpty(consigneeJson)) {
            UltimateConsignee()
        } else {
            gson.fromJson(consigneeJson, UltimateConsignee::class.java)
        }

        setReadOnly(readOnly)

        // Created here but attached only when a subtype marked as other is selected.
        additionalInfoReqWatcher =
            RequiredWatcher(vApplicationInfo!!, mResources.getString(R.string.Required))

        // Read-only shows Done without Delete, edit shows Save with Delete, and add shows Add
        // Consignee without Delete.
        if (readOnly) {
            vPrimaryButton!!.findViewById<TextView>(R.id.raised_button_text).setText(R.string.Done)
            vDeleteButton!!.visibility = View.GONE
        } else if (editMode) {
            vPrimaryButton!!.findViewById<TextView>(R.id.raised_button_text).setText(R.string.SaveConsignee)
            vDeleteButton!!.visibility = View.VISIBLE
            vDeleteButton!!.findViewById<TextView>(R.id.raised_button_text).setText(R.string.Delete)
        } else {
            vPrimaryButton!!.findViewById<TextView>(R.id.raised_button_text).setText(R.string.AddConsignee)
            vDeleteButton!!.visibility = View.GONE
        }

        vConsignee!!.addTextChangedListener(RequiredWatcher(vConsignee!!,
            mResources.getString(R.string.Required)))
        // Set after the watcher is attached, so the watcher sees the initial text; it also fires
        // onConsigneeText, which writes the same name back.
        vConsignee!!.setText(consignee.name)

        return mDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The country input stays hidden until the cache callback delivers a non-empty country
        // list.
        vCountry!!.visibility = View.GONE
        val call =
            appCache.getCountriesCache { data, cacheData, errorMsg ->
                if (!CollectionUtils.isNullOrEmpty(data.countries)) {
                    vCountry!!.addTextChangedListener(RequiredWatcher(vCountry!!,
                        mResources.getString(R.string.Required)))
                    vCountry!!.visibility = View.VISIBLE
                    buildCountryInput(data.countries?.let { it.copyIfManaged(realm) })
                }
                if (!StringUtils.isNullOrEmpty(errorMsg)) {
                    dkActivity.toastWarning(errorMsg)
                }
            }
        if (call != null) {
            monitor(call)
        }

        // Both spinners stay disabled until the types arrive; after that they follow readOnly.
        enableAppTypeSpinner(false)
        enableAppSubtypeSpinner(false)
        val typesCall = appCache.getApplicationTypesCache { data, cacheData, errorMsg ->
            val types: MutableList<ExportAppType> = if (data.applicationTypes == null) {
                RealmList()
            } else {
                data.applicationTypes!!.copyIfManaged(realm).toMutableList()
            }
            // With the placeholder at index 0, a consignee with no type, or with a type missing
            // from the list, shows Choose.
            types.add(0, choose)
            buildAppTypeSpinner(types)
            enableAppTypeSpinner(!readOnly)
            enableAppSubtypeSpinner(!readOnly)
            if (!StringUtils.isNullOrEmpty(errorMsg)) {
                dkActivity.toastWarning(errorMsg)
            }
        }
        if (typesCall != null) {
            monitor(typesCall)
        }

        // If the country adapter is not set yet, onCountryText returns early and leaves
        // consignee.country untouched; buildCountryInput sets the text again once the list
        // arrives.
        vCountry!!.setText(if (consignee.country == null) "" else consignee.country!!.name)
        vCountry!!.addTextChangedListener(RequiredWatcher(vCountry!!,
            mResources.getString(R.string.Required)))
        vApplicationInfo!!.setText(consignee.applicationInfo)
    }

    /**
     * Serializes the live consignee so edits made since creation are restored on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        consigneeJson = gson.toJson(consignee)
        outState.putString(ARG_CONSIGNEE, consigneeJson)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder!!.unbind()
    }

    @OnTextChanged(R.id.consignee_input)
    fun onConsigneeText(text: CharSequence) {
        consignee.name = text.toString()
    }

    /**
     * Compares the text with each adapter item's toString exactly, including case; partial text
     * leaves consignee.country null, and isValid then reports the country as missing.
     */
    @OnTextChanged(R.id.consignee_country)
    fun onCountryText(text: CharSequence) {
        // With no adapter there is no country list, so the current country is kept.
        val adapter: ListAdapter = vCountry!!.adapter ?: return

        var i = 0
        val count = adapter.count
        while (i < count) {
            val country = adapter.getItem(i) as Country

            if (text.toString() == country.toString()) {
                consignee.country = country
                return
            }
            ++i
        }

        consignee.country = null
    }

    @OnTextChanged(R.id.application_info)
    fun onAdditionalInfoText(text: CharSequence) {
        consignee.applicationInfo = text.toString()
    }

    /**
     * In read-only mode the button only closes; otherwise it closes only after isValid passes, and
     * isValid warns about the first failing field.
     */
    @OnClick(R.id.add_save_consignee)
    fun onClickSaveAddConsignee() {
        if (readOnly) {
            dismiss()
            return
        }
        if (isValid) {
            listener!!.consigneeAdded(consignee)
            dismiss()
        }
    }

    @OnClick(R.id.delete_button)
    fun onClickDelete() {
        // Hands over the consignee as currently edited, not as it was when the dialog opened.
        listener!!.deleteConsignee(consignee)
        dismiss()
    }

    /**
     * True locks every input; through the enable helpers, the spinner cards also lose their
     * elevation.
     */
    private fun setReadOnly(enable: Boolean) {
        vConsignee!!.isEnabled = !enable
        vCountry!!.isEnabled = !enable
        enableAppTypeSpinner(!enable)
        enableAppSubtypeSpinner(!enable)
        vApplicationInfo!!.isEnabled = !enable
    }

    /**
     * Checks name, country, type, subtype and additional info in that order and stops at the first
     * failure with a matching warning; as a side effect it trims applicationInfo in place.
     */
    private val isValid: Boolean
        get() {
            if (StringUtils.isNullOrEmpty(consignee.name)) {
                dkActivity.toastWarning(R.string.RequiredConsigneeName)
                return false
            }

            if (consignee.country == null) {
                dkActivity.toastWarning(R.string.RequiredCountry)
                return false
            }

            if (consignee.applicationType == null) {
                dkActivity.toastWarning(R.string.RequiredAppType)
                return false
            }

            val subtypes: List<ExportAppType>? = consignee.applicationType?.subtypes
            // After a type with subtypes is chosen, the list holds exactly the selected subtype. A
            // type with no subtypes hides the subtype spinner and skips this check.
            if (vAppSubtypeSpinner?.visibility == View.VISIBLE && CollectionUtils.isNullOrEmpty(subtypes)) {
                dkActivity.toastWarning(R.string.RequiredAppSubtype)
                return false
            }

            if (consignee.applicationInfo != null) {
                // Trims every character up to space, which includes ASCII control characters,
                // before the other-subtype check, so whitespace-only info counts as empty.
                consignee.applicationInfo = consignee.applicationInfo?.trim { it <= ' ' }
            }

            // Only the first entry matters, because the subtype listener keeps exactly one.
            val subtype: ExportAppType? = subtypes?.firstOrNull()
            if (subtype != null && subtype.isOther) {
                if (StringUtils.isNullOrEmpty(consignee.applicationInfo)) {
                    dkActivity.toastWarning(R.string.RequiredAdditionalInfo)
                    return false
                }
            }

            return true
        }

    private fun buildCountryInput(countries: List<Country>?) {
        // With threshold 1, suggestions appear after a single typed character.
        val countries = countries?.toTypedArray() ?: arrayOf()
        val adapter: ArrayAdapter<*> =
            ArrayAdapter<Country>(dkActivity, R.layout.menu_item_small, countries)
        vCountry!!.setAdapter(adapter)
        vCountry!!.threshold = AUTOCOMPLETE_THRESHOLD
        // Sets the text again now that the adapter exists, so onCountryText can resolve it to a
        // Country; a country without an iso is not re-set.
        if (consignee.country?.iso != null) {
            vCountry!!.setText(consignee.country.toString())
        }
    }

    private fun buildAppTypeSpinner(appTypes: List<ExportAppType>) {
        val adapter: ArrayAdapter<ExportAppType> =
            ArrayAdapter(dkActivity, R.layout.menu_item_small, appTypes.toTypedArray())
        vAppTypeSpinner?.adapter = adapter
        vAppTypeSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val exportAppType: ExportAppType = parent.selectedItem as ExportAppType
                // Reselecting the same key keeps the stored copy and its chosen subtype; only a
                // new key replaces it with the item's deepCopy.
                val typeChanged = consignee.applicationType == null ||
                    exportAppType.key != consignee.applicationType!!.key

                // Selecting the placeholder clears the type, so isValid warns that a type is
                // required.
                if (choose.key == exportAppType.key) {
                    consignee.applicationType = null
                } else if (typeChanged) {
                    consignee.applicationType = exportAppType.deepCopy()
                }

                // A type without subtypes hides the subtype spinner, which also makes isValid skip
                // the subtype check.
                if (CollectionUtils.isNullOrEmpty(exportAppType.subtypes)) {
                    vAppSubtypeSpinner?.visibility = View.GONE
                    return
                }
                vAppSubtypeSpinner?.visibility = View.VISIBLE
                // Passes the spinner item's full subtype list, not the consignee's copy, which
                // holds at most the chosen subtype.
                buildAppSubtypeSpinner(exportAppType.subtypes!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // A missing or unknown type gives -1, which is clamped to 0, the placeholder; setSelection
        // is posted so it runs after this method returns.
        val selectedIx = Math.max(indexOfAppTypes(appTypes, consignee.applicationType), 0)
        vAppTypeSpinner!!.post { vAppTypeSpinner!!.setSelection(selectedIx) }
    }

    private fun buildAppSubtypeSpinner(appSubtypes: List<ExportAppType>) {
        val adapter: ArrayAdapter<ExportAppType> =
            ArrayAdapter(dkActivity, R.layout.menu_item_small, appSubtypes.toTypedArray())
        vAppSubtypeSpinner!!.adapter = adapter
        // Makes sure a list exists for the listener below to clear and refill.
        if (consignee.applicationType!!.subtypes == null) {
            consignee.applicationType!!.subtypes = RealmList()
        }
        vAppSubtypeSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val appSubType: ExportAppType = parent.selectedItem as ExportAppType
                // Keeps exactly one entry, the selected subtype.
                with(consignee.applicationType!!.subtypes!!) {
                    clear()
                    add(appSubType)
                }
                additionalInfoRequired(appSubType.isOther)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val subtypes: RealmList<ExportAppType> = consignee.applicationType!!.subtypes!!
        // Restores the previously chosen subtype by key; when none matches, Math.max(-1, 0)
        // selects the first subtype.
        val selectedIx = Math.max(indexOfAppTypes(appSubtypes, subtypes.firstOrNull()), 0)
        vAppSubtypeSpinner!!.post { vAppSubtypeSpinner!!.setSelection(selectedIx) }
    }

    /**
     * Attaching the watcher and then resetting the text lets the watcher check the current info;
     * for other subtypes the watcher is removed.
     */
    private fun additionalInfoRequired(required: Boolean) {
        if (required) {
            vApplicationInfo!!.addTextChangedListener(additionalInfoReqWatcher)
            vApplicationInfo!!.setText(consignee.applicationInfo)
        } else {
            vApplicationInfo!!.removeTextChangedListener(additionalInfoReqWatcher)
        }
    }

    private fun enableAppTypeSpinner(enable: Boolean) {
        vAppTypeSpinner!!.isEnabled = enable
        // A disabled spinner's card drops to elevation 0, and enabling it restores CardElevation.
        vAppTypeCard!!.cardElevation = if (enable) CardElevation else 0f
    }

    private fun enableAppSubtypeSpinner(enable: Boolean) {
        vAppSubtypeSpinner!!.isEnabled = enable
        vAppSubtypeCard!!.cardElevation = if (enable) CardElevation else 0f
    }

    /**
     * Linear search by key that returns -1 for a null type or no match; e.g. keys [UI_CHOOSE, A,
     * B] searched for B give 2.
     */
    private fun indexOfAppTypes(list: List<ExportAppType>, appType: ExportAppType?): Int {
        if (appType == null) {
            return -1
        }
        var i = 0
        val length = list.size
        while (i < length) {
            if (list[i].key == appType.key) {
                return i
            }
            ++i
        }
        return -1
    }

    override fun trackPageView() {/*not used*/
    }

    /**
     * Implemented by the host; each call comes just before the dialog dismisses.
     */
    interface Listener {
        fun deleteConsignee(consignee: UltimateConsignee)
        fun consigneeAdded(consignee: UltimateConsignee)
    }

    companion object {
        /**
         * Placeholder whose key marks no selection; being in the companion, it and CardElevation
         * are shared by all instances, and its name is reset on each onCreateDialog.
         */
        private val choose = ExportAppType("UI_CHOOSE", "")
        private const val ARG_READ_ONLY = "ARG_READ_ONLY"
        private const val ARG_CONSIGNEE = "ARG_CONSIGNEE"
        private const val AUTOCOMPLETE_THRESHOLD = 1
        private var CardElevation = 0f
    }
}
