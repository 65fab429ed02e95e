/*
 * Shows a dialog for editing a contact email, a phone number and an optional tax number, and hands
 * the edited values to a Listener when OK is pressed. setArguments packs the starting values into
 * the arguments Bundle, with the tax info turned into JSON. onCreate unpacks them into the public
 * fields, but only on a fresh start. onViewCreated then fills the views from those fields. The
 * ContactInfoDialogFragment$$Icepick class saves and restores the same fields by name.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.TaxInfo
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.util.RequiredWatcher
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.ValidateUtil
import com.google.gson.Gson

import javax.inject.Inject

class ContactInfoDialogFragment : DkDialogFragment() {
    @Inject
    lateinit var gson: Gson

    /**
     * These fields are public JVM fields so the $$Icepick injector can read and assign them
     * directly.
     */
    @JvmField var email: String = ""
    @JvmField var phone: String = ""
    @JvmField var taxInfo: TaxInfo? = null

    /**
     * The listener is kept only in memory and is never saved. After the fragment is re-created it
     * is null until setListener is called again, and OK then only dismisses.
     */
    private var listener: Listener? = null

    override fun trackPageView() {}

    fun setArguments(email: String?, phone: String?, taxInfo: TaxInfo?) {
        val args = arguments ?: Bundle()
        args.putString("email", email)
        args.putString("phone", phone)
        // The injected gson is not set until onCreate, so the app component's Gson is used here. A
        // null taxInfo becomes the JSON text "null", which fromJson turns back into null.
        args.putString("taxInfoJson", GalveBexApp.appComponent.gson().toJson(taxInfo))
        arguments = args
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DkFragmentDialog)
        component.inject(this)
        // When there is saved state, the arguments are skipped so they do not overwrite the
        // restored field values.
        if (null == savedInstanceState) {
            arguments?.let {
                email = it.getString("email") ?: ""
                phone = it.getString("phone") ?: ""
                // gson is usable here only because inject ran on the line above.
                taxInfo = gson.fromJson(it.getString("taxInfoJson"), TaxInfo::class.java)
            }
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) =
            inflateLayout(inflater.inflate(R.layout.frag_contact_info_dialog, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogTitle(R.string.Contact)

        val vOk: TextView = requireView().findViewById(R.id.vOk)
        val vCancel: TextView = requireView().findViewById(R.id.vCancel)
        val vEmail: EditText = requireView().findViewById(R.id.vEmail)
        val vPhone: EditText = requireView().findViewById(R.id.vPhone)
        val vTaxInfo: EditText = requireView().findViewById(R.id.vTaxInfo)
        val vTaxInfoDescription: TextView = requireView().findViewById(R.id.vTaxInfoDescription)
        vOk.setOnClickListener {
            // This changes the number on the same TaxInfo object that is then passed to the
            // listener.
            taxInfo?.number = vTaxInfo.text.toString()
            listener?.let {
                it.contactInfoUpdated(vEmail.text.toString(),
                        ValidateUtil.getOnlyNumbers(vPhone.text.toString()), taxInfo)
            }
            dismiss()
        }
        vCancel.setOnClickListener { dismiss() }

        // The watchers are attached before the setText calls below, so they also see the initial
        // values.
        vEmail.addTextChangedListener(RequiredWatcher(vEmail, resources.getString(R.string.RequiredEmail)))
        vPhone.addTextChangedListener(RequiredWatcher(vPhone, resources.getString(R.string.RequiredPhone)))

        vEmail.setText(email)
        // The phone is stored as given but shown with digits only, and OK returns digits only as
        // well.
        vPhone.setText(ValidateUtil.getOnlyNumbers(phone))
        // Both tax views appear only when there is a TaxInfo, so OK sends null when there is none.
        vTaxInfo.visible(taxInfo != null)
        vTaxInfoDescription.visible(taxInfo != null)
        vTaxInfoDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimary))
        vTaxInfoDescription.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_edittext_bg)
        taxInfo?.let {
            vTaxInfo.setText(it.number)
            vTaxInfo.hint = it.name
            vTaxInfoDescription.text = it.description
        }
    }

    interface Listener {
        fun contactInfoUpdated(email: String?, phone: String?, tax: TaxInfo?)
    }
}
