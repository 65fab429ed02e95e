/*
 * Builds the settings screen and wires its parts when the activity is created: the guest-cart
 * migration shortcut, the country button, the notification preference section and, for non-guest
 * sessions, an account-deletion flow. Account deletion swaps the main layout for a WebView that
 * loads the deleteAccountUrl read from the Realm AppSettings row. A navigation whose URL carries a
 * nonce query parameter is handed to the host activity through Listener. The in-page button
 * instead calls the user service on a coroutine and reports the outcome in a dialog. Notification
 * preferences are fetched once per view, and each switch change is sent back on its own.
 */
package com.galvebex.mobile.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat

import com.galvebex.mobile.AppCache
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.RealmUtils
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.Kallback
import com.galvebex.mobile.services.awaitResponse
import com.galvebex.mobile.services.preferences.Preference
import com.galvebex.mobile.services.preferences.Preferences
import com.galvebex.mobile.services.preferences.PreferencesService
import com.galvebex.mobile.services.user.UserService
import com.galvebex.mobile.ui.activity.CartSyncMigrationActivity
import com.galvebex.mobile.ui.components.NotificationSettings
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.tracking.GalveBexTracker

import icepick.State

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class SettingsFragment : DkFragment() {

    @Inject
    lateinit var appCache: AppCache
    @Inject
    lateinit var cartRepository: CartRepository
    @Inject
    lateinit var preferencesService: PreferencesService
    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var tracker: GalveBexTracker

    // App Settings
    private lateinit var notificationSettings: NotificationSettings

    // Account Settings
    private var isWebViewLoaded = false

    /**
     * Written to and read from the saved-state Bundle by the generated Icepick injector, under the
     * key "username".
     */
    @State
    var username: String? = null

    /**
     * Resolved on first use by casting the host activity, so it must only be read while the
     * fragment is attached; a host that does not implement Listener throws ClassCastException at
     * that moment.
     */
    private val listener: Listener by lazy {
        activity as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so the @Inject fields are set before onActivityCreated and
        // onResume read them.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The migration shortcut starts hidden and only appears once the guest-cart request in
        // onActivityCreated succeeds.
        requireView().findViewById<View>(R.id.vMigrateSection).visible(false)
        requireView().findViewById<View>(R.id.vCartMigrateButton).visible(false)

        requireView().findViewById<SwitchCompat>(R.id.vDarkModeSwitch).visibility = View.GONE
    }
    private fun onDarkModeTouch(action: Int): Boolean {
        if (action == MotionEvent.ACTION_DOWN) onDarkModeClick()
        return true
    }

    private fun onDarkModeClick() {

        val mode = if (requireView().findViewById<SwitchCompat>(R.id.vDarkModeSwitch).isChecked) "light" else "dark"
        val checked = !requireView().findViewById<SwitchCompat>(R.id.vDarkModeSwitch).isChecked
        AlertDialog.Builder(requireActivity())
            .setMessage("You will need to restart the app to switch themes")
            .setPositiveButton(R.string.Yes) { dialog, _ ->
                requireView().findViewById<SwitchCompat>(R.id.vDarkModeSwitch).isChecked = checked
                requireActivity().getSharedPreferences(THEME_PREF_PARAM, Context.MODE_PRIVATE).edit()
                    .putString(requireActivity().getString(R.string.darkModeID), mode).commit()
                analytics.submitThemeSwitch(checked)
                dialog.dismiss()
                triggerRestart(requireActivity())
            }
            .setNegativeButton(R.string.No) { dialog, _ ->
                dialog.dismiss()
                requireView().findViewById<SwitchCompat>(R.id.vDarkModeSwitch).isChecked = !checked
                requireActivity().getSharedPreferences(THEME_PREF_PARAM, Context.MODE_PRIVATE).edit().putString(requireActivity().getString(R.string.darkModeID), if (checked) "light" else "dark").commit()
            }
            .show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        cartRepository.getGuestCarts().enqueueWith(viewLifecycleOwner.lifecycle) { response ->
            when (response) {
                is SuccessResponse -> {
                    // Both conditions must hold: for example, two guest carts on a guest session
                    // keep the shortcut hidden, while one cart on a registered session shows it.
                    val shouldShowMigrateShortcut = response.data.isNotEmpty() && dkActivity.session.isRegistered()
                    requireView().findViewById<View>(R.id.vMigrateSection).visible(shouldShowMigrateShortcut)
                    requireView().findViewById<View>(R.id.vCartMigrateButton).visible(shouldShowMigrateShortcut)
                    // The click listener is attached even when the shortcut stays hidden, so it
                    // has no effect until the views become visible.
                    requireView().findViewById<TextView>(R.id.vCartMigrateButton).setOnClickListener {
                        startActivity(Intent(dkActivity, CartSyncMigrationActivity::class.java))
                    }
                }
                is ErrorResponse -> {
                    Timber.e("Unable to get guest carts: ${response.error}")
                }
            }
        }

        // Picking a country is left to the host activity; this button's visibility is set on every
        // resume by refreshCountrySection.
        with(requireView().findViewById<TextView>(R.id.vChangeCountryButton)) {
            setOnClickListener { listener.requestCountriesFragment() }
        }

        // Account settings
        if (!dkActivity.session.isGuest()) {
            // The delete section is shown only for non-guest sessions, and its buttons get their
            // handlers only in that case.
            requireView().findViewById<LinearLayout>(R.id.vAccountDeleteSection).visibility = View.VISIBLE
            createDeleteAccount()
        }

        // App settings
        notificationSettings = registerComponent(NotificationSettings(
            viewGroup = (requireView().findViewById<LinearLayout>(R.id.vNotificationSection) as ViewGroup), component = dkActivity.component
        )).onSwitched { updateUserPreference(it) }

        componentsArray.attachAll()

        // getUserPreferences checks the guest state again and hides the notification section for
        // guests.
        getUserPreferences(notificationSettings, dkActivity.realm)
    }

    /****** NON-GUEST ONLY SETTINGS ******/

    //******* DELETE ACCOUNT ****** //
    private fun createDeleteAccount() {
        val realm = dkActivity.component.realm
        // AppSettings is read once, when the handlers are created; the !! in the click handler
        // below throws if no AppSettings row exists at the time the button is pressed.
        val appSettings = realm.where(AppSettings::class.java).findFirst()

        // The first press loads the page, and later presses only switch visibility, because
        // isWebViewLoaded turns true in onPageFinished; a press made before the first load
        // finishes starts the load again.
        requireView().findViewById<TextView>(R.id.vDeleteAccountButton).setOnClickListener {
            activity?.title = resources.getString(R.string.delete_account)
            //hide the optionsMenu if exists
            dkActivity.toolbarComponent.showMenuItem(false, R.id.action_more_settings)

            //Check if webView is already loaded
            if (!isWebViewLoaded) setUpWebView(appSettings!!.deleteAccountUrl)
            else {
                requireView().findViewById<WebView>(R.id.vWebView).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.vButtonView).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.vMainView).visibility = View.GONE
            }
        }
        // Cancel undoes what the delete button changed: the layout, the toolbar title and the
        // more-settings menu item.
        requireView().findViewById<TextView>(R.id.vCancelButton).setOnClickListener {
            hideWebView()
            activity?.title = resources.getString(R.string.Settings)
            dkActivity.toolbarComponent.showMenuItem(true, R.id.action_more_settings)
        }

        // This second delete button sits in vButtonView, which is visible only while the WebView
        // is shown. It asks for confirmation, then shows the loading dialog and starts deleteUser.
        requireView().findViewById<TextView>(R.id.vDeleteAccountButton2).setOnClickListener {
            val alertDialog = activity?.let {
                val builder = AlertDialog.Builder(it)
                builder.setPositiveButton(R.string.delete_account) { _, _ ->
                    Log.d("delete me", "Delete Call")
                    showLoadingDialog(true)
                    async {
                        deleteUser()
                    }
                }
                builder.setNegativeButton(R.string.Cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.setMessage(R.string.are_you_sure_delete)
                builder.create()
            }
            alertDialog?.show()
        }
    }

    /**
     * The call and its wait run on the IO dispatcher, and the dialogs are posted to Main because
     * they touch views. Only AppException is caught here, so any other exception type passes out
     * of this method.
     */
    suspend fun deleteUser() {
        withContext(Dispatchers.IO) {
            try {
                val callDelete = userService.deleteUser()
                callDelete.awaitResponse(errorHandler)
                showLoadingDialog(false)
                withContext(Dispatchers.Main) { showSuccessDialog() }
            } catch (e: AppException) {
                showLoadingDialog(false)
                withContext(Dispatchers.Main) { showErrorDialog(e.message) }
                Timber.w(e, "Error trying to delete user")
            }
        }
    }


    /**
     * Returns to the normal settings layout; the WebView keeps its loaded page, so a later delete
     * press can show it again without loading it.
     */
    private fun hideWebView() {
        requireView().findViewById<WebView>(R.id.vWebView).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.vMainView).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.vButtonView).visibility = View.GONE
    }


    /**
     * Restores the layout, the title and the menu item before the confirmation; the dialog's OK
     * button only dismisses it.
     */
    fun showSuccessDialog() {
        hideWebView()
        //put the settings title back on the toolbar
        activity?.title = resources.getString(R.string.Settings)
        //put the more icon back on the toolbar
        dkActivity.toolbarComponent.showMenuItem(true, R.id.action_more_settings)
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setPositiveButton(R.string.OK) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setMessage(R.string.request_being_processed)
            builder.create()
        }?.show()
    }


    /**
     * A null message falls back to the default error string, and the settings layout comes back
     * only when OK is pressed.
     */
    fun showErrorDialog(msg: String?) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setPositiveButton(R.string.OK) { dialog, _ ->
                hideWebView()
                dialog.dismiss()
            }
            builder.setMessage(msg ?: resources.getString(R.string.ErrorDefault))
            builder.create()
        }?.show()
    }

    /**
     * JavaScript and DOM storage are turned on for the delete-account page, and LOAD_NO_CACHE
     * makes the WebView fetch it from the network rather than reuse a cached copy.
     */
    private fun setUpWebView(pageUrl: String) {
        val webSettings = requireView().findViewById<WebView>(R.id.vWebView).settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        requireView().findViewById<WebView>(R.id.vWebView).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Every page start shows the loading dialog, including redirects inside the
                // WebView; onPageFinished hides it again.
                showLoadingDialog(true)
            }

            // This runs for every page that finishes, so each one hides the main layout, shows the
            // button bar and marks the page as loaded.
            override fun onPageFinished(view: WebView?, url: String?) {
                showLoadingDialog(false)
                requireView().findViewById<LinearLayout>(R.id.vMainView).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.vButtonView).visibility = View.VISIBLE
                isWebViewLoaded = true
            }

            // Any navigation whose URL has a nonce query parameter, for example one ending in
            // ?nonce=abc, is taken as a finished deletion: the Uri goes to the host and true stops
            // the WebView from loading it. URLs without that parameter return false and load as
            // normal.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                var queryParameterUri: Uri? = null
                try {
                    // If parsing throws, the error is logged and tracked, the Uri stays null, and
                    // the method returns false.
                    queryParameterUri = Uri.parse(url)
                } catch (e: Exception) {
                    Timber.e(e, e.message)
                    tracker.trackError(this, "Exception occurred trying to parse $url")
                }

                if (queryParameterUri != null && queryParameterUri.getQueryParameter("nonce") != null) {
                    listener.deleteAccountSuccess(queryParameterUri)
                    return true
                }
                return false
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                Timber.e(error.toString())

                if (GalveBexApp.isProductionRelease)
                    super.onReceivedSslError(view, handler, error)
                else
                    handler?.proceed()
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Timber.e("$errorCode: $description")
            }
        }
        Timber.i("Loading WebView for: $pageUrl")
        requireView().findViewById<WebView>(R.id.vWebView).loadUrl(pageUrl)
    }

    override fun onResume() {
        super.onResume()
        // The country section is refreshed on each resume so that a country chosen on the
        // countries screen shows up when the user comes back.
        refreshCountrySection(dkActivity.session)
    }

    override fun trackPageView() {
        analytics.viewSettings()
    }

    /**
     * For non-guest sessions the preferences are collected into preferenceList by onSuccess, and
     * onDone then passes that list to the component as it stands, which is empty if onSuccess did
     * not run. The loading indicator is cleared in onDone as well.
     */
    private fun getUserPreferences(notificationSettings: NotificationSettings, realm: Realm) {
        if (!dkActivity.session.isGuest()) {
            notificationSettings.showSettingSection(true)
            val preferenceList: MutableList<Preference> = ArrayList()
            notificationSettings.loading(true)
            monitor(preferencesService.getPreferences())
                .enqueue(Kallback<Preferences>(errorHandler)
                    .onSuccess { data -> preferenceList.addAll(data.results) }
                    .onError { e -> dkActivity.toastError(e.message) }
                    .onDone {
                        notificationSettings.setSettings(preferenceList)
                        notificationSettings.loading(false)
                    })
        } else {
            notificationSettings.showSettingSection(false)
        }
    }

    private fun updateUserPreference(pref: Preference) {
        notificationSettings.loading(true)
        // A null key is sent as an empty string; on success nothing else changes, and errors are
        // shown as a toast.
        monitor(preferencesService.enablePreference(pref.key ?: "", pref))
            .enqueue(Kallback<Preference>(errorHandler)
                .onError { e -> dkActivity.toastError(e.message) }
                .onDone { notificationSettings.loading(false) })
    }


    private fun refreshCountrySection(user: AppSession) {
        // Guests may change country; other sessions see a notice instead, as the two visibilities
        // are always opposite.
        requireView().findViewById<TextView>(R.id.vChangeCountryButton).visible(user.isGuest())
        requireView().findViewById<TextView>(R.id.vCantChangeCountryNotice).visible(!user.isGuest())

        // An error from the cache is only logged, and the currency text is still built from the
        // cached countries. monitor runs only when getCountriesCache returns a non-null value.
        appCache.getCountriesCache { cache, _, error ->
            if (error != null) Timber.w(error)
            requireView().findViewById<TextView>(R.id.vCountryCurrency).text = user.localeDisplayText(RealmUtils.convertToList(cache.countries))
        }?.let { monitor(it) }
    }

    /**
     * Relaunches the app's launch activity in a new task with FLAG_ACTIVITY_CLEAR_TOP, finishes
     * the current activity, then ends the process, so that the app starts again with the stored
     * theme value.
     */
    private fun triggerRestart(context: Activity) {
        var intent = requireActivity().packageManager
            .getLaunchIntentForPackage(requireActivity().packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        if (context is Activity) context.finish() //kill old activity
        Runtime.getRuntime().exit(0) //kill application
    }

    /**
     * Must be implemented by the hosting activity. requestCountriesFragment is called from the
     * country button, and deleteAccountSuccess is called with the nonce URL caught in the WebView.
     */
    interface Listener{
        fun requestCountriesFragment()
        fun deleteAccountSuccess(uri: Uri)
        fun deletionBack()
    }

    companion object {
        /**
         * Name of the SharedPreferences file that holds the theme choice, stored under the key
         * given by the darkModeID string resource.
         */
        const val THEME_PREF_PARAM = "theme_pref_param"
    }
}
