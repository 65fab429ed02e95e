/*
 * Runs an export-compliance form by keeping an ExportInformation model in step with an
 * ExportsView, and shows or hides sections based on the Canada answer, the company type group and
 * the reseller flag. onResume pushes model state into the view, and updateCompanyTypes,
 * updateSavedExports and updateAppTypes load lookup lists and pick defaults. The set, add, remove
 * and choose methods respond to user edits by writing straight into the model. Saved profiles fill
 * address positions 0 to profiles.size-1, and the single unsaved address, if any, sits at position
 * profiles.size. Subtype lookups read appTypes, so they return empty lists until updateAppTypes
 * has run.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.data.domain.cart.UltimateConsignee
import com.galvebex.mobile.data.domain.user.ComplianceProfile
import com.galvebex.mobile.data.domain.user.UserAddress
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.data.realm.domain.cart.CompanyType
import com.galvebex.mobile.data.realm.domain.cart.ExportAppType
import com.galvebex.mobile.ktx.toCartAddress
import com.galvebex.mobile.ui.Presenter
import com.galvebex.mobile.util.CollectionUtils
import com.galvebex.mobile.util.StringUtils

class ExportsPresenter(
        view: ExportsView?,
        model: ExportInformation,
        unsavedAddress: Address?
) : Presenter<ExportsView, ExportInformation>(view, model) {

    /**
     * Its indices match the view's saved-address positions, so chooseExportAddress can map a
     * position straight back to a profile.
     */
    val profiles = mutableListOf<ComplianceProfile>()

    private val companyTypes = mutableListOf<CompanyType>()
    private val appTypes = mutableListOf<ExportAppType>()
    /**
     * An address entered by the user rather than taken from a saved profile; it is always shown at
     * position profiles.size.
     */
    var unsavedAddress: Address? = unsavedAddress
        private set
    /**
     * Stays null until updateCompanyTypes runs, and null is treated like an unclassed type, so the
     * spinner stays enabled.
     */
    var userCompanyType: CompanyType? = null
        private set

    init {
        // Gives the model a default empty company type so later reads of companyType have a value.
        if (model.companyType == null) {
            model.companyType = CompanyType()
        }
    }

    override fun onResume() {
        model?.let {
            view?.setReadOnly(it.isLocked)
        }

        view?.let {
            // The company type spinner is editable only when the model is unlocked and the user's
            // own company type is unclassed or not yet known.
            it.enableCompanyTypeSpinner(!model!!.isLocked && (userCompanyType?.isUnclassed ?: true))
        }

        model?.let{
            view?.showCanadaQuestion(model!!.isCanadaQuestionRequired)
        }

        // When the Canada question is required, visibility follows the stored answer, and
        // setExportOutsideCanada also writes that answer back as Yes or No. Otherwise the company
        // type section is always shown.
        if (model!!.isCanadaQuestionRequired) {
            model?.let {
                setExportOutsideCanada(model!!.exportOutsideOfCanada)
            }
            model?.let {
                view?.setExportOutsideCanada(model!!.exportOutsideOfCanada)
            }
        } else {
            view?.showCompanyTypeSection(true)
            setCompanyType(model?.companyType)
        }

        model?.companyInfo?.let { view?.setCompanyInfo(it) }
        // Falls back to an empty string so text from an earlier model does not stay in the field.
        model?.data?.applicationInfo?.let { view?.setApplicationInfo(it) } ?: view?.setApplicationInfo("")

        // The list is rebuilt only when there are consignees. Null entries are skipped but keep
        // their index, so view positions match model positions.
        model?.consignees?.let { consignees ->
            if (!CollectionUtils.isNullOrEmpty(consignees)) {
                view?.clearConsignees()
                for ((i, c) in consignees.withIndex()) {
                    if (c != null)
                        view?.addConsignee(i, c)
                }
            }
        }

        view?.showSaveExportsSection(false)
        view?.setSaveExports(false)
    }

    /**
     * Replaces the cached company types, applies the same spinner rule as onResume, and shows a
     * warning only for a non-empty error message.
     */
    fun updateCompanyTypes(companyTypes: List<CompanyType>, errorMessage: String?, userCompanyType: CompanyType?) {
        this.userCompanyType = userCompanyType
        this.companyTypes.clear()
        this.companyTypes.addAll(companyTypes)

        view?.setCompanyTypes(companyTypes)
        userCompanyType?.let {
            if (model?.companyType == null) {
                model?.companyType = userCompanyType
            }
        }

        model?.companyType?.let {
            view?.setCompanyType(model?.companyType)
        }

        view?.let {
            it.enableCompanyTypeSpinner(!model!!.isLocked && (userCompanyType == null || userCompanyType.isUnclassed))
        }

        if (!StringUtils.isNullOrEmpty(errorMessage)) {
            view?.toastWarning(errorMessage)
        }
    }

    /**
     * Rebuilds the address list from the profiles and checks the row whose converted address
     * equals the model's address.
     */
    fun updateSavedExports(profiles: List<ComplianceProfile>) {
        view?.clearExportAddresses()

        this.profiles.clear()
        this.profiles.addAll(profiles)
        var exportSelected = false
        for (i in profiles.indices) {
            val temp = profiles[i].address
            var address: Address? = null
            if (temp != null) {
                address = profiles[i].address?.toCartAddress(null)
            }
            if (address != null) {
                view?.addSavedExportAddress(i, address, false)
            }
            val selected = address != null && address == model?.address
            if (selected) {
                view?.checkExportAddress(i)
                exportSelected = true
            }
        }

        // When no profile matches and the model holds a non-empty address, that address becomes
        // the unsaved one. For example, with 2 profiles and no match, it is shown at position 2.
        if (!exportSelected) {
            if (model?.address != null && !model?.address?.isEmpty!!) {
                unsavedAddress = model?.address
            }
        }

        if (unsavedAddress != null) {
            // The third argument makes the unsaved row editable only while the model is unlocked.
            view!!.addSavedExportAddress(profiles.size, unsavedAddress!!, !model!!.isLocked)

            val selected = unsavedAddress != null && unsavedAddress == model?.address
            if (selected) {
                view?.checkExportAddress(profiles.size)
                exportSelected = true
            }
        }
        view?.showAddCompanyInfoButton(unsavedAddress == null && !model!!.isLocked)
        // As a fallback, position 0 is selected, which is the first profile or, when there are no
        // profiles, the unsaved address.
        if (!exportSelected) {
            if (this.profiles.isNotEmpty() || unsavedAddress != null) {
                chooseExportAddress(0)
            }
        }
    }

    /**
     * Caches the app types that getSubtypesForKey searches, then restores the model's chosen type
     * and its subtype into the view.
     */
    fun updateAppTypes(appTypes: List<ExportAppType>, errorMessage: String?) {
        this.appTypes.clear()
        this.appTypes.addAll(appTypes)
        view?.setAppTypes(appTypes)

        view?.enableAppTypeSpinner(!model!!.isLocked)
        view?.enableAppSubtypeSpinner(!model!!.isLocked)

        val applicationType = model?.data?.applicationType
        applicationType?.let {
            view?.setAppType(applicationType)
            val subtypes = applicationType.key?.let { getSubtypesForKey(it) }
            // The subtype spinner is shown only when the loaded list gives the selected type at
            // least one subtype.
            if (!subtypes?.isEmpty()!!) {
                view?.showAppSubtype(true)
                view?.setAppSubtypes(getSubtypesForKey(applicationType.key!!))
            }
            // The first stored subtype is treated as the selection, since setAppSubtype keeps at
            // most one.
            if (!CollectionUtils.isNullOrEmpty(applicationType.subtypes)) {
                view?.setAppSubType(applicationType.subtypes?.get(0))
            }
        }

        if (!StringUtils.isNullOrEmpty(errorMessage)) {
            view?.toastWarning(errorMessage)
        }
    }

    fun presentConsigneeDialog(consignee: UltimateConsignee?) {
        // Opens the dialog only while fewer than MAX_CONSIGNEES entries exist.
        if (model?.consignees?.size!! < MAX_CONSIGNEES)
            view?.popupConsigneeDialog(consignee)
    }

    /**
     * An existing position is replaced and a position equal to the size appends. For example, with
     * size 3, pos 1 leaves the size at 3, while pos 3 gives a size of 4.
     */
    fun addConsignee(pos: Int, consignee: UltimateConsignee?) {
        if (pos < model?.consignees?.size!!) {
            model?.consignees?.removeAt(pos)
        }
        if (consignee != null)
            model?.consignees?.add(pos, consignee)
        if (consignee != null) {
            view?.addConsignee(pos, consignee)
        }
        view?.showAddConsigneeButton(model?.consignees?.size!! < MAX_CONSIGNEES && !model?.isLocked!!)
    }

    /**
     * A position outside the list is ignored, but the add button visibility is still refreshed.
     */
    fun removeConsignee(pos: Int) {
        if (pos < model?.consignees?.size!!) {
            model?.consignees?.removeAt(pos)
            view?.removeConsignee(pos)
        }
        view?.showAddConsigneeButton(model?.consignees?.size!! < MAX_CONSIGNEES && !model?.isLocked!!)
    }

    /**
     * Answering No hides every dependent section, and answering Yes re-applies the current company
     * type to decide which sections appear.
     */
    fun setExportOutsideCanada(willBeExported: Boolean) {
        model?.canadaExportAnswer = if(willBeExported) EnumValue.Yes else EnumValue.No
        view?.showCompanyTypeSection(willBeExported)
        if (willBeExported) {
            setCompanyType(model?.companyType)
        } else {
            view?.showResoldSection(false)
            view?.showAddressesSection(false)
            view?.showAppTypeSection(false)
            view?.showConsigneesSection(false)
            view?.showSaveExportsSection(false)
        }
    }

    /**
     * A null type is replaced with a fresh CompanyType, which is then stored in the model.
     * Personal or isOther shows the resold section, Manufacturer shows addresses and app type, and
     * Distributor shows consignees.
     */
    fun setCompanyType(companyType: CompanyType?) {

        val companyType = companyType ?: CompanyType()

        model?.companyType = companyType
        val group = companyType.group
        view?.showCompanyDo(companyType.isOther)
        view?.showResoldSection(group == CompanyType.Group.Personal || companyType.isOther)
        if (group == CompanyType.Group.Personal || companyType.isOther) {
            model?.let {
                view?.setReseller(model!!.isReseller)
            }
        }
        view?.showAddressesSection(group == CompanyType.Group.Manufacturer)
        view?.showAppTypeSection(group == CompanyType.Group.Manufacturer)
        view?.appTypeAdditionalRequired(false)
        view?.showConsigneesSection(group == CompanyType.Group.Distributor)
        view?.showAddConsigneeButton(model?.consignees?.size!! < MAX_CONSIGNEES && !model?.isLocked!!)
        // For Personal and Other, setWillBeResold runs after the show calls above, so its
        // consignee and app type visibility wins.
        when (group) {
            CompanyType.Group.Personal, CompanyType.Group.Other -> {
                model?.let {
                    view?.setReseller(model!!.isReseller)
                }
                model?.let {
                    setWillBeResold(model!!.isReseller)
                }
            }
            CompanyType.Group.Manufacturer -> {
                // Re-applying the stored type makes no change when its key already matches, so the
                // existing subtype selection survives.
                val applicationType = model?.data?.applicationType
                setAppType(applicationType)
                view?.showSaveExportsSection(false)
                view?.showAddCompanyInfoButton(unsavedAddress == null && !model!!.isLocked)
            }
            else -> {}
        }
    }

    fun setCompanyInfo(companyInfo: String?) {
        model?.companyInfo = companyInfo
    }

    /**
     * Consignees and app type are mutually exclusive: a reseller lists consignees, and a
     * non-reseller states an application type.
     */
    fun setWillBeResold(willBeResold: Boolean) {
        model?.isReseller = willBeResold
        view?.showConsigneesSection(willBeResold)
        view?.showAppTypeSection(!willBeResold)
        if (!willBeResold) {
            val applicationType = model?.data?.applicationType
            setAppType(applicationType)
        }
    }

    /**
     * The new address becomes the model's address at position profiles.size. The add button is
     * hidden so that only one unsaved address can exist.
     */
    fun addNewExportAddress(address: Address?) {
        unsavedAddress = address
        model?.address = unsavedAddress
        address?.let {
            view?.addSavedExportAddress(profiles.size, address, true)
        }
        view?.checkExportAddress(profiles.size)
        view?.showAddCompanyInfoButton(false)
    }

    /**
     * A position below profiles.size picks that profile, using an empty UserAddress when the
     * profile has no address. Any other position takes unsavedAddress, which may be null.
     */
    fun chooseExportAddress(pos: Int) {
        if (pos < profiles!!.size) {
            val address = profiles[pos].address ?: UserAddress()
            model?.address = address.toCartAddress(null)
        } else {
            model?.address = unsavedAddress
        }
        view?.checkExportAddress(pos)
    }

    /**
     * A null type or the Choose entry clears the selection. A type with the same key as the stored
     * one is left alone, so its chosen subtype is kept.
     */
    fun setAppType(appType: ExportAppType?) {
        if (appType == null || Choose.key == appType.key) {
            model?.data?.applicationType = null
            view?.showAppSubtype(false)
        } else {
            var isChanged = model?.data?.applicationType == null
            if (!isChanged) {
                isChanged = appType.key != model?.data?.applicationType?.key
            }
            if (isChanged) {
                // Stores a deepCopy of the chosen entry rather than the entry held in appTypes.
                val newApp = appType.deepCopy()
                model?.data?.applicationType = newApp
                view?.appTypeAdditionalRequired(newApp!!.isOther)
                view?.showAppSubtype(true)
                newApp.key?.let {
                    val subtypes = getSubtypesForKey(it)
                    if (subtypes != null) {
                        view?.setAppSubtypes(subtypes)
                    }
                }
            }
        }
    }

    /**
     * Replaces the stored subtypes with this single one and flags extra info as required when it
     * is the Other choice.
     */
    fun setAppSubtype(appSubtype: ExportAppType) {
        model?.data?.applicationType?.subtypes?.clear()
        model?.data?.applicationType?.subtypes?.add(appSubtype)
        view?.appTypeAdditionalRequired(appSubtype.isOther)
    }

    fun setApplicationInfo(applicationInfo: String?) {
        model?.data?.applicationInfo = applicationInfo
    }

    fun showExportsSaveNotice() {
        view?.popupSaveExportsDialog()
    }

    fun submitExports() {
        model?.let {
            view?.submitExports(it)
        }
    }

    /**
     * Does a linear search where the first matching key wins; an empty list is returned when no
     * key matches.
     */
    private fun getSubtypesForKey(key: String): List<ExportAppType> {
        for (type in appTypes) {
            if (type.key == key) {
                return type.subtypes!!
            }
        }
        return ArrayList()
    }

    companion object {
        // Spinner entry that stands for "no application type selected"
        private val Choose = ExportsFragment.choose
        /**
         * Caps consignees; presentConsigneeDialog and the add button both stop at this count.
         */
        private const val MAX_CONSIGNEES = 8
    }
}
