/*
 * Shows a card with login and register buttons. Each button starts its flow on the hosting
 * activity: login through startLoginActivity and registration through the startRegistrationEvent
 * extension.
 */
package com.galvebex.mobile.ui.components.home

import android.view.View
import android.view.ViewGroup
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.util.startRegistrationEvent

class LoginCard(root: ViewGroup, component: ActivityComponent)
    : UiComponent(R.layout.login_card, root, component) {

    private val vLoginButton = getView<View>(R.id.vLoginButton)
    private val vRegisterButton = getView<View>(R.id.vRegisterButton)

    /**
     * Both click listeners are set once at construction and act on the activity directly, so the
     * host registers no callback for them.
     */
    init {
        component.inject(this)
        vLoginButton.setOnClickListener {
            activity.startLoginActivity()
        }
        vRegisterButton.setOnClickListener {
            activity.startRegistrationEvent()
        }
    }

    private var onDismiss: (() -> Unit)? = null

    fun onDismiss(l: () -> Unit): LoginCard {
        onDismiss = l
        return this
    }

    interface Listener {
    }

}
