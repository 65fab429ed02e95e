/*
 * Shows the checkout's export-compliance status and a link for entering or viewing export details.
 * The section starts in its loading state, and the owner registers the link's click handler
 * through onRequestExports. The owner then calls populate with the cart's ExportInformation, or
 * null. populate decides which of the notice and the link is visible, sets the link label,
 * computes the completion flag that isComplete reports, sets the status icon and hides the
 * spinner.
 */
package com.galvebex.mobile.ui.components.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.ExportInformation
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

/**
 * Export Section shows the export compliance status of the checkout
 * and lets the user enter or view the export information.
 */
class ExportSection(viewGroup: ViewGroup, component: ActivityComponent)
    : UiComponent(R.layout.checkout_export, viewGroup, component)
        , LoadComponent
        , FormComponent {

    // Stays false until populate runs, so isComplete reports the section as incomplete while it is
    // still loading.
    private var complete = false

    private val vContent = getView<View>(R.id.vContent)
    private val vLoading = getView<View>(R.id.vLoading)
    private val vStatus = getView<ImageView>(R.id.vStatus)

    private val vComplianceNotice = getView<TextView>(R.id.vComplianceNotice)

    private val vExportTitle = getView<TextView>(R.id.vExportTitle)
    private val vEditExports = getView<TextView>(R.id.vEditExports)

    private val vExportSection = getView<View>(R.id.vExportSection)
    private val vExportDivider = getView<View>(R.id.divider)

    init {
        // Shows the spinner from construction until populate calls loading(false); the suppression
        // covers calling an overridable method from the constructor.
        @Suppress("LeakingThis")
        loading(true)
        vContent.setBackgroundColor(ContextCompat.getColor(activity, R.color.checkoutCardColor))
        vExportSection.setBackgroundColor(ContextCompat.getColor(activity, R.color.checkoutCardColor))
        vComplianceNotice.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vExportTitle.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vExportDivider.setBackgroundColor(ContextCompat.getColor(activity, R.color.dividerColor))
    }

    // Returns this so the owner can chain the call right after construction.
    fun onRequestExports(l: (View) -> Unit): ExportSection {
        vEditExports.setOnClickListener(l)
        return this
    }

    override fun loading(loading: Boolean) {
        vLoading.visible(loading)
    }

    override fun isComplete(): Boolean = complete

    // A null argument makes all three flags false, so the section counts as complete because
    // nothing is required, with the green icon and the "enter" link shown.
    fun populate(exports: ExportInformation?) {
        val isRequired = exports?.isRequired ?: false
        val isLocked = exports?.isLocked ?: false
        val matchesProfile = exports?.matchesComplianceProfile ?: false

        // The notice and the edit link are mutually exclusive: a matching compliance profile shows
        // the notice and hides the link.
        vComplianceNotice.visibility = if (matchesProfile) View.VISIBLE else View.GONE
        vEditExports.visibility = if (matchesProfile) View.GONE else View.VISIBLE


        // The label only has an effect when the link is visible, that is when the profile does not
        // match.
        vEditExports.setText(if (isLocked) R.string.ViewExportInformation else R.string.EnterExportInformation)

        // For example, required=true, locked=false and matching=false gives complete=false and the
        // red icon, while setting any one of locked or matching to true makes it complete.
        complete = !isRequired || isLocked || matchesProfile

        vStatus.setImageResource(if (complete) R.drawable.ic_done_green_700_24dp else R.drawable.ic_error_red_600_24dp)
        loading(false)
    }
}
