/*
 * Shows the pricing_key_dialog layout in an injected windowed Dialog rather than the one
 * super.onCreateDialog builds, whose result is discarded. Injection runs inside onCreateDialog, so
 * the dialog, resources and args are ready only after that call. The dialog gets no title bar and
 * closes on a touch outside it.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Window

import butterknife.ButterKnife
import butterknife.Unbinder

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.util.tracking.GalveBexTracker

import javax.inject.Inject
import javax.inject.Named

class PricingHelpDialogFragment : DkDialogFragment() {

    @Inject
    internal lateinit var app: GalveBexApp

    @Inject
    internal lateinit var mResources: Resources

    @Inject
    @Named("Windowed")
    @JvmField internal var mDialog: Dialog? = null

    @Inject
    internal lateinit var args: Bundle

    @Inject
    internal lateinit var tracker: GalveBexTracker
    private var unbinder: Unbinder? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        component.inject(this)

        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.let { setDialogContentView(R.layout.pricing_key_dialog, it) }
        mDialog?.setCanceledOnTouchOutside(true)
        // Binds against the dialog's content, so it must run after the layout is set.
        unbinder = mDialog?.let { ButterKnife.bind(this, it) }

        // Throws if injection supplied no dialog.
        return mDialog!!
    }

    override fun trackPageView() {

    }
}
