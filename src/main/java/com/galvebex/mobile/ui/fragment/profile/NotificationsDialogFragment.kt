/*
 * Dialog that shows the signed-in user's notification preferences and lets them toggle each one
 * against the server. After injection in onCreate and view setup, onActivityCreated bumps a prompt
 * counter in Realm, registers a NotificationSettings component whose switch events go to
 * updateUserPreference, and loads the current preferences. Both network calls go through monitor
 * and a Kallback, and each turns the loading indicator off in onDone. OK runs the optional
 * onOkPressed callback before dismissing; Cancel only dismisses.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.appInfoIntPlus
import com.galvebex.mobile.services.Kallback
import com.galvebex.mobile.services.preferences.Preference
import com.galvebex.mobile.services.preferences.Preferences
import com.galvebex.mobile.services.preferences.PreferencesService
import com.galvebex.mobile.ui.components.NotificationSettings
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import io.realm.Realm
import javax.inject.Inject

class NotificationsDialogFragment() : DkDialogFragment() {

    @Inject
    lateinit var app: GalveBexApp
    @Inject
    lateinit var args: Bundle
    @Inject
    lateinit var preferencesService: PreferencesService

    private lateinit var notificationSettings: NotificationSettings
    /**
     * Set by the caller; invoked only from the OK button, never on Cancel.
     */
    var onOkPressed: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DkFragmentDialog)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.frag_notifications_dialog, container, false)
        return inflateLayout(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogTitle(R.string.Notifications)

        view.findViewById<TextView>(R.id.vOkButton).setOnClickListener {
            onOkPressed?.invoke()
            dismiss()
        }
        view.findViewById<TextView>(R.id.vCancelButton).setOnClickListener {
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dismiss() does not return from this method, so for a guest the counter update and
        // component setup below still run.
        if (dkActivity.session.isGuest()) { dismiss() }

        // Adds 1 to the stored prompt count each time the activity-created step runs, including
        // after recreation.
        appInfoIntPlus(realm, AppInfoKey.NotificationPromptCount, 1)

        val vContainer = view!!.findViewById<LinearLayout>(R.id.vContainer)
        notificationSettings = registerComponent(NotificationSettings(vContainer, dkActivity.component))
                .setHeader(null)
                .onSwitched { changedPreference -> updateUserPreference(changedPreference) }

        // Attaches the registered components before preferences are requested and pushed into
        // them.
        componentsArray.attachAll()
        getUserPreferences(notificationSettings, realm)
    }

    private fun getUserPreferences(notificationSettings: NotificationSettings, realm: Realm) {
        // Guests get the settings section hidden, and no request is made.
        if (dkActivity.session.isGuest()) {
            notificationSettings.showSettingSection(false)
            return
        } else {
            notificationSettings.showSettingSection(true)
        }

        // Successful results are collected here and applied in onDone; after an error the list
        // stays empty, so setSettings receives no preferences.
        var prefs: MutableList<Preference> = mutableListOf()
        notificationSettings.loading(true)
        monitor(preferencesService.getPreferences())
                .enqueue(Kallback<Preferences>(errorHandler)
                        .onSuccess { preferences ->
                            prefs.addAll(preferences.results)
                        }
                        .onError { error ->
                            dkActivity.toastError(error.message)
                        }
                        .onDone {
                            notificationSettings.setSettings(prefs)
                            notificationSettings.loading(false)
                        })
    }

    private fun updateUserPreference(pref: Preference) {
        notificationSettings.loading(true)
        // Only the loading state is reset afterwards; the switch is not reverted on error, and the
        // list is not reloaded.
        monitor(preferencesService.enablePreference(pref.key ?: "", pref))
                .enqueue(Kallback<Preference>(errorHandler)
                        .onError { error ->
                            dkActivity.toastError(error.message)
                        }
                        .onDone {
                            notificationSettings.loading(false)
                        })
    }

    override fun trackPageView() {
    }
}
