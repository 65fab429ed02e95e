/*
 * Shows a feedback card whose button forwards each tap to the FeedbackListener passed in at
 * construction.
 */
package com.galvebex.mobile.ui.components.home

import android.view.View
import android.view.ViewGroup
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent

class FeedbackCard(root: ViewGroup, component: ActivityComponent, feedbackListener: FeedbackListener)
    : UiComponent(R.layout.feedback_card, root, component) {

    private val vFeedbackButton = getView<View>(R.id.vFeedbackButton)

    init {
        component.inject(this)
        vFeedbackButton.setOnClickListener {
            feedbackListener.onFeedbackClickListener()
        }
    }

    private var onDismiss: (() -> Unit)? = null

    fun onDismiss(l: () -> Unit): FeedbackCard {
        onDismiss = l
        return this
    }

    interface Listener {
    }

    /**
     * Implemented by the host to react when the feedback button is tapped. Its single method is
     * called once per click.
     */
    interface FeedbackListener {
        fun onFeedbackClickListener()
    }

}
