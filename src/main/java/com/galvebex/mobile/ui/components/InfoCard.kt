/*
 * A text card whose OK button stays hidden until onClickOk supplies a listener, with chainable
 * text setters.
 */
package com.galvebex.mobile.ui.components

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class InfoCard(viewGroup: ViewGroup, component: ActivityComponent)
    : UiComponent(R.layout.c_info_card, viewGroup, component) {

    private val vText: TextView = getView(R.id.vText)
    private val vOkButton: TextView = getView(R.id.vOkButton)

    init {
        // This keeps the card free of a dead button when no handler is set.
        vOkButton.visible(false)
    }

    fun onClickOk(l: (v: View) -> Unit): InfoCard {
        vOkButton.setOnClickListener { v -> l(v) }
        // The button is shown only once it has a handler.
        vOkButton.visible(true)
        return this
    }

    /**
     * This resolves the string resource and then uses the String overload.
     */
    fun setText(textId: Int): InfoCard = setText(resources.getString(textId))
    fun setText(text: String?): InfoCard {
        vText.text = text
        return this
    }
}
