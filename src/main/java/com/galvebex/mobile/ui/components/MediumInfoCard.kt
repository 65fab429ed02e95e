/*
 * Draws a card with an icon, a text and an optional OK button. The icon starts hidden, and the
 * button stays hidden until onClickOk registers a handler. Each setter returns the card for
 * chaining.
 */
package com.galvebex.mobile.ui.components

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class MediumInfoCard(viewGroup: ViewGroup, component: ActivityComponent) :
    UiComponent(R.layout.c_medium_info_card, viewGroup, component) {

    private val vIcon = getView(R.id.vIcon) as ImageView
    private val vText = getView(R.id.vText) as TextView
    private val vOkButton = getView(R.id.vOkButton) as TextView

    init {
        setIcon(null)
        vOkButton.visible(false)
    }

    fun onClickOk(l: (View) -> Unit): MediumInfoCard {
        // Each call replaces the previous click handler; the clicked view is passed through.
        vOkButton.setOnClickListener { l(it) }
        vOkButton.visible(true)
        return this
    }

    fun setText(@StringRes textId: Int): MediumInfoCard {
        return setText(resources.getString(textId))
    }

    fun setText(text: String?): MediumInfoCard {
        // Text visibility is never changed, so null leaves an empty but visible text view.
        vText.text = text
        return this
    }

    fun setIcon(@DrawableRes iconId: Int?): MediumInfoCard {
        // Null hides the icon but keeps whatever drawable it last had.
        vIcon.visible(iconId != null)
        iconId?.let { vIcon.setImageResource(it) }
        return this
    }

}
