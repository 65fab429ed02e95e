/*
 * Shows a help dialog for the shipping type on an injected Dialog rather than the one
 * super.onCreateDialog builds. onCreateDialog injects, puts the help layout and title on that
 * dialog, and binds it so the positive button's click reaches onOk, which dismisses it.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import javax.inject.Inject
import javax.inject.Named

class ShipTypeHelpDialogFragment : DkDialogFragment() {

    @Inject
    @Named("Windowed")
    @JvmField var mDialog: Dialog? = null

    @Inject
    internal lateinit var mResources: Resources

    @BindView(R.id.positive_button)
    internal lateinit var vOk: TextView

    private var unbinder: Unbinder? = null

    override fun trackPageView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DkFragmentDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Injection runs here, so mDialog stays null until onCreateDialog, and the dialog returned
        // by super is discarded.
        component.inject(this)
        mDialog?.apply {
            setDialogContentView(R.layout.frag_ship_type_help_dialog, this)
        }
        dialogTitle(R.string.ShippingType)
        // Binding must follow setDialogContentView, because positive_button is looked up in the
        // dialog's content.
        unbinder = mDialog?.let { ButterKnife.bind(this, it) }

        return mDialog!!
    }

    @OnClick(R.id.positive_button)
    fun onOk() {
        mDialog?.apply {
            dismiss()
        }
    }
}
