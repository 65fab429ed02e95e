/*
 * A login screen that shows an optional message and prefills the last saved username. It sends the
 * trimmed credentials to SessionRepository and reports success or recovery requests to the host
 * activity through Listener. The message comes from the arguments on first creation. Message,
 * username and password are kept in @State fields, and onSaveInstanceState copies the on-screen
 * text into them first. The host activity must implement Listener, because onActivityCreated casts
 * it unchecked.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.data.realm.domain.getAppInfo
import com.galvebex.mobile.data.realm.domain.setAppInfo
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.RepoResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.session.NewSession
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.ui.fragment.profile.RecoveryFragment
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.startRegistrationEvent
import com.galvebex.mobile.util.tracking.GalveBexTracker
import icepick.State
import javax.inject.Inject
import kotlinx.android.synthetic.main.frag_log_in.*

class LogInFragment : DkFragment() {
    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var args: Bundle
    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var sessionRepository: SessionRepository
    @Inject lateinit var tracker: GalveBexTracker

    // Icepick keeps these @State fields across recreation. They hold the text the views are filled
    // from in onViewCreated and onActivityCreated.
    @JvmField
    @State var message: String? = null
    @JvmField
    @State var username: String? = null
    @JvmField
    @State var password: String? = null

    // Set to the host activity in onActivityCreated. The callbacks use safe calls, so a null
    // listener just drops the event.
    @JvmField
    var listener: Listener? = null

    // Reuses any existing arguments bundle so its other entries stay, and only writes or
    // overwrites the message key.
    fun setArgs(message: String?) {
        val bundle = if (arguments == null) Bundle() else arguments
        bundle?.putString(ARG_MESSAGE, message)
        arguments = bundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The @Inject fields are only usable after this call.
        component.inject(this)
        // Reads from arguments only on a fresh start; after recreation the restored @State message
        // is kept.
        if (savedInstanceState == null) {
           message = args.getString(ARG_MESSAGE, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.frag_log_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgressWheel(false)
        vLogo.visibility = if (app.isTablet) View.VISIBLE else View.GONE
        vMessage.text = message
        // A null or empty message hides the banner entirely.
        vMessage.visibility = if (StringUtils.isNullOrEmpty(message)) View.GONE else View.VISIBLE
        vErrorMsg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_color_gray200))
        vErrorMsg.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        listener = activity as Listener
        // The stored username is used only on a fresh start with nothing already entered, so text
        // the user typed survives recreation.
        if (savedInstanceState == null && username.isNullOrBlank()) {
            username = dkActivity.realm.getAppInfo(AppInfoKey.SavedUsername)
        }
        vUsername.setText(username)
        vPassword.setText(password)
        vLogInButton.setOnClickListener {
            vLogInButton.requestFocus()
            showProgressWheel(true)
            // Fields are read when the button is tapped and trimmed before sending. The progress
            // wheel is hidden again at the start of the response callback, for success and error
            // alike.
            sessionRepository.newSession(NewSession.LegacyUser(
                vUsername.text.toString().trim(),
                vPassword.text.toString().trim()
            )).enqueueWith(viewLifecycleOwner.lifecycle) { response: RepoResponse<AppSession> ->
                showProgressWheel(false)
                when (response) {
                    is SuccessResponse -> {
                        dkActivity.realm.setAppInfo(AppInfoKey.SavedUsername, vUsername.text.toString())
                        listener?.logInSuccessful()
                    }
                    is ErrorResponse -> vErrorMsg.text = response.error.message
                }
            }
        }
        vRegisterButton.setOnClickListener { dkActivity.startRegistrationEvent() }
        val appSettings = dkActivity.realm.getInstance(AppSettings::class.java)
        vForgotUsernameButton.apply {
            // Each recovery button is shown only when AppSettings has a non-blank URL for it.
            visible(!appSettings.forgotUsernameUrl.isBlank())
            setOnClickListener { listener?.forgotLink(RecoveryFragment.Mode.ForgotUsername) }
        }
        vForgotPasswordButton.apply {
            visible(!appSettings.forgotPasswordUrl.isBlank())
            setOnClickListener { listener?.forgotLink(RecoveryFragment.Mode.ForgotPassword) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copied before calling super so that state saving there sees the current text. The safe
        // calls cover the case where the view is already gone.
        username = vUsername?.text?.toString()?.trim()
        password = vPassword?.text?.toString()?.trim()
        super.onSaveInstanceState(outState)
    }

    override fun trackPageView() = analytics.viewLoginPage()

    fun showProgressWheel(show: Boolean) {
        vLoading.visible(show)
    }

    interface Listener {
        fun logInSuccessful()
        fun forgotLink(mode: RecoveryFragment.Mode)
    }

    companion object {
        const val ARG_MESSAGE = "logIn_message"

        /**
         * The message key is always written, even when it is null.
         */
        fun newInstance(message: String? = null): LogInFragment = LogInFragment().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
