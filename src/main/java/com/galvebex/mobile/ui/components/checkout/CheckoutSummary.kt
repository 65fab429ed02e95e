/*
 * Hosts a CartTotals component inside the summary layout, forwarding loading and completeness to
 * it, and wires the terms, privacy and submit controls. A new instance starts with the totals
 * overlay shown, and only populate clears it after filling the totals. The onSubmit handler
 * disables the button and shows a processing label before calling back, and resetSubmit is what
 * restores it. With readOnly the submit section is hidden, and onChipTcClick and onSubmit register
 * nothing.
 */
package com.galvebex.mobile.ui.components.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.CartPricing
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.util.startPrivacyStatement
import com.galvebex.mobile.util.startTermsAndConditions

class CheckoutSummary(viewGroup: ViewGroup, component: ActivityComponent, val readOnly: Boolean = false)
    : UiComponent(R.layout.c_checkout_summary, viewGroup, component),
        LoadComponent, FormComponent {

    private val vContent: ViewGroup = getView(R.id.vTotalContent)
    private val vStatus: ImageView = getView(R.id.vStatus)
    private val vSubmitSection: View = getView(R.id.vSubmitSection)
    private val vTerms: TextView = getView(R.id.vTerms)
    private val vPrivacyStatement: TextView = getView(R.id.vPrivacyStatement)
    private val vSubmit: View = getView(R.id.vSubmit)
    private val vSubmitText: TextView = getView(R.id.vSubmitText)

    /**
     * Built inside the summary's content group and given the same readOnly flag, so both parts
     * agree on whether input is allowed.
     */
    private val cartTotals: CartTotals = CartTotals(vContent, activity.component, readOnly)

    init {
        component.inject(this)

        // This turns on the totals overlay, while the totals' own loading state is switched off on
        // the next line; the two flags are separate.
        loading(true)
        cartTotals.loading(false)
        cartTotals.attach()
        vSubmitSection.visibility = if (readOnly) View.GONE else View.VISIBLE

        vTerms.setOnClickListener {
            activity.startTermsAndConditions()
        }

        vPrivacyStatement.setOnClickListener {
            activity.startPrivacyStatement()
        }
    }

    /**
     * Returns this so calls can be chained. The caller's callback runs before updateStatus on each
     * chip change.
     */
    fun onChipTcClick(l: (Boolean) -> Unit): CheckoutSummary {
        if (! readOnly) {
            cartTotals.onChipTcClick { l(it); updateStatus() }
        }
        return this
    }

    /**
     * On click, submit proceeds only if isComplete is true; otherwise a warning asks the user to
     * accept the terms. After a successful click the button stays disabled until resetSubmit is
     * called, so repeated taps do not call l again.
     */
    fun onSubmit(l: () -> Unit): CheckoutSummary {
        if (! readOnly) {
            vSubmit.setOnClickListener {
                vSubmitText.requestFocus()
                if (isComplete()) {
                    enableSubmit(false)
                    vSubmitText.text = vSubmitText.context.getString(R.string.Processing) + "..."
                    l()
                } else {
                    activity.toastWarning(R.string.PleaseAcceptTerms)
                }
            }
        }
        return this
    }

    fun populate(summary: LegacyCartSummary, pricing: CartPricing) {
        cartTotals.populate(summary, pricing)
        updateStatus()
        loading(false)
    }

    /**
     * Only the overlay is toggled here, not the inner loading state of CartTotals.
     */
    override fun loading(loading: Boolean) {
        cartTotals.overlayLoading(loading)
    }

    /**
     * Completeness comes entirely from CartTotals, and it alone decides whether a submit click
     * goes ahead.
     */
    override fun isComplete(): Boolean {
        return cartTotals.isComplete()
    }

    fun enableSubmit(enable: Boolean) {
        vSubmit.isEnabled = enable
    }

    /**
     * This is the only way to re-enable the button and restore the label once a submit has
     * started.
     */
    fun resetSubmit() {
        enableSubmit(true)
        vSubmitText.text = vSubmitText.context.getString(R.string.SubmitOrder)
    }

    private fun updateStatus() {
    }

}
