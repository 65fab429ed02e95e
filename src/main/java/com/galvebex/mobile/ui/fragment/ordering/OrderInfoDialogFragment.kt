/*
 * Shows a dialog where the user picks a personal or company order and enters a purchase order and
 * notes, then reports them to a listener on OK. setArguments fills the argument bundle. onCreate
 * copies those arguments into the @State fields, and onViewCreated wires the buttons and fills the
 * views from those fields. The radio selection is taken from, and written back to, the shared
 * CheckoutActivity.Companion.companyRequired flag rather than the personal field. The listener is
 * not part of saved state, so a recreated instance reports nothing until setListener is called
 * again.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.util.RequiredWatcher

import icepick.State

class OrderInfoDialogFragment : DkDialogFragment() {

    @SuppressWarnings("UnusedDeclaration")
    @State
    @JvmField
    var personal: Boolean = true

    @SuppressWarnings("UnusedDeclaration")
    @State
    @JvmField
    var purchaseOrder: String = ""

    @SuppressWarnings("UnusedDeclaration")
    @State
    @JvmField
    var notes: String = ""

    @SuppressWarnings("UnusedDeclaration")
    @State
    @JvmField
    var poRequired: Boolean = false

    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DkFragmentDialog)
        component.inject(this)
        // Arguments are copied only when there is no saved state, so a recreated dialog does not
        // overwrite restored values. A missing key yields null and falls back to the default.
        if (savedInstanceState == null) {
            personal = requireArguments().get("personal") as Boolean? ?: true
            purchaseOrder = requireArguments().get("purchaseOrder") as String? ?: ""
            notes = requireArguments().get("notes") as String? ?: ""
            poRequired = requireArguments().get("poRequired") as Boolean? ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateLayout(inflater.inflate(R.layout.frag_order_info_dialog, container, false))
    }

    override fun trackPageView() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogTitle(R.string.OrderInformation)

        requireView().findViewById<TextView>(R.id.vOk).setOnClickListener {
            // Reading the views into the fields here means the saved state reflects the last
            // confirmed input.
            purchaseOrder = requireView().findViewById<EditText>(R.id.vPurchaseOrder).text.toString()
            notes = requireView().findViewById<EditText>(R.id.vNotes).text.toString()
            personal = requireView().findViewById<RadioButton>(R.id.vPersonal).isChecked
            // Setting this shared flag decides which radio button the next dialog opens with (see
            // below).
            CheckoutActivity.Companion.companyRequired = !personal
            listener?.orderInfoUpdated(requireView().findViewById<RadioButton>(R.id.vPersonal).isChecked, purchaseOrder, notes)
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.vCancel).setOnClickListener {
            dismiss()
        }

        // The watcher is attached only when a purchase order is required.
        if (poRequired) {
            val purchaseOrder = requireView().findViewById<EditText>(R.id.vPurchaseOrder)
            purchaseOrder.addTextChangedListener(RequiredWatcher(purchaseOrder, resources.getString(R.string.Required)))
        }

        // This runs after the watcher is attached, so the watcher is also notified of the
        // prefilled text.
        requireView().findViewById<EditText>(R.id.vPurchaseOrder).setText(purchaseOrder)
        requireView().findViewById<EditText>(R.id.vNotes).setText(notes)
        // The selection comes from the shared flag, not from personal. For example, if
        // companyRequired is true, Company is checked even when personal was passed as true.
        requireView().findViewById<RadioButton>(
                if (CheckoutActivity.Companion.companyRequired) R.id.vCompany else R.id.vPersonal).isChecked = true

    }

    /**
     * The keys must match those read in onCreate. Call this before the fragment is created, since
     * onCreate reads the bundle then.
     */
    fun setArguments(
            personal: Boolean,
            purchaseOrder: String,
            notes: String,
            poRequired: Boolean = false) {
        if (arguments == null)
            arguments = Bundle()
        arguments?.putBoolean("personal", personal)
        arguments?.putString("purchaseOrder", purchaseOrder)
        arguments?.putString("notes", notes)
        arguments?.putBoolean("poRequired", poRequired)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun orderInfoUpdated(personal: Boolean, purchaseOrder: String, note: String)
    }

}
