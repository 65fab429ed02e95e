/*
 * Declares what an exports screen lets other code do to it. Callers fill its spinners with
 * company, application and subtype choices and set the current selections. They show, hide or
 * enable sections, keep the consignee and saved-address lists by position, raise dialogs and
 * warnings, and pass a finished ExportInformation on through submitExports. Every method returns
 * nothing, so the implementation keeps all widget state itself.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.data.domain.cart.UltimateConsignee
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.cart.CompanyType
import com.galvebex.mobile.data.realm.domain.cart.ExportAppType

interface ExportsView {

    fun setExportOutsideCanada(yes: Boolean)

    fun setReadOnly(readOnly: Boolean)

    fun setSaveExports(save: Boolean)

    fun setReseller(resold: Boolean)

    /**
     * Nullable, unlike the argument of setAppType, so no company type may be chosen.
     */
    fun setCompanyType(companyType: CompanyType?)

    fun setAppType(appType: ExportAppType)

    /**
     * Takes a nullable subtype, so a subtype selection can be empty.
     */
    fun setAppSubType(appSubType: ExportAppType?)

    fun setCompanyTypes(companyTypes: List<CompanyType>)

    fun setAppTypes(appTypes: List<ExportAppType>)

    fun setAppSubtypes(appSubtypes: List<ExportAppType>)

    fun setCompanyInfo(text: String)

    fun setApplicationInfo(text: String)

    fun showCompanyDo(show: Boolean)

    fun showConsigneesSection(show: Boolean)

    fun showCompanyTypeSection(show: Boolean)

    fun showAppTypeSection(show: Boolean)

    fun showAppSubtype(show: Boolean)

    fun showResoldSection(show: Boolean)

    fun showAddConsigneeButton(show: Boolean)

    fun showCanadaQuestion(show: Boolean)

    fun showAddressesSection(show: Boolean)

    fun showAddCompanyInfoButton(show: Boolean)

    fun showSaveExportsSection(show: Boolean)

    fun showSaveButton(show: Boolean)

    fun appTypeAdditionalRequired(required: Boolean)

    /**
     * One of two overloads; this one takes an Int id, the other a possibly null message string.
     */
    fun toastWarning(id: Int)

    fun clearConsignees()

    fun addConsignee(pos: Int, consignee: UltimateConsignee)

    fun removeConsignee(pos: Int)

    fun clearExportAddresses()

    fun addSavedExportAddress(pos: Int, address: Address, editable: Boolean)

    fun checkExportAddress(pos: Int)

    fun enableCompanyTypeSpinner(enable: Boolean)

    fun enableAppTypeSpinner(enable: Boolean)

    fun enableAppSubtypeSpinner(enable: Boolean)

    /**
     * The consignee argument may be null.
     */
    fun popupConsigneeDialog(consignee: UltimateConsignee?)

    fun popupSaveExportsDialog()

    fun popupOnBackCancelDialog()

    fun submitExports(exports: ExportInformation)

    fun toastWarning(message: String?)
}
