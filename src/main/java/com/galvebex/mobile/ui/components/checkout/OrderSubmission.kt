/*
 * Provides the final checkout step: a submit button, a terms-and-conditions checkbox, and links to
 * the terms and to secure-payment information. Completion is just the checkbox state. Pressing
 * submit notifies the listener only when the box is checked and otherwise shows a warning toast.
 * Both links read their URL from the stored AppSettings when clicked and open it with an
 * ACTION_VIEW intent.
 */
package com.galvebex.mobile.ui.components.checkout

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.underline
import com.galvebex.mobile.ui.util.visible

/**
 * Submit step of the order checkout. This component is the submit button,
 * along with the terms and conditions and secure payment links.
 */
class OrderSubmission(viewGroup: ViewGroup,
                      component: ActivityComponent,
                      val listener: Listener)
    : UiComponent(R.layout.checkout_submit, viewGroup, component)
        , LoadComponent
        , FormComponent {

    private val vContent = getView<View>(R.id.vContent)
    private val vLoading = getView<View>(R.id.vLoading)
    private val vTCCheckbox = getView<AppCompatCheckBox>(R.id.vTCCheckbox)
    private val vTermsAndConditions = getView<TextView>(R.id.vTermsAndConditions)
    private val vSubmit = getView<View>(R.id.vSubmit)
    private val vSecureNotice = getView<TextView>(R.id.vSecureNotice)

    init {
        // Unlike the other sections, this one starts with its content shown rather than the
        // spinner.
        @Suppress("LeakingThis")
        loading(false)
        // The owner is told about submission only after the terms are accepted.
        vSubmit.setOnClickListener {
            if(isComplete()){
                listener.submitPressed()
            }else{
                activity.toastWarning(R.string.PleaseAcceptTerms)
            }
        }
        vTermsAndConditions.setOnClickListener {
            Intent(Intent.ACTION_VIEW).let {
                // The URL is looked up at each click, so the current AppSettings value is used.
                it.data = Uri.parse(getInstance(realm, AppSettings::class.java).termsAndConditionsUrl)
                activity.startActivity(it)
            }
        }
        // Underlining marks the secure-payment notice as a tappable link.
        vSecureNotice.underline()
        vSecureNotice.setOnClickListener {
            Intent(Intent.ACTION_VIEW).let {
                it.data = Uri.parse(getInstance(realm, AppSettings::class.java).securePaymentUrl)
                activity.startActivity(it)
            }
        }
    }

    // The spinner and the content are shown exclusively, so submit cannot be tapped while loading.
    override fun loading(loading: Boolean) {
        vLoading.visible(loading)
        vContent.visible(!loading)
    }

    override fun isComplete(): Boolean {
        return vTCCheckbox.isChecked
    }

    // The owner implements this to start the actual order submission.
    interface Listener {
        fun submitPressed()
    }
}
