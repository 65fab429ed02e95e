/*
 * Lists notification preferences as a list of Switch rows under a header. Toggling a row writes
 * the new state straight into that Preference object and then passes the same object to the
 * onSwitched listener. The header defaults to the Notifications string and is hidden when blank.
 */
package com.galvebex.mobile.ui.components

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.galvebex.mobile.R
import com.galvebex.mobile.services.preferences.Preference
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class NotificationSettings(viewGroup: ViewGroup, component: ActivityComponent) :
    UiComponent(R.layout.c_notification_settings, viewGroup, component), LoadComponent {

    /**
     * Read when a switch is toggled, not when rows are built, so a listener set after setSettings
     * still gets the events.
     */
    internal var onSwitched: ((Preference) -> Unit)? = null

    private val vHeader = getView(R.id.vHeader) as TextView
    private val vContainer = getView(R.id.vContainer) as ViewGroup
    private val vLoading = getView<View>(R.id.vLoading)
    private val vNotificationMainFrame = getView<View>(R.id.vNotificationMainFrame)

    init {
        setHeader(R.string.Notifications)
    }

    fun setSettings(settings: List<Preference>): NotificationSettings {
        // Clearing first means repeated calls rebuild the list instead of appending duplicate
        // rows.
        vContainer.removeAllViews()
        for (preference in settings) {
            Switch(vContainer, component)
                .on(preference.enabled)
                .setText(preference.name)
                .setDescription(preference.description)
                .onSwitched {
                    // Mutates the caller's Preference in place, so the list passed in reflects
                    // every toggle.
                    preference.enabled = it
                    onSwitched?.invoke(preference)
                }
                .attach()
        }
        return this
    }

    fun onSwitched(l: (Preference) -> Unit): NotificationSettings {
        onSwitched = l
        return this
    }

    fun setHeader(@StringRes textId: Int): NotificationSettings {
        return setHeader(resources.getString(textId))
    }

    fun setHeader(text: String?): NotificationSettings {
        vHeader.text = text
        vHeader.visible(text != null && !text.isBlank())
        return this
    }

    override fun loading(loading: Boolean) {
        // Only the spinner is toggled; existing rows stay visible and usable while loading.
        vLoading.visible(loading)
    }

    fun showSettingSection(show: Boolean){
        // INVISIBLE keeps the frame's space in the layout, unlike GONE, so surrounding views do
        // not shift.
        vNotificationMainFrame.visibility = if(show) View.VISIBLE else View.INVISIBLE
    }
}
