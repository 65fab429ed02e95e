/*
 * Shows a success dialog whose only action, OK, dismisses it, and then notifies a listener. The
 * dialog is injected, given its layout, and shielded from outside taps. ButterKnife then binds it
 * so the @OnClick handler receives taps on vOk.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.Window

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.fragment.DkDialogFragment

import javax.inject.Inject
import javax.inject.Named

class OrderSuccessDialogFragment : DkDialogFragment() {

    @SuppressWarnings("UnusedDeclaration")
    @Inject
    @Named("Windowed")
    lateinit var mDialog: Dialog

    @Inject
    lateinit var mResources: Resources

    @SuppressWarnings("UnusedDeclaration")
    @Inject
    lateinit var args: Bundle

    private var listener: Listener? = null

    private var unbinder: Unbinder? = null

    override fun trackPageView() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Injection must come before mDialog is used; reading the lateinit property earlier would
        // throw.
        component.inject(this)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setDialogContentView(R.layout.frag_order_success_dialog, mDialog)
        // This only blocks outside taps. Cancelling by other means still ends in onDismiss.
        mDialog.setCanceledOnTouchOutside(false)

        // Binding against the dialog, not a fragment view, is what lets the vOk click reach onOk.
        unbinder = ButterKnife.bind(this, mDialog)

        return mDialog
    }

    @OnClick(R.id.vOk)
    fun onOk() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal path. Without a listener set, or during a configuration
        // change, nothing is notified.
        if (activity?.isChangingConfigurations != true) {
            listener?.orderSuccessAcknowledge()
        }
    }

    /**
     * Passing null clears the listener, so later dismissals notify no one.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun orderSuccessAcknowledge()
    }
}
