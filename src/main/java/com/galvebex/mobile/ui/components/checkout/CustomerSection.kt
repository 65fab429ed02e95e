/*
 * Binds a checkout form for purchase order, email, phone, tax number and notes, fills it from
 * order data in populate, and reports the user's edits through a Listener. A field reports when it
 * loses focus or when the keyboard is dismissed with back. The shared flag listenersDisabled mutes
 * these reports while the code rewrites field text itself. setListener must run before any field
 * can report, because listener is lateinit. isComplete combines the stored billing, orderType and
 * taxInfo with the shipping address and the phone field's text.
 */
package com.galvebex.mobile.ui.components.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Billing
import com.galvebex.mobile.data.domain.TaxInfo
import com.galvebex.mobile.data.domain.cart.CartNotes
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.domain.user.Customer
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.KeyboardDoneWatcher
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.ui.views.EditTextBackEvent
import com.galvebex.mobile.ui.views.EditTextImeBackListener
import com.galvebex.mobile.util.ValidateUtil

/**
 * Checkout section for the customer's contact info, purchase order, tax info and notes.
 */
class CustomerSection(viewGroup: ViewGroup, component: ActivityComponent, isGuest: Boolean) :
    UiComponent(R.layout.checkout_customer, viewGroup, component), LoadComponent, FormComponent {
    private val vContent: ViewGroup
    private val vStatus: ImageView
    private val vPurchaseOrder: EditTextBackEvent
    private val vEmailId: EditTextBackEvent
    private val vPhone: EditTextBackEvent
    /**
     * Set by setArguments and populate; updateContact overwrites its number with the tax field's
     * text before anything else.
     */
    var taxInfo: TaxInfo? = null
    private val vTaxInfo: EditTextBackEvent
    private val vTaxInfoDescription: TextView
    private val vNotes: EditTextBackEvent
    var notes: CartNotes? = null

    var customer: Customer? = null

    /**
     * After populate this is always PersonalOrder or CompanyOrder.
     */
    var orderType: EnumValue? = null
    var billing: Billing? = null
    var shipping: Shipping? = null

    /**
     * Replaces only the stored taxInfo; no field text, hint or visibility changes until populate
     * runs.
     */
    fun setArguments(taxInfo: TaxInfo?) {
        this.taxInfo = taxInfo
    }

    private val vNotices: ViewGroup = getView(R.id.vNotices)
    /**
     * Every watcher checks this before reporting, so text set by populate or updateContact is not
     * echoed back to the listener.
     */
    private var listenersDisabled = false
    /**
     * Any watcher firing before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    init {
        vContent = getView(R.id.vCustomerContent)
        vStatus = getView(R.id.vStatus)
        vPurchaseOrder = getView(R.id.vPurchaseOrder)
        vPurchaseOrder.visibility = if (isGuest) View.GONE else View.VISIBLE
        vEmailId = getView(R.id.vEmailId)
        // The hint is the label string followed by an asterisk string resource; the phone hint
        // below uses a different asterisk resource.
        vEmailId.hint = vEmailId.context.getString(R.string.Email) + vEmailId.context
            .getString(R.string.red_asterisk)
        vPhone = getView(R.id.vPhone)
        vPhone.hint = vPhone.context.getString(R.string.Phone) + vPhone.context
            .getString(R.string.asterisk)
        vTaxInfo = getView(R.id.vTaxInfo)
        vTaxInfoDescription = getView(R.id.vTaxInfoDescription)
        vNotes = getView(R.id.vNotes)
        // Call listener when the keyboard is dismissed with back
        vPurchaseOrder.setOnEditTextImeBackListener(POChangeBackKeyWatcher())
        vPhone.setOnEditTextImeBackListener(ContactInfoBackKeyWatcher())
        vEmailId.setOnEditTextImeBackListener(ContactInfoBackKeyWatcher())
        vTaxInfo.setOnEditTextImeBackListener(ContactInfoBackKeyWatcher())
        vNotes.setOnEditTextImeBackListener(NotesInfoBackKeyWatcher())
        // Call listener after done editing
        vPurchaseOrder.onFocusChangeListener = POChangeWatcher()
        vPhone.onFocusChangeListener = ContactInfoChangeWatcher()
        vEmailId.onFocusChangeListener = ContactInfoChangeWatcher()
        vTaxInfo.onFocusChangeListener = ContactInfoChangeWatcher()
        vNotes.onFocusChangeListener = NotesInfoChangeWatcher()
        vPurchaseOrder.setOnEditorActionListener(KeyboardDoneWatcher())
        vPhone.setOnEditorActionListener(KeyboardDoneWatcher())
        vEmailId.setOnEditorActionListener(KeyboardDoneWatcher())
        vTaxInfo.setOnEditorActionListener(KeyboardDoneWatcher())
        vNotes.setOnEditorActionListener(KeyboardDoneWatcher())
    }

    /**
     * Copies the tax field into taxInfo even when email or phone is empty; the listener is only
     * told once both have text.
     */
    private fun updateContact() {
        taxInfo?.number=vTaxInfo.text.toString()
        // Only validate and notify once both email and phone have values
        if (vEmailId.text?.isNotEmpty()!! && vPhone.text?.isNotEmpty()!!) {
            validate()
            // The phone is rewritten to the result of ValidateUtil.getOnlyNumbers, and that same
            // value is what the listener receives.
            val phoneNumber = ValidateUtil.getOnlyNumbers(vPhone.text.toString())
            listenersDisabled = true
            vPhone.setText(phoneNumber)
            // Keeps the cursor at the end of the rewritten phone text.
            vPhone.text?.let { vPhone.setSelection(it.length) }
            listenersDisabled = false
            listener.contactInfoUpdated(
                vEmailId.getText().toString(),
                phoneNumber,
                taxInfo
            )
        }
    }

    /**
     * Null or empty notes are never reported, so clearing the notes field does not reach the
     * listener.
     */
    private fun updateNotes() {
        if (vNotes.text.isNullOrEmpty()) {
            return;
        }
        listener.notesUpdated(vNotes.getText().toString())
    }

    /**
     * An empty email or phone keeps whatever background it had; only non-empty fields are reset
     * and restyled as normal or error.
     */
    private fun validate() {
        if (vEmailId.text?.isNotEmpty()!!) {
            vEmailId.setBackgroundResource(0)
            if (ValidateUtil.isValidMail(vEmailId.getText().toString())) {
                vEmailId.background = ContextCompat
                    .getDrawable(activity, R.drawable.rounded_corner_edittext_bg)
            } else {
                vEmailId.background = ContextCompat
                    .getDrawable(activity, R.drawable.rounded_corner_edittext_errorbg)
            }
        }
        if (vPhone.text?.isNotEmpty()!!) {
            vPhone.setBackgroundResource(0)
            if (ValidateUtil.isValidPhone(vPhone.getText().toString())) {
                vPhone.background = ContextCompat
                    .getDrawable(activity, R.drawable.rounded_corner_edittext_bg)
            } else {
                vPhone.background = ContextCompat
                    .getDrawable(activity, R.drawable.rounded_corner_edittext_errorbg)
            }
        }
        // The error style appears only when billing exists, requires a purchase order and the
        // field is empty; a null billing gives the normal style.
        if (billing != null && billing!!.isPurchaseOrderRequired &&
            (vPurchaseOrder.text?.isEmpty() == true)
        ) {
            vPurchaseOrder.background = ContextCompat.getDrawable(
                activity, R.drawable.rounded_corner_edittext_errorbg
            )
        } else {
            vPurchaseOrder.background = ContextCompat
                .getDrawable(activity, R.drawable.rounded_corner_edittext_bg)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun isComplete(): Boolean = isOrderInfoComplete && isContactComplete

    /**
     * Because && binds tighter than ||, this is false when billing or orderType is null, or when a
     * purchase order is required AND billing.purchaseOrder is blank AND the tax number is null or
     * blank. Example: PO required, purchaseOrder blank, tax number "123" gives true.
     */
    private val isOrderInfoComplete: Boolean
        get() = !(billing == null || orderType == null ||
                billing!!.isPurchaseOrderRequired && billing!!.purchaseOrder.isNullOrBlank()
                && (taxInfo?.number == null || taxInfo?.number?.isBlank() == true))

    /**
     * Email presence and validity come from the shipping address, but phone validity is checked on
     * the phone field's current text.
     */
    private val isContactComplete: Boolean
        get() = shipping != null && shipping!!.address?.email?.isBlank() == false &&
                shipping!!.address?.phone?.isBlank() == false &&
                shipping!!.address?.email?.let { ValidateUtil.isValidMail(it) }!! &&
                ValidateUtil.isValidPhone(vPhone.text.toString())

    /**
     * Has no effect, so the loading(false) call in populate changes nothing.
     */
    override fun loading(loading: Boolean) {}
    /**
     * Stores all arguments and fills only fields that are still empty, so text the user already
     * typed survives a repopulate; the tax field is overwritten whenever taxInfo is non-null.
     * Returns this for chaining.
     */
    fun populate(
        orderType: EnumValue?, billing: Billing?, shipping: Shipping?,
        notes: CartNotes?, taxInfo: TaxInfo?, customer: Customer?
    ): CustomerSection {
        // Fall back to Personal if orderType is neither Personal nor Company
        orderType.takeIf { it == EnumValue.PersonalOrder || it == EnumValue.CompanyOrder }
            ?.run { this@CustomerSection.orderType = orderType }
            ?: run { this@CustomerSection.orderType = EnumValue.PersonalOrder }
        this.billing = billing
        this.shipping = shipping
        this.notes = notes
        this.taxInfo = taxInfo
        this.customer = customer
        // Builds "name: number", using the None string when the number is null; it is null when
        // taxInfo is null and is dropped by the filter below.
        val display:String? = taxInfo?.let { it.name+": "+((it.number)?:resources.getString(R.string.None)) };
        val formattedTaxDisplay = listOf(display).filter { !it.isNullOrBlank() }.joinToString(separator = "\n")
        listenersDisabled = true
        // Disable listeners while we populate
        if (taxInfo != null){
            vTaxInfo.setText(formattedTaxDisplay)
            vTaxInfo.setSelection(formattedTaxDisplay.length)
            // The field ends up holding only taxInfo.number; the name is shown as the hint.
            vTaxInfo.setText(taxInfo.number);
            vTaxInfo.hint=taxInfo.name
            vTaxInfoDescription.text = taxInfo.description;

        }
        if (vEmailId.text?.isEmpty()!!) {
            vEmailId.setText(shipping?.address?.email)
            vEmailId.text?.let { vEmailId.setSelection(it.length) }
        }
        if (vPhone.text?.isEmpty()!!) {
            // With a null phone, String.valueOf passes the text "null" to getOnlyNumbers.
            vPhone.setText(ValidateUtil.getOnlyNumbers(java.lang.String.valueOf(shipping?.address?.phone)))
            vPhone.text?.let { vPhone.setSelection(it.length) }
        }
        if (vPurchaseOrder.text?.isEmpty()!!) {
            vPurchaseOrder.setText(billing?.purchaseOrder)
        }
        if (vNotes.text?.isEmpty()!!) {
            vNotes.setText(notes?.note)
        }
        // Runs with listeners muted, so the restyling reports nothing.
        validate()
        vTaxInfo.visible(taxInfo != null)
        vTaxInfoDescription.visible(taxInfo != null)
        listenersDisabled = false
        // Clears any notice views each time the section is populated.
        vNotices.removeAllViews()
        loading(false)
        return this
    }

    /**
     * Reports the purchase order field's text when it loses focus.
     */
    inner class POChangeWatcher :
        View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Only losing focus notifies, and only while the watchers are not muted.
            if (!hasFocus && !listenersDisabled) {
                listener.purchaseOrderUpdated(vPurchaseOrder.getText().toString())
            }
        }
    }

    inner class POChangeBackKeyWatcher : EditTextImeBackListener {
        /**
         * Ignores the text parameter and reads the field directly.
         */
        override fun onImeBack(ctrl: EditTextBackEvent, text: String) {
            if (!listenersDisabled) {
                listener.purchaseOrderUpdated(vPurchaseOrder.getText().toString())
            }
        }
    }

    inner class ContactInfoChangeWatcher : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (!hasFocus && !listenersDisabled) {
                updateContact()
            }
        }
    }

    inner class ContactInfoBackKeyWatcher : EditTextImeBackListener {
        override fun onImeBack(ctrl: EditTextBackEvent, text: String) {
            if (!listenersDisabled) {
                updateContact()
            }
        }
    }

    inner class NotesInfoChangeWatcher : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (!hasFocus && !listenersDisabled) {
                updateNotes()
            }
        }
    }

    inner class NotesInfoBackKeyWatcher : EditTextImeBackListener {
        override fun onImeBack(ctrl: EditTextBackEvent, text: String) {
            if (!listenersDisabled) {
                updateNotes()
            }
        }
    }

    /**
     * contactInfoUpdated receives the phone after getOnlyNumbers and the same taxInfo object whose
     * number was just set from the tax field.
     */
    interface Listener {
        fun purchaseOrderUpdated(purchaseOrder: String)
        fun contactInfoUpdated(
            email: String,
            phone: String,
            tax: TaxInfo?
        )

        fun notesUpdated(notes: String)
    }
}
