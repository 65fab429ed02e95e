/*
 * Dialog for editing a shipper account number for one carrier. setArguments stores number and
 * carrier. onCreate reads them into fields on first creation and combines them into account. The
 * view then writes each text change into account.number, shows an error while account.valid is
 * false, and on OK hands that same account object to the listener. setArguments must run before
 * onCreate for its values to be used.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.ShipperAccount
import com.galvebex.mobile.services.tracking.Carrier
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.util.addTextChangedListener

class ShipperAccountDialogFragment : DkDialogFragment() {

    @JvmField
    var number: String? = null
    @JvmField
    var carrier: String? = null
    var account = ShipperAccount()

    private var listener: Listener? = null

    /**
     * Keeps any existing arguments and overwrites only these two keys; a null account stores null
     * for both.
     */
    fun setArguments(account: ShipperAccount?) {
        arguments = arguments ?: Bundle()
        arguments?.apply {
            putString("number", account?.number)
            putString("carrier", account?.carrier)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DkFragmentDialog)
        component.inject(this)

        // Arguments seed the fields only on first creation. On recreation the fields keep whatever
        // values they already hold, such as those ShipperAccountDialogFragment$$Icepick.restore
        // writes.
        if (savedInstanceState == null) {
            arguments?.let {
                number = it.getString("number")
                carrier = it.getString("carrier")
            }
        }

        account = ShipperAccount(carrier, number)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateLayout(inflater.inflate(R.layout.frag_shipper_account_dialog, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogTitle(R.string.AccountNumber)

        // OK passes the account edited in place. The listener is not part of saved state, so after
        // recreation it is null and OK only closes the dialog.
        requireView().findViewById<TextView>(R.id.vOk).setOnClickListener {
            listener?.shipperAccountUpdated(account)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.vCancel).setOnClickListener { dismiss() }

        requireView().findViewById<EditText>(R.id.vAccountNumber).addTextChangedListener {
            account.number = it
            requireView().findViewById<EditText>(R.id.vAccountNumber)
                .setError(if (account.valid) null else resources.getString(R.string.Invalid))
        }

        requireView().findViewById<EditText>(R.id.vAccountNumber).setText(account.number)

        requireView().findViewById<EditText>(R.id.vAccountNumber).hint = when (account.carrierEnum) {
            Carrier.FederalExpress -> "####-####-#"
            Carrier.UnitedParcelService -> "A0A0A0"
            else -> ""
        }

    }

    override fun trackPageView() {}

    interface Listener {
        fun shipperAccountUpdated(shipperAccount: ShipperAccount)
    }
}
