/*
 * Draws a notice card whose background and text colours are fixed when it is built. The setAs
 * methods change only the icon, so severity is shown by the drawable alone. Text can be given as a
 * resource id or a string, and every setter returns the notice for chaining.
 */
package com.galvebex.mobile.ui.components

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent

class Notice(viewGroup: ViewGroup, component: ActivityComponent) :
    UiComponent(R.layout.c_notice, viewGroup, component) {

    private val vIcon = getView(R.id.vIcon) as ImageView
    private val vText = getView(R.id.vText) as TextView
    private val vNoticeFrame = getView(R.id.vNoticeFrame) as ViewGroup

    init {
        // Colours are read from the activity context, so they follow that context's resources,
        // such as a night variant.
        vNoticeFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))
        vText.setTextColor(ContextCompat.getColor(activity, R.color.textPrimaryBlack))
    }

    fun setAsInfo(): Notice {
        vIcon.setImageResource(R.drawable.ic_baseline_info_24)
        return this
    }

    fun setAsWarning(): Notice {
        vIcon.setImageResource(R.drawable.ic_alert_orange04_24dp)
        return this
    }

    fun setAsError(): Notice {
        vIcon.setImageResource(R.drawable.ic_error_red_600_24dp)
        return this
    }

    fun setText(@StringRes textId: Int): Notice {
        // Resolves the id with the component's resources, then passes the string to the overload
        // below.
        return setText(resources.getString(textId))
    }

    fun setText(text: String?): Notice {
        // Null clears the text without hiding the view.
        vText.text = text
        return this
    }

}
